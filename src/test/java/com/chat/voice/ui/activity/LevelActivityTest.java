/*
 * Signs in, opens the level screen from the "me" menu, and checks by visible text for the wealth
 * and charm headings, a level label and the amounts left until the next level.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.chat.voice.AppFlow;
import com.chat.voice.Find;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Wealth and charm levels, from the "me" tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    @Test
    public void showsWealthAndCharmLevelsAndWhatIsLeftToTheNext() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity level = Find.menu(AppFlow.start(), "Level");
        assertEquals(LevelActivity.class, level.getClass());
        Find.shown(level, "HU_APP_KEY_219");
        Find.shown(level, "HU_APP_KEY_220");
        Find.shown(level, "Lv 3");
        // Each remaining-amount line is a text key, a space, and the seeded amount, 400 or 700.
        Find.shown(level, "HU_APP_KEY_344 400");
        Find.shown(level, "HU_APP_KEY_344 700");
    }
}
