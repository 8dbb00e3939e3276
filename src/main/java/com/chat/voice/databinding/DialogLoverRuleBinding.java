/*
 * Binds the dialog_lover_rule layout, whose root is a LinearLayout, to typed references for a
 * close icon, a scroll container, a rule container and a title. inflate builds the view tree and
 * delegates to bind. bind looks up each child by id and either returns a fully populated instance
 * or throws an exception naming the first id it could not find. Callers use getRoot() as dialog
 * content and reach children through the public final fields.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

/**
 * 情侣规则说明弹窗
 */
public final class DialogLoverRuleBinding implements ViewBinding {
    /**
     * Set only by the private constructor from bind, so it is the same View that was passed to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ScrollView llBg;

    @NonNull
    public final LinearLayout llRule;

    @NonNull
    public final TextView tvTitle;

    private DialogLoverRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ScrollView llBg, @NonNull LinearLayout llRule, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llBg = llBg;
        this.llRule = llRule;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoverRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have no container to produce
        // LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoverRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; when attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_lover_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoverRuleBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order iv_close, ll_bg, ll_rule, tv_title; if several views are absent,
        // only the first in that order is reported.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose != null) {
                id = R.id.ll_bg;
                ScrollView llBg = rootView.findViewById(id);
                if (llBg != null) {
                    id = R.id.ll_rule;
                    // The generic findViewById result is cast at this assignment, so a view of
                    // another class under ll_rule throws ClassCastException before the null check.
                    LinearLayout llRule = rootView.findViewById(id);
                    if (llRule != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = rootView.findViewById(id);
                        if (tvTitle != null) {
                            return new DialogLoverRuleBinding((LinearLayout) rootView, ivClose, llBg, llRule, tvTitle);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
