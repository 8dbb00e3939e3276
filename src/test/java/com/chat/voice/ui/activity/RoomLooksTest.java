package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.InRoom;
import com.chat.voice.R;
import com.chat.voice.RoomFlow;
import com.chat.voice.Taps;
import com.chat.voice.ui.view.TitleView;
import com.lzy.imagepicker.ui.ImageCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.server.StandInServer;
import standin.server.Store;

/** B9: the owner changes the room's cover, picks a stock background, and buys and uploads a background of their own. */
@RunWith(RobolectricTestRunner.class)
public class RoomLooksTest {

    /** From the owner's room, the info card's settings: the room settings screen. */
    private static Activity settings() throws Exception {
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Alice's Lounge");
        room.findViewById(R.id.ll_roomer_info).performClick();
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_room_setting).isShown()));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_room_setting).performClick();
        Activity settings = AppFlow.follow(room);
        assertEquals(EditRoomInfoActivity.class, settings.getClass());
        assertTrue(AppFlow.await(() -> "Alice's Lounge".contentEquals(((TextView) settings.findViewById(R.id.tv_room_name)).getText())));
        return settings;
    }

    /** Answers the photo picker the screen opened with a new picture, and crops it as the user does. */
    private static void pickPicture(Activity screen) throws Exception {
        File png = File.createTempFile("room", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        ImageCropActivity cropper = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).setup().get();
        for (TextView t : InRoom.views(cropper.getWindow().getDecorView(), TextView.class)) {
            if ("Done".contentEquals(t.getText())) t.performClick();
        }
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void aPickedPictureBecomesTheRoomsCover() throws Exception {
        StandInServer server = AppFlow.server();
        Store.Room r = server.store.rooms.get("200001");
        Activity settings = settings();
        settings.findViewById(R.id.iv_room_cover).performClick();
        pickPicture(settings);
        assertTrue(AppFlow.await(() -> r.cover.startsWith(Store.BASE_URL + "upload/")));
    }

    @Test
    public void aStockBackgroundIsChosenAndOwnOneUploadedOnlyOnceBought() throws Exception {
        StandInServer server = AppFlow.server();
        Store.Room r = server.store.rooms.get("200001");
        Activity settings = settings();
        settings.findViewById(R.id.ll_room_bg).performClick();
        Activity backgrounds = Taps.opened(settings);
        assertEquals(RoomBackgroundActivity.class, backgrounds.getClass());
        RecyclerView list = backgrounds.findViewById(R.id.rv_bg);
        InRoom.row(list, 1).findViewById(R.id.iv_background).performClick();
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppFlow.await(backgrounds::isFinishing));
        assertEquals("https://www.default-app.example/res/bg2.png", r.backpic);

        // Opened again, the list marks the chosen background.
        Taps.back(settings, backgrounds);
        settings.findViewById(R.id.ll_room_bg).performClick();
        Activity again = Taps.opened(settings);
        assertTrue(InRoom.row(again.findViewById(R.id.rv_bg), 1).findViewById(R.id.iv_select).isShown());

        // The background of one's own: picking a picture before buying it is refused.
        ((TitleView) again.findViewById(R.id.title_view)).getRightTv().performClick();
        Activity diy = AppFlow.follow(again);
        assertEquals(DiyRoomBgActivity.class, diy.getClass());
        assertTrue(AppFlow.await(() -> "500".contentEquals(((TextView) diy.findViewById(R.id.tv_bg_price)).getText())));
        Taps.clearToasts();
        diy.findViewById(R.id.iv_bg).performClick();
        assertEquals(diy.getString(R.string.HU_APP_KEY_507), Taps.toast());

        diy.findViewById(R.id.ll_bg_price).performClick();
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppFlow.await(() -> ((TextView) diy.findViewById(R.id.tv_time)).getText().toString().startsWith("Until ")));
        assertEquals(4500, server.store.users.get(100001L).coins);
        diy.findViewById(R.id.iv_bg).performClick();
        pickPicture(diy);
        assertTrue(AppFlow.await(() -> r.diyPic.startsWith(Store.BASE_URL + "upload/")));
        assertEquals(r.diyPic, r.backpic);
    }
}
