/*
 * Holds typed references to the root and four child views of the dialog_lover_privilege layout, so
 * callers avoid repeated lookups. Both inflate overloads end in bind. bind is the only place that
 * resolves the children by resource id, and it fails fast if one is missing. An instance therefore
 * exists only when all four children were found. Callers show getRoot() as dialog content and
 * reach the icon and texts through the public fields.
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

/**
 * 情侣特权说明弹窗
 */
public final class DialogLoverPrivilegeBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot(); bind requires the root to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOk;

    private DialogLoverPrivilegeBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvHint, @NonNull TextView tvName,
            @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvHint = tvHint;
        this.tvName = tvName;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoverPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoverPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The literal false lets parent supply layout params without attaching; attaching is done
        // below, and with attachToParent true a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.dialog_lover_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoverPrivilegeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a failed null check leaves the block with id
        // naming that view; only the full success path returns.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon != null) {
                id = R.id.tvHint;
                TextView tvHint = rootView.findViewById(id);
                if (tvHint != null) {
                    id = R.id.tvName;
                    TextView tvName = rootView.findViewById(id);
                    if (tvName != null) {
                        id = R.id.tvOk;
                        TextView tvOk = rootView.findViewById(id);
                        if (tvOk != null) {
                            // The cast throws ClassCastException if the root is not a FrameLayout.
                            return new DialogLoverPrivilegeBinding((FrameLayout) rootView, ivIcon,
                                    tvHint, tvName, tvOk);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full package, type and entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
