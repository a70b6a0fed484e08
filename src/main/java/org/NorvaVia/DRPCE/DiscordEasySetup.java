package org.NorvaVia.DRPCE;

import com.sun.istack.NotNull;
import com.sun.istack.Nullable;

import java.util.Random;

/**
 * Static helpers around DiscordRPC.INSTANCE. The last presence sent through this class is kept in
 * curRPC.
 */
public class DiscordEasySetup {
    private static Thread callbackRunner;

    public static synchronized void init(String appid) {
        DiscordEventHandlers handlers = new DiscordEventHandlers();
        DiscordRPC.INSTANCE.Discord_Initialize(appid, handlers, true, null);
        // Background thread that keeps polling Discord callbacks
        if (callbackRunner == null) {
            // Only one polling thread is ever started. Repeat init calls re-initialize Discord but
            // reuse it, and synchronized stops two callers from both starting one.
            callbackRunner = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!Thread.currentThread().isInterrupted()) {
                        DiscordRPC.INSTANCE.Discord_RunCallbacks();
                        try {
                            // nextInt(50) gives 0 to 49, so each pause is 100 to 149 ms.
                            Thread.sleep(100 + new Random().nextInt(50));
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }, "RPC-Callback-Handler");

            callbackRunner.start();
        }
    }
    /**
     * Stays null until uploadRPC or SimpleRPC runs.
     */
    public static DiscordRichPresence curRPC;
    public static DiscordRPC getRPC(){
        return DiscordRPC.INSTANCE;
    }
    public static void uploadRPC(DiscordRichPresence rpc){
        DiscordRPC.INSTANCE.Discord_UpdatePresence(rpc);
        // Set only after the update call, so curRPC mirrors what was last sent.
        curRPC = rpc;
    }
    public static DiscordRichPresence newRPC(){
        return new DiscordRichPresence();
    }
    public static DiscordUser getUser(){
        return new DiscordUser();
    }
    public static String[] getUserInfo(DiscordUser user){
        String userId = user.userId;
        String username = user.username;
        String discriminator = user.discriminator;
        String avatar = user.avatar;
        // Callers index by position: 0 userId, 1 username, 2 discriminator, 3 avatar.
        return new String[]{userId,username,discriminator,avatar};
    }
    public static Object[] getCurRPCInfo(){
        // Needs a prior uploadRPC or SimpleRPC, or curRPC is null here.
        String state = DiscordEasySetup.curRPC.state;
        String details = DiscordEasySetup.curRPC.details;
        long startTimestamp = DiscordEasySetup.curRPC.startTimestamp;
        long endTimestamp = DiscordEasySetup.curRPC.endTimestamp;
        String largeImageKey = DiscordEasySetup.curRPC.largeImageKey;
        String largeImageText = DiscordEasySetup.curRPC.largeImageText;
        String smallImageKey = DiscordEasySetup.curRPC.smallImageKey;
        String smallImageText = DiscordEasySetup.curRPC.smallImageText;
        String partyId = DiscordEasySetup.curRPC.partyId;
        int partySize = DiscordEasySetup.curRPC.partySize;
        int partyMax = DiscordEasySetup.curRPC.partyMax;
        String matchSecret = DiscordEasySetup.curRPC.matchSecret;
        String joinSecret = DiscordEasySetup.curRPC.joinSecret;
        String spectateSecret = DiscordEasySetup.curRPC.spectateSecret;
        byte instance = DiscordEasySetup.curRPC.instance;
        // Numeric fields are boxed (Long, Integer, Byte); the order matches the locals above.
        return new Object[]{state,details,startTimestamp,endTimestamp,largeImageKey,largeImageText,smallImageKey,smallImageText,partyId,partySize,partyMax,matchSecret,joinSecret,spectateSecret,instance};
    }

    /**
     * Creates a simple Rich Presence, sends it to discord and stores it as the current one.
     *
     * @param largeKey        The key of the big main image inside the Rich Presence
     * @param largeText       The text for the big image
     * @param smallKey        The key of the little image in the bottom right corner
     * @param smallText       The text for the little image in the bottom right corner
     * @param detailsMainLine The main line of text
     * @param detailsSubLine  The small text under the main text that can tell more things.
     */
    public static void SimpleRPC(@Nullable String largeKey, @Nullable String largeText, @Nullable String smallKey, @Nullable String smallText, @NotNull String detailsMainLine, @Nullable String detailsSubLine) {
        DiscordRichPresence rpc = new DiscordRichPresence();

        rpc.largeImageKey = largeKey;
        rpc.largeImageText = largeText;
        rpc.smallImageKey = smallKey;
        rpc.smallImageText = smallText;
        rpc.details = detailsMainLine;
        rpc.state = detailsSubLine;
        // Seconds, not milliseconds: 1700000000123 ms becomes 1700000000.
        rpc.startTimestamp = System.currentTimeMillis() / 1000;
        DiscordRPC.INSTANCE.Discord_UpdatePresence(rpc);
        curRPC = rpc;
    }
}
