/*
 * Exercises the settings screen opened from the main screen's bottom bar. It covers email binding
 * with a code, switches kept on the server and the device, cache clearing, language change,
 * unblocking, logout and the server environment chooser. settings() signs in, opens the fourth
 * tab, waits for the Settings row and returns the SettingActivity. The helpers read text, fill
 * fields, read which drawable resource an ImageView shows and tap the sure button of the latest
 * dialog. Each test starts a fresh server and checks both the screen and the server store or the
 * local state.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.common.AppHolder;
import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.Taps;
import com.chat.voice.account.AccountManager;
import com.netease.nimlib.sdk.MessageStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import standin.server.StandInServer;

/** The settings screen, reached from the "Settings" row of the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    static Activity settings() throws Exception {
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        assertEquals(MainActivity.class, main.getClass());
        ((LinearLayout) main.findViewById(R.id.ll_bottom)).getChildAt(3).performClick();
        assertTrue(AppFlow.await(() -> Taps.find(main.getWindow().getDecorView(), "Settings") != null));
        Taps.click(main, "Settings");
        Activity settings = AppFlow.follow(main);
        assertEquals(SettingActivity.class, settings.getClass());
        return settings;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static int drawn(Activity a, int id) {
        // getCreatedFromResId names the resource the drawable came from, so a switch reads as
        // icon_switch_on or icon_switch_off; 0 means no resource drawable is set yet.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the sure button of the confirmation the app shows last. */
    private static void confirm() {
        Dialog confirm = Taps.dialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.tv_sure).performClick();
        // Runs pending work so the confirmed action has taken effect before the caller checks.
        AppFlow.idle();
    }

    @Test
    public void bindingAnEmailChangesTheAccountsEmailAndPassword() throws Exception {
        StandInServer server = AppFlow.server();
        Activity settings = settings();
        assertTrue(AppFlow.await(() -> text(settings.getWindow().getDecorView(), R.id.tvEmailHint).equals("alice@example.com")));

        settings.findViewById(R.id.llBindEmail).performClick();
        View form = Taps.dialog().getWindow().getDecorView();
        // The form opens filled with the account's current email.
        assertEquals("alice@example.com", text(form, R.id.etEmail));
        type(form, R.id.etEmail, "alice.new@example.com");
        form.findViewById(R.id.tvSend).performClick();
        // Requesting a code stores it on the server under the new address, and the test reads it
        // from there.
        assertTrue(AppFlow.await(() -> server.store.codes.containsKey("alice.new@example.com")));
        type(form, R.id.etCode, server.store.codes.get("alice.new@example.com"));
        type(form, R.id.etPwd1, "newalice123");
        type(form, R.id.etPwd2, "newalice12");
        // Mismatched passwords ("newalice12" against "newalice123") keep the bind button disabled
        // until they match.
        assertFalse(form.findViewById(R.id.tvBind).isEnabled());
        type(form, R.id.etPwd2, "newalice123");
        form.findViewById(R.id.tvBind).performClick();

        assertTrue(AppFlow.await(() -> text(settings.getWindow().getDecorView(), R.id.tvEmailHint).equals("alice.new@example.com")));
        assertEquals("alice.new@example.com", server.store.users.get(100001L).email);
        // Binding replaces both the email and the password of user 100001.
        assertEquals("newalice123", server.store.users.get(100001L).password);
    }

    @Test
    public void anInvalidEmailOrAWrongCodeBindsNothing() throws Exception {
        StandInServer server = AppFlow.server();
        Activity settings = settings();
        settings.findViewById(R.id.llBindEmail).performClick();
        View form = Taps.dialog().getWindow().getDecorView();

        Taps.clearToasts();
        type(form, R.id.etEmail, "alice.new@example");
        form.findViewById(R.id.tvSend).performClick();
        // The address has no top-level domain, so a toast is shown and no code is stored for it.
        assertEquals("HU_APP_KEY_965", Taps.toast());
        assertTrue(server.store.codes.isEmpty());

        type(form, R.id.etEmail, "alice.new@example.com");
        // No code was ever stored for this address, so binding must fail with the server's message
        // and leave email and password unchanged.
        type(form, R.id.etCode, "000000");
        type(form, R.id.etPwd1, "newalice123");
        type(form, R.id.etPwd2, "newalice123");
        Taps.clearToasts();
        form.findViewById(R.id.tvBind).performClick();

        assertTrue(AppFlow.await(() -> "Wrong verification code".equals(Taps.toast())));
        assertEquals("alice@example.com", server.store.users.get(100001L).email);
        assertEquals("alice12345", server.store.users.get(100001L).password);
    }

    @Test
    public void switchesAreKeptOnTheServerAndOnTheDevice() throws Exception {
        StandInServer server = AppFlow.server();
        Activity settings = settings();
        // Wait until the switch shows a drawable, so the state read next is the one the screen
        // loaded.
        AppFlow.await(() -> drawn(settings, R.id.iv_love_bell_switch) != 0);

        int loveBell = server.store.users.get(100001L).loveBell;
        settings.findViewById(R.id.iv_love_bell_switch).performClick();
        // The expected icon follows from the starting value: 0 expects icon_switch_off and 1
        // expects icon_switch_on, while the stored value becomes 1 minus the old one.
        int shown = loveBell == 0 ? R.drawable.icon_switch_off : R.drawable.icon_switch_on;
        assertTrue(AppFlow.await(() -> drawn(settings, R.id.iv_love_bell_switch) == shown));
        assertEquals(1 - loveBell, server.store.users.get(100001L).loveBell);

        assertTrue(AccountManager.getInstance().isOpenMsgNotify());
        settings.findViewById(R.id.ivNotificationSwitch).performClick();
        // The notification switch is held in AccountManager and changes at once, with no server
        // wait.
        assertFalse(AccountManager.getInstance().isOpenMsgNotify());
        assertEquals(R.drawable.icon_switch_off, drawn(settings, R.id.ivNotificationSwitch));
        // Opened again, the screen draws the stored setting.
        Activity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(R.drawable.icon_switch_off, drawn(again, R.id.ivNotificationSwitch));

        // The floating ball needs the draw-over-apps permission: its settings screen opens, and granting turns it on.
        ShadowSettings.setCanDrawOverlays(false);
        // With overlays not allowed, tapping the switch asks for the permission instead of turning
        // on at once.
        settings.findViewById(R.id.ivFloatSwitch).performClick();
        ShadowSettings.setCanDrawOverlays(true);
        // Taps.answer returns the intent the screen started and replies RESULT_OK; permission is
        // granted just before, so the result handler finds it allowed.
        Intent asked = Taps.answer(settings, Activity.RESULT_OK, null);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertTrue(SharedPref.getInstance(settings).getBoolean("APP_FLOAT", false));
        assertEquals(R.drawable.icon_switch_on, drawn(settings, R.id.ivFloatSwitch));
        settings.findViewById(R.id.ivFloatSwitch).performClick();
        // The default of true in this read makes the check prove that false was actually written.
        assertFalse(SharedPref.getInstance(settings).getBoolean("APP_FLOAT", true));
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        AppFlow.server();
        // The file is written before the screen opens, so the size shown on load includes it.
        File cache = AppHolder.getCacheDirs().getCacheDir();
        cache.mkdirs();
        File junk = new File(cache, "junk.bin");
        try (OutputStream out = new FileOutputStream(junk)) {
            // One MiB of zeros, which the label shows as "1.0MB"; after clearing it reads "0MB".
            out.write(new byte[1024 * 1024]);
        }
        Activity settings = settings();
        assertTrue(AppFlow.await(() -> text(settings.getWindow().getDecorView(), R.id.tv_cache_count).equals("1.0MB")));

        settings.findViewById(R.id.ll_clear_cache).performClick();
        confirm();

        assertEquals("0MB", text(settings.getWindow().getDecorView(), R.id.tv_cache_count));
        // The label is checked right after confirming, but the file may be deleted later, so this
        // check waits.
        assertTrue(AppFlow.await(() -> !junk.exists()));
    }

    @Test
    public void aNewLanguageAppliesToTheScreensOpenedNext() throws Exception {
        AppFlow.server();
        Activity settings = settings();
        settings.findViewById(R.id.ll_language).performClick();
        Activity languages = AppFlow.follow(settings);
        assertEquals(ChangeLanguageActivity.class, languages.getClass());
        assertTrue(AppFlow.await(() -> Taps.find(languages.getWindow().getDecorView(), "Português") != null));

        Taps.click(languages, "Português");
        // tv_right applies the choice; the app then opens MainActivity and finishes the settings
        // screen.
        languages.findViewById(R.id.tv_right).performClick();
        Activity next = AppFlow.follow(languages);

        assertEquals(MainActivity.class, next.getClass());
        assertTrue(settings.isFinishing());
        // The new main screen's first locale must be "pt".
        assertEquals("pt", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void unblockingRemovesTheUserFromTheBlacklist() throws Exception {
        StandInServer server = AppFlow.server();
        // User 100002 is blocked in the store before the screen opens, so the list loads with that
        // row.
        server.store.users.get(100001L).blacklist.add(100002L);
        Activity settings = settings();
        settings.findViewById(R.id.ll_blacklist).performClick();
        Activity blacklist = AppFlow.follow(settings);
        assertEquals(BlackListActivity.class, blacklist.getClass());
        assertTrue(AppFlow.await(() -> Taps.find(blacklist.getWindow().getDecorView(), "Bob") != null));

        // The unblock button is in the same row as the name, so the row is found as the name
        // view's parent.
        View row = (View) Taps.find(blacklist.getWindow().getDecorView(), "Bob").getParent();
        row.findViewById(R.id.tv_unblock).performClick();

        assertTrue(AppFlow.await(() -> server.store.users.get(100001L).blacklist.isEmpty()));
        // Let the list reload after the server change before checking that the row is gone.
        AppFlow.idle();
        assertNull(Taps.find(blacklist.getWindow().getDecorView(), "Bob"));
    }

    @Test
    public void loggingOutClosesImAndRoomAndOpensTheLoginScreen() throws Exception {
        AppFlow.server();
        Activity settings = settings();
        // While signed in, the IM message store holds account 100001.
        assertEquals("100001", MessageStore.getInstance().getAccount());

        settings.findViewById(R.id.tv_logout).performClick();
        confirm();
        Activity login = AppFlow.follow(settings);

        assertEquals(LoginNewActivity.class, login.getClass());
        assertTrue(settings.isFinishing());
        assertFalse(AccountManager.getInstance().loggedIn);
        // Logout leaves an empty token and clears the IM account to null.
        assertEquals("", AccountManager.getInstance().getToken());
        assertNull(MessageStore.getInstance().getAccount());
    }

    @Test
    public void switchingTheServerEnvironmentSignsOut() throws Exception {
        AppFlow.server();
        Activity settings = settings();
        // The environment chooser opens on a long press of the version label.
        settings.findViewById(R.id.tv_version).performLongClick();
        View chooser = Taps.dialog().getWindow().getDecorView();
        assertEquals("当前为测试环境", text(chooser, R.id.tv_desc));

        Taps.clearToasts();
        chooser.findViewById(R.id.tv_test).performClick();
        // Choosing the environment already in use only shows a toast and keeps the session.
        assertEquals("当前是测试环境", Taps.toast());
        assertTrue(AccountManager.getInstance().loggedIn);

        chooser.findViewById(R.id.tv_product).performClick();
        Activity login = AppFlow.follow(settings);

        // Choosing product sets server type 2, signs out and opens the login screen.
        assertEquals(2, AccountManager.getInstance().getServerType());
        assertFalse(AccountManager.getInstance().loggedIn);
        assertEquals(LoginNewActivity.class, login.getClass());
    }
}
