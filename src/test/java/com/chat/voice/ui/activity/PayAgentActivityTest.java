/*
 * Drives the agent-admin screen against the test server. The helper signs in as the seeded agent
 * 100001, follows the local "agentAdmin" link and waits for a 10000 balance. The tests then
 * transfer coins, check the limits on the confirm button and amount field, and add a sub-agent.
 * Each test reads the server's store directly to confirm what the UI sent.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.common.bean.Link;
import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.link.LinkRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** A recharge agent (alice, seeded) transfers agent coins, sees the history and adds sub-agents. */
@RunWith(RobolectricTestRunner.class)
public class PayAgentActivityTest {

    /**
     * Waits until the balance shows "10000" before returning, so every test starts from the same
     * known agent balance.
     */
    private static PayAgentActivity openAgentAdmin() throws Exception {
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        LinkRouter.handleLink(main, Link.getLocalLink("agentAdmin"));
        PayAgentActivity agent = (PayAgentActivity) AppFlow.follow(main);
        assertTrue(AppFlow.await(() -> "10000".equals(((TextView) agent.findViewById(R.id.tv_balance)).getText().toString())));
        return agent;
    }

    @Test
    public void coinsAreTransferredAndShownInTheHistory() throws Exception {
        StandInServer server = AppFlow.server();
        PayAgentActivity agent = openAgentAdmin();
        ((EditText) agent.findViewById(R.id.et_id)).setText("100002");
        ((EditText) agent.findViewById(R.id.et_amount)).setText("500");
        agent.findViewById(R.id.tv_confirm).performClick();
        // A 500-coin transfer to 100002, which starts at 3000 coins, ends at 3500, and the agent's
        // pool drops from 10000 to 9500.
        assertTrue(AppFlow.await(() -> server.store.users.get(100002L).coins == 3500));
        assertEquals(9500L, (long) server.store.agentCoins.get(100001L));
        // The ID field emptying marks the end of a successful transfer, which also clears the
        // amount field.
        assertTrue(AppFlow.await(() -> ((EditText) agent.findViewById(R.id.et_id)).getText().length() == 0));
        // The cleared amount is not sent again to the next ID.
        ((EditText) agent.findViewById(R.id.et_id)).setText("100002");
        agent.findViewById(R.id.tv_confirm).performClick();
        // With the amount left empty by the reset, confirm stops at a toast, and the next
        // assertion shows the recipient's coins unchanged at 3500.
        assertTrue(AppFlow.await(() -> "Please enter the amount".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(3500, server.store.users.get(100002L).coins);
        // The history screen must list the recipient's ID and the transferred amount followed by
        // the unit string.
        agent.findViewById(R.id.tv_history).performClick();
        Activity history = AppFlow.follow(agent);
        assertEquals(AgentHistoryActivity.class, history.getClass());
        assertTrue(AppFlow.await(() -> AppFlow.texts(history).contains("100002")));
        assertTrue(AppFlow.texts(history).contains("500 HU_APP_KEY_102"));
    }

    @Test
    public void confirmNeedsAnIdAndTheAmountIsCappedAtTheBalance() throws Exception {
        StandInServer server = AppFlow.server();
        PayAgentActivity agent = openAgentAdmin();
        EditText amount = agent.findViewById(R.id.et_amount);
        // Typing 20000 into the amount field leaves 10000 in it, so the field caps the amount at
        // the agent's balance.
        amount.setText("20000");
        assertEquals("10000", amount.getText().toString());
        // Confirm stays disabled while the ID is empty and enables once an ID is typed; no
        // transfer is sent, so 100002 keeps its starting 3000.
        assertFalse(agent.findViewById(R.id.tv_confirm).isEnabled());
        ((EditText) agent.findViewById(R.id.et_id)).setText("100002");
        assertTrue(agent.findViewById(R.id.tv_confirm).isEnabled());
        assertEquals(3000, server.store.users.get(100002L).coins);
    }

    @Test
    public void aSubAgentIsAddedAndListed() throws Exception {
        StandInServer server = AppFlow.server();
        PayAgentActivity agent = openAgentAdmin();
        agent.findViewById(R.id.tv_add).performClick();
        Activity add = AppFlow.follow(agent);
        assertEquals(AddAgentActivity.class, add.getClass());
        assertFalse(add.findViewById(R.id.tv_add).isEnabled());
        ((EditText) add.findViewById(R.id.et_id)).setText("100002");
        add.findViewById(R.id.tv_add).performClick();
        // getOrDefault with 0L keeps the unboxed comparison from failing while the parent entry is
        // still missing.
        assertTrue(AppFlow.await(() -> server.store.agentParent.getOrDefault(100002L, 0L) == 100001L));
        assertTrue(AppFlow.await(() -> ((EditText) add.findViewById(R.id.et_id)).getText().length() == 0));
        // Tapping add again from the agent screen leads to a screen where the new sub-agent's name
        // must appear.
        agent.findViewById(R.id.tv_add).performClick();
        Activity list = AppFlow.follow(agent);
        assertTrue(AppFlow.await(() -> AppFlow.texts(list).contains("Bob")));
    }
}
