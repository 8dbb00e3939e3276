/*
 * Runs the first-run profile screen from start to finish under Robolectric. completeInfo signs in
 * and checks that app start lands on CompleteInfoActivity. picture writes a PNG that serves as the
 * photo-picker reply. Each test then taps through the screen and checks both the server store and
 * AccountManager. The first test chooses a gender, picks and crops an avatar, waits for the
 * upload, types a nickname and confirms. The second checks that back is swallowed and that a
 * whitespace-only nickname is refused without saving anything.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.EditText;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.Taps;
import com.chat.voice.account.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import standin.server.StandInServer;
import standin.server.Store;

/** The first-run profile a signed-in user without a gender is sent to. */
@RunWith(RobolectricTestRunner.class)
public class CompleteInfoActivityTest {

    private static Activity completeInfo() throws Exception {
        AppFlow.signIn("carol@example.com", "carol12345");
        Activity screen = AppFlow.start();
        // Fails at once if start-up routing sends the signed-in account elsewhere, since every
        // test below assumes this screen.
        assertEquals(CompleteInfoActivity.class, screen.getClass());
        return screen;
    }

    /** A picture in the app's files, as the system photo picker hands one back. */
    private static Uri picture(Activity a) throws Exception {
        // A solid 64 by 64 bitmap is enough for the pick, crop and upload steps, and its content
        // is never checked.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(a.getFilesDir(), "face.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file Uri is returned because the screen reads the picture from the result intent's
        // data, as it would with a real picker.
        return Uri.fromFile(file);
    }

    @Test
    public void genderNicknameAndAvatarAreSavedAndTheMainScreenOpens() throws Exception {
        StandInServer server = AppFlow.server();
        Activity info = completeInfo();
        // Confirm starts disabled, and the second test shows that nickname text alone, even
        // blanks, enables it.
        assertFalse(info.findViewById(R.id.ivConfirm).isEnabled());

        info.findViewById(R.id.llFemale).performClick();
        info.findViewById(R.id.ivInfoHead).performClick();
        // Answers the intent that the avatar tap started with RESULT_OK and the picture's Uri, and
        // returns that intent so its action can be checked.
        Intent pick = Taps.answer(info, Activity.RESULT_OK, new Intent().setData(picture(info)));
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        // The pick opens a crop screen, and Done plus the back hand-off must both happen before
        // any upload starts.
        Activity crop = Taps.opened(info);
        Taps.click(crop, "Done");
        Taps.back(info, crop);
        // Both the store's single upload and the screen's avatar value are awaited, so confirm
        // sends the uploaded address rather than an empty one.
        assertTrue(AppFlow.await(() -> server.store.uploads.size() == 1));
        assertTrue(AppFlow.await(() -> String.valueOf(Taps.field(info, "avatar")).contains("/upload/")));

        ((EditText) info.findViewById(R.id.etNickname)).setText("Carol");
        info.findViewById(R.id.ivConfirm).performClick();
        Activity main = AppFlow.follow(info);

        assertEquals(MainActivity.class, main.getClass());
        // 100003 is the store id of the account signed in by completeInfo.
        Store.User carol = server.store.users.get(100003L);
        assertEquals(2, carol.gender);
        assertEquals("Carol", carol.nickname);
        String upload = server.store.uploads.keySet().iterator().next();
        // The saved avatar is BASE_URL plus "upload/" plus the key of the only upload.
        assertEquals(Store.BASE_URL + "upload/" + upload, carol.avatar);
        // The cached user info must match the server after confirm, for gender and avatar alike.
        assertEquals(2, AccountManager.getInstance().getUserInfo().gender);
        assertEquals(carol.avatar, AccountManager.getInstance().getUserInfo().avatar);
    }

    @Test
    public void aBlankNicknameIsRefusedAndBackDoesNotLeave() throws Exception {
        StandInServer server = AppFlow.server();
        Activity info = completeInfo();

        // A full down and up back press is sent, and the screen must stay, so the profile cannot
        // be skipped.
        info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(info.isFinishing());

        ((EditText) info.findViewById(R.id.etNickname)).setText("   ");
        // Three spaces enable the button, so the refusal has to come from the click handler.
        assertTrue(info.findViewById(R.id.ivConfirm).isEnabled());
        // Earlier toasts are cleared so the awaited text can only come from this click.
        Taps.clearToasts();
        info.findViewById(R.id.ivConfirm).performClick();

        assertTrue(AppFlow.await(() -> "Please enter a nickname".equals(Taps.toast())));
        // follow returning the same activity means no new screen was started.
        assertEquals(info, AppFlow.follow(info));
        // Gender still reads 0 in the store, so nothing was saved.
        assertEquals(0, server.store.users.get(100003L).gender);
    }
}
