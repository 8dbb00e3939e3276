/*
 * Tests room search on the party tab. openSearch signs in, taps the search icon and returns the
 * SearchActivity. search fills the box and fires the IME search action, which is how a query is
 * submitted. One test finds room 200002 by id and enters it from the result card. The other checks
 * that an unknown id gives a toast with no card, and that a blank query gives no toast at all.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.RoomFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The party tab's search finds a room by its id; an id with no room says so. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static Activity openSearch() throws Exception {
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        main.findViewById(R.id.iv_search_room).performClick();
        Activity search = AppFlow.follow(main);
        assertEquals(SearchActivity.class, search.getClass());
        return search;
    }

    private static void search(Activity search, String text) {
        EditText box = search.findViewById(R.id.et_search);
        box.setText(text);
        // The query is submitted by the editor's search action, the same way the keyboard key
        // sends it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aRoomIdShowsItsCardWhichEntersTheRoom() throws Exception {
        StandInServer server = AppFlow.server();
        Activity search = openSearch();
        // The id is padded with spaces, and the card must still appear, so the query has to work
        // with surrounding blanks.
        search(search, " 200002 ");
        View card = search.findViewById(R.id.ll_room);
        assertTrue(AppFlow.await(card::isShown));
        assertEquals("Bob's Music Room", ((TextView) search.findViewById(R.id.tv_room_name)).getText().toString());
        assertEquals("Songs all night", ((TextView) search.findViewById(R.id.tv_room_desc)).getText().toString());

        card.performClick();
        Activity room = RoomFlow.settle(search);
        assertEquals(VoiceRoomActivity.class, room.getClass());
        // Entering is confirmed on the server: user 100001 is listed among the room's online
        // members.
        assertTrue(AppFlow.await(() -> server.store.rooms.get("200002").online.contains(100001L)));
    }

    @Test
    public void anIdWithNoRoomSaysSoAndAnEmptyBoxSearchesNothing() throws Exception {
        AppFlow.server();
        Activity search = openSearch();
        search(search, "999999");
        assertTrue(AppFlow.await(() -> "Room not found".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(!search.findViewById(R.id.ll_room).isShown());

        // Clear the toast record so the null check below only reflects the blank query.
        ShadowToast.reset();
        search(search, "   ");
        // Let pending work run, so that any toast from the blank search would already be recorded.
        AppFlow.idle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertTrue(!search.findViewById(R.id.ll_room).isShown());
    }
}
