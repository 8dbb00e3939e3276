/*
 * Builds MainActivity through Robolectric and taps its four bottom-bar children to move between
 * pages. shownPage finds the single fragment that is added, not hidden and placed in fl_content,
 * which tells which tab is on screen when tabs switch by hiding and showing fragments. Each tap is
 * followed by idling the main looper, so the fragment transaction has run before the check.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.fragment.InfoCenterFragment;
import com.chat.voice.ui.fragment.MainPartyFragment;
import com.chat.voice.ui.fragment.MsgFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main shell opens on its party tab and moves between tabs through its bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Fragment shownPage(MainActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments in other containers, or added but hidden, are skipped; only the page in
            // fl_content counts.
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getId() == R.id.fl_content) {
                // A second match fails the test, so the bar must hide the old page when it shows
                // the new one.
                assertTrue("one page shown at a time", shown == null);
                shown = fragment;
            }
        }
        // Returns null when no page is visible, which makes the instanceof checks fail.
        return shown;
    }

    @Test
    public void opensOnThePartyTabAndSwitchesThroughTheBottomBar() {
        AppFlow.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs queued main-thread work, including committed fragment transactions, before the
        // first page is checked.
        shadowOf(Looper.getMainLooper()).idle();

        LinearLayout bottom = activity.findViewById(R.id.ll_bottom);
        assertEquals(4, bottom.getChildCount());
        assertTrue(shownPage(activity) instanceof MainPartyFragment);
        assertTrue(bottom.getChildAt(0).isSelected());

        // As the checks below show, child 2 brings up MsgFragment and child 3 InfoCenterFragment.
        View msgTab = bottom.getChildAt(2);
        msgTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownPage(activity) instanceof MsgFragment);
        assertTrue(msgTab.isSelected());
        // Selection moves with the tab: the party button loses its selected state.
        assertTrue(!bottom.getChildAt(0).isSelected());

        bottom.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownPage(activity) instanceof InfoCenterFragment);

        // Returning to child 0 must show the party page again.
        bottom.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment party = shownPage(activity);
        assertNotNull(party);
        assertTrue(party instanceof MainPartyFragment);
    }
}
