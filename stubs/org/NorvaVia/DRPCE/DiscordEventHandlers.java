// Stand-in for java-discord-rpc's DiscordEventHandlers: DiscordEasySetup only creates one.
package org.NorvaVia.DRPCE;

/**
 * Lacks the library's callback fields.
 */
public class DiscordEventHandlers {
}
