/*
 * Binds the view_enter_room layout: a FrameLayout root with three ImageViews and two TextViews.
 * bind checks iv_car_icon, iv_enter_anim_bg, iv_enter_s_vip, tv_enter_desc and tv_enter_name in
 * that order and constructs the binding only when all five exist. The inflate methods just build
 * the tree, attach it if asked, and defer to bind.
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

public final class ViewEnterRoomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCarIcon;

    @NonNull
    public final ImageView ivEnterAnimBg;

    @NonNull
    public final ImageView ivEnterSVip;

    @NonNull
    public final TextView tvEnterDesc;

    @NonNull
    public final TextView tvEnterName;

    private ViewEnterRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCarIcon,
            @NonNull ImageView ivEnterAnimBg, @NonNull ImageView ivEnterSVip,
            @NonNull TextView tvEnterDesc, @NonNull TextView tvEnterName) {
        this.rootView = rootView;
        this.ivCarIcon = ivCarIcon;
        this.ivEnterAnimBg = ivEnterAnimBg;
        this.ivEnterSVip = ivEnterSVip;
        this.tvEnterDesc = tvEnterDesc;
        this.tvEnterName = tvEnterName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root stored at construction, the same view bind was given.
        return rootView;
    }

    @NonNull
    public static ViewEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching. Otherwise the inflater would return the
        // parent, and bind would search and cast that instead of this layout's root.
        View root = inflater.inflate(R.layout.view_enter_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEnterRoomBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view so the error can name it.
        int id;
        missingId: {
            ImageView ivCarIcon = rootView.findViewById(R.id.iv_car_icon);
            if (ivCarIcon == null) {
                id = R.id.iv_car_icon;
                break missingId;
            }
            ImageView ivEnterAnimBg = rootView.findViewById(R.id.iv_enter_anim_bg);
            if (ivEnterAnimBg == null) {
                id = R.id.iv_enter_anim_bg;
                break missingId;
            }
            // Example: with iv_car_icon and iv_enter_anim_bg present but iv_enter_s_vip absent, id
            // becomes R.id.iv_enter_s_vip and the two remaining TextViews are never looked up.
            ImageView ivEnterSVip = rootView.findViewById(R.id.iv_enter_s_vip);
            if (ivEnterSVip == null) {
                id = R.id.iv_enter_s_vip;
                break missingId;
            }
            TextView tvEnterDesc = rootView.findViewById(R.id.tv_enter_desc);
            if (tvEnterDesc == null) {
                id = R.id.tv_enter_desc;
                break missingId;
            }
            TextView tvEnterName = rootView.findViewById(R.id.tv_enter_name);
            if (tvEnterName == null) {
                id = R.id.tv_enter_name;
                break missingId;
            }
            return new ViewEnterRoomBinding((FrameLayout) rootView, ivCarIcon, ivEnterAnimBg,
                    ivEnterSVip, tvEnterDesc, tvEnterName);
        }
        // Builds the exception message from the full resource name rather than the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
