/*
 * Covers the stars page and the free-coins page of the wallet, each reached by tapping a tab that
 * shows its text key. Stars are typed in whole units of 100, and the field is corrected as soon as
 * it changes. The exchange moves stars to coins on the server one for one.
 */
package com.chat.voice.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.activity.MyPurseActivityTest;
import com.chat.voice.ui.activity.TaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Exchange stars for coins on the wallet's stars page; free coins page. */
@RunWith(RobolectricTestRunner.class)
public class AgainStarFragmentTest {

    private static String text(MyPurseActivity wallet, int id) {
        return String.valueOf(((TextView) wallet.findViewById(id)).getText());
    }

    /**
     * Opens the wallet, waits for the tab with text HU_APP_KEY_97, taps it, then waits until the
     * star balance reads the given value, since the checks that follow need it loaded.
     */
    private static MyPurseActivity openStarsPage(String balance) throws Exception {
        MyPurseActivity wallet = MyPurseActivityTest.openWallet();
        assertTrue(AppFlow.await(() -> AppFlow.find(wallet.getWindow().getDecorView(), "HU_APP_KEY_97") != null));
        AppFlow.click(wallet, "HU_APP_KEY_97");
        assertTrue(AppFlow.await(() -> balance.equals(text(wallet, R.id.tv_balance))));
        return wallet;
    }

    @Test
    public void starsBecomeCoinsCappedAtTheBalance() throws Exception {
        StandInServer server = AppFlow.server();
        MyPurseActivity wallet = openStarsPage("200");
        EditText units = wallet.findViewById(R.id.et_star);
        units.setText("5");
        // 200 stars cover at most 2 units, so the typed 5 is replaced by 2, and the coin preview
        // shows 2 × 100 = 200.
        assertEquals("2", units.getText().toString());
        assertEquals("200", text(wallet, R.id.tv_diamond));
        wallet.findViewById(R.id.tv_exchange).performClick();
        assertTrue(AppFlow.await(() -> "0".equals(text(wallet, R.id.tv_balance))));
        assertEquals(0, server.store.users.get(100001L).stars);
        // All 200 stars go and 200 coins are added to the starting 5000; the unit field is then
        // cleared.
        assertEquals(5200, server.store.users.get(100001L).coins);
        assertEquals("", units.getText().toString());
    }

    @Test
    public void fewerThanHundredStarsAreRefused() throws Exception {
        StandInServer server = AppFlow.server();
        // Set on the server before the wallet opens, so the page loads a balance of 50.
        server.store.users.get(100001L).stars = 50;
        MyPurseActivity wallet = openStarsPage("50");
        EditText units = wallet.findViewById(R.id.et_star);
        units.setText("1");
        // 50 stars cannot cover even one unit of 100, so a toast shows that key, the field is
        // emptied and the exchange button stays disabled.
        assertEquals("HU_APP_KEY_103", ShadowToast.getTextOfLatestToast());
        assertEquals("", units.getText().toString());
        assertTrue(!wallet.findViewById(R.id.tv_exchange).isEnabled());
    }

    @Test
    public void freeCoinsPageShowsTheBalanceAndLeadsToTasks() throws Exception {
        AppFlow.server();
        MyPurseActivity wallet = MyPurseActivityTest.openWallet();
        assertTrue(AppFlow.await(() -> AppFlow.find(wallet.getWindow().getDecorView(), "HU_APP_KEY_689") != null));
        AppFlow.click(wallet, "HU_APP_KEY_689");
        // Read straight after the tap with no wait; the free-coins page must already show 100.
        assertEquals("100", text(wallet, R.id.tv_balance));
        wallet.findViewById(R.id.tv_go_task).performClick();
        assertEquals(TaskActivity.class, AppFlow.follow(wallet).getClass());
    }
}
