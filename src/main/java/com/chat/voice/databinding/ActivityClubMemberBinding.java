/*
 * Binds R.layout.activity_club_member, whose root must be a LinearLayout, to four child views: a
 * search EditText, a SmartRefreshLayout, a RecyclerView and a TextView. Both inflate overloads end
 * in bind. bind looks up the four ids in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityClubMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvMember;

    @NonNull
    public final TextView tvCancel;

    private ActivityClubMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMember,
            @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.refreshLayout = refreshLayout;
        this.rvMember = rvMember;
        this.tvCancel = tvCancel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClubMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters. Attaching happens through addView below
        // when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_club_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClubMemberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.et_search;
            // Each lookup sets id first, so if etSearch is absent the message names R.id.et_search
            // and the later ids are never checked.
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_member;
            RecyclerView rvMember = rootView.findViewById(id);
            if (rvMember == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all four lookups succeed; a root
            // of another class fails with ClassCastException.
            return new ActivityClubMemberBinding((LinearLayout) rootView, etSearch, refreshLayout,
                    rvMember, tvCancel);
        }
        // getResourceName gives the id's full package:type/entry form; for example, if only the
        // last lookup failed, the name ends in id/tv_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
