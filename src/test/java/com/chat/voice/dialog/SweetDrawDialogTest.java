/*
 * Drives the sweet-plate draw game inside voice room 200001 as bob and checks the coins kept in
 * server.store against what the dialog shows. Each test opens the game through RoomGames and taps
 * draw buttons by their label. It then reads Games.of(server.store).sweetWon to learn the prize
 * the server paid, since the prize differs from draw to draw. rows and find walk the dialog's view
 * tree to count the list on screen, so the record, rank and pool tabs are checked by their row
 * counts.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

/** Sweet-plate wheel: draw from a pool, see the prizes, the records, the rank and the prize pool. */
@RunWith(RobolectricTestRunner.class)
public class SweetDrawDialogTest {

    @Test
    public void aDrawTakesItsPriceAndPaysThePrize() throws Exception {
        StandInServer server = AppFlow.server();
        // The assertions read bob.coins after the draw, so they rely on this being the same live
        // record the server changes.
        Store.User bob = server.store.userByEmail("bob@example.com");
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        Dialog plate = RoomGames.openGame(room, true, 2);
        // 3000 is bob's starting balance as the plate shows it; the coin sums below start from it.
        assertNotNull(RoomGames.text(plate, "3000"));
        RoomGames.text(plate, "x1").performClick();
        // A second tap while the draw is out is ignored: one price is taken, one record kept.
        RoomGames.text(plate, "x1").performClick();
        // The plate shows the balance the draw left.
        assertTrue(AppFlow.await(() -> standin.server.Games.of(server.store).sweetWon.containsKey(bob.userid)));
        // The prize is read back rather than fixed: with a prize of 120, an x1 draw costing 50
        // must leave 3000 - 50 + 120 = 3070.
        long won = standin.server.Games.of(server.store).sweetWon.get(bob.userid);
        assertEquals(3000 - 50 + won, bob.coins);
        assertTrue(AppFlow.await(() -> RoomGames.text(plate, String.valueOf(bob.coins)) != null));
        assertTrue(won >= 10 && won <= 200);
        // Lets time pass before the result dialog is taken as the next dialog opened over the
        // plate.
        RoomGames.later(4);
        Dialog result = RoomGames.nextDialog(plate);
        assertTrue(result.isShowing());
        result.dismiss();

        // One draw gives one record and bob alone gives one rank row. "<" returns to the plate
        // before the next tab, because rows counts only the list that is currently shown.
        RoomGames.text(plate, "Record").performClick();
        assertTrue(AppFlow.await(() -> rows(plate) == 1));
        RoomGames.text(plate, "<").performClick();
        RoomGames.text(plate, "Rank").performClick();
        assertTrue(AppFlow.await(() -> rows(plate) == 1));
        RoomGames.text(plate, "<").performClick();
        RoomGames.text(plate, "Pool").performClick();
        // The pool tab lists the eight prizes of the selected pool.
        assertTrue(AppFlow.await(() -> rows(plate) == 8));
    }

    @Test
    public void aDrawAboveTheCoinsIsRefusedAndTheNextIsTaken() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        Dialog plate = RoomGames.openGame(room, true, 2);
        ((android.view.View) RoomGames.text(plate, "Luxury").getParent()).performClick();
        RoomGames.text(plate, "x10").performClick();
        assertTrue(AppFlow.await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        Store.User bob = server.store.userByEmail("bob@example.com");
        // A refused draw takes nothing: the balance stays at the starting 3000.
        assertEquals(3000, bob.coins);
        // The refusal leaves the wheel free: the next draw is taken, then the pool changes.
        RoomGames.text(plate, "x1").performClick();
        assertTrue(AppFlow.await(() -> standin.server.Games.of(server.store).sweetWon.containsKey(bob.userid)));
        // In the luxury pool one draw costs 500, so a prize of 120 leaves 3000 - 500 + 120 = 2620.
        assertEquals(3000 - 500 + standin.server.Games.of(server.store).sweetWon.get(bob.userid), bob.coins);
        RoomGames.later(4);
        RoomGames.nextDialog(plate).dismiss();
        // The luxury plate shows no prize labelled 10. Switching back to the sweet pool shows it
        // again, so the plate redraws its prizes on each switch.
        assertEquals(null, RoomGames.text(plate, "10"));
        ((android.view.View) RoomGames.text(plate, "Sweet").getParent()).performClick();
        assertNotNull(RoomGames.text(plate, "10"));
    }

    /** Rows of the list the dialog shows; -1 while it shows none. */
    private static int rows(Dialog d) {
        // Only a shown RecyclerView counts, so a hidden list from an earlier tab is skipped. A
        // list without an adapter also gives -1.
        RecyclerView list = find(d.getWindow().getDecorView());
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Searches depth-first in child order and returns the first visible RecyclerView, or null when
     * there is none. isShown needs every ancestor to be visible as well.
     */
    private static RecyclerView find(android.view.View v) {
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = find(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
