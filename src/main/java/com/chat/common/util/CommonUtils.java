/*
 * Gathers stateless helpers plus two pieces of static state: the DisplayMetrics behind every dp
 * and sp conversion, and the last-tap time behind isFastClick. Call initScreen early with a
 * Context so conversions use that context's density; until then they fall back to the system
 * metrics. The alias methods only forward to one implementation each, so a change in behaviour
 * belongs in that implementation. Lookups of metadata, versions and volume go through
 * PackageManager and system services, and return "" or 0 instead of throwing when these give
 * nothing.
 */
package com.chat.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.contract.ActivityResultContracts;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.AppHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers shared by the whole app: unit and screen sizes, keyboard, text formatting,
 * device and app info, volume, files and uploads. Several callers know the same helper under
 * different names; those names delegate to one method.
 */
public class CommonUtils {

    /**
     * Screen metrics used by the dp conversions; the system metrics until initScreen is called.
     */
    private static DisplayMetrics metrics;

    /**
     * Time of the last isFastClick call, in elapsed-realtime milliseconds.
     */
    private static long lastClickTime;

    /**
     * Two taps closer together than this count as a fast click.
     */
    private static final long FAST_CLICK_MS = 500;

    /**
     * Values at or above this are read by formatTime as epoch milliseconds (March 1973 onwards);
     * smaller values are a count of seconds.
     */
    private static final long EPOCH_MILLIS_FLOOR = 100000000000L;

    /**
     * Resources.getSystem() lets dp work before initScreen or without any Context, but the system
     * resources do not reflect the app's own configuration.
     */
    private static DisplayMetrics metrics() {
        return metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Reads the screen metrics of the given context, so later dp conversions use its density.
     */
    public static void initScreen(Context context) {
        // A null context leaves the earlier metrics in place instead of clearing them.
        if (context != null) {
            metrics = context.getResources().getDisplayMetrics();
        }
    }

    /**
     * dp to pixels, rounded to the nearest pixel; e.g. 10 at density 3 gives 30.
     */
    public static int dp(float dp) {
        // Math.round gives the nearest pixel, so 0.5dp at density 3 (1.5px) gives 2, and a small
        // non-zero dp can round to 0, e.g. 0.2dp at density 1.
        return Math.round(dp * metrics().density);
    }

    public static int dp2px(float dp) {
        return dp(dp);
    }

    public static int dpToPx(float dp) {
        return dp(dp);
    }

    /**
     * A text size in sp to pixels.
     */
    public static float sizeToPx(int sp) {
        // applyDimension follows the user's font-size setting as well as the density, and the
        // float is returned unrounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics());
    }

    /**
     * Reads the given context's own metrics rather than the cached ones that dp uses.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    /**
     * The status bar height from the system dimension, or 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier looks the dimension up by name in the framework package and returns 0 when
        // no such resource exists, which the ternary turns into a height of 0.
        Resources res = context.getResources();
        @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int statusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }

    /**
     * Sets the view to the given width and a height keeping ratioW:ratioH; e.g. width 690 at
     * 345:90 gives a height of 180.
     */
    public static void resizeByRatio(View view, int width, int ratioW, int ratioH) {
        // A view not yet added to a parent can have null layout params; then plain
        // ViewGroup.LayoutParams are built from scratch.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // Multiplying before dividing keeps precision, and integer division truncates: width
            // 100 at 3:2 gives 200 / 3 = 66. ratioW must not be 0, or this throws
            // ArithmeticException.
            lp = new ViewGroup.LayoutParams(width, width * ratioH / ratioW);
        } else {
            lp.width = width;
            lp.height = width * ratioH / ratioW;
        }
        // setLayoutParams is needed even when lp was changed in place, because it requests a new
        // layout so the new size takes effect.
        view.setLayoutParams(lp);
    }

    public static void setViewSizeByRatio(View view, int width, int ratioW, int ratioH) {
        resizeByRatio(view, width, ratioW, ratioH);
    }

    /**
     * Scales a size from the 375-wide design to the screen; e.g. 351x388 on a 1080px screen gives
     * 1010x1117.
     */
    public static void setRatioSize(View view, int designW, int designH) {
        // designW * screenWidth is an int product before the float division, and both ratio terms
        // are the design sizes. For 351x388 on 1080px: width = 379080 / 375 = 1010.88, cut to
        // 1010, and height = 1010 * 388 / 351 = 1116.
        int width = (int) (designW * getScreenWidth(view.getContext()) / 375f);
        resizeByRatio(view, width, designW, designH);
    }

    /**
     * Hides the keyboard of the activity's focused view, or of its window when nothing has focus.
     * Other contexts have no window to hide it from and are ignored.
     */
    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            View view = activity.getCurrentFocus();
            if (view == null) {
                // With nothing focused, the decor view still carries the activity window's token,
                // so the keyboard is dismissed all the same.
                view = activity.getWindow().getDecorView();
            }
            hideKeyboard(context, view);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow works from the window token, so any view in the keyboard's
        // window will do; a null view or missing service makes the call do nothing.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Context context) {
        hideKeyboard(context);
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    /**
     * Focuses the view and asks for the keyboard on it.
     */
    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Focus comes first because showSoftInput needs the view to be the focused input
            // target; SHOW_IMPLICIT marks the request as not asked for directly by the user.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftInput(Context context, View view) {
        showKeyboard(context, view);
    }

    /**
     * Fills a localized template such as "%1$s coins" with the arguments.
     */
    public static String format(String format, Object... args) {
        // Uses the default locale, so numeric placeholders follow the device language; a
        // placeholder without a matching argument throws MissingFormatArgumentException.
        return String.format(format, args);
    }

    public static String formatText(String format, Object... args) {
        return format(format, args);
    }

    public static String formatString(String format, Object... args) {
        return format(format, args);
    }

    /**
     * A count of seconds becomes a clock, "mm:ss" under an hour and "HH:mm:ss" from then on, e.g.
     * 75 gives "01:15" and 3725 gives "01:02:05"; a negative count shows "00:00". An epoch time in
     * milliseconds becomes the local date and time, e.g. "2024-05-01 18:30".
     */
    public static String formatTime(long time) {
        // The threshold tells the two inputs apart: 100000000000 seconds is over 3000 years, so
        // any real duration stays below it, while millisecond times since 1973 are above it.
        if (time >= EPOCH_MILLIS_FLOOR) {
            // A new SimpleDateFormat is made on each call because the class is not thread-safe;
            // Locale.US keeps the digits ASCII, and the time zone is the device default.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(time));
        }
        long seconds = Math.max(time, 0);
        long hours = seconds / 3600;
        // For example, 4000 gives hours 1, minutes 400 / 60 = 6 and secs 40, shown as "01:06:40".
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        // Minutes never go past 59, but hours have no upper bound, so 90000 gives "25:00:00".
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    public static String formatSeconds(long seconds) {
        return formatTime(seconds);
    }

    public static String formatDuration(long seconds) {
        return formatTime(seconds);
    }

    public static String formatBoxTime(long seconds) {
        return formatTime(seconds);
    }

    /**
     * The zero-padded picker values as local time in epoch milliseconds, month counted from 1;
     * 0 when they do not form a date.
     */
    public static long toTimestamp(String year, String month, String day, String hour, String minute) {
        // Adjacent numeric fields are read by width, which is why each part must be padded: "2024"
        // with "5" would shift every later field. SimpleDateFormat is lenient by default, so
        // out-of-range values roll over instead of failing, e.g. month "13" becomes January of the
        // next year; only text that does not fit the digits throws ParseException.
        try {
            Date date = new SimpleDateFormat("yyyyMMddHHmm", Locale.US).parse(year + month + day + hour + minute);
            return date != null ? date.getTime() : 0;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Bolds the first occurrence of part in text at or after start; ss is returned as it is when
     * part does not occur.
     */
    public static SpannableString applyBold(String text, int start, String part, SpannableString ss) {
        // The offset is found in text but the span is set on ss, so ss must hold the same
        // characters as text for the range to land on part.
        int index = indexOf(text, start, part);
        if (index >= 0) {
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing over characters inserted at its
            // edges.
            ss.setSpan(new StyleSpan(Typeface.BOLD), index, index + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Colours the first occurrence of part in text at or after start; ss is returned as it is
     * when part does not occur.
     */
    public static SpannableString highlightText(String text, int start, int color, String part, SpannableString ss) {
        int index = indexOf(text, start, part);
        if (index >= 0) {
            ss.setSpan(new ForegroundColorSpan(color), index, index + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public static void setSpanColor(String text, int start, int color, String part, SpannableString ss) {
        highlightText(text, start, color, part, ss);
    }

    private static int indexOf(String text, int start, String part) {
        // Null or empty input gives -1, so callers skip the span; through String.indexOf, a start
        // past the end also gives -1 and a negative start searches from 0.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(part)) {
            return -1;
        }
        return text.indexOf(part, start);
    }

    public static boolean isEmail(String email) {
        // matches() needs the whole string to fit the pattern, so leading or trailing spaces make
        // the result false.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidEmail(String email) {
        return isEmail(email);
    }

    /**
     * The MD5 digest of the UTF-8 text as 32 lower-case hex digits, e.g. "abc" gives
     * "900150983cd24fb0d6963f7d28e17f72".
     */
    public static String hash(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // UTF-8 is fixed so the same text gives the same digest on every device; a null text
            // throws NullPointerException here.
            byte[] digest = md.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so -1 prints as "ff" and not as a
                // sign-extended value; %02x pads single digits, e.g. 10 gives "0a".
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * No separate thumbnail is known for an image, so the image's own url serves as its
     * thumbnail.
     */
    public static String getThumbUrl(String url) {
        return url;
    }

    /**
     * Puts the text on the clipboard; false when there is nothing to copy or no clipboard.
     */
    public static boolean copyText(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return false;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard service is reported as false instead of throwing.
        if (cm == null) {
            return false;
        }
        // The label "text" only describes the clip to the system; what gets pasted is the text
        // itself.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    public static boolean copyToClipboard(Context context, String text) {
        return copyText(context, text);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // ANDROID_ID may come back null; "" is returned instead, which getDeviceId treats as
        // having no id.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /**
     * The manifest's APP_KEY meta-data, or "" when the build declares none.
     */
    public static String getAppKey(Context context) {
        return getMetaData(context, "APP_KEY", "");
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label != null ? label.toString() : "";
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getPackageName(Context context) {
        return getAppPackageName(context);
    }

    /**
     * The manifest's CHANNEL meta-data, e.g. "huawei"; builds that declare none are the "google"
     * channel.
     */
    public static String getChannel(Context context) {
        return getMetaData(context, "CHANNEL", "google");
    }

    /**
     * The manifest's MAJIA meta-data naming this app variant, or the package name when the build
     * declares none.
     */
    public static String getMajia(Context context) {
        return getMetaData(context, "MAJIA", context.getPackageName());
    }

    private static String getMetaData(Context context, String key, String defValue) {
        try {
            // The manifest keeps a number-like meta-data value as a number, so String.valueOf
            // returns it as text, e.g. 123 gives "123". A missing key, a null value or a
            // NameNotFoundException all end at defValue.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            if (data != null && data.get(key) != null) {
                return String.valueOf(data.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return defValue;
    }

    /**
     * The Android id; without one, a random id is made once and kept in preferences.
     */
    public static String getDeviceId(Context context) {
        // The Android id wins whenever it is present, so the stored random id is only used on
        // devices that report none.
        String id = getAndroidId(context);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPref sp = SharedPref.getInstance(context.getApplicationContext());
        // The random id is kept under DEVICE_ID, so later calls return the same value instead of
        // making a new one.
        id = sp.getString("DEVICE_ID", "");
        if (TextUtils.isEmpty(id)) {
            // A random UUID with its dashes removed gives 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            sp.putString("DEVICE_ID", id);
        }
        return id;
    }

    /**
     * The IMEI where the system hands it out; recent Android versions refuse apps, giving "".
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getImei exists only from API 26 (O), so older versions also get ""; the broad catch
            // also covers the SecurityException thrown when the app lacks the permission or the
            // system refuses.
            if (tm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String imei = tm.getImei();
                return imei != null ? imei : "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Device brand, model, Android version and the user id, comma separated, e.g.
     * "google,Pixel 7,14,1001".
     */
    public static String getInfo(Context context, long userId) {
        return Build.BRAND + "," + Build.MODEL + "," + Build.VERSION.RELEASE + "," + userId;
    }

    /**
     * The Wi-Fi interface's hardware address as "aa:bb:cc:dd:ee:ff", or "" when it is not
     * readable.
     */
    public static String getMacAddress(Context context) {
        try {
            // Only the interface named wlan0 is looked at, and the first match returns. A null
            // interface list throws inside Collections.list and ends in the catch, giving "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                // A null address ends the search with "" instead of trying other interfaces.
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // The separator goes before every byte but the first, so the result has no
                    // trailing colon.
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format(Locale.US, "%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getLongVersionCode puts versionCodeMajor in its upper 32 bits; the cast keeps only
            // the lower 32, which equal versionCode when no major part is set.
            return (int) info.getLongVersionCode();
        }
        return info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks only for the basic package record, which is enough for versionName and
            // the version code.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getMaxMusicVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am != null ? am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 0;
    }

    public static int getMusicVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am != null ? am.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
    }

    public static int getMaxVolume(Context context) {
        return getMaxMusicVolume(context);
    }

    public static int getVolume(Context context) {
        return getMusicVolume(context);
    }

    /**
     * Sets the system music volume, without showing the volume panel.
     */
    public static void setVolume(Context context, int volume) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            // The volume is expected in 0..getMaxMusicVolume(context) and is passed on unchecked;
            // flags 0 changes the level without any sound or UI.
            am.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    /**
     * Whether the system photo picker can be used. It needs no storage permission, and the
     * ImagePickerHelper launchers are only registered when it is there.
     */
    public static boolean isPhotoPickerAvailable() {
        Context context = AppHolder.getContext();
        // When no app context is held, the no-argument check is used, and it can judge only from
        // the platform itself.
        return context != null
                ? ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(context)
                : ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable();
    }

    /**
     * True when pictures can be picked without asking for storage access, that is through the
     * system photo picker; otherwise the caller asks for the permission and uses the in-app
     * picker.
     */
    public static boolean hasStoragePermission() {
        return isPhotoPickerAvailable();
    }

    public static boolean isStoragePermitted() {
        return hasStoragePermission();
    }

    public static boolean useSystemPicker() {
        return isPhotoPickerAvailable();
    }

    /**
     * True when called again within 500 ms of the previous call; every call counts as the new
     * previous one.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 means no earlier tap, so the first call is never fast.
        // elapsedRealtime keeps counting during sleep and is not moved by clock changes. The state
        // is shared by every caller, so taps on two different buttons 300 ms apart count as fast,
        // and taps at 0, 300 and 600 ms make both later calls fast.
        boolean fast = lastClickTime > 0 && now - lastClickTime < FAST_CLICK_MS;
        lastClickTime = now;
        return fast;
    }

    /**
     * A file path for a picked uri: the path itself for file uris, the media store's path for
     * content uris, and otherwise a copy in the cache folder. "" when the content can't be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        // A file uri already carries a path on the filesystem.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // The DATA column is filled only for media-store items; any exception from the provider
        // drops through to the copy below.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A reported path that does not exist on disk falls through to copying the bytes.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            return path;
        }
        String name = uri.getLastPathSegment();
        // The millisecond prefix keeps repeated picks with the same name from overwriting each
        // other, e.g. "1714560000000_photo.jpg".
        File out = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + (name != null ? name : "pick"));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            // A null stream means the content could not be opened, reported as "".
            if (in == null) {
                return "";
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at the end of the content.
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return out.getAbsolutePath();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children are removed first because File.delete removes only empty folders; listFiles is
        // null for a plain file, which goes straight to delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * Unpacks the zip into destDir, creating folders as needed. Entries whose names would land
     * outside destDir are not written. False when the archive can't be read or written out.
     */
    public static boolean unzipFile(String zipPath, String destDir) {
        File dest = new File(destDir);
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath))) {
            // The trailing separator makes the prefix test exact: without it a sibling folder such
            // as "out2" would pass for "out".
            String base = dest.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                // getCanonicalPath resolves "..", so an entry named "../a.txt" ends up above dest
                // and fails the check below.
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(base)) {
                    continue;
                }
                // Directory entries only create folders; files also create their parent folder,
                // since an archive need not list a folder before the files in it.
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    // zis.read stops at the end of the current entry, so each loop writes exactly
                    // one entry's bytes.
                    while ((n = zis.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The file as a multipart form field named partName, sent under its own file name.
     */
    public static MultipartBody.Part toFilePart(String partName, File file) {
        // OkHttp reads a file body when the request is written, so the file must still exist at
        // that time; the part is typed multipart/form-data rather than by the file's own type.
        RequestBody body = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }

    /**
     * A plain-text form value.
     */
    public static RequestBody toRequestBody(String value) {
        // A null value is sent as an empty field.
        return RequestBody.create(value != null ? value : "", MediaType.parse("text/plain"));
    }

    /**
     * The bitmap scaled to width x height; the bitmap itself when either size is not positive.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        // Passing true asks for bilinear filtering, which gives a smoother result when the bitmap
        // is shrunk.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The bitmap scaled to width x height with its corners rounded by 5dp.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap, int width, int height) {
        Bitmap scaled = scaleBitmap(bitmap, width, height);
        if (scaled == null) {
            return null;
        }
        // ARGB_8888 gives the output an alpha channel, so the cut-away corners stay transparent.
        Bitmap out = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the scaled image pixel for pixel inside the rounded rectangle; CLAMP
        // only matters outside the bitmap's bounds.
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The radius comes from the cached metrics, e.g. 15px at density 3.
        float radius = dp(5);
        canvas.drawRoundRect(new RectF(0, 0, scaled.getWidth(), scaled.getHeight()), radius, radius, paint);
        return out;
    }
}
