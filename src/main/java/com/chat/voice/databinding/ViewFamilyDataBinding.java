/*
 * Binds the view_family_data layout, a LinearLayout root with two TextViews, tv_data_title and
 * tv_data_value. bind looks both up, in that order, and returns a binding holding them or throws
 * naming the first ID it could not find. The inflate methods create the tree and route it through
 * bind.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ViewFamilyDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDataTitle;

    @NonNull
    public final TextView tvDataValue;

    /**
     * Private; the two TextViews it stores were checked non-null by bind.
     */
    private ViewFamilyDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDataTitle,
            @NonNull TextView tvDataValue) {
        this.rootView = rootView;
        this.tvDataTitle = tvDataTitle;
        this.tvDataValue = tvDataValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFamilyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only informs layout params. The real attach happens below, so the
        // returned view is always this layout's root.
        View root = inflater.inflate(R.layout.view_family_data, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFamilyDataBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view so the error can name it.
        int id;
        missingId: {
            TextView tvDataTitle = rootView.findViewById(R.id.tv_data_title);
            if (tvDataTitle == null) {
                id = R.id.tv_data_title;
                break missingId;
            }
            TextView tvDataValue = rootView.findViewById(R.id.tv_data_value);
            if (tvDataValue == null) {
                id = R.id.tv_data_value;
                break missingId;
            }
            // Casting the root fails with ClassCastException unless it is a LinearLayout.
            return new ViewFamilyDataBinding((LinearLayout) rootView, tvDataTitle, tvDataValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
