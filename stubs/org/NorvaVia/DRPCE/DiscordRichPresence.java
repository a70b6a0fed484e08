// Stand-in for java-discord-rpc's DiscordRichPresence: the presence's fields, nothing more.
package org.NorvaVia.DRPCE;

public class DiscordRichPresence {
    public String state, details;
    public long startTimestamp, endTimestamp;
    public String largeImageKey, largeImageText, smallImageKey, smallImageText, partyId;
    public int partySize, partyMax;
    public String matchSecret, joinSecret, spectateSecret;
    public byte instance;
}
