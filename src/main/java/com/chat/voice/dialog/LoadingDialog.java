/*
 * A full-screen DialogFragment that plays an SVGA loading animation. Callers use the static show
 * and close methods, which work through the tag "LoadingDialog". A tap anywhere dismisses it
 * unless canCancel(false) was called. After canCancel(false), both tapping and the back key are
 * blocked for three seconds and then allowed again. Exceptions thrown while showing, closing or
 * scheduling the re-enable are caught and printed.
 */
package com.chat.voice.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public class LoadingDialog extends DialogFragment {

    private boolean canCancel = true;

    private static LoadingDialog getInstance() {
        // Every call creates a fresh fragment with the intro_dialog style. Nothing is reused
        // between calls.
        LoadingDialog fragment = new LoadingDialog();
        fragment.setStyle(STYLE_NORMAL, R.style.intro_dialog);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_loading, container, false);
        rootView.setOnClickListener(v -> {
            if(canCancel){
                dismiss();
            }
        });

        SVGAImageView ivBg = rootView.findViewById(R.id.iv_loading_v);
        SvgAnimHelper.playAssetSvga("loading_data.svga", ivBg);

        if(getDialog() != null){
            // Swallow the back key while the dialog may not be cancelled
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !canCancel);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() != null && getDialog() != null && getDialog().getWindow() != null){
            // The window is resized to the full screen width and height on every resume.
            getDialog().getWindow().setLayout(CommonUtils.screenWidth(getActivity()),
                CommonUtils.screenHeight(getActivity()));
        }
    }

    /**
     * Each call adds a new instance under the same tag. If show throws, the error is printed and
     * the instance is still returned, so a chained canCancel call does not fail.
     */
    public static LoadingDialog show(FragmentManager fm) {
        LoadingDialog loadingDialog = getInstance();
        try {
            loadingDialog.show(fm, "LoadingDialog");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return loadingDialog;
    }

    public void canCancel(boolean value) {
        this.canCancel = value;
        if(!value){
            try {
                // Allow cancelling again after 3 seconds
                new Handler().postDelayed(() -> canCancel = true, 3000);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void close(FragmentManager fm) {
        try {
            // Only the fragment that findFragmentByTag returns for the tag is dismissed. When none
            // is found, the call does nothing.
            LoadingDialog loadingDialog = (LoadingDialog) fm.findFragmentByTag("LoadingDialog");
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
