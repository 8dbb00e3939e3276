/*
 * Covers the Me tab of the main screen, opened through the fourth bottom-bar item. meTab waits
 * until the menu container has sections, and menuEntry finds an entry by its exact label. The test
 * checks the nickname, the id and the fans counter, then opens each menu entry and checks the
 * screen class. Each opened screen is finished before the next tap, and the profile editor is
 * opened last.
 */
package com.chat.voice.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.activity.EditInfoActivity;
import com.chat.voice.ui.activity.MedalActivity;
import com.chat.voice.ui.activity.PropActivity;
import com.chat.voice.ui.activity.TaskActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The Me tab shows the signed-in user with its counters and opens its menu entries and the profile editor. */
@RunWith(RobolectricTestRunner.class)
public class InfoCenterFragmentTest {

    /** Alice on the Me tab, once the user centre has loaded. */
    public static InfoCenterFragment meTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.ll_bottom)).getChildAt(3).performClick();
        AppFlow.idle();
        InfoCenterFragment me = MsgFragmentTest.find(main.getSupportFragmentManager().getFragments(), InfoCenterFragment.class);
        // The menu is filled only after the user centre has loaded, so an empty llMenu means not
        // ready yet.
        assertTrue(AppFlow.await(() -> ((ViewGroup) me.getView().findViewById(R.id.llMenu)).getChildCount() > 0));
        return me;
    }

    private static View menuEntry(InfoCenterFragment me, String name) {
        ViewGroup menu = me.getView().findViewById(R.id.llMenu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View section = menu.getChildAt(i);
            if (section instanceof RecyclerView) {
                // Sections that are RecyclerViews get a measure and layout pass so their rows
                // exist as views before the text search.
                section.measure(0, 0);
                section.layout(0, 0, 1000, 1000);
            }
        }
        return find(menu, name);
    }

    /**
     * Depth-first search in which the first TextView whose whole text equals the name wins; null
     * when none does.
     */
    private static View find(View v, String name) {
        if (v instanceof TextView && name.equals(((TextView) v).getText().toString())) {
            View row = v;
            while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
            return row;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), name);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void showsTheUserAndOpensMenuEntries() throws Exception {
        StandInServer server = AppFlow.server();
        MainActivity main = MsgFragmentTest.aliceOnMain(server);
        InfoCenterFragment me = meTab(main);
        assertEquals("Alice", ((TextView) me.getView().findViewById(R.id.tvNickname)).getText().toString());
        // Only the ending 100001 is checked, so any prefix before the id is allowed.
        assertTrue(((TextView) me.getView().findViewById(R.id.tvId)).getText().toString().endsWith("100001"));
        // The fans counter reads 1 for this user.
        assertEquals("1", ((TextView) me.getView().findViewById(R.id.tvFans)).getText().toString());

        // Each pair is a menu label and the screen class its tap must open.
        Object[][] entries = {{"Wallet", MyPurseActivity.class}, {"Tasks", TaskActivity.class},
                {"Medals", MedalActivity.class}, {"Shop", PropActivity.class},
                {"Settings", SettingActivity.class}};
        for (Object[] entry : entries) {
            menuEntry(me, (String) entry[0]).performClick();
            Activity screen = AppFlow.follow(main);
            assertEquals(entry[1], screen.getClass());
            screen.finish();
        }

        me.getView().findViewById(R.id.ivGoEdit).performClick();
        assertTrue(AppFlow.follow(main) instanceof EditInfoActivity);
    }
}
