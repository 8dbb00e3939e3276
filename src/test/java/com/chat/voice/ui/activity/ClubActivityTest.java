package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** F2: the club from the "me" tab's menu: its home and members, leaving, roles set by the creator, applying to join. */
@RunWith(RobolectricTestRunner.class)
public class ClubActivityTest {

    private static boolean in(StandInServer server, String list, long id) {
        JsonObject club = server.store.seed.getAsJsonObject("club");
        if (!club.has(list)) return false;
        for (JsonElement e : club.getAsJsonArray(list)) if (e.getAsLong() == id) return true;
        return false;
    }

    private static Activity openClub() {
        Activity club = Find.menu(AppFlow.start(), "Club");
        assertEquals(ClubActivity.class, club.getClass());
        Find.shown(club, "Singers");
        return club;
    }

    private static Activity openMembers(Activity club) {
        club.findViewById(R.id.ll_club_member).performClick();
        Activity members = AppFlow.follow(club);
        assertEquals(ClubMemberActivity.class, members.getClass());
        return members;
    }

    @Test
    public void aMemberSeesTheClubAndItsMembers() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity members = openMembers(openClub());
        Find.shown(members, "Bob");
        Find.shown(members, "Alice");
    }

    @Test
    public void aMemberLeavesAfterConfirming() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity club = openClub();
        club.findViewById(R.id.iv_club_setting).performClick();
        club.findViewById(R.id.tv_exit_club).performClick();
        Dialog confirm = Find.dialog("HU_APP_KEY_862");
        assertTrue(in(server, "members", 100001L));
        confirm.findViewById(R.id.tv_sure).performClick();
        assertTrue(AppFlow.await(() -> !in(server, "members", 100001L)));
    }

    @Test
    public void theCreatorMakesAMemberAnAdminThenRemovesThem() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("bob@example.com", "bob123456");
        Activity members = openMembers(openClub());
        View row = Find.shown(members, "Alice");
        while (row.findViewById(R.id.tv_member_admin) == null) row = (View) row.getParent();
        Find.click(row.findViewById(R.id.ll_member_item));
        row.findViewById(R.id.tv_member_admin).performClick();
        assertTrue(AppFlow.await(() -> in(server, "admins", 100001L)));

        row.findViewById(R.id.tv_member_delete).performClick();
        assertTrue(AppFlow.await(() -> !in(server, "members", 100001L)));
        assertFalse(in(server, "admins", 100001L));
    }

    @Test
    public void aVisitorAppliesToJoinOnce() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("support@example.com", "support123");
        Activity club = openClub();
        TextView apply = club.findViewById(R.id.tv_apply_join);
        assertEquals("HU_APP_KEY_841", apply.getText().toString());
        apply.performClick();
        assertTrue(AppFlow.await(() -> in(server, "applies", 100000L)));
        assertEquals("HU_APP_KEY_863", apply.getText().toString());
        assertFalse(apply.isEnabled());
        assertFalse(in(server, "members", 100000L));
    }

    @Test
    public void theLevelCardShowsTheClubsLevelAndOpensTheLadder() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity club = openClub();
        Find.shown(club, "Lv.2");
        Find.shown(club, "1600");
        club.findViewById(R.id.fl_level_bg).performClick();
        Activity ladder = AppFlow.follow(club);
        assertEquals(ClubLevelActivity.class, ladder.getClass());
        Find.shown(ladder, "Lv.1");
        Find.shown(ladder, "Lv.3");
    }

    @Test
    public void aFinishedClubTaskIsClaimedFromTheClubsTaskTab() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        standin.server.Store.User alice = server.store.users.get(100001L);
        server.store.progress(alice, "CLUB_CHAT", 1);
        long coins = alice.coins;
        Activity club = openClub();
        club.findViewById(R.id.iv_club_task).performClick();
        Activity tasks = AppFlow.follow(club);
        assertEquals(TaskActivity.class, tasks.getClass());
        Find.shown(tasks, "Club chat");
        Find.shown(tasks, "Claim").performClick();
        Find.shown(Find.dialog("HU_APP_KEY_435"), "x20");
        assertEquals(coins + 20, alice.coins);
    }

    @Test
    public void theCreatorInvitesByIdAndAnUnknownIdShowsTheServersMessage() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("bob@example.com", "bob123456");
        Activity club = openClub();
        club.findViewById(R.id.iv_invite_member).performClick();
        Dialog invite = Find.dialog("HU_APP_KEY_490");
        ((android.widget.EditText) invite.findViewById(R.id.et_input)).setText("999999");
        invite.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppFlow.await(() -> "User not found".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));

        club.findViewById(R.id.iv_invite_member).performClick();
        invite = Find.dialog("HU_APP_KEY_490");
        ((android.widget.EditText) invite.findViewById(R.id.et_input)).setText("100000");
        invite.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppFlow.await(() -> in(server, "members", 100000L)));
    }
}
