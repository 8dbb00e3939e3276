/*
 * Drives the room event screens end to end under Robolectric and checks both the views and the
 * StandInServer's Store. Each test seeds its data either through the add-event screen or by
 * posting straight to the event endpoint with a user's token. It then enters a room or the main
 * screen, opens the event centre and reads list rows. eventCentre keeps the menu path in one
 * place, and post keeps the endpoint in one place. A screen is reached with InRoom.next before its
 * views are read, and every effect on the server or the list is polled with InRoom.waitFor,
 * because loads finish later.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.InRoom;
import com.chat.voice.R;
import com.chat.voice.ui.view.wheelview.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import standin.server.StandInServer;
import standin.server.Store;

/** Room events — create one with a date and a picture, browse and book it, edit your own. */
@RunWith(RobolectricTestRunner.class)
public class RoomEventTest {

    /** Opens the event centre from the room menu. */
    private static EventCenterActivity eventCentre(VoiceRoomActivity room) {
        // The menu button opens a dialog and the event entry lives inside it, so these two clicks
        // must run in this order before InRoom.next can find the started EventCenterActivity.
        room.findViewById(R.id.iv_room_menu).performClick();
        InRoom.clickInDialog(R.id.iv_room_event);
        return (EventCenterActivity) InRoom.next(room, EventCenterActivity.class);
    }

    /**
     * Creates an event without the UI, so it already exists when the event centre loads. The token
     * decides which user owns it, and form is the URL-encoded body.
     */
    private static void post(String token, String form) throws Exception {
        InRoom.post(token, "api/veroom/makeActivity", form);
    }

    @Test
    public void createsAnEventWithADateAndAPicture() throws Exception {
        // The server handle is taken first so the Store can be read after the UI has acted.
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("alice@example.com", "alice12345", "200001");
        EventCenterActivity centre = eventCentre(room);
        centre.findViewById(R.id.iv_right).performClick();
        AddEventActivity add = (AddEventActivity) InRoom.next(centre, AddEventActivity.class);
        // The type chooser is filled after a load; clicking child 1 before both choices exist
        // would find nothing.
        assertTrue(InRoom.waitFor(() -> ((android.view.ViewGroup) add.findViewById(R.id.flType)).getChildCount() == 2));

        ((EditText) add.findViewById(R.id.etName)).setText("Sing-along");
        ((EditText) add.findViewById(R.id.etActRoomId)).setText("200001");
        ((EditText) add.findViewById(R.id.etDesc)).setText("Bring your best song");
        ((android.view.ViewGroup) add.findViewById(R.id.flType)).getChildAt(1).performClick();
        // Opens the date dialog; moving the year wheel to item 1 and confirming is what makes the
        // stored year come out as this year plus one below.
        add.findViewById(R.id.tvActTime).performClick();
        ((WheelView) InRoom.dialog().findViewById(R.id.wvYear)).setCurrentItem(1);
        InRoom.clickInDialog(R.id.tvConfirm);
        // Every field but the picture: Confirm stays off.
        assertFalse(add.findViewById(R.id.tvConfirm).isEnabled());

        // The picture is the last missing field, and Confirm turns on only after it is picked, so
        // the test waits for the button rather than clicking at once.
        add.findViewById(R.id.ivImg).performClick();
        AppFlow.pickPicture(add);
        assertTrue(InRoom.waitFor(() -> add.findViewById(R.id.tvConfirm).isEnabled()));
        add.findViewById(R.id.tvConfirm).performClick();
        // The screen finishes only once the save has gone through, so after this exactly one event
        // is expected in the Store.
        assertTrue(InRoom.waitFor(add::isFinishing));
        assertEquals(1, server.store.events.size());
        Store.Event e = server.store.events.get(0);
        assertEquals("Sing-along", e.name);
        // Clicking chooser child 1 is expected to store type 2.
        assertEquals(2, e.type);
        assertEquals("200001", e.roomid);
        // The picked picture is uploaded, and the event keeps the server's upload URL, not a local
        // path.
        assertTrue(e.img.startsWith(Store.BASE_URL + "upload/"));
        Calendar at = Calendar.getInstance();
        // e.time is in seconds, so it is multiplied by 1000 to get the milliseconds that Calendar
        // takes.
        at.setTimeInMillis(e.time * 1000);
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1, at.get(Calendar.YEAR));
    }

    @Test
    public void browsesAndBooksAnotherUsersEvent() throws Exception {
        StandInServer server = AppFlow.server();
        // Seconds since the epoch plus 7 × 86400 = 604800 seconds: one week ahead, so the event is
        // in the future.
        long inAWeek = System.currentTimeMillis() / 1000 + 7 * 86400;
        // The event is made by the other account, so the user who enters next is not its owner.
        post(InRoom.tokenOf("alice@example.com", "alice12345"), "roomid=200001&type=1&date=" + inAWeek
                + "&name=Quiz&txt=Questions&img=https://www.default-app.example/res/e.png");
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        EventCenterActivity centre = eventCentre(room);
        // The first RecyclerView in the event centre's window is the event list.
        RecyclerView list = InRoom.views(centre.getWindow().getDecorView(), RecyclerView.class).get(0);
        // The adapter is set asynchronously, so both a non-null adapter and exactly one item are
        // awaited.
        assertTrue(InRoom.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        View card = InRoom.row(list, 0);
        assertEquals("Quiz", ((TextView) card.findViewById(R.id.tvActTitle)).getText().toString());
        // A viewer who doesn't own the event gets no edit icon.
        assertEquals(View.GONE, card.findViewById(R.id.ivActEdit).getVisibility());

        card.findViewById(R.id.tvActReserve).performClick();
        // 100002 is the id of the user signed in here; booking adds that id to the event's
        // reserved set on the server.
        assertTrue(InRoom.waitFor(() -> server.store.events.get(0).reserved.contains(100002L)));
        // Row 0 is fetched again inside the poll because the list rebinds after booking, and the
        // button text changes to HU_APP_KEY_931.
        assertTrue(InRoom.waitFor(() -> centre.getString(R.string.HU_APP_KEY_931).contentEquals(
                ((TextView) InRoom.row(list, 0).findViewById(R.id.tvActReserve)).getText())));
    }

    @Test
    public void editsOwnEvent() throws Exception {
        StandInServer server = AppFlow.server();
        long inAWeek = System.currentTimeMillis() / 1000 + 7 * 86400;
        post(InRoom.tokenOf("alice@example.com", "alice12345"), "roomid=200001&type=1&date=" + inAWeek
                + "&name=Quiz&txt=Questions&img=https://www.default-app.example/res/e.png");
        // The owner enters this time, so the row shows its edit icon.
        VoiceRoomActivity room = InRoom.enter("alice@example.com", "alice12345", "200001");
        EventCenterActivity centre = eventCentre(room);
        RecyclerView list = InRoom.views(centre.getWindow().getDecorView(), RecyclerView.class).get(0);
        assertTrue(InRoom.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        InRoom.row(list, 0).findViewById(R.id.ivActEdit).performClick();
        AddEventActivity edit = (AddEventActivity) InRoom.next(centre, AddEventActivity.class);
        assertEquals("Quiz", ((EditText) edit.findViewById(R.id.etName)).getText().toString());
        // Confirm turns on only after the existing event's fields, picture included, have loaded
        // into the form.
        assertTrue(InRoom.waitFor(() -> edit.findViewById(R.id.tvConfirm).isEnabled()));
        ((EditText) edit.findViewById(R.id.etName)).setText("Big quiz");
        edit.findViewById(R.id.tvConfirm).performClick();
        assertTrue(InRoom.waitFor(edit::isFinishing));
        // Editing updates the event in place, so the count stays at one.
        assertEquals(1, server.store.events.size());
        assertEquals("Big quiz", server.store.events.get(0).name);
        // Back on the event centre the list reloads and shows the new title.
        assertTrue(InRoom.waitFor(() -> "Big quiz".contentEquals(
                ((TextView) InRoom.row(list, 0).findViewById(R.id.tvActTitle)).getText())));
    }

    @Test
    public void booksFromTheDiscoverTabAndFindsItUnderMyReserve() throws Exception {
        StandInServer server = AppFlow.server();
        long inAWeek = System.currentTimeMillis() / 1000 + 7 * 86400;
        post(InRoom.tokenOf("alice@example.com", "alice12345"), "roomid=200001&type=1&date=" + inAWeek
                + "&name=Quiz&txt=Questions&img=https://www.default-app.example/res/e.png");
        // Pending work from the post is settled before a new sign-in starts the main screen.
        InRoom.settle();
        AppFlow.signIn("bob@example.com", "bob123456");
        MainActivity main = (MainActivity) AppFlow.start();
        ((android.view.ViewGroup) main.findViewById(R.id.ll_bottom)).getChildAt(1).performClick();
        // Gives the second bottom tab time to load its feed.
        InRoom.later(300);
        // The main screen holds several lists, so the feed is picked by its ActivityAdapter type
        // rather than by position.
        RecyclerView feed = InRoom.views(main.getWindow().getDecorView(), RecyclerView.class).stream()
                .filter(r -> r.getAdapter() instanceof com.chat.voice.ui.adapter.ActivityAdapter).findFirst().get();
        // Row 0 is the header with "my reserve".
        assertTrue(InRoom.waitFor(() -> feed.getAdapter().getItemCount() == 2));
        // Row 1, because row 0 is the header.
        View card = InRoom.row(feed, 1);
        assertEquals("Quiz", ((TextView) card.findViewById(R.id.tvActTitle)).getText().toString());
        card.findViewById(R.id.tvActReserve).performClick();
        assertTrue(InRoom.waitFor(() -> server.store.events.get(0).reserved.contains(100002L)));

        // The header's "my reserve" entry opens the event centre, where the user's bookings are
        // shown.
        InRoom.row(feed, 0).findViewById(R.id.flMyReserve).performClick();
        EventCenterActivity centre = (EventCenterActivity) InRoom.next(main, EventCenterActivity.class);
        // The event centre's second RecyclerView holds the user's own bookings; the first is the
        // full list.
        RecyclerView mine = InRoom.views(centre.getWindow().getDecorView(), RecyclerView.class).get(1);
        // The booked event is the only row, and its button shows HU_APP_KEY_931 as after booking
        // in the room.
        assertTrue(InRoom.waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1));
        assertEquals(centre.getString(R.string.HU_APP_KEY_931),
                ((TextView) InRoom.row(mine, 0).findViewById(R.id.tvActReserve)).getText().toString());
    }
}
