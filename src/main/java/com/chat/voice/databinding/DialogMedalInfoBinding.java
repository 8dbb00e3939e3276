/*
 * Binds the dialog_medal_info layout, whose root is a LinearLayout, to typed references for two
 * arrow icons, a progress bar, four text views and a ViewPager. inflate creates the tree and hands
 * it to bind. bind looks up the eight children by id in field order; it returns only when every
 * child is present and otherwise throws naming the first missing id. llBg is the root itself, so
 * it and getRoot() refer to one view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

/**
 * 勋章信息弹窗
 */
public final class DialogMedalInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind requires a LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivToLeft;

    @NonNull
    public final ImageView ivToRight;

    /**
     * Not found by id: bind assigns the cast root, so this is the same object as rootView.
     */
    @NonNull
    public final LinearLayout llBg;

    /**
     * ProgressBar under medal_progress; its range and value are set by callers.
     */
    @NonNull
    public final ProgressBar medalProgress;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNeed;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvValue;

    /**
     * androidx ViewPager; a different class under vp_medals throws ClassCastException at the
     * lookup's assignment.
     */
    @NonNull
    public final ViewPager vpMedals;

    private DialogMedalInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToLeft,
            @NonNull ImageView ivToRight, @NonNull LinearLayout llBg,
            @NonNull ProgressBar medalProgress, @NonNull TextView tvDesc, @NonNull TextView tvNeed,
            @NonNull TextView tvReceive, @NonNull TextView tvValue, @NonNull ViewPager vpMedals) {
        this.rootView = rootView;
        this.ivToLeft = ivToLeft;
        this.ivToRight = ivToRight;
        this.llBg = llBg;
        this.medalProgress = medalProgress;
        this.tvDesc = tvDesc;
        this.tvNeed = tvNeed;
        this.tvReceive = tvReceive;
        this.tvValue = tvValue;
        this.vpMedals = vpMedals;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMedalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMedalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_medal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMedalInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_to_left;
            ImageView ivToLeft = rootView.findViewById(id);
            if (ivToLeft != null) {
                id = R.id.iv_to_right;
                ImageView ivToRight = rootView.findViewById(id);
                if (ivToRight != null) {
                    // Cast placed after the two arrow checks; a root that is not a LinearLayout
                    // throws ClassCastException here, not the missing-view exception.
                    LinearLayout llBg = (LinearLayout) rootView;
                    id = R.id.medal_progress;
                    ProgressBar medalProgress = rootView.findViewById(id);
                    if (medalProgress != null) {
                        id = R.id.tv_desc;
                        TextView tvDesc = rootView.findViewById(id);
                        if (tvDesc != null) {
                            id = R.id.tv_need;
                            TextView tvNeed = rootView.findViewById(id);
                            if (tvNeed != null) {
                                id = R.id.tv_receive;
                                TextView tvReceive = rootView.findViewById(id);
                                if (tvReceive != null) {
                                    id = R.id.tv_value;
                                    TextView tvValue = rootView.findViewById(id);
                                    if (tvValue != null) {
                                        id = R.id.vp_medals;
                                        ViewPager vpMedals = rootView.findViewById(id);
                                        if (vpMedals != null) {
                                            // rootView and llBg are both the cast root, so the
                                            // instance holds two references to one view.
                                            return new DialogMedalInfoBinding((LinearLayout) rootView, ivToLeft,
                                                    ivToRight, llBg, medalProgress, tvDesc, tvNeed, tvReceive, tvValue,
                                                    vpMedals);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first failed lookup; for example, with tv_need missing, the checks for
        // medal_progress and tv_desc have passed, and tv_need is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
