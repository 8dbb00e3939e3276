/*
 * Holds typed references to the views of the club task layout, found once so callers need no
 * repeated lookups. The inflate methods load R.layout.fragment_club_task and pass its root to
 * bind. bind checks each required id in turn and throws a NullPointerException naming the first
 * one it cannot find. Otherwise it casts the root to LinearLayout and builds the binding from the
 * views it found.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.ClubLevelView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * 俱乐部任务页面
 */
public final class FragmentClubTaskBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ClubLevelView clubLevel;
    @NonNull
    public final LinearLayout llTopBg;
    @NonNull
    public final RecyclerView rvClubTask;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvDailyValue;
    @NonNull
    public final TextView tvMonthValue;
    /**
     * Typed LinearLayout because bind casts the given root to that class. A layout whose root is
     * another type fails at that cast with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, and only after every lookup has returned a view, which is why each
     * field can be marked NonNull.
     */
    private FragmentClubTaskBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ClubLevelView clubLevel,
            @NonNull LinearLayout llTopBg,
            @NonNull RecyclerView rvClubTask,
            @NonNull CollapsingToolbarLayout toolbarLayout,
            @NonNull TextView tvDailyValue,
            @NonNull TextView tvMonthValue) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clubLevel = clubLevel;
        this.llTopBg = llTopBg;
        this.rvClubTask = rvClubTask;
        this.toolbarLayout = toolbarLayout;
        this.tvDailyValue = tvDailyValue;
        this.tvMonthValue = tvMonthValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClubTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClubTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout's root rather than parent.
        // parent still lets the inflater build LayoutParams for it.
        View root = inflater.inflate(R.layout.fragment_club_task, parent, false);
        // A true attachToParent with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClubTaskBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Example: with rv_club_task absent, app_bar_layout, club_level and ll_top_bg are found
        // first, and id becomes R.id.rv_club_task. The break then skips the remaining three
        // lookups and the return.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.club_level;
            ClubLevelView clubLevel = rootView.findViewById(id);
            if (clubLevel == null) {
                break missingId;
            }

            id = R.id.ll_top_bg;
            LinearLayout llTopBg = rootView.findViewById(id);
            if (llTopBg == null) {
                break missingId;
            }

            id = R.id.rv_club_task;
            RecyclerView rvClubTask = rootView.findViewById(id);
            if (rvClubTask == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_daily_value;
            TextView tvDailyValue = rootView.findViewById(id);
            if (tvDailyValue == null) {
                break missingId;
            }

            id = R.id.tv_month_value;
            TextView tvMonthValue = rootView.findViewById(id);
            if (tvMonthValue == null) {
                break missingId;
            }

            return new FragmentClubTaskBinding((LinearLayout) rootView, appBarLayout, clubLevel,
                    llTopBg, rvClubTask, toolbarLayout, tvDailyValue, tvMonthValue);
        }
        // Converts the failed id to its resource name for the message, so the error names the
        // entry instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
