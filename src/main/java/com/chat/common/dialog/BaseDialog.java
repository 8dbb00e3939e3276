/*
 * Wraps a TranslucentDialog for an Activity and sets it up in a fixed order inside the
 * constructor: it reads the screen size, gets the content view from the subclass's inflateBinding,
 * creates the dialog with the given theme, centres it, and then runs initView. Both hooks run
 * before any subclass constructor body or field initializer, so subclasses assign their binding
 * inside inflateBinding and change width, gravity or animation afterwards in their own
 * constructors. The window helpers, show, dismiss and post all act on that one dialog, and its
 * dismissal is passed on to an optional DismissListener.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;

public abstract class BaseDialog<T> {
    public Activity activity;
    private final TranslucentDialog dialog;
    public DismissListener dismissListener;
    protected int screenWidth;
    protected int screenHeight;
    /**
     * Set by callers through setCallback, for subclasses to report a result of type T; it may be
     * null.
     */
    protected ResultCallback<T> callback;

    public BaseDialog(Activity context, int res) {
        this.activity = context;
        screenWidth = CommonUtils.getScreenWidth(activity);
        screenHeight = CommonUtils.getScreenHeight(activity);

        // A subclass field assigned here must have no initializer, or Java resets it after this
        // constructor returns.
        ViewBinding vb = inflateBinding();
        dialog = new TranslucentDialog(activity, res);
        dialog.setOnDismissListener(this::onDismiss);
        if (vb != null) {
            dialog.setContentView(vb.getRoot());
        }
        setGravity(Gravity.CENTER);
        initView();
    }

    protected abstract void initView();

    protected abstract ViewBinding inflateBinding();

    /**
     * Hook for subclasses that adjust the window after construction; does nothing here.
     */
    protected void initWindow() {
    }

    /**
     * Hook for subclasses that load their data after construction; does nothing here.
     */
    protected void initData() {
    }

    private void onDismiss(DialogInterface dialogInterface) {
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public void matchWidth() {
        // The window helpers work only once the constructor has created the dialog, so subclasses
        // call them from their own constructors or later.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
    }

    public void matchHeight() {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
    }

    public void setFullHeight() {
        DisplayMetrics dm = new DisplayMetrics();//获取屏幕的物理尺寸
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = dm.heightPixels;
        dialog.getWindow().setAttributes(params);
    }

    public void setDefaultHeight() {
        setHeightRatio(0.8f);
    }

    public void setHeightRatio(float ratio) {
        DisplayMetrics dm = new DisplayMetrics();//获取屏幕的物理尺寸
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The height comes from the real display height, so on a 2400px display a ratio of 0.8
        // gives 1920px; setDefaultHeight uses 0.8.
        params.height = (int) (dm.heightPixels * ratio);
        dialog.getWindow().setAttributes(params);
    }

    public void setGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
    }

    public void setAnimations(int resId) {
        dialog.getWindow().setWindowAnimations(resId);
    }

    public void showDialog() {
        try {
            // Showing is skipped once the activity is destroyed, and any exception from show is
            // printed rather than thrown.
            if (dialog != null && activity != null && !activity.isDestroyed()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Queued on the dialog's window view, so it runs once the dialog is attached (after it is
     * shown), on the UI thread.
     */
    public void post(Runnable action) {
        dialog.getWindow().getDecorView().post(action);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void dismiss();
    }

    public void setCallback(ResultCallback<T> callback) {
        this.callback = callback;
    }
}
