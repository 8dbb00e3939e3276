/*
 * Binds the view_club_medal layout: a FrameLayout root with one ImageView and one TextView. bind
 * finds both children by ID, the ImageView first, and returns a binding or throws naming whichever
 * ID is absent. The inflate methods only create the tree and route it through bind.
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

public final class ViewClubMedalBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivMedalNameBgMy;

    @NonNull
    public final TextView tvMedalNameMy;

    private ViewClubMedalBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMedalNameBgMy,
            @NonNull TextView tvMedalNameMy) {
        this.rootView = rootView;
        this.ivMedalNameBgMy = ivMedalNameBgMy;
        this.tvMedalNameMy = tvMedalNameMy;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewClubMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewClubMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here. Passing the parent only supplies layout params, while the
        // attach step below keeps the returned view equal to the layout root.
        View root = inflater.inflate(R.layout.view_club_medal, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewClubMedalBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view so the error can name it.
        int id;
        missingId: {
            ImageView ivMedalNameBgMy = rootView.findViewById(R.id.iv_medal_name_bg_my);
            if (ivMedalNameBgMy == null) {
                id = R.id.iv_medal_name_bg_my;
                break missingId;
            }
            TextView tvMedalNameMy = rootView.findViewById(R.id.tv_medal_name_my);
            // Reached only once iv_medal_name_bg_my was found, so if both IDs are missing the
            // error names the ImageView's ID.
            if (tvMedalNameMy == null) {
                id = R.id.tv_medal_name_my;
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new ViewClubMedalBinding((FrameLayout) rootView, ivMedalNameBgMy, tvMedalNameMy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
