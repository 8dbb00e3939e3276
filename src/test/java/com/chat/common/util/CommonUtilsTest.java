/*
 * Calls CommonUtils directly and compares its results with fixed expectations. The default time
 * zone is switched to UTC before each test and restored afterwards, so date formatting and the
 * picker conversion produce the same text and millis on any machine. Screen density comes from the
 * Robolectric application, and the fast-click test drives the shadow system clock.
 */
package com.chat.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.time.Duration;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The number, time, text and hashing rules of CommonUtils that screens and the request signature use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUtilsTest {

    /**
     * Saves the JVM-wide default zone; restoreZone puts it back so other test classes keep their
     * own zone.
     */
    private TimeZone savedZone;

    @Before
    public void useUtc() {
        savedZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void secondsShowAsAClock() {
        // An int argument is seconds. 75 gives 01:15, 3599 is the largest value shown as minutes
        // and seconds, and 3725 = 1 h 2 min 5 s switches to hours as 01:02:05. Negative input
        // shows as zero.
        assertEquals("00:00", CommonUtils.formatTime(0));
        assertEquals("01:15", CommonUtils.formatTime(75));
        assertEquals("59:59", CommonUtils.formatTime(3599));
        assertEquals("01:02:05", CommonUtils.formatTime(3725));
        assertEquals("00:00", CommonUtils.formatTime(-5));
        // The other formatters give the same minutes:seconds text: 120 as 02:00, 205 as 03:25 and
        // 59 as 00:59.
        assertEquals("02:00", CommonUtils.formatSeconds(120));
        assertEquals("03:25", CommonUtils.formatDuration(205));
        assertEquals("00:59", CommonUtils.formatBoxTime(59));
    }

    @Test
    public void epochMillisShowAsLocalDateAndTime() {
        // 2024-05-01 18:30:00 UTC
        assertEquals("2024-05-01 18:30", CommonUtils.formatTime(1714588200000L));
    }

    @Test
    public void pickerValuesBecomeEpochMillis() {
        // The same instant as the test above, built from picker strings. All-empty fields give 0
        // instead of throwing.
        assertEquals(1714588200000L, CommonUtils.toTimestamp("2024", "05", "01", "18", "30"));
        assertEquals(0L, CommonUtils.toTimestamp("", "", "", "", ""));
    }

    @Test
    public void templatesAreFilled() {
        // Positional placeholders take the arguments in order. formatText also accepts a
        // non-string argument such as the int 3.
        assertEquals("5 coins for 7 days", CommonUtils.format("%1$s coins for %2$s days", "5", "7"));
        assertEquals("LV 3", CommonUtils.formatText("LV %1$s", 3));
        assertEquals("3 fans", CommonUtils.formatString("%1$s fans", "3"));
    }

    @Test
    public void hashIsLowerCaseMd5Hex() {
        // The expected digests are fixed, including the one for empty input. The hex must be lower
        // case and 32 characters long.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CommonUtils.hash("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", CommonUtils.hash(""));
        // The signature is the upper-cased digest of key + seconds + salt.
        assertEquals(32, CommonUtils.hash("key1700000000salt").length());
    }

    @Test
    public void dpFollowsTheScreenDensity() {
        // initScreen must run before dp so the conversion uses this application's density. 10 dp
        // is 10 × density, rounded.
        CommonUtils.initScreen(RuntimeEnvironment.getApplication());
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        assertEquals(Math.round(10 * density), CommonUtils.dp(10));
        // The float and alias versions must give the same rounded pixels as dp.
        assertEquals(CommonUtils.dp(1.5f), CommonUtils.dp2px(1.5f));
        assertEquals(CommonUtils.dp(22), CommonUtils.dpToPx(22));
    }

    @Test
    public void emailsAreRecognised() {
        assertTrue(CommonUtils.isEmail("user@example.com"));
        // A missing domain, an empty string and null are all rejected, and the null case must not
        // throw.
        assertFalse(CommonUtils.isEmail("user@"));
        assertFalse(CommonUtils.isEmail(""));
        assertFalse(CommonUtils.isValidEmail(null));
    }

    @Test
    public void spansMarkThePartAfterStart() {
        String text = "Total 500 of 500";
        // From start 0 the search finds the first "500", at index 6, and the bold span covers
        // indexes 6 to 9.
        SpannableString bold = CommonUtils.applyBold(text, 0, "500", new SpannableString(text));
        StyleSpan[] styles = bold.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, styles.length);
        assertEquals(Typeface.BOLD, styles[0].getStyle());
        assertEquals(6, bold.getSpanStart(styles[0]));
        assertEquals(9, bold.getSpanEnd(styles[0]));

        // Searching from 7 skips the first "500" and finds the second one at 13. The span is
        // exclusive at both edges.
        SpannableString colored = CommonUtils.highlightText(text, 7, 0xFFFFB382, "500", new SpannableString(text));
        ForegroundColorSpan[] colors = colored.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, colors.length);
        assertEquals(13, colored.getSpanStart(colors[0]));
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, colored.getSpanFlags(colors[0]));

        // When the word is absent, the text comes back with no span at all.
        SpannableString missing = CommonUtils.highlightText(text, 0, 0xFFFFB382, "900", new SpannableString(text));
        assertEquals(0, missing.getSpans(0, text.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void aSecondTapWithinHalfASecondIsFast() {
        // Advances the clock before the first tap. That first call only records the tap time, and
        // its result is not checked.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        CommonUtils.isFastClick();
        assertTrue(CommonUtils.isFastClick());
        // 600 ms is past the 500 ms window, so the next tap no longer counts as fast.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        assertFalse(CommonUtils.isFastClick());
    }
}
