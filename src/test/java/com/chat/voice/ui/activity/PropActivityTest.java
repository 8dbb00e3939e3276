/*
 * Opens the shop from the Me tab and checks buying and sending the first listed prop against the
 * test server. openShop navigates there as the seeded user 100001. firstPage returns the first
 * fragment's view once its list has rows, so the buy and send buttons it finds belong to the first
 * row. Each test then reads coins and bag counts, keyed by prop id 11, from the server's store.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Buy props in the shop (Me tab, Shop row) and send one to a friend. */
@RunWith(RobolectricTestRunner.class)
public class PropActivityTest {

    /** Alice opens the Shop row of the Me tab. */
    static PropActivity openShop() throws Exception {
        // Index 3 of the bottom bar is the Me tab, whose "Shop" row is clicked once it has
        // rendered.
        AppFlow.signIn("alice@example.com", "alice12345");
        MainActivity main = (MainActivity) AppFlow.start();
        ((ViewGroup) main.findViewById(R.id.ll_bottom)).getChildAt(3).performClick();
        AppFlow.await(() -> AppFlow.find(main.getWindow().getDecorView(), "Shop") != null);
        Activity shop = AppFlow.click(main, "Shop");
        assertEquals(PropActivity.class, shop.getClass());
        return (PropActivity) shop;
    }

    /** The view of the first page (fragment) of a paged screen, once its list has rows. */
    static View firstPage(FragmentActivity screen, int listId) {
        // Takes the first fragment from the fragment manager and waits until its RecyclerView has
        // child rows, so the buttons found inside belong to a bound row.
        Fragment first = screen.getSupportFragmentManager().getFragments().get(0);
        View page = first.getView();
        assertTrue(AppFlow.await(() -> ((RecyclerView) page.findViewById(listId)).getChildCount() > 0));
        return page;
    }

    @Test
    public void buyingAPropTakesCoinsAndFillsTheBag() throws Exception {
        StandInServer server = AppFlow.server();
        View page = firstPage(openShop(), R.id.prop_rv);
        page.findViewById(R.id.tv_buy).performClick();
        // After buying, the bag holds one prop 11 and the buyer's coins stand at 4700.
        assertTrue(AppFlow.await(() -> server.store.users.get(100001L).bag.getOrDefault(11, 0) == 1));
        assertEquals(4700, server.store.users.get(100001L).coins);
    }

    @Test
    public void aPropIsSentToAFriend() throws Exception {
        StandInServer server = AppFlow.server();
        PropActivity shop = openShop();
        firstPage(shop, R.id.prop_rv).findViewById(R.id.tv_send).performClick();
        Activity friends = AppFlow.follow(shop);
        assertEquals(RoomShareFriendActivity.class, friends.getClass());
        RecyclerView list = friends.findViewById(R.id.friend_rv);
        assertTrue(AppFlow.await(() -> list.getChildCount() > 0));
        list.getChildAt(0).performClick();
        // The confirmation dialog must be accepted before the prop is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The friend receives one prop 11. The sender's coins fall to the same 4700 a purchase
        // leaves, and the sender's bag stays empty.
        assertTrue(AppFlow.await(() -> server.store.users.get(100002L).bag.getOrDefault(11, 0) == 1));
        assertEquals(4700, server.store.users.get(100001L).coins);
        assertEquals(0, (int) server.store.users.get(100001L).bag.getOrDefault(11, 0));
    }

    @Test
    public void notEnoughCoinsBuysNothing() throws Exception {
        StandInServer server = AppFlow.server();
        // The balance is lowered before the shop opens, so the screen loads the 100-coin figure.
        server.store.users.get(100001L).coins = 100;
        View page = firstPage(openShop(), R.id.prop_rv);
        page.findViewById(R.id.tv_buy).performClick();
        assertTrue(AppFlow.await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal both the 100 coins and the empty bag are unchanged.
        assertEquals(100, server.store.users.get(100001L).coins);
        assertEquals(0, (int) server.store.users.get(100001L).bag.getOrDefault(11, 0));
    }
}
