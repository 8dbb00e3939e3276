/*
 * Base activity of the MVP scheme, whose onCreate keeps a fixed order: apply the locale, read the
 * screen size, take the subclass's binding, put its root (or the getLayoutId layout) into the base
 * layout's flBase frame, set the content and style the status bar. It then creates and attaches
 * the presenter and calls initData last, so initData can use both the views and the presenter.
 * onDestroy cancels pending timers and detaches the presenter, so the presenter stops referencing
 * the finished activity. getP can create the presenter on demand if it is asked for before
 * onCreate reaches newP.
 */
package cn.droidlover.xdroidmvp.mvp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import cn.droidlover.xdroidmvp.databinding.ActivityBaseBinding;
import cn.droidlover.xdroidmvp.helper.BaseHelper;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

/**
 * Base screen: applies the chosen language, shows the screen's binding (or getLayoutId()) inside
 * the framework's base layout, attaches the presenter from newP() and then calls initData.
 * P is unbounded because some screens have no presenter (newP() returns null).
 */
public abstract class XActivity<P> extends RxAppCompatActivity {

    protected P p;
    /**
     * Same object as this, typed for code that wants an AppCompatActivity.
     */
    protected AppCompatActivity context;
    /**
     * In pixels, read once in onCreate.
     */
    public int screenWidth;
    public int screenHeight;

    private ActivityBaseBinding baseBinding;
    /**
     * Bound to the main looper, so timer actions run on the UI thread whatever thread calls timer.
     */
    private final Handler timerHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The locale must be applied to this activity's resources before any view is inflated.
        getChangeHelper().initLocale(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // The binding comes before newP(): BaseActivity creates its presenter inside
        // getViewBinding() and newP() returns that one.
        ViewBinding binding = getViewBinding();
        // The base layout is inflated after getViewBinding so that the subclass content can go
        // inside flBase.
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        View content = null;
        if (binding != null) {
            content = binding.getRoot();
        } else if (getLayoutId() != 0) {
            // Inflated against flBase without attaching, so its layout params are built for a
            // FrameLayout; addView then replaces them with match_parent.
            content = getLayoutInflater().inflate(getLayoutId(), baseBinding.flBase, false);
        }
        if (content != null) {
            // The content fills the frame whatever size its own root declares.
            baseBinding.flBase.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setContentView(baseBinding.getRoot());
        // isTextDark can be overridden per screen to get light icons.
        changeStatusBar(isTextDark());

        // p may already exist, e.g. if getP ran during getViewBinding, and the check keeps that
        // one presenter.
        if (p == null) {
            p = newP();
        }
        // Runs even when p existed already; for XPresent that only stores the same view again.
        attachP();
        initData(savedInstanceState);
    }

    public abstract ViewBinding getViewBinding();

    /**
     * Used only when getViewBinding() gives null; 0 for none.
     */
    public int getLayoutId() {
        return 0;
    }

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    public P getP() {
        // Creates and attaches the presenter on first use, so a caller before onCreate still gets
        // one that is attached.
        if (p == null) {
            p = newP();
            attachP();
        }
        return p;
    }

    @SuppressWarnings("unchecked")
    private void attachP() {
        // A null presenter, or one that does not implement IPresent, is kept but never attached or
        // detached.
        if (p instanceof IPresent) {
            ((IPresent<Object>) p).attachV(this);
        }
    }

    /**
     * Whether the status bar draws dark icons and text (for a light screen top).
     */
    protected boolean isTextDark() {
        return true;
    }

    /**
     * Lays the screen out under a transparent status bar, with dark or light status-bar icons.
     */
    public void changeStatusBar(boolean dark) {
        Window window = getWindow();
        // The translucent flag would tint the status bar and override the transparent colour set
        // below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN draws the content under the status bar; LAYOUT_STABLE keeps the insets
        // steady while bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public LanguageChangeHelper getChangeHelper() {
        return LanguageChangeHelper.getHelper(this);
    }

    public void setLayoutDirection(View... views) {
        getChangeHelper().setLayoutDirection(views);
    }

    public void setTextDirection(TextView... views) {
        getChangeHelper().setTextDirection(views);
    }

    /**
     * Runs action on the main thread after delayMillis; several may be pending at once.
     */
    public void timer(long delayMillis, Runnable action) {
        timerHandler.postDelayed(action, delayMillis);
    }

    /**
     * Drops every action timer() still has pending.
     */
    public void cancelTimer() {
        // The null token removes everything posted to this handler, and only timer posts to it.
        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the superclass has dispatched the result to fragments, so BaseHelper sees
        // every result this screen receives.
        BaseHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so that no pending action runs against a destroyed
        // activity.
        cancelTimer();
        if (p instanceof IPresent) {
            ((IPresent<?>) p).detachV();
        }
        super.onDestroy();
    }
}
