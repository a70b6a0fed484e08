/*
 * Checks DiscordEasySetup against the DiscordRPC singleton, which records the last application id,
 * a count of callback runs and the last presence it was sent. Every test shares that singleton and
 * the static presence, reading them after each call.
 */
package org.NorvaVia.DRPCE;

import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class DiscordEasySetupTest {
    private final DiscordRPC discord = DiscordRPC.INSTANCE;

    @Test
    void initConnectsAndPollsOnOneThread() throws InterruptedException {
        DiscordEasySetup.init("111");
        // The second id replaces the first, and the thread count below requires repeated init to
        // leave exactly one callback thread.
        DiscordEasySetup.init("222");
        assertEquals("222", discord.applicationId);
        assertEquals(1, Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().equals("RPC-Callback-Handler")).count());
        int before = discord.callbacksRun;
        // Gives the background thread half a second to call Discord_RunCallbacks at least once; no
        // rate is checked.
        Thread.sleep(500);
        assertTrue(discord.callbacksRun > before);
    }

    @Test
    void simpleRPCSendsAndKeepsPresence() {
        long now = System.currentTimeMillis() / 1000;
        DiscordEasySetup.SimpleRPC("large", "Large", "small", "Small", "Main", "Sub");
        DiscordRichPresence sent = discord.presence;
        assertSame(sent, DiscordEasySetup.curRPC);
        // Allows one second so a clock tick between the two reads cannot fail the test.
        assertTrue(Math.abs(sent.startTimestamp - now) <= 1);
        // SimpleRPC's last two arguments land as details then state; unset fields read back as
        // null or zero.
        assertArrayEquals(new Object[]{"Sub", "Main", sent.startTimestamp, 0L, "large", "Large", "small", "Small",
                null, 0, 0, null, null, null, (byte) 0}, DiscordEasySetup.getCurRPCInfo());
    }

    @Test
    void uploadRPCSendsCallersPresence() {
        DiscordRichPresence rpc = DiscordEasySetup.newRPC();
        rpc.partyId = "party";
        rpc.partySize = 2;
        rpc.partyMax = 4;
        rpc.matchSecret = "match";
        rpc.joinSecret = "join";
        rpc.spectateSecret = "spectate";
        DiscordEasySetup.uploadRPC(rpc);
        assertSame(rpc, discord.presence);
        assertSame(rpc, DiscordEasySetup.curRPC);
        // Indices 8 to 13 hold partyId, partySize, partyMax and the three secrets, since the end
        // index is exclusive.
        assertArrayEquals(new Object[]{"party", 2, 4, "match", "join", "spectate"},
                Arrays.copyOfRange(DiscordEasySetup.getCurRPCInfo(), 8, 14));
    }

    @Test
    void getUserInfoListsIdNameDiscriminatorAvatar() {
        DiscordUser user = DiscordEasySetup.getUser();
        user.userId = "1";
        user.username = "name";
        user.discriminator = "0001";
        user.avatar = "avatar";
        // getUserInfo returns id, name, discriminator and avatar in that order.
        assertArrayEquals(new String[]{"1", "name", "0001", "avatar"}, DiscordEasySetup.getUserInfo(user));
    }
}
