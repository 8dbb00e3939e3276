/*
 * Covers private and club-team chat reached from the Messages tab. It also supplies helpers the
 * other fragment tests share: sign-in onto the main screen, recursive fragment and view search,
 * opening the chat list, the unread badge and sending a line. Incoming messages go straight into
 * MessageStore, and the recent-chats list and the bottom-bar badge show the unread count from
 * there. Opening a chat and sending a line brings that count back to 0.
 */
package com.chat.voice.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.activity.MainActivity;
import com.netease.nim.uikit.helper.RecentContactHelper;
import com.netease.nim.uikit.recent.RecentContactsFragment;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.MessageStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.server.StandInServer;

/** Private and club-group chat from the Messages tab, with unread counts on the tab and the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {

    /** Alice signed in, on the main screen, with an empty IM store. */
    public static MainActivity aliceOnMain(StandInServer server) throws Exception {
        // Clearing recent contacts first means each test starts with no leftover rows or unread
        // counts.
        RecentContactHelper.getInstance().clearMsg();
        AppFlow.signIn("alice@example.com", "alice12345");
        return (MainActivity) AppFlow.start();
    }

    /**
     * Depth-first over the fragment tree, testing each fragment before its child fragments; the
     * first match wins, and null means none.
     */
    public static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Pre-order over the view tree with the root included; the first view of the type wins, and
     * null means none.
     */
    public static <T extends View> T view(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = view(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Opens the Messages tab and returns its recent chats list. */
    public static ListView openChats(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.ll_bottom)).getChildAt(2).performClick();
        AppFlow.idle();
        // A one-element array lets the lambda store the fragment it found, because a lambda can
        // capture only effectively final locals.
        RecentContactsFragment[] recent = new RecentContactsFragment[1];
        assertTrue(AppFlow.await(() -> (recent[0] = find(main.getSupportFragmentManager().getFragments(),
                RecentContactsFragment.class)) != null && recent[0].getView() != null));
        // The recent chats list is the first ListView under the fragment's view.
        return view(recent[0].getView(), ListView.class);
    }

    /** Lets the answers to requests in flight arrive (for checks that nothing changed). */
    public static void settle() {
        // Uses the real clock, not app time: the wait ends 1500 ms after the call, and the await
        // result is ignored.
        long end = System.currentTimeMillis() + 1500;
        AppFlow.await(() -> System.currentTimeMillis() > end);
    }

    public static TextView msgBadge(MainActivity main) {
        // The badge sits inside the third bottom-bar item, the Messages tab.
        return ((ViewGroup) main.findViewById(R.id.ll_bottom)).getChildAt(2).findViewById(R.id.unread_number_tip);
    }

    public static Activity openRow(MainActivity main, ListView list, int position) {
        // The row view comes straight from the adapter, so the click works whether or not the list
        // has laid out its children; the position is also passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return AppFlow.follow(main);
    }

    public static void send(Activity chat, String text) {
        // Types into the first EditText and taps the first Button found in the chat window.
        view(chat.getWindow().getDecorView(), EditText.class).setText(text);
        view(chat.getWindow().getDecorView(), Button.class).performClick();
        AppFlow.idle();
    }

    @Test
    public void privateChatCountsUnreadAndSends() throws Exception {
        StandInServer server = AppFlow.server();
        MainActivity main = aliceOnMain(server);
        // One text from user 100002 in a P2P session leaves one unread message, so the badge shows
        // 1.
        MessageStore.getInstance().receiveText("100002", SessionTypeEnum.P2P, "100002", "Hi Alice");
        AppFlow.idle();
        assertEquals(View.VISIBLE, msgBadge(main).getVisibility());
        assertEquals("1", msgBadge(main).getText().toString());

        ListView chats = openChats(main);
        assertTrue("the club's chat (kept at the top) and Bob's", AppFlow.await(() -> chats.getAdapter().getCount() == 2));
        // The club's team row stays on top, so the private chat is at position 1.
        RecentContact row = (RecentContact) chats.getAdapter().getItem(1);
        assertEquals("100002", row.getContactId());
        assertEquals(1, row.getUnreadCount());

        Activity chat = openRow(main, chats, 1);
        assertTrue(chat instanceof P2PMessageActivity);
        send(chat, "Hello Bob");
        List<IMMessage> messages = MessageStore.getInstance().queryMessages("100002", SessionTypeEnum.P2P);
        // The store now holds the received line and the sent one, with the sent line last and from
        // 100001.
        assertEquals(2, messages.size());
        assertEquals("100001", messages.get(1).getFromAccount());
        assertEquals("Hello Bob", messages.get(1).getContent());
        assertTrue(AppFlow.texts(chat).contains("100001: Hello Bob"));
        // Opening the chat and sending clears the unread count: the badge is gone and the row
        // reads 0.
        assertEquals(View.GONE, msgBadge(main).getVisibility());
        assertEquals(0, ((RecentContact) chats.getAdapter().getItem(1)).getUnreadCount());
    }

    @Test
    public void clubMemberChatsInTheClubTeam() throws Exception {
        StandInServer server = AppFlow.server();
        MainActivity main = aliceOnMain(server);
        ListView chats = openChats(main);
        assertTrue(AppFlow.await(() -> chats.getAdapter().getCount() == 1));
        // With no private messages, the only row is the club's team session.
        RecentContact team = (RecentContact) chats.getAdapter().getItem(0);
        assertEquals("team400001", team.getContactId());
        assertEquals(SessionTypeEnum.Team, team.getSessionType());

        Activity chat = openRow(main, chats, 0);
        assertTrue(chat instanceof TeamMessageActivity);
        send(chat, "Hi singers");
        assertEquals("Hi singers", MessageStore.getInstance().queryMessages("team400001", SessionTypeEnum.Team)
                .get(0).getContent());
        // The row shows the latest message sent in the session.
        assertEquals("Hi singers", ((RecentContact) chats.getAdapter().getItem(0)).getContent());
    }
}
