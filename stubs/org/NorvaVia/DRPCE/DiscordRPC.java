// Stand-in for java-discord-rpc's DiscordRPC and the Discord desktop client behind it: keeps and prints what it is sent.
package org.NorvaVia.DRPCE;

public class DiscordRPC {
    public static final DiscordRPC INSTANCE = new DiscordRPC();
    public String applicationId;
    public volatile int callbacksRun;
    public DiscordRichPresence presence;

    public void Discord_Initialize(String applicationId, DiscordEventHandlers handlers, boolean autoRegister, String optionalSteamId) {
        this.applicationId = applicationId;
        System.out.println("Discord connected to application " + applicationId);
    }

    /**
     * Only counts calls; the library dispatches Discord events.
     */
    public void Discord_RunCallbacks() {
        callbacksRun++;
    }

    public void Discord_UpdatePresence(DiscordRichPresence presence) {
        this.presence = presence;
        System.out.println("Discord shows: " + presence.details + " / " + presence.state);
    }
}
