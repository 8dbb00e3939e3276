/*
 * Exposes package-private RoomGames steps to game tests in other packages, entering Alice's room
 * as Bob.
 */
package com.chat.voice.dialog;

import android.app.Dialog;

import com.chat.voice.AppFlow;
import com.chat.voice.ui.activity.FruitSlotActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;

/** RoomGames' steps for the game screens outside this package. */
public final class RoomGamesAccess {
    private RoomGamesAccess() {
    }

    /** Bob in Alice's room taps the fruit slot in the room menu's hot games. */
    public static FruitSlotActivity openFruitSlot() throws Exception {
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        RoomGames.tapGame(room, false, 1);
        // The fruit slot is index 1 of the hot games row. follow returns the activity that the
        // room started, and the cast fails if the tap opened anything else.
        return (FruitSlotActivity) AppFlow.follow(room);
    }

    public static Dialog shown(int id) {
        return RoomGames.shown(id);
    }
}
