/*
 * Checks that the Me tab's visitor, fan and follow counters show the server's figures and open the
 * matching relation page. Each counter opens the relation screen on its own pager tab. The listed
 * helper gathers the user ids loaded by the fragment of a given TYPE.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.bean.ListItemBean;
import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.adapter.FriendListAdapter;
import com.chat.voice.ui.fragment.InfoCenterFragment;
import com.chat.voice.ui.fragment.InfoCenterFragmentTest;
import com.chat.voice.ui.fragment.MsgFragmentTest;
import com.chat.voice.ui.fragment.RelationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** The Me tab's visitor, fan and follow counters open their lists. */
@RunWith(RobolectricTestRunner.class)
public class RelationActivityTest {

    /** The user ids the relation page of this type lists, once loaded. */
    private static List<Long> listed(RelationActivity screen, int type, int expected) {
        // Each await attempt clears the list and rescans every RelationFragment with a created
        // view, so repeated attempts never add ids twice. The wait ends once the collected count
        // equals expected, and only the first fragment with a matching TYPE contributes.
        List<Long> ids = new ArrayList<>();
        assertTrue(AppFlow.await(() -> {
            ids.clear();
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof RelationFragment && f.getArguments().getInt("TYPE") == type && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.recycleView);
                    for (ListItemBean item : ((FriendListAdapter) list.getAdapter()).getData()) ids.add(item.userInfo.userid);
                }
            }
            return ids.size() == expected;
        }));
        return ids;
    }

    @Test
    public void countersOpenVisitorsFansAndFollows() throws Exception {
        StandInServer server = AppFlow.server();
        // Adding visitor 100003 and a follow of 100003 on top of the seed gives counters of 1
        // visitor, 1 fan and 2 follows.
        server.store.users.get(100001L).visitors.put(100003L, System.currentTimeMillis());
        server.store.users.get(100001L).follows.add(100003L);
        MainActivity main = MsgFragmentTest.aliceOnMain(server);
        InfoCenterFragment me = InfoCenterFragmentTest.meTab(main);
        assertEquals("1", ((TextView) me.getView().findViewById(R.id.tvVisitor)).getText().toString());
        assertEquals("1", ((TextView) me.getView().findViewById(R.id.tvFans)).getText().toString());
        assertEquals("2", ((TextView) me.getView().findViewById(R.id.tvFollow)).getText().toString());

        me.getView().findViewById(R.id.llVisitor).performClick();
        RelationActivity visitors = (RelationActivity) AppFlow.follow(main);
        // The counters map to pager tabs and fragment types: visitors are tab 2 and TYPE 1, fans
        // tab 1 and TYPE 2, follows tab 0 and TYPE 3.
        assertEquals(2, ((ViewPager) visitors.findViewById(R.id.relationVp)).getCurrentItem());
        assertEquals(List.of(100003L), listed(visitors, 1, 1));
        // Finishing the screen lets the next follow return the newly started relation screen.
        visitors.finish();

        me.getView().findViewById(R.id.llFans).performClick();
        RelationActivity fans = (RelationActivity) AppFlow.follow(main);
        assertEquals(1, ((ViewPager) fans.findViewById(R.id.relationVp)).getCurrentItem());
        assertEquals(List.of(100002L), listed(fans, 2, 1));
        fans.finish();

        me.getView().findViewById(R.id.llFollow).performClick();
        RelationActivity follows = (RelationActivity) AppFlow.follow(main);
        assertEquals(0, ((ViewPager) follows.findViewById(R.id.relationVp)).getCurrentItem());
        // The follows list holds the seeded 100002 followed by the added 100003.
        assertEquals(List.of(100002L, 100003L), listed(follows, 3, 2));
    }
}
