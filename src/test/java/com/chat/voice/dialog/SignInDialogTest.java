/*
 * Checks the daily sign-in dialog that a NIM custom notification with id 22 brings up. In the
 * first test the notice opens the dialog for an unsigned day. Tapping sign pays the reward, and
 * the test checks the reward dialog and the store's sign fields. In the second test the day is
 * already marked signed before the app starts, so the dialog's button only closes it.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.ui.activity.MainActivity;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.Store;

/** The daily sign-in the server calls for (system notice 22) signs the day and shows its reward. */
@RunWith(RobolectricTestRunner.class)
public class SignInDialogTest {

    private static void signInNotice() {
        // Delivers the notice with the current time in seconds as its date.
        NIMClient.receiveCustomNotification("{\"id\":22,\"date\":" + System.currentTimeMillis() / 1000 + ",\"data\":{}}");
    }

    @Test
    public void signsTheDayAndShowsTheReward() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Store.User alice = server.store.users.get(100001L);
        long coins = alice.coins;
        Activity main = AppFlow.start();
        assertEquals(MainActivity.class, main.getClass());

        signInNotice();
        // The dialog is found by the text HU_APP_KEY_192, which is also the text of the button
        // tapped below.
        Dialog sign = Find.dialog("HU_APP_KEY_192");
        Find.shown(sign, "Coins");
        Find.shown(sign, "HU_APP_KEY_192").performClick();

        Dialog reward = Find.dialog("Daily sign-in");
        Find.shown(reward, "x10");
        // The 10 coins match the x10 shown, the sign day becomes today and the streak is 1.
        assertEquals(coins + 10, alice.coins);
        assertEquals(Store.today(), alice.lastSignDay);
        assertEquals(1, alice.signStreak);
    }

    @Test
    public void aSignedDayOffersNoSecondSignIn() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Store.User alice = server.store.users.get(100001L);
        // Today is marked as signed with a streak of 3 before the app starts, so the notice must
        // not sign a second time.
        alice.lastSignDay = Store.today();
        alice.signStreak = 3;
        long coins = alice.coins;
        AppFlow.start();

        signInNotice();
        Dialog sign = Find.dialog("HU_APP_KEY_214");
        // The tap only closes the dialog, so the coins and the streak of 3 stay as they were.
        Find.shown(sign, "HU_APP_KEY_214").performClick();
        AppFlow.idle();
        assertEquals(false, sign.isShowing());
        assertEquals(coins, alice.coins);
        assertEquals(3, alice.signStreak);
    }
}
