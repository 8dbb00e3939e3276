/*
 * Walks from the settings screen to the about screen and checks its three actions against
 * server.store and the account state. Deleting needs the txtConfig entry of the seeded config.
 * With it, a confirmation dialog appears, and confirming removes alice and signs her out. Without
 * it, the tap shows nothing and removes nothing. The terms and privacy links open WebActivity on
 * the fixed addresses in PrivacyUrls. about() is shared by every case and fails early if the
 * screen reached is not AboutActivity.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import com.chat.common.api.PrivacyUrls;
import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.Taps;
import com.chat.voice.account.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The about screen, reached from settings: deleting the account, and the terms and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private static Activity about() throws Exception {
        // Settings is reached through SettingActivityTest; AppFlow.follow then yields the activity
        // started from it.
        Activity settings = SettingActivityTest.settings();
        settings.findViewById(R.id.llAboutUs).performClick();
        Activity about = AppFlow.follow(settings);
        assertEquals(AboutActivity.class, about.getClass());
        return about;
    }

    @Test
    public void deletingTheAccountRemovesItAndSignsOut() throws Exception {
        StandInServer server = AppFlow.server();
        Activity about = about();

        about.findViewById(R.id.ll_unregister).performClick();
        // The dialog is found by its exact text, so a change of wording fails this check.
        assertNotNull(Taps.find(Taps.dialog().getWindow().getDecorView(),
                "Deleting the account removes all of its data. Continue?"));
        Taps.dialog().findViewById(R.id.tv_sure).performClick();
        Activity login = AppFlow.follow(about);

        // 100001 is alice's id: both the id map and the e-mail lookup must lose her.
        assertNull(server.store.users.get(100001L));
        assertNull(server.store.userByEmail("alice@example.com"));
        assertFalse(AccountManager.getInstance().loggedIn);
        // Either login screen is accepted after sign-out.
        assertTrue(login.getClass() == LoginNewActivity.class || login.getClass() == LoginEmailActivity.class);
    }

    @Test
    public void withoutTheTextConfigDeleteDoesNothing() throws Exception {
        StandInServer server = AppFlow.server();
        // Removed before about() runs, so the screen is built without txtConfig.
        server.store.seed.getAsJsonObject("config").remove("txtConfig");
        Activity about = about();

        // The latest dialog is compared before and after the tap, because a dialog from an earlier
        // screen may already be the latest.
        Dialog before = ShadowDialog.getLatestDialog();
        about.findViewById(R.id.ll_unregister).performClick();

        assertSame(before, ShadowDialog.getLatestDialog());
        // No new screen is started: follow yields the about screen itself.
        assertEquals(about, AppFlow.follow(about));
        assertTrue(server.store.users.containsKey(100001L));
    }

    @Test
    public void termsAndPrivacyOpenInTheWebScreen() throws Exception {
        AppFlow.server();
        Activity about = about();

        about.findViewById(R.id.tv_terms).performClick();
        Activity terms = AppFlow.follow(about);
        assertEquals(WebActivity.class, terms.getClass());
        WebView web = terms.findViewById(R.id.web_view);
        assertEquals(PrivacyUrls.privacyLegalUrl, shadowOf(web).getLastLoadedUrl());
        // The terms page is loaded with an Authorization header as well as its address.
        assertTrue(shadowOf(web).getLastAdditionalHttpHeaders().containsKey("Authorization"));

        about.findViewById(R.id.tv_privacy).performClick();
        Activity privacy = AppFlow.follow(about);
        assertEquals(PrivacyUrls.privacyLegalAddUrl, shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
