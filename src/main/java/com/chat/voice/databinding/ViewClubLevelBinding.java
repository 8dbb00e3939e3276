/*
 * Gives typed access to the seven children of the view_club_level layout under a FrameLayout root.
 * inflate builds the tree, optionally adds it to a parent, then calls bind. bind fetches every
 * child by ID in a fixed order and builds the binding only if all are found; otherwise it throws
 * with the name of the first absent ID. The fields are final, so a binding always points at one
 * tree.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ViewClubLevelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flLevelBg;

    @NonNull
    public final ImageView ivClubMedal;

    @NonNull
    public final ProgressBar pbClub;

    @NonNull
    public final TextView tvClubLevel;

    @NonNull
    public final TextView tvCurrentExp;

    @NonNull
    public final TextView tvTopRank;

    @NonNull
    public final TextView tvTotalExp;

    /**
     * Private, so instances come only from bind, after each of the seven lookups has returned a
     * non-null view.
     */
    private ViewClubLevelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLevelBg,
            @NonNull ImageView ivClubMedal, @NonNull ProgressBar pbClub,
            @NonNull TextView tvClubLevel, @NonNull TextView tvCurrentExp,
            @NonNull TextView tvTopRank, @NonNull TextView tvTotalExp) {
        this.rootView = rootView;
        this.flLevelBg = flLevelBg;
        this.ivClubMedal = ivClubMedal;
        this.pbClub = pbClub;
        this.tvClubLevel = tvClubLevel;
        this.tvCurrentExp = tvCurrentExp;
        this.tvTopRank = tvTopRank;
        this.tvTotalExp = tvTotalExp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewClubLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, and the
        // new root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewClubLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_club_level, parent, false);
        // Callers passing true must also pass a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewClubLevelBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view so the error can name it.
        int id;
        missingId: {
            // Checks run top to bottom. If both iv_club_medal and tv_top_rank were absent, the
            // iv_club_medal check would break out first and only that ID would be reported.
            FrameLayout flLevelBg = rootView.findViewById(R.id.fl_level_bg);
            if (flLevelBg == null) {
                id = R.id.fl_level_bg;
                break missingId;
            }
            ImageView ivClubMedal = rootView.findViewById(R.id.iv_club_medal);
            if (ivClubMedal == null) {
                id = R.id.iv_club_medal;
                break missingId;
            }
            ProgressBar pbClub = rootView.findViewById(R.id.pb_club);
            if (pbClub == null) {
                id = R.id.pb_club;
                break missingId;
            }
            TextView tvClubLevel = rootView.findViewById(R.id.tv_club_level);
            if (tvClubLevel == null) {
                id = R.id.tv_club_level;
                break missingId;
            }
            TextView tvCurrentExp = rootView.findViewById(R.id.tv_current_exp);
            if (tvCurrentExp == null) {
                id = R.id.tv_current_exp;
                break missingId;
            }
            TextView tvTopRank = rootView.findViewById(R.id.tv_top_rank);
            if (tvTopRank == null) {
                id = R.id.tv_top_rank;
                break missingId;
            }
            TextView tvTotalExp = rootView.findViewById(R.id.tv_total_exp);
            if (tvTotalExp == null) {
                id = R.id.tv_total_exp;
                break missingId;
            }
            // This cast throws ClassCastException when the given root is not a FrameLayout, even
            // if every ID was found.
            return new ViewClubLevelBinding((FrameLayout) rootView, flLevelBg, ivClubMedal, pbClub,
                    tvClubLevel, tvCurrentExp, tvTopRank, tvTotalExp);
        }
        // getResourceName gives the full package:type/entry form of the ID, so the message shows a
        // readable name instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
