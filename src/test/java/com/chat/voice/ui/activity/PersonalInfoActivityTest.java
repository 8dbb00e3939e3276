/*
 * Reaches a user's profile through the Messages tab's search, then exercises its actions against
 * the test server. These cover a friend request, blocking, a three-reason report, opening a P2P
 * chat, the photo pager, unfriending, and the refusal to message a stranger. The shared helper
 * performs the navigation and waits for the profile to load. openMenu reveals the more-actions
 * panel, which block, report and friend toggling all need first.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.fragment.MsgFragmentTest;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** A user's profile, found by ID from the Messages tab: add friend, message, block, report, photos. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    /** Alice searches the user's ID from the Messages tab and lands on the profile once it has loaded. */
    static PersonalInfoActivity profileOf(StandInServer server, String id, String nickname) throws Exception {
        // Uses the same signed-in main screen as the Messages tab tests. The IME search action
        // stands in for pressing search on the keyboard, which opens the profile. The wait
        // requires the ID label to end with the ID and the nickname to match exactly, so an empty
        // nickname expects an unnamed user.
        MainActivity main = MsgFragmentTest.aliceOnMain(server);
        MsgFragmentTest.openChats(main);
        main.findViewById(R.id.iv_msg_search).performClick();
        SearchActivity search = (SearchActivity) AppFlow.follow(main);
        EditText box = search.findViewById(R.id.et_search);
        box.setText(id);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        PersonalInfoActivity profile = (PersonalInfoActivity) AppFlow.follow(search);
        assertEquals(id, profile.getIntent().getStringExtra("USER_ID"));
        assertTrue(AppFlow.await(() -> ((TextView) profile.findViewById(R.id.tvId)).getText().toString().endsWith(id)
                && nickname.equals(((TextView) profile.findViewById(R.id.tvNickname)).getText().toString())));
        return profile;
    }

    /**
     * The title bar's right icon toggles the action panel, so the block, report and friend rows
     * exist and can be clicked only after this.
     */
    private static void openMenu(PersonalInfoActivity profile) {
        profile.findViewById(R.id.titleView).findViewById(R.id.iv_right).performClick();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.flMoreAction).getVisibility());
    }

    @Test
    public void addFriendThenBlockAndReportAStranger() throws Exception {
        StandInServer server = AppFlow.server();
        PersonalInfoActivity profile = profileOf(server, "100003", "");

        View add = profile.findViewById(R.id.ivAddFriend);
        add.performClick();
        PersonalInfoActivity p = profile;
        assertTrue(AppFlow.await(() -> !p.findViewById(R.id.ivAddFriend).isEnabled()));
        // Exactly one friend request is stored, and it is addressed to 100003.
        assertEquals(1, server.store.applies.size());
        assertEquals(100003L, server.store.applies.get(0).to);

        openMenu(profile);
        profile.findViewById(R.id.tvBlock).performClick();
        // The block row's label switches to another string once blocking succeeds, and the
        // server's blacklist for 100001 then holds 100003.
        assertTrue(AppFlow.await(() -> p.getString(R.string.HU_APP_KEY_54).equals(((TextView) p.findViewById(R.id.tvBlock)).getText().toString())));
        assertTrue(server.store.users.get(100001L).blacklist.contains(100003L));

        openMenu(profile);
        profile.findViewById(R.id.tvReport).performClick();
        // The newcomer guide the start opened is a dialog too: this waits for the report's.
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_report_content) != null));
        Dialog report = ShadowDialog.getLatestDialog();
        ViewGroup reasons = report.findViewById(R.id.ll_report_content);
        // The report dialog offers three reasons. Tapping the one at index 1 dismisses the dialog
        // and files a report with type 2 against target "100003".
        assertEquals(3, reasons.getChildCount());
        reasons.getChildAt(1).performClick();
        assertTrue(AppFlow.await(() -> !report.isShowing()));
        JsonObject filed = server.store.reports.get(0);
        assertEquals(2, filed.get("from").getAsInt());
        assertEquals(2, filed.get("type").getAsInt());
        assertEquals("100003", filed.get("target").getAsString());
    }

    @Test
    public void aFriendIsMessagedAndDeletedAndThePhotoOpensBig() throws Exception {
        StandInServer server = AppFlow.server();
        // The photos are added before the profile loads so the pager has two pages.
        server.store.users.get(100002L).photos.add("https://www.default-app.example/res/bob1.png");
        server.store.users.get(100002L).photos.add("https://www.default-app.example/res/bob2.png");
        PersonalInfoActivity profile = profileOf(server, "100002", "Bob");
        profile.findViewById(R.id.ivMsg).performClick();
        Activity chat = AppFlow.follow(profile);
        assertTrue(chat instanceof P2PMessageActivity);
        assertEquals("100002", chat.getIntent().getStringExtra(NimUIKit.EXTRA_ACCOUNT));

        ViewPager photos = profile.findViewById(R.id.photoVp);
        // The pager is measured and laid out so that it attaches its first page and getChildAt(0)
        // has a view to click.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 1000);
        photos.getChildAt(0).findViewById(R.id.iv_image).performClick();
        Activity big = AppFlow.follow(profile);
        assertTrue(big instanceof BigImagesActivity);
        // Both photos are handed to the viewer, which opens on the first, so the counter reads
        // "1/2".
        assertEquals(2, ((ViewPager) big.findViewById(R.id.vp_imgs)).getAdapter().getCount());
        assertEquals("1/2", ((TextView) big.findViewById(R.id.tv_position)).getText().toString());

        openMenu(profile);
        // For a friend the menu row shows one label and, once tapped, the other. The server's
        // friend list for 100001 then no longer holds 100002.
        assertEquals(profile.getString(R.string.HU_APP_KEY_28), ((TextView) profile.findViewById(R.id.tvFriend)).getText().toString());
        profile.findViewById(R.id.tvFriend).performClick();
        assertTrue(AppFlow.await(() -> profile.getString(R.string.HU_APP_KEY_67).equals(((TextView) profile.findViewById(R.id.tvFriend)).getText().toString())));
        assertFalse(server.store.users.get(100001L).friends.contains(100002L));
    }

    @Test
    public void aStrangerCannotBeMessaged() throws Exception {
        StandInServer server = AppFlow.server();
        PersonalInfoActivity profile = profileOf(server, "100003", "");
        profile.findViewById(R.id.ivMsg).performClick();
        // The idle lets the tap's work finish. The stranger produces a toast, and no activity is
        // queued for starting.
        AppFlow.idle();
        assertEquals(profile.getString(R.string.HU_APP_KEY_708), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
