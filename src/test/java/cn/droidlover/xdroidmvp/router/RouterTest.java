/*
 * Builds an intent with Router's chained put calls, launches it from a Robolectric activity or the
 * Application, and reads the started intent back from the shadow. The first test then builds
 * TargetActivity from that intent, so the extras are checked as a receiving screen reads them and
 * not only as stored. The other tests check that requestCode turns the launch into one for a
 * result, and that launching from a non-activity context adds FLAG_ACTIVITY_NEW_TASK.
 */
package cn.droidlover.xdroidmvp.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The intent Router launches carries the extras the started activity then reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterTest {

    /** Reads its extras the way the app's screens do. */
    public static class TargetActivity extends Activity {
        /**
         * These fields are filled in onCreate from the extras and read by the test after setup.
         */
        String id;
        int position;
        boolean flag;
        long userId;
        Point point;
        ArrayList<Point> points;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent intent = getIntent();
            id = intent.getStringExtra("ID");
            // The defaults differ from the values the test puts, so a missing extra fails the
            // assertions instead of passing by chance.
            position = intent.getIntExtra("POSITION", -1);
            flag = intent.getBooleanExtra("BOOLEAN", false);
            userId = intent.getLongExtra("USER_ID", 0L);
            // Point is Parcelable, so it covers both the single and the list parcelable extras.
            // Point.equals compares coordinates, so the copies that come back compare equal.
            point = intent.getParcelableExtra("PARCELABLE");
            points = intent.getParcelableArrayListExtra("PARCELABLE_LIST");
        }
    }

    @Test
    public void startedActivityReadsTheExtras() {
        // setup takes the activity through create, start and resume, so it is able to start
        // another activity.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Point> points = new ArrayList<>();
        points.add(new Point(3, 4));

        Router.newIntent(from)
                .putString("ID", "room-42")
                .putInt("POSITION", 2)
                .putBoolean("BOOLEAN", true)
                .putLong("USER_ID", 10086L)
                .putParcelable("PARCELABLE", new Point(1, 2))
                .putParcelableArrayList("PARCELABLE_LIST", points)
                .to(TargetActivity.class)
                .launch();

        // Robolectric records the intent instead of starting anything. The target is built from
        // that intent explicitly below.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(TargetActivity.class.getName(), started.getComponent().getClassName());
        // Building with the recorded intent makes getIntent return it, so onCreate reads the
        // extras Router put.
        TargetActivity target = Robolectric.buildActivity(TargetActivity.class, started).setup().get();
        assertEquals("room-42", target.id);
        assertEquals(2, target.position);
        assertTrue(target.flag);
        assertEquals(10086L, target.userId);
        assertEquals(new Point(1, 2), target.point);
        assertEquals(points, target.points);
    }

    @Test
    public void requestCodeLaunchesForResult() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        Router.newIntent(from).putString("ID", "x").requestCode(10101).to(TargetActivity.class).launch();

        // The launch appears in the for-result queue, carrying the code given to requestCode.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(10101, started.requestCode);
        assertEquals("x", started.intent.getStringExtra("ID"));
    }

    @Test
    public void launchFromTheApplicationStartsANewTask() {
        Application app = RuntimeEnvironment.getApplication();

        Router.newIntent(app).putInt("POSITION", 1).to(TargetActivity.class).launch();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(1, started.getIntExtra("POSITION", 0));
        // Starting an activity from an Application, which is not an activity, needs
        // FLAG_ACTIVITY_NEW_TASK. The test expects Router to add that flag.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
