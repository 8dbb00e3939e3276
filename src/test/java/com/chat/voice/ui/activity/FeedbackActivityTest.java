/*
 * Covers the feedback screen reached from settings. A type chip must be chosen before the picture
 * grid appears. Photos and a video are picked through activity results answered with Taps.answer,
 * and submitting uploads them and posts the form. Media files are written into the activity's
 * files directory by the file helper, so no real gallery is involved. The Videos provider answers
 * MediaStore queries so the in-app video list's duration and size filters can be checked.
 * Assertions read the store's feedbacks and uploads, relying on upload order: photos first, video
 * last.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.widget.TextView;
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
import org.robolectric.shadows.ShadowContentResolver;

import cn.droidlover.xdroidmvp.router.Router;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

/** Feedback with photos and a video, from the settings screen's feedback row. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private static Activity feedback() throws Exception {
        Activity settings = SettingActivityTest.settings();
        settings.findViewById(R.id.ll_feedback).performClick();
        Activity feedback = AppFlow.follow(settings);
        assertEquals(FeedbackActivity.class, feedback.getClass());
        // Waits until the type options have loaded before any test taps one.
        assertTrue(AppFlow.await(() -> Taps.find(feedback.getWindow().getDecorView(), "Suggestion") != null));
        return feedback;
    }

    private static Uri file(Activity a, String name, boolean picture) throws Exception {
        File file = new File(a.getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // A picture is a real 32x32 blue PNG that can be decoded; any other file is 4096 zero
            // bytes, enough to upload.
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

        // Choosing a type fills the grid with a single add tile.
        Taps.click(feedback, "Suggestion");
        assertTrue(AppFlow.await(() -> pictures.getChildCount() == 1));
        pictures.getChildAt(0).findViewById(R.id.iv_add_image).performClick();
        Uri first = file(feedback, "one.png", true);
        // Builds a multi-select result: the first file as data, plus a ClipData holding both
        // files.
        ClipData two = ClipData.newRawUri("", first);
        two.addItem(new ClipData.Item(file(feedback, "two.png", true)));
        Intent picked = new Intent().setData(first);
        picked.setClipData(two);
        Taps.answer(feedback, Activity.RESULT_OK, picked);
        // After two pictures, the grid has two children and the first shows a delete icon, so it
        // holds a picture rather than the add tile.
        assertTrue(AppFlow.await(() -> pictures.getChildCount() == 2
                && pictures.getChildAt(0).findViewById(R.id.iv_delete_image).isShown()));

        feedback.findViewById(R.id.iv_add_video).performClick();
        Taps.answer(feedback, Activity.RESULT_OK, new Intent().setData(file(feedback, "clip.mp4", false)));
        // The chosen video is confirmed through the activity's videoPath field.
        assertTrue(AppFlow.await(() -> Taps.field(feedback, "videoPath") != null));

        // Submit stays off while the text is empty, even with media attached.
        assertFalse(feedback.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) feedback.findViewById(R.id.et_input)).setText("The room list froze");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppFlow.await(feedback::isFinishing));

        JsonObject sent = server.store.feedbacks.get(0);
        List<String> names = new ArrayList<>(server.store.uploads.keySet());
        // Type 2 is the value sent after tapping the Suggestion chip.
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals("The room list froze", sent.get("desc").getAsString());
        // Photos are sent as bare upload names joined by a comma in upload order, while the video
        // is sent as a full URL under BASE_URL's upload path. Both checks depend on uploads' key
        // order.
        assertEquals(names.get(0) + "," + names.get(1), sent.get("photos").getAsString());
        assertEquals(Store.BASE_URL + "upload/" + names.get(2), sent.get("videos").getAsString());
    }

    @Test
    public void blankTextIsRefusedByTheServerAndTheScreenStays() throws Exception {
        StandInServer server = AppFlow.server();
        Activity feedback = feedback();

        ((EditText) feedback.findViewById(R.id.et_input)).setText("   ");
        // Whitespace alone enables submit, so the refusal below comes from the server.
        assertTrue(feedback.findViewById(R.id.tv_submit).isEnabled());
        Taps.clearToasts();
        feedback.findViewById(R.id.tv_submit).performClick();

        assertTrue(AppFlow.await(() -> "Please describe the problem".equals(Taps.toast())));
        assertFalse(feedback.isFinishing());
        assertTrue(server.store.feedbacks.isEmpty());
    }

    /** The device's video library, as MediaStore answers it: id, file, duration (ms) and size (bytes). */
    public static class Videos extends ContentProvider {
        /**
         * Rows returned by every query; a test sets them before registering the provider. The
         * field is static so the provider instance sees them. It defaults to no rows.
         */
        static Object[][] rows = new Object[0][];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query gets the same four columns, whatever the projection, selection or sort,
            // so any filtering by duration or size happens in the app.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE});
            for (Object[] row : rows) c.addRow(row);
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theInAppVideoListOffersVideosOf5To60SecondsUpTo30MbAndUploadsTheChosenOne() throws Exception {
        StandInServer server = AppFlow.server();
        Activity feedback = feedback();
        // Only row 1 points at a real file.
        String ok = new File(file(feedback, "ok.mp4", false).getPath()).getPath();
        // Row 2 runs 4 s, row 3 runs 61 s, and row 4 is 31 × 1024 × 1024 bytes, just over 30 MB.
        // So only row 1, at 30 s and 4096 bytes, passes the filters.
        Videos.rows = new Object[][]{
                {1, ok, 30_000L, 4096L},
                {2, "/sdcard/short.mp4", 4_000L, 4096L},
                {3, "/sdcard/long.mp4", 61_000L, 4096L},
                {4, "/sdcard/big.mp4", 30_000L, 31L * 1024 * 1024}};
        // Registering under MediaStore.AUTHORITY sends the app's MediaStore queries to Videos.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Videos());

        // Without the system photo picker (older devices) the add-video tile opens the app's own video list for
        // request 10010; SDK 35 always has the system picker, so the test opens it the same way.
        Router.newIntent(feedback).requestCode(FeedbackActivity.REQUEST_CODE).to(VideoSelectActivity.class).launch();
        Activity videos = Taps.opened(feedback);
        assertEquals(VideoSelectActivity.class, videos.getClass());
        RecyclerView grid = videos.findViewById(R.id.recycle_view);
        assertTrue(AppFlow.await(() -> grid.getChildCount() == 1));
        // 30_000 ms is shown as hours, minutes and seconds.
        assertEquals("00:00:30", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_duration)).getText().toString());

        grid.getChildAt(0).performClick();
        // Tapping a video finishes the list, and Taps.back delivers its result to the feedback
        // screen.
        assertTrue(videos.isFinishing());
        Taps.back(feedback, videos);

        assertTrue(AppFlow.await(() -> Taps.field(feedback, "videoPath") != null));
        Taps.click(feedback, "Bug");
        ((EditText) feedback.findViewById(R.id.et_input)).setText("Sound stops");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppFlow.await(feedback::isFinishing));
        // There are no photos in this test, so the only upload is the video.
        assertEquals(Store.BASE_URL + "upload/" + server.store.uploads.keySet().iterator().next(),
                server.store.feedbacks.get(0).get("videos").getAsString());
    }
}
