/*
 * Binds the view_ferris_wheel layout, whose FrameLayout root holds nine required children: two
 * FrameLayouts, four ImageViews, one plain View and two TextViews. The inflate methods build the
 * tree and delegate to bind, which resolves the nine IDs in declaration order and constructs the
 * binding only after all succeed. The first missing ID stops the process and is reported by name
 * in a NullPointerException. The final fields tie each binding to a single tree for its lifetime.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ViewFerrisWheelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRetBg;

    @NonNull
    public final FrameLayout flWheelItem;

    @NonNull
    public final ImageView ivGoldRing;

    @NonNull
    public final ImageView ivRetFinger;

    @NonNull
    public final ImageView ivRetHot;

    @NonNull
    public final ImageView ivRetIcon;

    /**
     * Declared as plain View, so the assignment in bind needs no narrower cast and any view type
     * with this ID is accepted.
     */
    @NonNull
    public final View retViewShadow;

    @NonNull
    public final TextView tvRetCount;

    @NonNull
    public final TextView tvRetValue;

    /**
     * Private; bind is the only caller and passes views it has already checked, so the constructor
     * itself does no null checks.
     */
    private ViewFerrisWheelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRetBg,
            @NonNull FrameLayout flWheelItem, @NonNull ImageView ivGoldRing,
            @NonNull ImageView ivRetFinger, @NonNull ImageView ivRetHot,
            @NonNull ImageView ivRetIcon, @NonNull View retViewShadow, @NonNull TextView tvRetCount,
            @NonNull TextView tvRetValue) {
        this.rootView = rootView;
        this.flRetBg = flRetBg;
        this.flWheelItem = flWheelItem;
        this.ivGoldRing = ivGoldRing;
        this.ivRetFinger = ivRetFinger;
        this.ivRetHot = ivRetHot;
        this.ivRetIcon = ivRetIcon;
        this.retViewShadow = retViewShadow;
        this.tvRetCount = tvRetCount;
        this.tvRetValue = tvRetValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFerrisWheelBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent for layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFerrisWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot true would make the inflater return the parent, so the code always
        // inflates detached and attaches separately.
        View root = inflater.inflate(R.layout.view_ferris_wheel, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFerrisWheelBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view so the error can name it.
        int id;
        missingId: {
            FrameLayout flRetBg = rootView.findViewById(R.id.flRetBg);
            if (flRetBg == null) {
                id = R.id.flRetBg;
                break missingId;
            }
            FrameLayout flWheelItem = rootView.findViewById(R.id.flWheelItem);
            if (flWheelItem == null) {
                id = R.id.flWheelItem;
                break missingId;
            }
            ImageView ivGoldRing = rootView.findViewById(R.id.ivGoldRing);
            if (ivGoldRing == null) {
                id = R.id.ivGoldRing;
                break missingId;
            }
            ImageView ivRetFinger = rootView.findViewById(R.id.ivRetFinger);
            if (ivRetFinger == null) {
                id = R.id.ivRetFinger;
                break missingId;
            }
            ImageView ivRetHot = rootView.findViewById(R.id.ivRetHot);
            if (ivRetHot == null) {
                id = R.id.ivRetHot;
                break missingId;
            }
            ImageView ivRetIcon = rootView.findViewById(R.id.ivRetIcon);
            if (ivRetIcon == null) {
                id = R.id.ivRetIcon;
                break missingId;
            }
            // Example: if flRetBg through ivRetIcon all resolve but retViewShadow does not, id is
            // set to R.id.retViewShadow and the two TextViews are skipped.
            View retViewShadow = rootView.findViewById(R.id.retViewShadow);
            if (retViewShadow == null) {
                id = R.id.retViewShadow;
                break missingId;
            }
            TextView tvRetCount = rootView.findViewById(R.id.tvRetCount);
            if (tvRetCount == null) {
                id = R.id.tvRetCount;
                break missingId;
            }
            TextView tvRetValue = rootView.findViewById(R.id.tvRetValue);
            if (tvRetValue == null) {
                id = R.id.tvRetValue;
                break missingId;
            }
            // The root cast needs a FrameLayout; a tree with a different root type throws
            // ClassCastException even when all nine IDs are present.
            return new ViewFerrisWheelBinding((FrameLayout) rootView, flRetBg, flWheelItem,
                    ivGoldRing, ivRetFinger, ivRetHot, ivRetIcon, retViewShadow, tvRetCount,
                    tvRetValue);
        }
        // getResourceName expands the ID into its full package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
