/*
 * Covers the Friends page of the Messages tab, reached by opening the tab and moving its ViewPager
 * to page 1. The list is read through the FriendListAdapter data rather than through its views. A
 * tap on the single row opens the friend's profile with that friend's id. A confirmed long press
 * ends the friendship for both users on the server. Sign-in, fragment search and view search come
 * from MsgFragmentTest.
 */
package com.chat.voice.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.PersonalInfoActivity;
import com.chat.voice.ui.adapter.FriendListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The Friends page of the Messages tab lists friends, opens a friend's profile and deletes a friend. */
@RunWith(RobolectricTestRunner.class)
public class FriendListFragmentTest {

    /** The Messages tab swiped to its Friends page, once the list has loaded. */
    private static RecyclerView openFriends(MainActivity main, int rows) {
        MsgFragmentTest.openChats(main);
        MsgFragment msg = MsgFragmentTest.find(main.getSupportFragmentManager().getFragments(), MsgFragment.class);
        ((ViewPager) msg.getView().findViewById(R.id.msg_vp)).setCurrentItem(1);
        // The FriendListFragment is looked up only after the page switch, then its list is taken
        // from its view.
        FriendListFragment friends = MsgFragmentTest.find(main.getSupportFragmentManager().getFragments(), FriendListFragment.class);
        RecyclerView list = friends.getView().findViewById(R.id.recycleView);
        // Waits until the adapter holds exactly the expected number of friends; with 1, that row
        // is user 100002.
        assertTrue(AppFlow.await(() -> data(list).size() == rows));
        return list;
    }

    private static java.util.List<?> data(RecyclerView list) {
        return ((FriendListAdapter) list.getAdapter()).getData();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A measure and a layout into a fixed 1000 by 2000 box make the list create view holders;
        // without a layout pass findViewHolderForAdapterPosition can return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsFriendsAndOpensAProfile() throws Exception {
        StandInServer server = AppFlow.server();
        MainActivity main = MsgFragmentTest.aliceOnMain(server);
        RecyclerView list = openFriends(main, 1);
        assertTrue(MsgFragmentTest.view(row(list, 0).itemView, android.widget.TextView.class) != null);
        assertTrue(AppFlow.texts(main).contains("Bob"));

        row(list, 0).itemView.performClick();
        Activity profile = AppFlow.follow(main);
        assertTrue(profile instanceof PersonalInfoActivity);
        // The profile screen receives the friend's id as the USER_ID string extra.
        assertEquals("100002", profile.getIntent().getStringExtra("USER_ID"));
    }

    @Test
    public void longPressDeletesAFriendAfterConfirming() throws Exception {
        StandInServer server = AppFlow.server();
        MainActivity main = MsgFragmentTest.aliceOnMain(server);
        RecyclerView list = openFriends(main, 1);
        row(list, 0).itemView.performLongClick();
        AppFlow.idle();
        // Until the confirm button is tapped, the friendship still stands on the server.
        assertTrue(server.store.users.get(100001L).friends.contains(100002L));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppFlow.await(() -> data(list).isEmpty()));
        assertFalse(server.store.users.get(100001L).friends.contains(100002L));
        // Deletion is checked from both sides: neither user lists the other afterwards.
        assertFalse(server.store.users.get(100002L).friends.contains(100001L));
    }
}
