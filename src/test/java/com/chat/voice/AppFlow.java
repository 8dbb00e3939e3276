/*
 * Drives the app under Robolectric the way Android and a user would. server() removes what an
 * earlier test left behind: the open room socket, OkHttp calls still in flight, static fields of
 * the listed singletons and leftover websocket connections. It then returns a StandInServer whose
 * store is reset. signIn() logs in over HTTPS and hands the result to AccountManager, and start()
 * launches SplashActivity, after which follow() builds each activity the app starts in turn. Tests
 * call server() first, then signIn() if needed, then start(); work posted to the main looper runs
 * only when idle() is called, which every wait loop here does, and CONTROLLERS is shared by
 * start() and follow().
 */
package com.chat.voice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.lzy.imagepicker.ui.ImageCropActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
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
            "cn.droidlover.xdroidmvp.cache.SharedPref", "com.chat.voice.billing.PayHelper",
            "com.chat.voice.link.AgoraVoiceHelper", "com.chat.common.helper.ChatViewHelper",
            "com.chat.common.util.ToastUtils", "com.chat.common.helper.FileDownloader"};

    /** The controllers of the screens this class started, to end those that finish. */
    @SuppressWarnings("rawtypes")
    private static final java.util.Map<Activity, ActivityController> CONTROLLERS = new java.util.WeakHashMap<>();

    private AppFlow() {
    }

    /** The server stand-in, re-seeded, and no app state left from an earlier test. */
    public static StandInServer server() {
        // An earlier test's room socket would reconnect with its old token and sign this test's user out.
        if (com.chat.voice.link.RoomSocket.getInstance().socket != null) {
            com.chat.voice.link.RoomSocket.getInstance().disconnect();
        }
        // An earlier test's requests still on their way would answer this test's app (its old token is refused,
        // which signs the new user out): they are cancelled first.
        try {
            // XApi keeps its instance in a private static field, and its OkHttp clients sit in
            // clientMap; if no instance exists yet, nothing can be in flight and the drain loop is
            // skipped.
            Field instance = cn.droidlover.xdroidmvp.net.XApi.class.getDeclaredField("instance");
            instance.setAccessible(true);
            Object api = instance.get(null);
            if (api != null) {
                Field clients = api.getClass().getDeclaredField("clientMap");
                clients.setAccessible(true);
                // What they still post to the main thread is handled now, by the earlier test's state. That can send
                // more (a purchase's report and the reload after it): those are cancelled in turn, until the app
                // has had nothing to send, receive or run for a while.
                long quietSince = System.currentTimeMillis();
                // The loop ends once 300 ms pass with nothing busy, or after 5 s at most. Example:
                // a call cancelled at t=1000 ms moves quietSince to about 1000, so the loop cannot
                // end before about 1300 ms unless the 5000 ms cap comes first.
                long end = quietSince + 5000;
                while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
                    // Due main-looper work or a running RxJava io thread both count as busy, since
                    // either may still issue a request.
                    boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || ioBusy();
                    // A reconnect that was under way when the earlier test ended.
                    if (com.chat.voice.link.RoomSocket.getInstance().socket != null) {
                        com.chat.voice.link.RoomSocket.getInstance().disconnect();
                        busy = true;
                    }
                    // The clients are copied out of the map before the loop walks them.
                    for (Object client : new ArrayList<>(((java.util.Map<?, ?>) clients.get(api)).values())) {
                        okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) client).dispatcher();
                        // Only a dispatcher with running or queued calls resets the quiet timer;
                        // an idle client does not.
                        if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) {
                            dispatcher.cancelAll();
                            busy = true;
                        }
                    }
                    if (busy) quietSince = System.currentTimeMillis();
                    // The short sleep gives background threads time to post their results before
                    // idle() runs them.
                    sleep(25);
                    try {
                        // A handler of the earlier test may throw because its screen is gone; the
                        // exception is swallowed so the drain goes on.
                        idle();
                    } catch (RuntimeException staleScreenGone) {
                        // An answer for a screen of the earlier test, which no longer exists.
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            // A missing instance or clientMap field fails setup at once instead of letting the
            // test run on old state.
            throw new IllegalStateException(e);
        }
        StandInServer server = StandInServer.start();
        // The store is reset on every call, so data one test added does not reach the next.
        server.store.reset();
        for (String name : SINGLETONS) {
            try {
                // Each static non-final field is cleared: references become null, booleans false
                // and longs 0. Static finals, and int or other primitive fields besides boolean
                // and long, keep their values.
                for (Field f : Class.forName(name).getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.getType().isPrimitive()) {
                        f.setAccessible(true);
                        f.set(null, null);
                    } else if (Modifier.isStatic(m) && !Modifier.isFinal(m) && f.getType() == boolean.class) {
                        f.setAccessible(true);
                        f.setBoolean(null, false);
                    } else if (Modifier.isStatic(m) && !Modifier.isFinal(m) && f.getType() == long.class) {
                        f.setAccessible(true);
                        f.setLong(null, 0);
                    }
                }
            } catch (ReflectiveOperationException e) {
                // A listed class that cannot be loaded also fails setup.
                throw new IllegalStateException(e);
            }
        }
        // A room socket that an earlier test's app still has open, though its RoomSocket no longer holds it, would
        // hand this test's app each frame of its room a second time: the server closes every connection left over.
        for (org.java_websocket.WebSocket c : server.hub.getConnections()) c.close();
        // Waits at most 5 s for the hub to drop the closed connections; if some remain after that,
        // the method goes on anyway.
        long until = System.currentTimeMillis() + 5000;
        while (!server.hub.getConnections().isEmpty() && System.currentTimeMillis() < until) sleep(25);
        // App.onCreate registered the activity list it just cleared; the new one follows this application's screens.
        cn.droidlover.xdroidmvp.util.ActivityManager.getInstance().register(RuntimeEnvironment.getApplication());
        return server;
    }

    /** Signs in through the server stand-in's e-mail login and saves the account as the app does. */
    public static LoginResult signIn(String email, String password) throws Exception {
        // platform=9 is sent as written; email and password are URL-encoded, so characters such as
        // '+' or '&' reach the server intact.
        String body = "platform=9&email=" + URLEncoder.encode(email, "UTF-8") + "&password="
                + URLEncoder.encode(password, "UTF-8");
        // The login goes out over a plain HttpsURLConnection rather than through the app's API
        // client, so no screen needs to be running.
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://www.default-app.example/api/login/sns")
                .openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        String json;
        // HttpsURLConnection throws an IOException here on an error status, so a refused login
        // fails the test at this point.
        try (InputStream in = c.getInputStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject envelope = JsonParser.parseString(json).getAsJsonObject();
        // The response is an envelope; only its data member is mapped onto LoginResult.
        LoginResult result = new Gson().fromJson(envelope.get("data"), LoginResult.class);
        AccountManager.getInstance().onLoginSuccess(result, RuntimeEnvironment.getApplication());
        // Activity intents queued while the login was handled are dropped, so follow() after
        // start() sees only what SplashActivity and later screens open.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return result;
    }

    /** Launches the app from its launcher activity and follows the screens it opens until it settles. */
    public static Activity start() {
        // SplashActivity receives the same MAIN/LAUNCHER intent a home-screen launch would give
        // it.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch);
        // setup() runs create, start, postCreate, resume and visible. The controller is kept so
        // follow() can destroy the splash once it finishes.
        CONTROLLERS.put(splash.setup().get(), splash);
        return follow(splash.get());
    }

    /** Follows the activities started from {@code current} (and after it) until none starts for a while. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Activity follow(Activity current) {
        long quietSince = System.currentTimeMillis();
        // Returns only after 3 s without a new intent, and each screen started resets that window.
        // Example: if the splash opens MainActivity at 0.4 s, the earliest return is at about 3.4
        // s.
        while (System.currentTimeMillis() - quietSince < 3000) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component, such as implicit ones, cannot be built here; they are
            // taken off the queue and ignored.
            if (next == null || next.getComponent() == null) {
                sleep(25);
                continue;
            }
            try {
                // The class is only known at run time, which is why the raw ActivityController
                // type is used.
                Class cls = Class.forName(next.getComponent().getClassName());
                ActivityController controller = Robolectric.buildActivity(cls, next);
                Activity previous = current;
                current = (Activity) controller.setup().get();
                CONTROLLERS.put(current, controller);
                // The new screen is laid out at once, so text searches and code that depends on
                // view sizes see it as it is after its first frame.
                layout(current.getWindow().getDecorView());
                // A screen that finished goes away once the next one shows, as Android destroys it.
                ActivityController finished = CONTROLLERS.remove(previous);
                if (finished != null && previous.isFinishing()) {
                    finished.pause().stop().destroy();
                } else if (finished != null) {
                    CONTROLLERS.put(previous, finished);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            quietSince = System.currentTimeMillis();
        }
        idle();
        return current;
    }

    /** Measures and lays out a window's views at the screen size, as the first frame after a screen shows does. */
    public static void layout(View root) {
        android.util.DisplayMetrics dm = root.getResources().getDisplayMetrics();
        // Both dimensions are EXACTLY the display's pixel size, whatever the root asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /** Runs what is due on the main thread, including what background work posted there. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (idling the main thread) until the condition holds; false if it never does within 10 s. */
    public static boolean await(BooleanSupplier condition) {
        // Polls every 25 ms for up to 10 s and checks the condition after each idle(). It returns
        // false instead of throwing, so callers assert on the result.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            sleep(25);
        }
        return false;
    }

    /** Answers the photo picker {@code screen} opened with a new picture, and crops it as the user does. */
    public static void pickPicture(Activity screen) throws Exception {
        File png = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A blank 90×160 PNG in a temp file serves as the chosen photo; nothing here deletes
            // the file.
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        idle();
        // The code expects the picker to be the next activity started for a result, and answers it
        // with the file's URI. The crop screen that the app then requests is taken from the same
        // queue.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        idle();
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The crop screen is built directly rather than through follow(), because its result has
        // to be handed back to screen by hand. find() returns the Done label itself, so that label
        // must take the click.
        Activity cropper = Robolectric.buildActivity(ImageCropActivity.class, crop).setup().get();
        find(cropper.getWindow().getDecorView(), "Done").performClick();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Clicks the nearest clickable view around the shown text, and follows the screens that opens. */
    public static Activity click(Activity screen, String text) {
        View v = find(screen.getWindow().getDecorView(), text);
        // The failure message lists every text the screen shows, to make a wrong label easy to
        // spot.
        if (v == null) throw new AssertionError("no view shows " + text + " in " + texts(screen));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Starting from screen means screen itself comes back when nothing new opens within 3 s.
        return follow(screen);
    }

    /** The first shown TextView under {@code v} whose text is {@code text}, or null. */
    public static View find(View v, String text) {
        // An INVISIBLE or GONE view hides its whole subtree from the search.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The text must match exactly, unlike Find.text, which matches on containment; the search
        // is depth-first and the first match wins.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown on the screen, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Hidden subtrees and empty texts are left out, so the list shows only what a user could read.
     */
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

    /** Whether a thread of RxJava's io pool (where the app's requests start) is at work. */
    private static boolean ioBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Idle pool threads wait and are not RUNNABLE, so only threads doing work count.
            if (t.getName().startsWith("RxCachedThreadScheduler") && t.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the calling loops simply go on to their next
            // check.
            Thread.currentThread().interrupt();
        }
    }
}
