/*
 * Exercises the medal screens reached from the Medals menu entry. Find locates shown texts and
 * dialogs, and the StandInServer's store is used to seed and check medal state. A medal counts as
 * claimed when the user's switches map holds 1 under "medal:" plus its name, and the medals worn
 * are the user's medals list. Tests seed that map directly when they need an owned medal, then
 * drive MedalActivity, MyMedalActivity and FameHallActivity and wait on the store for the server's
 * answer.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.server.StandInServer;
import standin.server.Store;

/** Medals from the "me" tab's menu: claim one (MedalInfoDialog), wear it (MedalDialog), and the hall of fame. */
@RunWith(RobolectricTestRunner.class)
public class MedalActivityTest {

    private static Activity openMedals() {
        // Find.menu opens the named entry from the started app and returns the activity it opened.
        Activity medals = Find.menu(AppFlow.start(), "Medals");
        assertEquals(MedalActivity.class, medals.getClass());
        return medals;
    }

    /** Taps the icon of the medal with this name in the medal grid. */
    private static void tapMedal(Activity medals, String name) {
        // The name label and its icon share a parent row, so the icon is found from the label's
        // parent.
        View row = (View) Find.shown(medals, name).getParent();
        row.findViewById(R.id.iv_medal).performClick();
        // Runs the tap's pending work so the medal's dialog is showing when Find.dialog looks for
        // it.
        AppFlow.idle();
    }

    @Test
    public void claimsAReachedMedalFromItsDetails() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity medals = openMedals();
        tapMedal(medals, "Generous");

        // The dialog is found by the medal's goal text. Progress of 1000/1000 means the goal is
        // reached, so the claim button is enabled.
        Dialog info = Find.dialog("Send 1000 coins of gifts");
        Find.shown(info, "1000/1000");
        View receive = info.findViewById(R.id.tv_receive);
        assertTrue(receive.isEnabled());
        receive.performClick();
        Store.User alice = server.store.users.get(100001L);
        // getOrDefault treats a missing switch as 0, so the wait ends only once the server has
        // recorded the claim.
        assertTrue(AppFlow.await(() -> alice.switches.getOrDefault("medal:Generous", 0) == 1));
        // After the server answers, the button turns off, so the medal can't be claimed twice.
        assertTrue(AppFlow.await(() -> !receive.isEnabled()));
    }

    @Test
    public void aMedalNotYetReachedCantBeClaimed() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity medals = openMedals();
        tapMedal(medals, "Talker");

        Dialog info = Find.dialog("Chat 10 times in rooms");
        Find.shown(info, "0/10");
        // At 0/10 the claim button is gone, not just disabled, and nothing is written to the
        // store.
        assertEquals(View.GONE, info.findViewById(R.id.tv_receive).getVisibility());
        assertEquals(0, (int) server.store.users.get(100001L).switches.getOrDefault("medal:Talker", 0));
    }

    @Test
    public void wearsAnOwnedMedalInASlotAndSavesIt() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Store.User alice = server.store.users.get(100001L);
        // Marks Generous as owned before the screen loads, so the picker offers it.
        alice.switches.put("medal:Generous", 1);
        Activity medals = openMedals();
        medals.findViewById(R.id.tv_my_medal).performClick();
        MyMedalActivity mine = (MyMedalActivity) AppFlow.follow(medals);

        ((View) Find.shown(mine, "1").getParent()).findViewById(R.id.fl_item).performClick();
        // Tapping slot 1's frame opens the picker; choosing the medal closes it.
        Dialog pick = Find.dialog("Generous");
        Find.click(Find.shown(pick, "Generous"));
        assertFalse(pick.isShowing());

        ((com.chat.voice.ui.view.TitleView) mine.findViewById(R.id.title_view)).getRightTv().performClick();
        // Saving from the title's right text stores the worn list on the server and closes the
        // screen.
        assertTrue(AppFlow.await(() -> alice.medals.equals(Arrays.asList("Generous"))));
        assertTrue(AppFlow.await(mine::isFinishing));
    }

    @Test
    public void leavingWithUnsavedMedalsAsksFirst() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Store.User alice = server.store.users.get(100001L);
        alice.switches.put("medal:Generous", 1);
        Activity medals = openMedals();
        medals.findViewById(R.id.tv_my_medal).performClick();
        MyMedalActivity mine = (MyMedalActivity) AppFlow.follow(medals);
        ((View) Find.shown(mine, "1").getParent()).findViewById(R.id.fl_item).performClick();
        Find.click(Find.shown(Find.dialog("Generous"), "Generous"));

        // With choices unsaved, finish is held back: a dialog appears and the activity keeps
        // running.
        mine.finish();
        Find.dialog("HU_APP_KEY_648");
        assertFalse(mine.isFinishing());
        // Nothing reached the store, because the save action never ran.
        assertTrue(alice.medals.isEmpty());
    }

    @Test
    public void theHallOfFameRanksClaimedMedalsAndTogglesTheEntranceEffect() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Store.User bob = server.store.users.get(100002L);
        // Bob holds a claimed medal, so the hall of fame has an entry to rank.
        bob.switches.put("medal:Generous", 1);
        Activity medals = openMedals();
        ((com.chat.voice.ui.view.TitleView) medals.findViewById(R.id.title_view)).getRightTv().performClick();
        Activity fame = AppFlow.follow(medals);
        assertEquals(FameHallActivity.class, fame.getClass());
        Find.shown(fame, "Hall of fame");
        Find.shown(fame, "10");

        Store.User alice = server.store.users.get(100001L);
        // showFame starts at 1 in the store; the switch sets it to 0 through the server.
        assertEquals(1, alice.showFame);
        fame.findViewById(R.id.iv_switch).performClick();
        assertTrue(AppFlow.await(() -> alice.showFame == 0));
    }
}
