// Stand-in for java-discord-rpc's DiscordUser: a Discord user's fields, nothing more.
package org.NorvaVia.DRPCE;

public class DiscordUser {
    public String userId, username, discriminator, avatar;
}
