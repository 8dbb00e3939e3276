/*
 * Gives typed access to the view_area_head layout: its LinearLayout root and the one child with ID
 * ll_head_area. Both inflate methods build the tree and pass it to bind, which looks the child up,
 * casts the root, and returns a binding or throws with the missing ID's name. bind also works
 * alone on a tree inflated elsewhere.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ViewAreaHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llHeadArea;

    private ViewAreaHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeadArea) {
        this.rootView = rootView;
        this.llHeadArea = llHeadArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAreaHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAreaHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, the inflater would return the parent
        // rather than the layout root, and bind would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.view_area_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAreaHeadBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view so the error can name it.
        int id;
        missingId: {
            LinearLayout llHeadArea = rootView.findViewById(R.id.ll_head_area);
            if (llHeadArea == null) {
                id = R.id.ll_head_area;
                break missingId;
            }

            return new ViewAreaHeadBinding((LinearLayout) rootView, llHeadArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
