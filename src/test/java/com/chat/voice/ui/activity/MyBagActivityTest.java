/*
 * Puts prop 11 into Alice's bag in the store, goes from the prop shop to MyBagActivity and taps
 * the prop's row twice. The first tap must set the store's prop11 switch to 1 and mark the row in
 * use. The second must set it back to 0, so the row acts as a toggle.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Equip and take off a prop from the bag (shop, My bag). */
@RunWith(RobolectricTestRunner.class)
public class MyBagActivityTest {

    @Test
    public void aPropIsEquippedAndTakenOff() throws Exception {
        StandInServer server = AppFlow.server();
        // One of item 11 in the bag gives the list exactly one row.
        server.store.users.get(100001L).bag.put(11, 1);
        PropActivity shop = PropActivityTest.openShop();
        shop.findViewById(R.id.ll_my_bag).performClick();
        Activity bag = AppFlow.follow(shop);
        assertEquals(MyBagActivity.class, bag.getClass());
        View page = PropActivityTest.firstPage((MyBagActivity) bag, R.id.rv_bag);
        RecyclerView list = page.findViewById(R.id.rv_bag);
        assertEquals(1, list.getAdapter().getItemCount());
        // The first child is the only row, since the adapter holds one item.
        list.getChildAt(0).performClick();
        assertTrue(AppFlow.await(() -> server.store.users.get(100001L).switches.getOrDefault("prop11", 0) == 1));
        assertTrue(AppFlow.await(() -> list.getChildAt(0).findViewById(R.id.tv_in_use).getVisibility() == View.VISIBLE));
        list.getChildAt(0).performClick();
        // The default here is 1, unlike the earlier 0, so a missing switch can't pass: only a
        // stored 0 does.
        assertTrue(AppFlow.await(() -> server.store.users.get(100001L).switches.getOrDefault("prop11", 1) == 0));
    }
}
