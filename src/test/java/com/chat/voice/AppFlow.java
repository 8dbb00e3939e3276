package com.chat.voice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.common.bean.LoginResult;
import com.chat.voice.account.AccountManager;
import com.chat.voice.ui.activity.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import standin.server.StandInServer;

/**
 * Runs the app as Android does under Robolectric: App, then the launcher SplashActivity, following each screen the
 * app starts, against the server stand-in.
 */
public final class AppFlow {
    /** App singletons that outlive one Robolectric application; each test starts with none of them. */
    private static final String[] SINGLETONS = {
            "com.chat.voice.account.AccountManager", "com.chat.common.cache.ConfigStore",
            "com.chat.voice.link.RoomManager", "com.chat.voice.link.RoomSocket", "com.chat.voice.link.AppSettings",
            "com.chat.voice.link.LinkRouter", "cn.droidlover.xdroidmvp.net.XApi", "com.chat.common.api.ApiClient",
            "cn.droidlover.xdroidmvp.helper.LanguageChangeHelper", "cn.droidlover.xdroidmvp.util.ActivityManager",
            "cn.droidlover.xdroidmvp.cache.SharedPref", "com.chat.voice.billing.PayHelper"};

    private AppFlow() {
    }

    /** The server stand-in, re-seeded, and no app state left from an earlier test. */
    public static StandInServer server() {
        StandInServer server = StandInServer.start();
        // The room socket an earlier test left open would still deliver that user's frames: close it first.
        try {
            Field socket = Class.forName("com.chat.voice.link.RoomSocket").getDeclaredField("instance");
            socket.setAccessible(true);
            Object open = socket.get(null);
            if (open != null) open.getClass().getMethod("disconnect").invoke(open);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server.store.reset();
        for (String name : SINGLETONS) {
            try {
                for (Field f : Class.forName(name).getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.getType().isPrimitive()) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // App.onCreate ran before this test and registered the cleared activity tracker; the new one tracks too.
        cn.droidlover.xdroidmvp.util.ActivityManager.getInstance().register(RuntimeEnvironment.getApplication());
        return server;
    }

    /** Signs in through the server stand-in's e-mail login and saves the account as the app does. */
    public static LoginResult signIn(String email, String password) throws Exception {
        String body = "platform=9&email=" + URLEncoder.encode(email, "UTF-8") + "&password="
                + URLEncoder.encode(password, "UTF-8");
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://www.default-app.example/api/login/sns")
                .openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        String json;
        try (InputStream in = c.getInputStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject envelope = JsonParser.parseString(json).getAsJsonObject();
        LoginResult result = new Gson().fromJson(envelope.get("data"), LoginResult.class);
        AccountManager.getInstance().onLoginSuccess(result, RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return result;
    }

    /** Launches the app from its launcher activity and follows the screens it opens until it settles. */
    public static Activity start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return follow(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
    }

    /** Follows the activities started from {@code current} (and after it) until none starts for a while. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Activity follow(Activity current) {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 3000) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                sleep(25);
                continue;
            }
            try {
                Class cls = Class.forName(next.getComponent().getClassName());
                ActivityController controller = Robolectric.buildActivity(cls, next);
                current = (Activity) controller.setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            quietSince = System.currentTimeMillis();
        }
        idle();
        return current;
    }

    /** Runs what is due on the main thread, including what background work posted there. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (idling the main thread) until the condition holds; false if it never does within 10 s. */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            sleep(25);
        }
        return false;
    }

    /** The texts shown on the screen, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
