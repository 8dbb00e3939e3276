/*
 * Drives the club screens end to end against the club kept in server.store.seed. The seeded club
 * is Singers, id 400001, with bob as creator, alice (100001) as a member and support (100000) in
 * no club. Each case signs in, reaches a club through the me tab's menu or the club board, acts on
 * its views, and then checks the seed's members, admins and applies arrays, the users' clubId and
 * coins, and server.store.clubs(). The helpers share the flow: openClub and openMembers navigate,
 * tenMoreMembers pushes the lists past one page, scrollUntil drives load-more, and createForm with
 * fill prepares the create or edit form.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.R;
import com.chat.voice.RoomFlow;
import com.chat.voice.ui.fragment.MsgFragmentTest;
import com.chat.voice.ui.fragment.MsgPageFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.MessageStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * The club from the "me" tab's menu: its home, members and rooms, group chat, leaving, deleting, roles set by the
 * creator, applying to join; and creating one from the club board.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubActivityTest {

    /**
     * Ids are compared as longs, and a missing array counts as not containing the id.
     */
    private static boolean in(StandInServer server, String list, long id) {
        JsonObject club = server.store.seed.getAsJsonObject("club");
        if (!club.has(list)) return false;
        for (JsonElement e : club.getAsJsonArray(list)) if (e.getAsLong() == id) return true;
        return false;
    }

    /**
     * Waits until Singers is shown, so the screen has loaded before the caller acts on it.
     */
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

    /** Ten more members, each with a room, so the club's lists run to a second page. */
    private static void tenMoreMembers(StandInServer server) {
        // Each new user joins the seeded club's members and owns one room. The rooms list then
        // shows 10 at first and 12 after one load-more.
        for (int i = 0; i < 10; i++) {
            Store.User u = server.store.newUser("fan" + i + "@example.com", "fan12345");
            u.nickname = "Fan " + i;
            server.store.newRoom(u).name = "Fan room " + i;
            server.store.seed.getAsJsonObject("club").getAsJsonArray("members").add(u.userid);
        }
    }

    /** Scrolls the list to its end until its adapter holds the count (a load-more per end reached). */
    private static void scrollUntil(RecyclerView list, int count) {
        // Scrolls again on every poll, since each time the end is reached one more page is
        // requested. The wait ends only when the adapter holds exactly count items, so loading
        // past it fails.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(AppFlow.await(() -> {
            list.scrollBy(0, 10000);
            return adapter.getData().size() == count;
        }));
    }

    /** From the "me" tab's club board, without a club: its create button, then the form it opens. */
    private static Activity createForm() {
        // The create button appears only for a user without a club, so callers sign in as support.
        Activity board = Find.menu(AppFlow.start(), "Top clubs");
        assertEquals(RankListActivity.class, board.getClass());
        Find.shown(board, "Singers");
        View create = board.findViewById(R.id.tv_create_club);
        assertTrue(AppFlow.await(() -> create.getVisibility() == View.VISIBLE));
        create.performClick();
        Activity form = AppFlow.follow(board);
        assertEquals(ClubActivity.class, form.getClass());
        Find.shown(form, "HU_APP_KEY_846 100");
        return form;
    }

    /** Fills the form, then picks its image: the system photo picker answers, the crop screen frames it. */
    private static void fill(Activity form, String name) throws Exception {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_medal_name)).setText("NS");
        ((EditText) form.findViewById(R.id.et_desc)).setText("We sing at night");
        // The create button stays disabled while no image is picked, even with every text field
        // filled.
        assertFalse(form.findViewById(R.id.tv_create).isEnabled());
        form.findViewById(R.id.iv_add).performClick();
        AppFlow.pickPicture(form);
        assertTrue(AppFlow.await(() -> form.findViewById(R.id.tv_create).isEnabled()));
    }

    @Test
    public void withoutAClubOneIsCreatedFromTheClubBoardOnceAnImageIsPicked() throws Exception {
        StandInServer server = AppFlow.server();
        // Support is given 500 coins so creating can be paid: afterwards 500 - 100 = 400.
        server.store.users.get(100000L).coins = 500;
        AppFlow.signIn("support@example.com", "support123");
        Activity form = createForm();
        fill(form, "Night Singers");
        form.findViewById(R.id.tv_create).performClick();
        Activity club = AppFlow.follow(form);
        assertEquals(ClubActivity.class, club.getClass());
        Find.shown(club, "Night Singers");
        // Index 1 is the new club, following the seeded one.
        JsonObject created = server.store.clubs().get(1).getAsJsonObject();
        assertEquals(100000L, created.get("owner").getAsLong());
        assertEquals("NS", created.getAsJsonObject("clubInfo").get("medalName").getAsString());
        assertFalse(created.getAsJsonObject("clubInfo").get("img").getAsString().isEmpty());
        assertEquals(400, server.store.users.get(100000L).coins);
    }

    @Test
    public void theCreatorEditsTheClubFromItsSettings() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("bob@example.com", "bob123456");
        Activity club = openClub();
        club.findViewById(R.id.iv_club_setting).performClick();
        club.findViewById(R.id.tv_edit_club).performClick();
        Activity form = AppFlow.follow(club);
        assertEquals("Singers", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        // Editing reuses the create form. The club count stays at 1 and bob's coins at 3000, so an
        // edit neither adds a club nor costs coins.
        fill(form, "Loud Singers");
        form.findViewById(R.id.tv_create).performClick();
        assertEquals(ClubActivity.class, AppFlow.follow(form).getClass());
        JsonObject info = server.store.seed.getAsJsonObject("club").getAsJsonObject("clubInfo");
        assertEquals("Loud Singers", info.get("name").getAsString());
        assertEquals(1, server.store.clubs().size());
        assertEquals(3000, server.store.users.get(100002L).coins);
    }

    @Test
    public void creatingAClubWithoutEnoughCoinsShowsTheServersMessage() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("support@example.com", "support123");
        Activity form = createForm();
        fill(form, "Helpers");
        form.findViewById(R.id.tv_create).performClick();
        // Support keeps too few coins here, so the server's message is shown and no club is added.
        assertTrue(AppFlow.await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, server.store.clubs().size());
    }

    @Test
    public void theClubsRoomsLoadTheirNextPageAtTheEndAndOneIsEntered() throws Exception {
        StandInServer server = AppFlow.server();
        tenMoreMembers(server);
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity club = openClub();
        RecyclerView rooms = club.findViewById(R.id.rv_room_list);
        // The first page holds 10 rooms; one load-more brings it to 12.
        assertEquals(10, ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData().size());
        scrollUntil(rooms, 12);
        RoomFlow.roomRow(club, "Fan room 9").performClick();
        Activity room = RoomFlow.settle(club);
        assertEquals(VoiceRoomActivity.class, room.getClass());
        // The room id is looked up by name because newRoom chose it. Entering puts alice's 100001
        // in that room's online set.
        String roomid = server.store.rooms.values().stream().filter(r -> r.name.equals("Fan room 9")).findFirst().get().roomid;
        assertTrue(AppFlow.await(() -> server.store.rooms.get(roomid).online.contains(100001L)));
    }

    @Test
    public void theMemberListLoadsItsNextPageAtTheEnd() throws Exception {
        StandInServer server = AppFlow.server();
        tenMoreMembers(server);
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity members = openMembers(openClub());
        RecyclerView list = members.findViewById(R.id.rv_member);
        // The member list loads its first page after opening, so its 10 items are awaited before
        // scrolling.
        assertTrue(AppFlow.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 10));
        scrollUntil(list, 12);
        Find.shown(members, "Fan 9");
    }

    @Test
    public void theMessageIconOpensTheClubsGroupChat() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity club = openClub();
        club.findViewById(R.id.ivClubMsg).performClick();
        Activity chat = AppFlow.follow(club);
        assertEquals(TeamMessageActivity.class, chat.getClass());
        MsgFragmentTest.send(chat, "Hi singers");
        // team400001 is the club's group session; the last message in it must be alice's.
        List<IMMessage> sent = MessageStore.getInstance().queryMessages("team400001", SessionTypeEnum.Team);
        assertEquals("Hi singers", sent.get(sent.size() - 1).getContent());
        assertEquals("100001", sent.get(sent.size() - 1).getFromAccount());
        // The chat list shows the sender's id before the text.
        assertTrue(AppFlow.texts(chat).contains("100001: Hi singers"));
    }

    @Test
    public void theCreatorAcceptsAnApplicationFromTheMessagesTabsRequests() throws Exception {
        StandInServer server = AppFlow.server();
        JsonArray applies = new JsonArray();
        applies.add(100000L);
        // Support's application is seeded before sign-in, so the Messages tab badge counts 1.
        server.store.seed.getAsJsonObject("club").add("applies", applies);
        AppFlow.signIn("bob@example.com", "bob123456");
        MainActivity main = (MainActivity) AppFlow.start();
        assertTrue("the application counts on the Messages tab", AppFlow.await(() -> "1".equals(MsgFragmentTest.msgBadge(main).getText().toString())));
        MsgFragmentTest.openChats(main);
        MsgPageFragment page = MsgFragmentTest.find(main.getSupportFragmentManager().getFragments(), MsgPageFragment.class);
        page.getView().findViewById(R.id.flMsgRequest).performClick();
        DealRequestActivity requests = (DealRequestActivity) AppFlow.follow(main);
        RecyclerView rows = requests.findViewById(R.id.rvRequest);
        assertTrue(AppFlow.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1));
        Find.shown(requests, "Support");
        // The list is measured and laid out by hand so the first row's view holder exists for the
        // click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_agree_friend).performClick();
        assertTrue(AppFlow.await(() -> in(server, "members", 100000L)));
        assertFalse(in(server, "applies", 100000L));
        // Accepting moves support from applies to members and sets its clubId to the club's id.
        assertEquals("400001", server.store.users.get(100000L).clubId);
    }

    @Test
    public void theCreatorDeletesTheClubAfterConfirming() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("bob@example.com", "bob123456");
        Activity club = openClub();
        club.findViewById(R.id.iv_club_setting).performClick();
        // For the creator this entry deletes the club; the same entry makes a member leave, as in
        // aMemberLeavesAfterConfirming.
        club.findViewById(R.id.tv_exit_club).performClick();
        Find.dialog("HU_APP_KEY_862").findViewById(R.id.tv_sure).performClick();
        assertTrue(AppFlow.await(() -> server.store.clubs().size() == 0));
        // With the club gone, its screen finishes.
        assertTrue(AppFlow.await(club::isFinishing));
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
        // Leaving clears clubId to the empty string.
        assertEquals("", server.store.users.get(100001L).clubId);
    }

    @Test
    public void theCreatorMakesAMemberAnAdminThenRemovesThem() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("bob@example.com", "bob123456");
        Activity members = openMembers(openClub());
        View row = Find.shown(members, "Alice");
        while (row.findViewById(R.id.tv_member_admin) == null) row = (View) row.getParent();
        // The row is tapped before its admin and delete buttons are used.
        Find.click(row.findViewById(R.id.ll_member_item));
        row.findViewById(R.id.tv_member_admin).performClick();
        assertTrue(AppFlow.await(() -> in(server, "admins", 100001L)));

        // Removing a member also drops them from admins and clears their clubId.
        row.findViewById(R.id.tv_member_delete).performClick();
        assertTrue(AppFlow.await(() -> !in(server, "members", 100001L)));
        assertFalse(in(server, "admins", 100001L));
        assertEquals("", server.store.users.get(100001L).clubId);
    }

    @Test
    public void aVisitorAppliesToJoinOnce() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("support@example.com", "support123");
        // Not in a club: the menu's Club entry offers to create one, so the club is opened from the clubs' board.
        Activity board = Find.menu(AppFlow.start(), "Top clubs");
        Find.shown(board, "Singers");
        // The first head on the board opens Singers, the only club.
        board.findViewById(R.id.iv_head_first).performClick();
        Activity club = AppFlow.follow(board);
        assertEquals(ClubActivity.class, club.getClass());
        Find.shown(club, "Singers");
        TextView apply = club.findViewById(R.id.tv_apply_join);
        assertEquals("HU_APP_KEY_841", apply.getText().toString());
        apply.performClick();
        assertTrue(AppFlow.await(() -> in(server, "applies", 100000L)));
        // After applying, the button changes its text and is disabled, so a second application
        // cannot be sent. Support is still not a member.
        assertEquals("HU_APP_KEY_863", apply.getText().toString());
        assertFalse(apply.isEnabled());
        assertFalse(in(server, "members", 100000L));
    }

    @Test
    public void theLevelCardShowsTheClubsLevelAndOpensTheLadder() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity club = openClub();
        // The card shows the seeded club's Lv.2 and 1600.
        Find.shown(club, "Lv.2");
        Find.shown(club, "1600");
        club.findViewById(R.id.fl_level_bg).performClick();
        Activity ladder = AppFlow.follow(club);
        assertEquals(ClubLevelActivity.class, ladder.getClass());
        Find.shown(ladder, "Lv.1");
        Find.shown(ladder, "Lv.3");
        ((View) Find.shown(ladder, "Coins").getParent()).findViewById(R.id.iv_club_reward).performClick();
        Dialog reward = Find.dialog("Coins");
        reward.findViewById(R.id.tv_ok).performClick();
        assertFalse(reward.isShowing());
    }

    @Test
    public void aFinishedClubTaskIsClaimedFromTheClubsTaskTab() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        standin.server.Store.User alice = server.store.users.get(100001L);
        // One CLUB_CHAT step is recorded before opening, so the club task is already finished and
        // can be claimed. The claim adds 20 coins to the balance read here.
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
        assertEquals("400001", server.store.users.get(100000L).clubId);
    }
}
