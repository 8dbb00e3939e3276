/*
 * Binds the views of R.layout.activity_club_level, whose root must be a FrameLayout, into one
 * object of final public fields. Both inflate overloads end in bind. bind looks up 24 child ids
 * under the root in a fixed order and stops at the first it cannot find, throwing a
 * NullPointerException that names that id. llBg needs no lookup because it is the root itself, so
 * llBg and getRoot() return the same view. The fields are final, so they keep the views found at
 * bind time.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.ClubLevelItemView;
import com.chat.voice.ui.view.TitleView;

public final class ActivityClubLevelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flProgress;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClubLevel;

    @NonNull
    public final ImageView ivLevelLeft;

    @NonNull
    public final ImageView ivLevelNameBg;

    @NonNull
    public final ImageView ivLevelRight;

    /**
     * levelView1 to levelView4 come from four distinct ids, and bind requires each one. There is
     * no array of them, so code that touches all four must name each field.
     */
    @NonNull
    public final ClubLevelItemView levelView1;

    @NonNull
    public final ClubLevelItemView levelView2;

    @NonNull
    public final ClubLevelItemView levelView3;

    @NonNull
    public final ClubLevelItemView levelView4;

    /**
     * This field is not a child lookup: bind assigns the root FrameLayout here, so llBg and
     * getRoot() are the same object and can never be reported missing.
     */
    @NonNull
    public final FrameLayout llBg;

    @NonNull
    public final LinearLayout llCenter;

    @NonNull
    public final RelativeLayout rlLevelBg;

    @NonNull
    public final RecyclerView rvLevel;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvClubLevelName;

    @NonNull
    public final TextView tvCurrentProgress;

    @NonNull
    public final TextView tvEndProgress;

    @NonNull
    public final TextView tvExpValue;

    @NonNull
    public final TextView tvLevelDesc;

    @NonNull
    public final TextView tvLevelTime;

    @NonNull
    public final View viewDrawable;

    @NonNull
    public final View viewProgress;

    @NonNull
    public final View viewSquare;

    @NonNull
    public final View viewTriangle;

    /**
     * Private, so an instance can only come from bind, which has already checked that every view
     * was found; the constructor stores its arguments without checks.
     */
    private ActivityClubLevelBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flProgress, @NonNull ImageView ivBg,
            @NonNull ImageView ivClubLevel, @NonNull ImageView ivLevelLeft,
            @NonNull ImageView ivLevelNameBg, @NonNull ImageView ivLevelRight,
            @NonNull ClubLevelItemView levelView1, @NonNull ClubLevelItemView levelView2,
            @NonNull ClubLevelItemView levelView3, @NonNull ClubLevelItemView levelView4,
            @NonNull FrameLayout llBg, @NonNull LinearLayout llCenter,
            @NonNull RelativeLayout rlLevelBg, @NonNull RecyclerView rvLevel,
            @NonNull TitleView titleView, @NonNull TextView tvClubLevelName,
            @NonNull TextView tvCurrentProgress, @NonNull TextView tvEndProgress,
            @NonNull TextView tvExpValue, @NonNull TextView tvLevelDesc,
            @NonNull TextView tvLevelTime, @NonNull View viewDrawable, @NonNull View viewProgress,
            @NonNull View viewSquare, @NonNull View viewTriangle) {
        this.rootView = rootView;
        this.flProgress = flProgress;
        this.ivBg = ivBg;
        this.ivClubLevel = ivClubLevel;
        this.ivLevelLeft = ivLevelLeft;
        this.ivLevelNameBg = ivLevelNameBg;
        this.ivLevelRight = ivLevelRight;
        this.levelView1 = levelView1;
        this.levelView2 = levelView2;
        this.levelView3 = levelView3;
        this.levelView4 = levelView4;
        this.llBg = llBg;
        this.llCenter = llCenter;
        this.rlLevelBg = rlLevelBg;
        this.rvLevel = rvLevel;
        this.titleView = titleView;
        this.tvClubLevelName = tvClubLevelName;
        this.tvCurrentProgress = tvCurrentProgress;
        this.tvEndProgress = tvEndProgress;
        this.tvExpValue = tvExpValue;
        this.tvLevelDesc = tvLevelDesc;
        this.tvLevelTime = tvLevelTime;
        this.viewDrawable = viewDrawable;
        this.viewProgress = viewProgress;
        this.viewSquare = viewSquare;
        this.viewTriangle = viewTriangle;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClubLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller adds getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout parameters can be built for it, but always with
        // attach false so the inflater never adds the view; the addView below is the only attach.
        View root = inflater.inflate(R.layout.activity_club_level, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClubLevelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step stores its id before the lookup, so a null result breaks out with id
            // naming that step. The order of the steps decides which id is reported when several
            // are absent.
            id = R.id.fl_progress;
            // findViewById searches the root and its descendants. The result is cast to the
            // declared type, so a view with this id but another class throws ClassCastException
            // instead of being reported missing.
            FrameLayout flProgress = rootView.findViewById(id);
            if (flProgress == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_club_level;
            ImageView ivClubLevel = rootView.findViewById(id);
            if (ivClubLevel == null) {
                break missingId;
            }

            id = R.id.iv_level_left;
            ImageView ivLevelLeft = rootView.findViewById(id);
            if (ivLevelLeft == null) {
                break missingId;
            }

            id = R.id.iv_level_name_bg;
            ImageView ivLevelNameBg = rootView.findViewById(id);
            if (ivLevelNameBg == null) {
                break missingId;
            }

            id = R.id.iv_level_right;
            ImageView ivLevelRight = rootView.findViewById(id);
            if (ivLevelRight == null) {
                break missingId;
            }

            id = R.id.level_view_1;
            ClubLevelItemView levelView1 = rootView.findViewById(id);
            if (levelView1 == null) {
                break missingId;
            }

            id = R.id.level_view_2;
            ClubLevelItemView levelView2 = rootView.findViewById(id);
            if (levelView2 == null) {
                break missingId;
            }

            id = R.id.level_view_3;
            ClubLevelItemView levelView3 = rootView.findViewById(id);
            if (levelView3 == null) {
                break missingId;
            }

            id = R.id.level_view_4;
            ClubLevelItemView levelView4 = rootView.findViewById(id);
            if (levelView4 == null) {
                break missingId;
            }

            // Takes the root directly, with no lookup and no change to id, so this step can never
            // break out; a root that is not a FrameLayout fails this cast.
            FrameLayout llBg = (FrameLayout) rootView;

            id = R.id.ll_center;
            LinearLayout llCenter = rootView.findViewById(id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.rl_level_bg;
            RelativeLayout rlLevelBg = rootView.findViewById(id);
            if (rlLevelBg == null) {
                break missingId;
            }

            id = R.id.rv_level;
            RecyclerView rvLevel = rootView.findViewById(id);
            if (rvLevel == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_club_level_name;
            TextView tvClubLevelName = rootView.findViewById(id);
            if (tvClubLevelName == null) {
                break missingId;
            }

            id = R.id.tv_current_progress;
            TextView tvCurrentProgress = rootView.findViewById(id);
            if (tvCurrentProgress == null) {
                break missingId;
            }

            id = R.id.tv_end_progress;
            TextView tvEndProgress = rootView.findViewById(id);
            if (tvEndProgress == null) {
                break missingId;
            }

            id = R.id.tv_exp_value;
            TextView tvExpValue = rootView.findViewById(id);
            if (tvExpValue == null) {
                break missingId;
            }

            id = R.id.tv_level_desc;
            TextView tvLevelDesc = rootView.findViewById(id);
            if (tvLevelDesc == null) {
                break missingId;
            }

            id = R.id.tv_level_time;
            TextView tvLevelTime = rootView.findViewById(id);
            if (tvLevelTime == null) {
                break missingId;
            }

            id = R.id.view_drawable;
            View viewDrawable = rootView.findViewById(id);
            if (viewDrawable == null) {
                break missingId;
            }

            id = R.id.view_progress;
            View viewProgress = rootView.findViewById(id);
            if (viewProgress == null) {
                break missingId;
            }

            id = R.id.view_square;
            View viewSquare = rootView.findViewById(id);
            if (viewSquare == null) {
                break missingId;
            }

            id = R.id.view_triangle;
            View viewTriangle = rootView.findViewById(id);
            if (viewTriangle == null) {
                break missingId;
            }

            // All 24 lookups returned non-null to get here. The root is cast again for the private
            // rootView field, so that field and llBg hold the same object.
            return new ActivityClubLevelBinding((FrameLayout) rootView, flProgress, ivBg, ivClubLevel, ivLevelLeft, ivLevelNameBg, ivLevelRight, levelView1, levelView2, levelView3, levelView4, llBg, llCenter, rlLevelBg, rvLevel, titleView, tvClubLevelName, tvCurrentProgress, tvEndProgress, tvExpValue, tvLevelDesc, tvLevelTime, viewDrawable, viewProgress, viewSquare, viewTriangle);
        }
        // Example: fl_progress is found but iv_bg is not, so id was last set to R.id.iv_bg.
        // getResourceName turns it into the full package:type/entry name, and the exception
        // message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
