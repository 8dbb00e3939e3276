/*
 * Opens MyProfitActivity through LinkRouter with the local "proceeds" link and checks the withdraw
 * form against a StandInServer. openProceeds waits until the total shows the expected balance, so
 * later checks see loaded data. The test first shows that withdraw stays off without payee
 * details. It then fills EditBankActivity and reopens the page to test the amount limits, the
 * withdrawal and the records in AgentHistoryActivity.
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

import standin.server.StandInServer;

/** Withdraw host income ("proceeds" link) after setting the payee details (EditBankActivity). */
@RunWith(RobolectricTestRunner.class)
public class MyProfitActivityTest {

    private static MyProfitActivity openProceeds(String total) {
        Activity top = AppFlow.start();
        LinkRouter.handleLink(top, Link.getLocalLink("proceeds"));
        MyProfitActivity profit = (MyProfitActivity) AppFlow.follow(top);
        // Waiting on tv_total means the server's answer has been applied before any field is
        // typed.
        assertTrue(AppFlow.await(() -> total.equals(((TextView) profit.findViewById(R.id.tv_total)).getText().toString())));
        return profit;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void payeeIsSetThenIncomeIsWithdrawn() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        MyProfitActivity profit = openProceeds("$120");
        type(profit, R.id.et_count, "60");
        assertFalse("no payee yet", profit.findViewById(R.id.tv_withdraw).isEnabled());

        profit.findViewById(R.id.fl_edit_info).performClick();
        Activity edit = AppFlow.follow(profit);
        assertEquals(EditBankActivity.class, edit.getClass());
        type(edit, R.id.et_name, "Alice");
        type(edit, R.id.et_account, "PAY-123");
        type(edit, R.id.et_phone, "5550100");
        // Save stays off until every field, including the e-mail, is filled.
        assertFalse(edit.findViewById(R.id.tv_save).isEnabled());
        type(edit, R.id.et_mail, "alice@example.com");
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(AppFlow.await(edit::isFinishing));
        assertEquals("PAY-123", server.store.bankCards.get(100001L).get("account").getAsString());

        // A new page is opened so that the saved payee is loaded from the server.
        MyProfitActivity again = openProceeds("$120");
        assertTrue(AppFlow.await(() -> "Alice PAY-123".equals(((TextView) again.findViewById(R.id.tv_name)).getText().toString())));
        type(again, R.id.et_count, "40");
        // 40 is under the lower limit and 200 is above the $120 balance, so both keep withdraw
        // off; 60 lies between them.
        assertFalse("below the limit", again.findViewById(R.id.tv_withdraw).isEnabled());
        type(again, R.id.et_count, "200");
        assertFalse("above the balance", again.findViewById(R.id.tv_withdraw).isEnabled());
        type(again, R.id.et_count, "60");
        again.findViewById(R.id.tv_withdraw).performClick();
        // Withdrawing 60 of 120 leaves 60 of income in the store, and the amount field is cleared
        // afterwards.
        assertTrue(AppFlow.await(() -> server.store.income.get(100001L) == 60));
        assertTrue(AppFlow.await(() -> ((EditText) again.findViewById(R.id.et_count)).getText().length() == 0));

        again.findViewById(R.id.tv_right).performClick();
        Activity records = AppFlow.follow(again);
        assertEquals(AgentHistoryActivity.class, records.getClass());
        // The withdrawal appears as a $60 entry in the records.
        assertTrue(AppFlow.await(() -> AppFlow.texts(records).contains("$60")));
    }
}
