/*
 * Binds the dialog_my_medal layout to its LinearLayout root, a MagicIndicator and a ViewPager.
 * inflate creates the tree and calls bind. bind casts the root first, then looks up the two
 * children by id, throwing with the missing id if either is absent. llBg and getRoot() return the
 * same view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.indicator.MagicIndicator;

/**
 * 我的勋章弹窗
 */
public final class DialogMyMedalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBg;

    /**
     * Project-defined indicator view, found under tab_view.
     */
    @NonNull
    public final MagicIndicator tabView;

    @NonNull
    public final ViewPager vpMedal;

    private DialogMyMedalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
            @NonNull MagicIndicator tabView, @NonNull ViewPager vpMedal) {
        this.rootView = rootView;
        this.llBg = llBg;
        this.tabView = tabView;
        this.vpMedal = vpMedal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMyMedalBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_my_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMyMedalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Runs before id is first assigned; a root that is not a LinearLayout throws
            // ClassCastException, and no id appears in the error.
            LinearLayout llBg = (LinearLayout) rootView;
            id = R.id.tab_view;
            MagicIndicator tabView = rootView.findViewById(id);
            if (tabView != null) {
                id = R.id.vp_medal;
                ViewPager vpMedal = rootView.findViewById(id);
                if (vpMedal != null) {
                    // Both the root and llBg arguments are the same cast view.
                    return new DialogMyMedalBinding((LinearLayout) rootView, llBg, tabView, vpMedal);
                }
            }
        }
        // Only tab_view or vp_medal can be named here, because the root cast takes no id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
