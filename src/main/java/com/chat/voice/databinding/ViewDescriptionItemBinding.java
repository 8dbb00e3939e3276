/*
 * Binds the view_description_item layout, a LinearLayout root holding one ImageView and two
 * TextViews. The inflate methods create the tree, optionally add it to a parent, and return what
 * bind produces. bind resolves iv_description_icon, tv_des_desc and tv_des_title in that order,
 * then builds the binding, or throws with the resource name of the first one it cannot find.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ViewDescriptionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDescriptionIcon;

    @NonNull
    public final TextView tvDesDesc;

    @NonNull
    public final TextView tvDesTitle;

    /**
     * Private, and reached only from bind after all three lookups succeed, so the public fields
     * are never null.
     */
    private ViewDescriptionItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDescriptionIcon, @NonNull TextView tvDesDesc,
            @NonNull TextView tvDesTitle) {
        this.rootView = rootView;
        this.ivDescriptionIcon = ivDescriptionIcon;
        this.tvDesDesc = tvDesDesc;
        this.tvDesTitle = tvDesTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. This gives a detached root whose
        // layout attributes have no parent to turn them into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_description_item, parent, false);
        // Attachment is done with addView after a non-attaching inflate, so parent must be
        // non-null whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDescriptionItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view so the error can name it.
        int id;
        missingId: {
            ImageView ivDescriptionIcon = rootView.findViewById(R.id.iv_description_icon);
            if (ivDescriptionIcon == null) {
                id = R.id.iv_description_icon;
                break missingId;
            }
            TextView tvDesDesc = rootView.findViewById(R.id.tv_des_desc);
            if (tvDesDesc == null) {
                id = R.id.tv_des_desc;
                break missingId;
            }
            TextView tvDesTitle = rootView.findViewById(R.id.tv_des_title);
            if (tvDesTitle == null) {
                id = R.id.tv_des_title;
                break missingId;
            }
            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ViewDescriptionItemBinding((LinearLayout) rootView, ivDescriptionIcon,
                    tvDesDesc, tvDesTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
