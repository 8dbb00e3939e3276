/*
 * Covers room music from the menu through to playback. A content provider set up under
 * MediaStore's authority serves one song backed by a temp file, and ShadowMediaPlayer gets media
 * info for that path so playback can prepare. The test checks that music is refused off the mic,
 * then seats the user with a second participant present so the voice channel is joined. It then
 * adds the song through LocalSongActivity, plays it, and checks the mini player and the voice
 * engine's mixing path. The steps must run in this order, since each depends on the state the
 * previous one left.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.AppFlow;
import com.chat.voice.InRoom;
import com.chat.voice.R;
import com.chat.voice.link.RoomManager;
import com.chat.voice.ui.view.RoomSeatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import standin.server.StandInServer;
import standin.server.Store;

/** Music in a room — only on the mic; songs added from the device's music; a picked song plays. */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicTest {
    /**
     * Static because Robolectric constructs the provider itself with no arguments; the test
     * assigns it before setting up the provider.
     */
    static File song;

    /** The device's music library: one mp3 file. */
    public static class Songs extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores projection, selection and sort; it always returns one row with id 7, the temp
         * file's path and length, and a 200000 ms duration.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ARTIST});
            c.addRow(new Object[]{7, song.getPath(), song.length(), 200000L, "evening.mp3", "Live", "Bob"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void musicNeedsTheMicThenAddsAndPlaysADeviceSong() throws Exception {
        StandInServer server = AppFlow.server();
        song = File.createTempFile("evening", ".mp3");
        // The file holds 2048 zero bytes; playback does not read them because the shadow player is
        // given the media info directly.
        Files.write(song.toPath(), new byte[2048]);
        Robolectric.setupContentProvider(Songs.class, MediaStore.AUTHORITY);
        // Registers a 200000 ms duration and no preparation delay for this path, so the shadow
        // player can prepare it at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(song.getPath())), new ShadowMediaPlayer.MediaInfo(200000, 0));
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");

        // Off the mic the menu's music only tells the user to take a seat.
        InRoom.freshToast();
        // The toast is reset first so that the read below sees only the music menu's message.
        room.findViewById(R.id.iv_room_menu).performClick();
        InRoom.clickInDialog(R.id.iv_room_music);
        // Off the mic the menu shows the HU_APP_KEY_947 toast instead of the music list.
        assertEquals(room.getString(R.string.HU_APP_KEY_947), InRoom.toast());

        // On a seat, with Alice in the room too, Bob is in the room's voice channel.
        org.java_websocket.client.WebSocketClient alice = InRoom.join(InRoom.tokenOf("alice@example.com", "alice12345"), "200001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With permission granted, clicking the first seat puts the user on the mic.
        InRoom.views(room.getWindow().getDecorView(), RoomSeatView.class).get(0).performClick();
        assertTrue(InRoom.waitFor(() -> RoomManager.getInstance().isOnMic()));
        assertTrue(InRoom.waitFor(() -> "200001".equals(InRoom.voiceChannel())));
        Store.Room r = server.store.rooms.get("200001");
        // seatOf returning non-null confirms the server also has the user on a seat.
        assertTrue(server.store.seatOf(r, 100002) != null);

        // No songs yet: the list shows its hint; "add music" opens the device's songs.
        room.findViewById(R.id.iv_room_menu).performClick();
        InRoom.clickInDialog(R.id.iv_room_music);
        // With no songs added, the list shows its guide hint.
        assertEquals(View.VISIBLE, InRoom.dialog().findViewById(R.id.ll_guide_hint).getVisibility());
        InRoom.clickInDialog(R.id.tv_add_music);
        LocalSongActivity pick = (LocalSongActivity) InRoom.next(room, LocalSongActivity.class);
        RecyclerView songs = pick.findViewById(R.id.rv_music);
        assertTrue(InRoom.waitFor(() -> songs.getAdapter().getItemCount() == 1));
        // Send stays off until at least one song is selected.
        assertTrue(!pick.findViewById(R.id.tv_send).isEnabled());
        pick.findViewById(R.id.tv_select_all).performClick();
        pick.findViewById(R.id.tv_send).performClick();
        assertTrue(pick.isFinishing());
        // ChatViewHelper keeps the songs sent from the picker, and the room's music list reads
        // from it.
        assertEquals(1, ChatViewHelper.getLocalSongs().size());

        // The song is listed; tapping it plays it and shows the mini player.
        room.findViewById(R.id.iv_room_menu).performClick();
        InRoom.clickInDialog(R.id.iv_room_music);
        RecyclerView list = InRoom.dialog().findViewById(R.id.rv_music);
        View row = InRoom.row(list, 0);
        assertEquals("evening.mp3", ((TextView) row.findViewById(R.id.tv_song_name)).getText().toString());
        row.findViewById(R.id.flSongItem).performClick();
        // Gives playback time to start before the mini player is checked.
        InRoom.later(500);
        assertEquals(View.VISIBLE, room.findViewById(R.id.ll_music_small).getVisibility());
        assertEquals("evening.mp3", ((TextView) room.findViewById(R.id.tv_music_name)).getText().toString());
        // RoomManager records the picked song, so the mini player and the voice channel use the
        // same path.
        assertEquals(song.getPath(), RoomManager.getInstance().getSelectedSong().path);
        // The song is mixed into the voice channel, so the room hears it.
        assertTrue(InRoom.waitFor(() -> song.getPath().equals(InRoom.voiceEngine("mixingPath"))));

        // The mini player opens the player; closing it stops the music and hides the mini player.
        room.findViewById(R.id.ll_music_small).performClick();
        InRoom.later(200);
        assertEquals("evening.mp3", ((TextView) InRoom.dialog().findViewById(R.id.tv_music_name)).getText().toString());
        InRoom.clickInDialog(R.id.iv_music_close);
        // Closing the player stops the music and hides the mini player in the room.
        assertEquals(View.GONE, room.findViewById(R.id.ll_music_small).getVisibility());
        // The second socket is closed so it doesn't stay connected after the test.
        alice.closeBlocking();
    }
}
