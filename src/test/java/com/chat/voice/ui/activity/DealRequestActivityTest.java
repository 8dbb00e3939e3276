/*
 * Tests DealRequestActivity, opened from the request row of the Messages tab. request seeds
 * Store.Apply entries, and openRequests adds two for user 100001, waits for the badge to read "2"
 * and opens the list. count reads the adapter's data, and tap forces a layout so a row's button
 * can be clicked. The tests check that accept and reject each remove one row and update friends on
 * the server, and that clear-all asks before emptying. They also check that a request already gone
 * from the server keeps its row.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.fragment.MsgFragmentTest;
import com.chat.voice.ui.fragment.MsgPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.Store;

/** Friend requests are accepted, rejected and cleared from the Messages tab's requests row. */
@RunWith(RobolectricTestRunner.class)
public class DealRequestActivityTest {

    private static void request(StandInServer server, long from, long to) {
        Store.Apply a = new Store.Apply();
        // The id is built from the sender, for example "apply100003", so two requests from the
        // same sender would share an id.
        a.applyId = "apply" + from;
        a.from = from;
        a.to = to;
        a.txt = "wants to be your friend";
        server.store.applies.add(a);
    }

    /** Alice with requests from Carol and Support opens them from the Messages tab. */
    private static DealRequestActivity openRequests(StandInServer server, MainActivity[] main) throws Exception {
        request(server, 100003, 100001);
        request(server, 100000, 100001);
        // The caller's one-element array receives the MainActivity, so a test can inspect the
        // Messages tab again after this screen changes things.
        main[0] = MsgFragmentTest.aliceOnMain(server);
        MsgFragmentTest.openChats(main[0]);
        MsgPageFragment page = MsgFragmentTest.find(main[0].getSupportFragmentManager().getFragments(), MsgPageFragment.class);
        TextView badge = page.getView().findViewById(R.id.tvRequestMsg);
        // Both the count and the visibility are awaited, so the list opens with both requests
        // already known.
        assertTrue(AppFlow.await(() -> "2".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE));
        page.getView().findViewById(R.id.flMsgRequest).performClick();
        return (DealRequestActivity) AppFlow.follow(main[0]);
    }

    private static RecyclerView rows(DealRequestActivity screen) {
        return screen.findViewById(R.id.rvRequest);
    }

    /** Rows shown (the adapter also counts its empty view). */
    private static int count(DealRequestActivity screen) {
        return ((DealRequestActivity.RequestAdapter) rows(screen).getAdapter()).getData().size();
    }

    private static void tap(DealRequestActivity screen, int row, int button) {
        RecyclerView rv = rows(screen);
        AppFlow.idle();
        // Measuring and laying out at a fixed 1000 by 2000 size makes the rows bind under
        // Robolectric, where the list otherwise may have no view holders.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(button).performClick();
    }

    @Test
    public void acceptAndRejectRemoveTheRowsAndFriendTheAccepted() throws Exception {
        StandInServer server = AppFlow.server();
        MainActivity[] main = new MainActivity[1];
        DealRequestActivity screen = openRequests(server, main);
        assertEquals(2, count(screen));

        // The friend checks below show that row 0 is the request from 100003.
        tap(screen, 0, R.id.tv_agree_friend);
        assertTrue(AppFlow.await(() -> count(screen) == 1));
        // Accepting makes the friendship both ways, on the accepter and on the sender.
        assertTrue(server.store.users.get(100001L).friends.contains(100003L));
        assertTrue(server.store.users.get(100003L).friends.contains(100001L));

        // After the accepted row is gone, the remaining request from 100000 has moved up to row 0.
        tap(screen, 0, R.id.tv_refuse_friend);
        assertTrue(AppFlow.await(() -> count(screen) == 0));
        // Rejecting deletes the apply without adding a friendship.
        assertTrue(server.store.applies.isEmpty());
        assertFalse(server.store.users.get(100001L).friends.contains(100000L));
        MsgPageFragment page = MsgFragmentTest.find(main[0].getSupportFragmentManager().getFragments(), MsgPageFragment.class);
        // With no requests left, the badge on the Messages tab is hidden.
        assertEquals(View.GONE, page.getView().findViewById(R.id.tvRequestMsg).getVisibility());
    }

    @Test
    public void clearAllAsksFirstThenEmptiesTheList() throws Exception {
        StandInServer server = AppFlow.server();
        DealRequestActivity screen = openRequests(server, new MainActivity[1]);
        screen.findViewById(R.id.iv_right).performClick();
        AppFlow.idle();
        // The clear-all tap only opens a dialog, so both applies are still on the server until
        // tv_sure.
        assertEquals(2, server.store.applies.size());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppFlow.await(() -> count(screen) == 0));
        assertTrue(server.store.applies.isEmpty());
    }

    @Test
    public void aRequestGoneFromTheServerKeepsItsRow() throws Exception {
        StandInServer server = AppFlow.server();
        DealRequestActivity screen = openRequests(server, new MainActivity[1]);
        // Emptying the store after the list has loaded makes the accept call fail on the server
        // side.
        server.store.applies.clear();
        tap(screen, 0, R.id.tv_agree_friend);
        MsgFragmentTest.settle();
        // settle lets the failed call finish, and the row stays, so the screen removes a row only
        // after the server accepts.
        assertEquals(2, count(screen));
        assertFalse(server.store.users.get(100001L).friends.contains(100003L));
    }
}
