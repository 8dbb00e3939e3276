/*
 * Checks the task centre opened from the main screen's task icon. Tests seed task progress in the
 * server store, open the screen and tap the row's button. A finished task shows Claim, which pays
 * its reward, records the claim under the task key and today's date, and turns the button to Done.
 * An unfinished task shows Go, which follows its link instead. openTasks does not sign in, so each
 * test calls signIn first.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.Store;

/** The task centre, reached from the party tab's task icon; a finished task is claimed for its reward. */
@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    private static TaskActivity openTasks() {
        Activity main = AppFlow.start();
        main.findViewById(R.id.fl_task).performClick();
        Activity tasks = AppFlow.follow(main);
        assertEquals(TaskActivity.class, tasks.getClass());
        return (TaskActivity) tasks;
    }

    @Test
    public void claimsAFinishedTaskAndShowsItsReward() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Store.User alice = server.store.users.get(100001L);
        // Progress of 1 finishes the room-entry task, so its row shows Claim.
        server.store.progress(alice, "ENTER_THE_ROOM", 1);
        // Coins are read before the claim so the reward can be checked as a difference: the dialog
        // shows x10 and the balance grows by 10.
        long coins = alice.coins;

        TaskActivity tasks = openTasks();
        Find.shown(tasks, "Enter a room");
        Find.shown(tasks, "Daily");
        Find.shown(tasks, "Claim").performClick();

        Dialog reward = Find.dialog("HU_APP_KEY_435");
        Find.shown(reward, "x10");
        assertEquals(coins + 10, alice.coins);
        // The claim is stored as the task key, "@" and the day, for example "ENTER_THE_ROOM@"
        // followed by Store.today().
        assertTrue(alice.claimedTasks.contains("ENTER_THE_ROOM@" + Store.today()));
        Find.shown(tasks, "Done");
    }

    /** A claim on the Newcomer tab reloads that tab's own list. */
    @Test
    public void aClaimOnTheNewcomerTabReloadsThatTab() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        server.store.progress(server.store.users.get(100001L), "ADD_FRIENDS", 1);

        TaskActivity tasks = openTasks();
        // The Newcomer tab is selected before claiming; Done appearing afterwards shows that this
        // tab's list was reloaded.
        Find.click(Find.shown(tasks, "Newcomer"));
        Find.shown(tasks, "Claim").performClick();
        Find.dialog("HU_APP_KEY_435");
        Find.shown(tasks, "Done");
    }

    @Test
    public void anUnfinishedTaskGoesToItsLinkInsteadOfClaiming() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Store.User alice = server.store.users.get(100001L);
        long coins = alice.coins;

        TaskActivity tasks = openTasks();
        Find.shown(tasks, "Say hi");
        // Without progress the row offers Go, which leads to the main screen.
        Find.shown(tasks, "Go").performClick();
        Activity next = AppFlow.follow(tasks);
        assertEquals(MainActivity.class, next.getClass());
        // Going pays nothing and records no claim for the day.
        assertEquals(coins, alice.coins);
        assertFalse(alice.claimedTasks.contains("SAY_HI@" + Store.today()));
    }
}
