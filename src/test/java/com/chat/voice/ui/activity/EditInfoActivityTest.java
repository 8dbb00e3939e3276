/*
 * Tests EditInfoActivity, opened from the edit icon on the Me tab. editor waits until the nickname
 * field shows the loaded name, so no test types into a field that a late load could overwrite. The
 * tests cover saving nickname and intro to both the server store and AccountManager, and refusing
 * a blank nickname. They also cover the unsaved-changes prompt on back, closing at once when
 * nothing changed, and picking a country on SelectCountryActivity, which saves only after a
 * confirmation dialog.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.ui.fragment.InfoCenterFragment;
import com.chat.voice.ui.fragment.InfoCenterFragmentTest;
import com.chat.voice.ui.fragment.MsgFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** Editing your profile and country from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class EditInfoActivityTest {

    /** The profile editor opened from the Me tab, once it shows the loaded profile. */
    private static EditInfoActivity editor(StandInServer server) throws Exception {
        MainActivity main = MsgFragmentTest.aliceOnMain(server);
        InfoCenterFragment me = InfoCenterFragmentTest.meTab(main);
        me.getView().findViewById(R.id.ivGoEdit).performClick();
        EditInfoActivity edit = (EditInfoActivity) AppFlow.follow(main);
        // Without this wait, a profile load arriving after setText would replace the test's text.
        assertTrue(AppFlow.await(() -> "Alice".equals(nickname(edit).getText().toString())));
        return edit;
    }

    private static EditText nickname(EditInfoActivity edit) {
        return edit.findViewById(R.id.et_nickname);
    }

    @Test
    public void savesNicknameAndIntro() throws Exception {
        StandInServer server = AppFlow.server();
        EditInfoActivity edit = editor(server);
        nickname(edit).setText("Alicia");
        ((EditText) edit.findViewById(R.id.et_introduce)).setText("Singing tonight");
        // The counter hint tracks nickname length against its limit: "Alicia" is 6 characters, so
        // it reads "6/20".
        assertEquals("6/20", ((TextView) edit.findViewById(R.id.tv_nickname_count)).getHint().toString());
        edit.findViewById(R.id.iv_confirm).performClick();
        // The editor finishes only after saving, so the store is read after this await.
        assertTrue(AppFlow.await(edit::isFinishing));
        assertEquals("Alicia", server.store.users.get(100001L).nickname);
        assertEquals("Singing tonight", server.store.users.get(100001L).intro);
        // The cached account is updated too, not only the server.
        assertEquals("Alicia", AccountManager.getInstance().getUserInfo().nickname);
    }

    @Test
    public void anEmptyNicknameIsRefusedAndTheEditorStays() throws Exception {
        StandInServer server = AppFlow.server();
        EditInfoActivity edit = editor(server);
        // Two spaces count as no nickname.
        nickname(edit).setText("  ");
        edit.findViewById(R.id.iv_confirm).performClick();
        // settle gives any request time to land before checking that none was made and the screen
        // stayed.
        MsgFragmentTest.settle();
        assertFalse(edit.isFinishing());
        assertEquals("Alice", server.store.users.get(100001L).nickname);
    }

    @Test
    public void backWithUnsavedChangesAsksFirstAndConfirmWithoutChangesJustCloses() throws Exception {
        StandInServer server = AppFlow.server();
        EditInfoActivity edit = editor(server);
        nickname(edit).setText("Al");
        // onKeyDown is called directly, and with an edited nickname, back opens a dialog instead
        // of finishing.
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(edit.isFinishing());
        // The dialog text is compared with the string resource rather than a literal.
        assertEquals(edit.getString(R.string.HU_APP_KEY_648),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint)).getText().toString());
        // Confirming this dialog discards the edit: the screen finishes and the server keeps the
        // old nickname.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(edit.isFinishing());
        assertEquals("Alice", server.store.users.get(100001L).nickname);

        // A fresh editor with nothing changed is checked without await, so confirm closes it at
        // once, without a server round trip.
        EditInfoActivity again = editor(AppFlow.server());
        again.findViewById(R.id.iv_confirm).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void picksACountryAfterConfirming() throws Exception {
        StandInServer server = AppFlow.server();
        EditInfoActivity edit = editor(server);
        edit.findViewById(R.id.ll_country).performClick();
        SelectCountryActivity select = (SelectCountryActivity) AppFlow.follow(edit);
        RecyclerView list = select.findViewById(R.id.rv_list);
        // At least five items are awaited so that position 2 exists beyond the header.
        assertTrue(AppFlow.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 5));
        list.scrollToPosition(2);
        list.measure(0, 0);
        // Scrolling and a fixed layout make position 2 bind so its view holder can be found.
        list.layout(0, 0, 1000, 5000);
        // Row 0 is the header of hot countries; the list is sorted: Brazil, Egypt, India, ...
        RecyclerView.ViewHolder egypt = list.findViewHolderForAdapterPosition(2);
        assertEquals("Egypt", ((TextView) egypt.itemView.findViewById(R.id.tv_area)).getText().toString());
        egypt.itemView.performClick();
        AppFlow.idle();
        // The tap alone saves nothing, and the country stays "US" until the dialog is confirmed.
        assertEquals("US", server.store.users.get(100001L).country);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppFlow.await(select::isFinishing));
        assertEquals("EG", server.store.users.get(100001L).country);
        // The chosen code lands both in the store and in AccountManager's getDiyCountry.
        assertEquals("EG", AccountManager.getInstance().getDiyCountry());
    }
}
