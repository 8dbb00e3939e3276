/*
 * Checks that each switch in the room-effect dialog sends only its own key, with its new state, to
 * the server. The test opens the dialog from the room menu as Bob and taps the switches. It reads
 * the state from the icon each switch shows and from Bob's switches map in the store.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;

import com.chat.voice.AppFlow;
import com.chat.voice.InRoom;
import com.chat.voice.R;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.Store;

/** The room effect switches; the switch flipped is the one sent, with its new state. */
@RunWith(RobolectricTestRunner.class)
public class RoomEffectDialogTest {

    /**
     * Tells which drawable an ImageView shows from the resource id that Robolectric's shadow
     * recorded. The switch state is visible only as icon_switch_on or icon_switch_off.
     */
    private static int shown(Dialog d, int id) {
        return shadowOf(((ImageView) d.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void flippingASwitchSendsItsNewStateAndOnlyIt() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        Store.User bob = server.store.users.get(100002L);

        room.findViewById(R.id.iv_room_menu).performClick();
        InRoom.clickInDialog(R.id.ivRoomBroadcast);
        Dialog effects = InRoom.dialog();
        // The dialog loads the switch states after it opens, and the car switch starts on.
        assertTrue(InRoom.waitFor(() -> shown(effects, R.id.ivSwitchCar) == R.drawable.icon_switch_on));

        effects.findViewById(R.id.ivSwitchCar).performClick();
        assertTrue(InRoom.waitFor(() -> shown(effects, R.id.ivSwitchCar) == R.drawable.icon_switch_off));
        // Turning the car switch off stores 1 under enterRoom. The gift keys are still absent,
        // which shows that only the flipped switch was sent.
        assertEquals(Integer.valueOf(1), bob.switches.get("enterRoom"));
        assertFalse(bob.switches.containsKey("giftEffect"));
        assertFalse(bob.switches.containsKey("giftBanner"));
        assertEquals(R.drawable.icon_switch_on, shown(effects, R.id.ivSwitchGift));

        effects.findViewById(R.id.ivSwitchBanner).performClick();
        // Turning the banner off stores 1 under giftBanner.
        assertTrue(InRoom.waitFor(() -> Integer.valueOf(1).equals(bob.switches.get("giftBanner"))));
        effects.findViewById(R.id.ivSwitchCar).performClick();
        assertTrue(InRoom.waitFor(() -> shown(effects, R.id.ivSwitchCar) == R.drawable.icon_switch_on));
        // Turning the car switch back on stores 0, and the banner stays off, so sending one switch
        // does not reset another.
        assertEquals(Integer.valueOf(0), bob.switches.get("enterRoom"));
        assertTrue(InRoom.waitFor(() -> shown(effects, R.id.ivSwitchBanner) == R.drawable.icon_switch_off));
    }
}
