/*
 * Holds typed references to the views of the club detail layout, so callers can reach each one
 * without searching the view tree again. Both inflate methods load R.layout.fragment_club_detail
 * and then pass its root to bind. Callers that already have a view tree can call bind directly.
 * bind looks up each required child by id in a fixed order and stops at the first id it cannot
 * find, throwing a NullPointerException that names it. Only when every lookup succeeds does it
 * cast the root and build the binding, whose fields all point into that one tree.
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

import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.ui.view.ClubLevelView;
import com.chat.voice.ui.view.ClubMedalView;
import com.chat.voice.ui.view.TitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The public fields are final, and none of them is null after construction, because bind reaches
 * the constructor only after every lookup has returned a view. A binding therefore stays tied to
 * the one tree it was built from, and a newly inflated layout needs a new binding.
 */
public final class FragmentClubDetailBinding implements ViewBinding {
    /**
     * Found under R.id.app_bar_layout. It is the first lookup in bind, so a layout without it
     * fails before any other id is checked.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ClubLevelView clubLevel;
    @NonNull
    public final ClubMedalView clubMedal;
    @NonNull
    public final FrameLayout flActionView;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClubImg;
    /**
     * Read from R.id.ivClubMsg. It is the one id in this layout written in camel case rather than
     * with underscores, so the XML id and the lookup in bind must keep that exact spelling.
     */
    @NonNull
    public final ImageView ivClubMsg;
    @NonNull
    public final ImageView ivClubSetting;
    @NonNull
    public final ImageView ivClubTask;
    @NonNull
    public final ImageView ivClubWear;
    @NonNull
    public final ImageView ivInviteMember;
    @NonNull
    public final ImageView ivManagerGender;
    @NonNull
    public final ImageView ivManagerHead;
    @NonNull
    public final ImageView ivRefreshRoom;
    @NonNull
    public final LevelView levelView;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llClubAction;
    @NonNull
    public final LinearLayout llClubMember;
    @NonNull
    public final LinearLayout llClubNotice;
    @NonNull
    public final LinearLayout llClubStar;
    @NonNull
    public final LinearLayout llMedals;
    @NonNull
    public final LinearLayout llRoomList;
    /**
     * SmartRefreshLayout from the imported refresh library, found under R.id.refresh_layout. The
     * binding only locates it and registers no listeners.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The binding sets no adapter on this RecyclerView, so the caller has to supply one before any
     * rows can appear. The same holds for rvRoomList.
     */
    @NonNull
    public final RecyclerView rvRank;
    @NonNull
    public final RecyclerView rvRoomList;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvApplyJoin;
    @NonNull
    public final TextView tvClubCount;
    @NonNull
    public final TextView tvClubDesc;
    @NonNull
    public final TextView tvClubId;
    @NonNull
    public final TextView tvClubName;
    @NonNull
    public final TextView tvEditClub;
    @NonNull
    public final TextView tvExitClub;
    @NonNull
    public final TextView tvManagerId;
    @NonNull
    public final TextView tvManagerName;
    @NonNull
    public final TextView tvMemberList;
    @NonNull
    public final TextView tvRole;
    /**
     * Typed only as View, so the layout may place any view class under R.id.view_edit_line without
     * breaking bind. The same holds for viewMemberLine.
     */
    @NonNull
    public final View viewEditLine;
    @NonNull
    public final View viewMemberLine;
    /**
     * Top of the bound tree, kept private and exposed through getRoot. It is typed RelativeLayout
     * because bind casts the given root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, which supplies each argument as a non-null view
     * from the same tree. The constructor itself checks nothing and only stores the references.
     */
    private FragmentClubDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ClubLevelView clubLevel,
            @NonNull ClubMedalView clubMedal,
            @NonNull FrameLayout flActionView,
            @NonNull FrameLayout flTitle,
            @NonNull ImageView ivBg,
            @NonNull ImageView ivClubImg,
            @NonNull ImageView ivClubMsg,
            @NonNull ImageView ivClubSetting,
            @NonNull ImageView ivClubTask,
            @NonNull ImageView ivClubWear,
            @NonNull ImageView ivInviteMember,
            @NonNull ImageView ivManagerGender,
            @NonNull ImageView ivManagerHead,
            @NonNull ImageView ivRefreshRoom,
            @NonNull LevelView levelView,
            @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llClubAction,
            @NonNull LinearLayout llClubMember,
            @NonNull LinearLayout llClubNotice,
            @NonNull LinearLayout llClubStar,
            @NonNull LinearLayout llMedals,
            @NonNull LinearLayout llRoomList,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvRank,
            @NonNull RecyclerView rvRoomList,
            @NonNull TitleView titleView,
            @NonNull CollapsingToolbarLayout toolbarLayout,
            @NonNull TextView tvApplyJoin,
            @NonNull TextView tvClubCount,
            @NonNull TextView tvClubDesc,
            @NonNull TextView tvClubId,
            @NonNull TextView tvClubName,
            @NonNull TextView tvEditClub,
            @NonNull TextView tvExitClub,
            @NonNull TextView tvManagerId,
            @NonNull TextView tvManagerName,
            @NonNull TextView tvMemberList,
            @NonNull TextView tvRole,
            @NonNull View viewEditLine,
            @NonNull View viewMemberLine) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clubLevel = clubLevel;
        this.clubMedal = clubMedal;
        this.flActionView = flActionView;
        this.flTitle = flTitle;
        this.ivBg = ivBg;
        this.ivClubImg = ivClubImg;
        this.ivClubMsg = ivClubMsg;
        this.ivClubSetting = ivClubSetting;
        this.ivClubTask = ivClubTask;
        this.ivClubWear = ivClubWear;
        this.ivInviteMember = ivInviteMember;
        this.ivManagerGender = ivManagerGender;
        this.ivManagerHead = ivManagerHead;
        this.ivRefreshRoom = ivRefreshRoom;
        this.levelView = levelView;
        this.llBottom = llBottom;
        this.llClubAction = llClubAction;
        this.llClubMember = llClubMember;
        this.llClubNotice = llClubNotice;
        this.llClubStar = llClubStar;
        this.llMedals = llMedals;
        this.llRoomList = llRoomList;
        this.refreshLayout = refreshLayout;
        this.rvRank = rvRank;
        this.rvRoomList = rvRoomList;
        this.titleView = titleView;
        this.toolbarLayout = toolbarLayout;
        this.tvApplyJoin = tvApplyJoin;
        this.tvClubCount = tvClubCount;
        this.tvClubDesc = tvClubDesc;
        this.tvClubId = tvClubId;
        this.tvClubName = tvClubName;
        this.tvEditClub = tvEditClub;
        this.tvExitClub = tvExitClub;
        this.tvManagerId = tvManagerId;
        this.tvManagerName = tvManagerName;
        this.tvMemberList = tvMemberList;
        this.tvRole = tvRole;
        this.viewEditLine = viewEditLine;
        this.viewMemberLine = viewMemberLine;
    }

    /**
     * Satisfies ViewBinding with a return type narrowed from View to RelativeLayout, so callers
     * get the concrete class without casting. The object returned is the same one that was passed
     * to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot build LayoutParams for the root. The root's own
     * layout_width and layout_height from the XML are therefore not applied until the caller adds
     * it to a container with params of its own.
     */
    @NonNull
    public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only so it can create matching LayoutParams for the
     * root. Attaching is done separately with addView, so the value passed to bind is still the
     * layout's root.
     */
    @NonNull
    public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return parent instead
        // of the root, and bind would then search from, and cast, the wrong view.
        View root = inflater.inflate(R.layout.fragment_club_detail, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a view turns out to be missing, the exception is thrown
        // while the root is already a child of parent, and it stays there.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a RelativeLayout holding all the required ids, not only
     * one produced by inflate. findViewById searches the root and all its descendants, so the ids
     * may sit at any depth.
     */
    @NonNull
    public static FragmentClubDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labelled block lets each failed check jump straight to the error code after it,
        // while id keeps the value of the lookup that failed. Reaching the return inside the block
        // means no check failed.
        missingId: {
            id = R.id.app_bar_layout;
            // findViewById is generic, so each typed assignment carries an implicit cast. If a
            // view of another class sits under this id, a ClassCastException is thrown here
            // instead of the missing-view error.
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            // ClubLevelView and ClubMedalView come from the app's own ui.view package. Their
            // classes are checked by the same implicit cast as the framework types.
            id = R.id.club_level;
            ClubLevelView clubLevel = rootView.findViewById(id);
            if (clubLevel == null) {
                break missingId;
            }

            id = R.id.club_medal;
            ClubMedalView clubMedal = rootView.findViewById(id);
            if (clubMedal == null) {
                break missingId;
            }

            id = R.id.fl_action_view;
            FrameLayout flActionView = rootView.findViewById(id);
            if (flActionView == null) {
                break missingId;
            }

            id = R.id.fl_title;
            FrameLayout flTitle = rootView.findViewById(id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_club_img;
            ImageView ivClubImg = rootView.findViewById(id);
            if (ivClubImg == null) {
                break missingId;
            }

            id = R.id.ivClubMsg;
            ImageView ivClubMsg = rootView.findViewById(id);
            if (ivClubMsg == null) {
                break missingId;
            }

            id = R.id.iv_club_setting;
            ImageView ivClubSetting = rootView.findViewById(id);
            if (ivClubSetting == null) {
                break missingId;
            }

            id = R.id.iv_club_task;
            ImageView ivClubTask = rootView.findViewById(id);
            if (ivClubTask == null) {
                break missingId;
            }

            id = R.id.iv_club_wear;
            ImageView ivClubWear = rootView.findViewById(id);
            if (ivClubWear == null) {
                break missingId;
            }

            id = R.id.iv_invite_member;
            ImageView ivInviteMember = rootView.findViewById(id);
            if (ivInviteMember == null) {
                break missingId;
            }

            id = R.id.iv_manager_gender;
            ImageView ivManagerGender = rootView.findViewById(id);
            if (ivManagerGender == null) {
                break missingId;
            }

            id = R.id.iv_manager_head;
            ImageView ivManagerHead = rootView.findViewById(id);
            if (ivManagerHead == null) {
                break missingId;
            }

            id = R.id.iv_refresh_room;
            ImageView ivRefreshRoom = rootView.findViewById(id);
            if (ivRefreshRoom == null) {
                break missingId;
            }

            // LevelView is imported from the common view package, not from this module, but its
            // lookup follows the same rule.
            id = R.id.level_view;
            LevelView levelView = rootView.findViewById(id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_club_action;
            LinearLayout llClubAction = rootView.findViewById(id);
            if (llClubAction == null) {
                break missingId;
            }

            id = R.id.ll_club_member;
            LinearLayout llClubMember = rootView.findViewById(id);
            if (llClubMember == null) {
                break missingId;
            }

            id = R.id.ll_club_notice;
            LinearLayout llClubNotice = rootView.findViewById(id);
            if (llClubNotice == null) {
                break missingId;
            }

            id = R.id.ll_club_star;
            LinearLayout llClubStar = rootView.findViewById(id);
            if (llClubStar == null) {
                break missingId;
            }

            id = R.id.ll_medals;
            LinearLayout llMedals = rootView.findViewById(id);
            if (llMedals == null) {
                break missingId;
            }

            id = R.id.ll_room_list;
            LinearLayout llRoomList = rootView.findViewById(id);
            if (llRoomList == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_rank;
            RecyclerView rvRank = rootView.findViewById(id);
            if (rvRank == null) {
                break missingId;
            }

            id = R.id.rv_room_list;
            RecyclerView rvRoomList = rootView.findViewById(id);
            if (rvRoomList == null) {
                break missingId;
            }

            // TitleView is another custom class from the ui.view package, checked by type like the
            // rest.
            id = R.id.title_view;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_apply_join;
            TextView tvApplyJoin = rootView.findViewById(id);
            if (tvApplyJoin == null) {
                break missingId;
            }

            id = R.id.tv_club_count;
            TextView tvClubCount = rootView.findViewById(id);
            if (tvClubCount == null) {
                break missingId;
            }

            id = R.id.tv_club_desc;
            TextView tvClubDesc = rootView.findViewById(id);
            if (tvClubDesc == null) {
                break missingId;
            }

            // Example: if the layout lacks only tv_club_id, the checks from app_bar_layout through
            // tv_club_desc pass, and id is set to R.id.tv_club_id. The null result then breaks
            // out, so the later lookups never run, and only this id is reported even if others are
            // also absent.
            id = R.id.tv_club_id;
            TextView tvClubId = rootView.findViewById(id);
            if (tvClubId == null) {
                break missingId;
            }

            id = R.id.tv_club_name;
            TextView tvClubName = rootView.findViewById(id);
            if (tvClubName == null) {
                break missingId;
            }

            id = R.id.tv_edit_club;
            TextView tvEditClub = rootView.findViewById(id);
            if (tvEditClub == null) {
                break missingId;
            }

            id = R.id.tv_exit_club;
            TextView tvExitClub = rootView.findViewById(id);
            if (tvExitClub == null) {
                break missingId;
            }

            id = R.id.tv_manager_id;
            TextView tvManagerId = rootView.findViewById(id);
            if (tvManagerId == null) {
                break missingId;
            }

            id = R.id.tv_manager_name;
            TextView tvManagerName = rootView.findViewById(id);
            if (tvManagerName == null) {
                break missingId;
            }

            id = R.id.tv_member_list;
            TextView tvMemberList = rootView.findViewById(id);
            if (tvMemberList == null) {
                break missingId;
            }

            id = R.id.tv_role;
            TextView tvRole = rootView.findViewById(id);
            if (tvRole == null) {
                break missingId;
            }

            // Assigned as a plain View, so unlike the typed lookups above, this one can fail only
            // when the view is absent, not because of its class.
            id = R.id.view_edit_line;
            View viewEditLine = rootView.findViewById(id);
            if (viewEditLine == null) {
                break missingId;
            }

            id = R.id.view_member_line;
            View viewMemberLine = rootView.findViewById(id);
            if (viewMemberLine == null) {
                break missingId;
            }

            // Reached only when all lookups have succeeded, so the RelativeLayout cast on the root
            // is the one check left. A wrong root type therefore surfaces as ClassCastException
            // only after every id was found. The arguments follow the constructor's parameter
            // order, and many neighbours share a type, so swapping two of them still compiles but
            // wires a field to the wrong view.
            return new FragmentClubDetailBinding((RelativeLayout) rootView, appBarLayout, clubLevel,
                    clubMedal, flActionView, flTitle, ivBg, ivClubImg, ivClubMsg, ivClubSetting,
                    ivClubTask, ivClubWear, ivInviteMember, ivManagerGender, ivManagerHead,
                    ivRefreshRoom, levelView, llBottom, llClubAction, llClubMember, llClubNotice,
                    llClubStar, llMedals, llRoomList, refreshLayout, rvRank, rvRoomList, titleView,
                    toolbarLayout, tvApplyJoin, tvClubCount, tvClubDesc, tvClubId, tvClubName,
                    tvEditClub, tvExitClub, tvManagerId, tvManagerName, tvMemberList, tvRole,
                    viewEditLine, viewMemberLine);
        }
        // getResourceName turns the numeric id into its full package:id/entry name, so the message
        // shows the id's name rather than a raw integer. It throws Resources.NotFoundException if
        // the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null or a partly filled binding. A caller that wants to tolerate a
        // missing view has to catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
