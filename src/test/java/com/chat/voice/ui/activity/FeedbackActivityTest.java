package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.Taps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

/** A13: feedback with photos and a video, from the settings screen's feedback row. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private static Activity feedback() throws Exception {
        Activity settings = SettingActivityTest.settings();
        settings.findViewById(R.id.ll_feedback).performClick();
        Activity feedback = AppFlow.follow(settings);
        assertEquals(FeedbackActivity.class, feedback.getClass());
        assertTrue(AppFlow.await(() -> Taps.find(feedback.getWindow().getDecorView(), "Suggestion") != null));
        return feedback;
    }

    private static Uri file(Activity a, String name, boolean picture) throws Exception {
        File file = new File(a.getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (picture) {
                Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.BLUE);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(new byte[4096]);
            }
        }
        return Uri.fromFile(file);
    }

    @Test
    public void photosAndAVideoAreUploadedAndSentWithTheText() throws Exception {
        StandInServer server = AppFlow.server();
        Activity feedback = feedback();
        RecyclerView pictures = feedback.findViewById(R.id.rv_pic);

        Taps.click(feedback, "Suggestion");
        assertTrue(AppFlow.await(() -> pictures.getChildCount() == 1));
        pictures.getChildAt(0).findViewById(R.id.iv_add_image).performClick();
        Uri first = file(feedback, "one.png", true);
        ClipData two = ClipData.newRawUri("", first);
        two.addItem(new ClipData.Item(file(feedback, "two.png", true)));
        Intent picked = new Intent().setData(first);
        picked.setClipData(two);
        Taps.answer(feedback, Activity.RESULT_OK, picked);
        assertTrue(AppFlow.await(() -> pictures.getChildCount() == 2
                && pictures.getChildAt(0).findViewById(R.id.iv_delete_image).isShown()));

        feedback.findViewById(R.id.iv_add_video).performClick();
        Taps.answer(feedback, Activity.RESULT_OK, new Intent().setData(file(feedback, "clip.mp4", false)));
        assertTrue(AppFlow.await(() -> server.store.uploads.size() == 3));

        assertFalse(feedback.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) feedback.findViewById(R.id.et_input)).setText("The room list froze");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppFlow.await(feedback::isFinishing));

        JsonObject sent = server.store.feedbacks.get(0);
        List<String> names = new ArrayList<>(server.store.uploads.keySet());
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals("The room list froze", sent.get("desc").getAsString());
        assertEquals(names.get(0) + "," + names.get(1), sent.get("photos").getAsString());
        assertEquals(Store.BASE_URL + "upload/" + names.get(2), sent.get("videos").getAsString());
    }

    @Test
    public void blankTextIsRefusedByTheServerAndTheScreenStays() throws Exception {
        StandInServer server = AppFlow.server();
        Activity feedback = feedback();

        ((EditText) feedback.findViewById(R.id.et_input)).setText("   ");
        assertTrue(feedback.findViewById(R.id.tv_submit).isEnabled());
        Taps.clearToasts();
        feedback.findViewById(R.id.tv_submit).performClick();

        assertTrue(AppFlow.await(() -> "Please describe the problem".equals(Taps.toast())));
        assertFalse(feedback.isFinishing());
        assertTrue(server.store.feedbacks.isEmpty());
    }
}
