/*
 * Tests the room settings screen, EditRoomInfoActivity, reached by entering a room as its owner,
 * opening the owner's info card and tapping its settings icon. openSettings waits until the
 * current room name is shown. Each test changes one setting and awaits the matching field of room
 * "200001" in the server store. Name and tag come back from child screens whose results are handed
 * back by hand with receiveResult. Password and entry fee come from dialogs, and cover and own
 * background from picked pictures uploaded to the store. The background test also checks that the
 * own background must be bought with coins before a picture can be picked.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.InRoom;
import com.chat.voice.R;
import com.chat.voice.RoomFlow;
import com.chat.voice.Taps;
import com.chat.voice.ui.view.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.Store;

/** From the room's info card the owner edits the room: name, password, tag, entry fee, cover and backgrounds. */
@RunWith(RobolectricTestRunner.class)
public class EditRoomTest {

    private static Activity openSettings() throws Exception {
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Alice's Lounge");
        room.findViewById(R.id.ll_roomer_info).performClick();
        // The await covers both the info dialog being created and its settings icon being shown,
        // since the card fills in after it opens.
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_room_setting).isShown()));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_room_setting).performClick();
        Activity settings = AppFlow.follow(room);
        assertEquals(EditRoomInfoActivity.class, settings.getClass());
        TextView name = settings.findViewById(R.id.tv_room_name);
        // contentEquals is used because getText returns a CharSequence, not a String.
        assertTrue(AppFlow.await(() -> "Alice's Lounge".contentEquals(name.getText())));
        return settings;
    }

    @Test
    public void aNewNameOfFiveOrMoreLettersIsSaved() throws Exception {
        StandInServer server = AppFlow.server();
        Store.Room r = server.store.rooms.get("200001");
        Activity settings = openSettings();
        settings.findViewById(R.id.ll_room_name).performClick();
        // The started intent is peeked before follow so that exactly this request can be answered
        // later with receiveResult, because the result is not delivered to settings by itself.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity editor = AppFlow.follow(settings);
        assertEquals(EditRoomNameAndNoticeActivity.class, editor.getClass());
        EditText input = editor.findViewById(R.id.et_input);
        TextView save = ((TitleView) editor.findViewById(R.id.titleView)).getRightTv();
        input.setText("Jazz");
        // A four-letter name keeps Save disabled, while the longer name enables it.
        assertFalse(save.isEnabled());
        input.setText("Alice's Jazz Club");
        assertTrue(save.isEnabled());
        save.performClick();
        assertTrue(editor.isFinishing());
        // Hands the editor's result code and intent to settings as the answer to the started
        // request, which is what makes settings save the new name.
        shadowOf(settings).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(AppFlow.await(() -> "Alice's Jazz Club".equals(r.name)));
        TextView name = settings.findViewById(R.id.tv_room_name);
        // Both the store and the label are awaited, so the saved name also reaches the screen.
        assertTrue(AppFlow.await(() -> "Alice's Jazz Club".contentEquals(name.getText())));
    }

    @Test
    public void aPasswordNeedsFourDigitsAndThenLocksTheRoom() throws Exception {
        StandInServer server = AppFlow.server();
        Store.Room r = server.store.rooms.get("200001");
        Activity settings = openSettings();
        settings.findViewById(R.id.ll_room_password).performClick();
        AppFlow.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_input);
        input.setText("12");
        // Two digits keep confirm disabled, and four enable it.
        assertFalse(dialog.findViewById(R.id.tv_confirm).isEnabled());
        input.setText("5678");
        assertTrue(dialog.findViewById(R.id.tv_confirm).isEnabled());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The room's pwd holds the digits exactly as typed.
        assertTrue(AppFlow.await(() -> "5678".equals(r.pwd)));
    }

    @Test
    public void aTagChosenOnTheTagScreenIsSaved() throws Exception {
        StandInServer server = AppFlow.server();
        Store.Room r = server.store.rooms.get("200001");
        Activity settings = openSettings();
        settings.findViewById(R.id.ll_tag).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity tags = AppFlow.follow(settings);
        assertEquals(RoomTagActivity.class, tags.getClass());
        android.view.ViewGroup flow = tags.findViewById(R.id.tag_view);
        // Three tags are shown, and the loop finds the one titled "Music" instead of relying on
        // order. If no title matched, music would stay null and the click would throw.
        assertEquals(3, flow.getChildCount());
        android.view.View music = null;
        for (int i = 0; i < flow.getChildCount(); i++) {
            TextView title = flow.getChildAt(i).findViewById(R.id.tv_title);
            if ("Music".contentEquals(title.getText())) music = flow.getChildAt(i);
        }
        music.performClick();
        // Picking a tag finishes the tag screen at once, with its choice in the result.
        assertTrue(tags.isFinishing());
        shadowOf(settings).receiveResult(started, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        // The stored label is lower case, unlike the title shown.
        assertTrue(AppFlow.await(() -> "music".equals(r.label)));
    }

    @Test
    public void anEntryFeeIsSavedAndAnEmptyOneIgnored() throws Exception {
        StandInServer server = AppFlow.server();
        Store.Room r = server.store.rooms.get("200001");
        Activity settings = openSettings();
        settings.findViewById(R.id.ll_entrance_fee).performClick();
        AppFlow.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = dialog.findViewById(R.id.et_amount);
        amount.setText("");
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppFlow.idle();
        // Confirming an empty amount keeps the dialog open and leaves price unchanged.
        assertTrue(dialog.isShowing());
        amount.setText("100");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppFlow.await(() -> r.price == 100));
        // A valid amount is saved as price 100, and only then does the dialog close.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPickedPictureBecomesTheRoomsCover() throws Exception {
        StandInServer server = AppFlow.server();
        Store.Room r = server.store.rooms.get("200001");
        Activity settings = openSettings();
        settings.findViewById(R.id.iv_room_cover).performClick();
        // pickPicture answers the picker, and the cover is awaited until it holds an upload
        // address under BASE_URL.
        AppFlow.pickPicture(settings);
        assertTrue(AppFlow.await(() -> r.cover.startsWith(Store.BASE_URL + "upload/")));
    }

    @Test
    public void aStockBackgroundIsChosenAndOwnOneUploadedOnlyOnceBought() throws Exception {
        StandInServer server = AppFlow.server();
        Store.Room r = server.store.rooms.get("200001");
        Activity settings = openSettings();
        settings.findViewById(R.id.ll_room_bg).performClick();
        Activity backgrounds = Taps.opened(settings);
        assertEquals(RoomBackgroundActivity.class, backgrounds.getClass());
        RecyclerView list = backgrounds.findViewById(R.id.rv_bg);
        // InRoom.row gives row 1's view. Tapping its picture opens a dialog, and tv_sure confirms
        // the choice.
        InRoom.row(list, 1).findViewById(R.id.iv_background).performClick();
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppFlow.await(backgrounds::isFinishing));
        // backpic now holds the address of the chosen stock background.
        assertEquals("https://www.default-app.example/res/bg2.png", r.backpic);

        // Opened again, the list marks the chosen background.
        Taps.back(settings, backgrounds);
        settings.findViewById(R.id.ll_room_bg).performClick();
        Activity again = Taps.opened(settings);
        // iv_select on row 1 marks the background now stored for the room.
        assertTrue(InRoom.row(again.findViewById(R.id.rv_bg), 1).findViewById(R.id.iv_select).isShown());

        // The background of one's own: picking a picture before buying it is refused.
        ((TitleView) again.findViewById(R.id.title_view)).getRightTv().performClick();
        Activity diy = AppFlow.follow(again);
        assertEquals(DiyRoomBgActivity.class, diy.getClass());
        // Awaiting the price "500" makes sure the screen has loaded before its picture is tapped.
        assertTrue(AppFlow.await(() -> "500".contentEquals(((TextView) diy.findViewById(R.id.tv_bg_price)).getText())));
        Taps.clearToasts();
        diy.findViewById(R.id.iv_bg).performClick();
        // The toast compared with the string resource shows the pick was refused before buying.
        // The toasts were cleared just before, so only this tap could have made it.
        assertEquals(diy.getString(R.string.HU_APP_KEY_507), Taps.toast());

        diy.findViewById(R.id.ll_bg_price).performClick();
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Buying through ll_bg_price and confirming shows an "Until " expiry once the purchase
        // succeeds.
        assertTrue(AppFlow.await(() -> ((TextView) diy.findViewById(R.id.tv_time)).getText().toString().startsWith("Until ")));
        // 4500 is the balance left after paying the 500 price shown.
        assertEquals(4500, server.store.users.get(100001L).coins);
        diy.findViewById(R.id.iv_bg).performClick();
        AppFlow.pickPicture(diy);
        assertTrue(AppFlow.await(() -> r.diyPic.startsWith(Store.BASE_URL + "upload/")));
        // The uploaded own picture becomes diyPic and the room's current backpic as well.
        assertEquals(r.diyPic, r.backpic);
    }
}
