/*
 * Tests the country-agency dashboard, reached through LinkRouter with the local "countryAgency"
 * link. openAgency waits until the total reads "$300" and row 1 shows the seeded agency, so both
 * tests start from loaded data. rowText scrolls the list and reads a row's id and name texts. One
 * test adds agency 100003 through an input dialog and deletes 100002 through a confirm dialog,
 * checking the store's agencies set for owner 100001. The other seeds a bank card and withdraws
 * 100 of the income on MyProfitActivity.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.Link;
import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.link.LinkRouter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The country-agency dashboard ("countryAgency" link): agencies added and removed, income withdrawn. */
@RunWith(RobolectricTestRunner.class)
public class CountryAgencyActivityTest {

    private static CountryAgencyActivity openAgency() throws Exception {
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        LinkRouter.handleLink(main, Link.getLocalLink("countryAgency"));
        CountryAgencyActivity agency = (CountryAgencyActivity) AppFlow.follow(main);
        // Both the total and a data row are awaited, because they load separately and a test
        // acting earlier could see an empty list.
        assertTrue(AppFlow.await(() -> "$300".equals(((TextView) agency.findViewById(R.id.tvTotalAmount)).getText().toString())
                && rowText(agency, 1).contains("Bob")));
        return agency;
    }

    /** The texts of a list row (scrolled to; the header is row 0), or an empty list. */
    private static List<String> rowText(CountryAgencyActivity agency, int position) {
        RecyclerView rows = agency.findViewById(R.id.rvData);
        // A position past the end gives an empty list instead of an exception, so await can keep
        // polling until the row arrives.
        if (rows.getAdapter().getItemCount() <= position) return new ArrayList<>();
        rows.scrollToPosition(position);
        // Idling after the scroll lets RecyclerView lay out and bind the row, without which
        // findViewHolderForAdapterPosition returns null.
        AppFlow.idle();
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
        List<String> out = new ArrayList<>();
        // A row not bound yet also yields an empty list rather than failing.
        if (row == null) return out;
        for (int id : new int[]{R.id.tvAgencyId, R.id.tvAgencyName}) out.add(((TextView) row.itemView.findViewById(id)).getText().toString());
        return out;
    }

    @Test
    public void agenciesAreAddedAndRemoved() throws Exception {
        StandInServer server = AppFlow.server();
        CountryAgencyActivity agency = openAgency();
        agency.findViewById(R.id.tvAddAgency).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // Confirm stays disabled while the id field is empty.
        assertFalse(add.findViewById(R.id.tv_confirm).isEnabled());
        ((EditText) add.findViewById(R.id.et_input)).setText("100003");
        add.findViewById(R.id.tv_confirm).performClick();
        // The server is checked first, then the list: row 0 is the header and row 1 the existing
        // agency, so the new one shows at row 2.
        assertTrue(AppFlow.await(() -> server.store.agencies.get(100001L).contains(100003L)));
        assertTrue(AppFlow.await(() -> rowText(agency, 2).contains("100003")));

        RecyclerView rows = agency.findViewById(R.id.rvData);
        // Called only for its scroll-and-idle side effect, so that row 1 has a view holder to
        // click.
        rowText(agency, 1);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvAgencyDelete).performClick();
        // The delete tap opens a dialog, and tv_sure confirms the removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppFlow.await(() -> !server.store.agencies.get(100001L).contains(100002L)));
        // Once removed, the agency no longer shows in row 1.
        assertFalse(rowText(agency, 1).contains("Bob"));
    }

    @Test
    public void incomeIsWithdrawnToThePayee() throws Exception {
        StandInServer server = AppFlow.server();
        JsonObject card = new JsonObject();
        card.addProperty("name", "Alice");
        card.addProperty("account", "PAY-123");
        // A card stored under owner 100001 before the screen opens gives the withdrawal a payee.
        server.store.bankCards.put(100001L, card);
        CountryAgencyActivity agency = openAgency();
        agency.findViewById(R.id.tvWithdraw).performClick();
        Activity profit = AppFlow.follow(agency);
        assertEquals(MyProfitActivity.class, profit.getClass());
        assertEquals("$300", ((TextView) profit.findViewById(R.id.tv_total)).getText().toString());
        ((EditText) profit.findViewById(R.id.et_count)).setText("100");
        profit.findViewById(R.id.tv_withdraw).performClick();
        // Withdrawing 100 of the 300 shown leaves 200 in agencyIncome.
        assertTrue(AppFlow.await(() -> server.store.agencyIncome.get(100001L) == 200));
        // The profit screen closes itself once the withdrawal succeeds.
        assertTrue(AppFlow.await(profit::isFinishing));
    }
}
