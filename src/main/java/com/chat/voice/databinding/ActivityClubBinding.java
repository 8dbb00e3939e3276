/*
 * Wraps R.layout.activity_club as a ViewBinding whose one public view, flParent, is the root
 * FrameLayout itself, so bind has no child ids to look up.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ActivityClubBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flParent;

    private ActivityClubBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent) {
        this.rootView = rootView;
        this.flParent = flParent;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters can be built; the inflater
        // never attaches, and attachToParent adds the view instead, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_club, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClubBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields receive the same object, and a root that is not a FrameLayout fails here
        // with ClassCastException.
        return new ActivityClubBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
