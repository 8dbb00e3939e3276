/*
 * Lists a club's members with paging, search and admin role actions. `initData` reads the club id
 * and admin flag, wires the search box, the refresh layout and the adapter, then loads page 1. The
 * presenter returns pages through `clubMember` and search results through `searchClubMember`.
 * While a search shows, the full list is kept in `tempList` and load-more is ignored; clearing the
 * text or pressing cancel or back restores it. Role changes made in the adapter update the row at
 * once and reach the presenter through `ActionListener`.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ClubMemberBean;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivityClubMemberBinding;
import com.chat.voice.databinding.ItemClubMemberListBinding;
import com.chat.voice.ui.presenter.ClubMemberPresenter;

import java.util.List;

public class ClubMemberActivity extends BaseActivity<ActivityClubMemberBinding, ClubMemberPresenter> {

    /**
     * Page number last requested, starting at 1; refresh resets it and load-more increments it.
     */
    private int page;
    /**
     * Taken from the last page result; once false, load-more sends no further requests.
     */
    private boolean hasMore = true;
    private MemberAdapter memberListAdapter;
    private String clubId;
    /**
     * The full list saved when the first search result arrives, and put back when the search ends.
     */
    private List<ClubMemberBean> tempList;
    /**
     * True while search results replace the full list; any page result or restore clears it.
     */
    private boolean isSearching;

    @Override
    public void initData(Bundle savedInstanceState) {
        clubId = getIntent().getStringExtra("ID");
        boolean isAdmin = getIntent().getBooleanExtra("BOOLEAN", false);
        vb.etSearch.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F7F7F7"), CommonUtils.dp2px(18)));
        vb.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Fires on the send, done or search keyboard actions, or a hardware Enter key-down; it
            // returns true to consume them. An empty box sends nothing.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null
                    && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_DOWN == event.getAction())) {
                // A numeric key searches by id, anything else by name.
                String searchKey = vb.etSearch.getText().toString();
                if (!TextUtils.isEmpty(searchKey)) {
                    try {
                        // A numeric key such as "007" is sent as id "7" with an empty name. A key
                        // such as "abc" throws NumberFormatException and is sent as a name with an
                        // empty id.
                        int roomId = Integer.parseInt(searchKey);
                        getP().searchMembers(clubId, "", String.valueOf(roomId));
                    } catch (Exception e) {
                        e.printStackTrace();
                        getP().searchMembers(clubId, searchKey, "");
                    }
                }
                return true;
            }
            return false;
        });
        vb.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box restores the saved list, but only when one exists and is not
                // empty.
                if (TextUtils.isEmpty(s.toString()) && tempList != null && tempList.size() > 0) {
                    memberListAdapter.setNewData(tempList);
                    isSearching = false;
                }
            }
        });

        vb.tvCancel.setOnClickListener(v -> finish());
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getMemberList(false));
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getMemberList(true));
        // The listener forwards role codes from row actions to the presenter for this club.
        memberListAdapter = new MemberAdapter(context, isAdmin,
                (uid, state) -> getP().updateMemberRole(clubId, uid, state), null);
        vb.rvMember.setAdapter(memberListAdapter);
        getMemberList(true);
    }

    private void getMemberList(boolean isRefresh) {
        // The refresh spinner is closed at once, before the response arrives.
        if (isRefresh) {
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            // Search results are not paged, so load-more is ignored while they are showing.
            if (isSearching) {
                vb.refreshLayout.finishLoadMore();
                return;
            }
            if (hasMore) {
                page++;
            } else {
                return;
            }
        }
        getP().loadClubMembers(page, clubId);
    }

    /**
     * Back and cancel first leave search mode, restoring the list and clearing the box. With text
     * typed but no search shown, they only clear the box. Only an empty box really closes the
     * screen, so leaving after a search takes two presses.
     */
    @Override
    public void finish() {
        CommonUtils.hideKeyboard(context, vb.etSearch);
        if(isSearching) {
            vb.etSearch.setText("");
            memberListAdapter.setNewData(tempList);
            isSearching = false;
        }else  if (TextUtils.isEmpty(vb.etSearch.getText())) {
            super.finish();
        } else {
            vb.etSearch.setText("");
        }
    }

    /**
     * A page result always ends search mode. A refresh replaces the rows and a load-more appends
     * them, and `hasMore` chooses between a normal finish and the no-more-data footer.
     */
    public void clubMember(boolean hasMore, boolean isRefresh, List<ClubMemberBean> list) {
        isSearching = false;
        this.hasMore = hasMore;
        if (isRefresh) {
            memberListAdapter.setNewData(list);
        } else {
            memberListAdapter.addData(list);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void searchClubMember(List<ClubMemberBean> list) {
        // Keep the full list only, not the results of an earlier search.
        if (!isSearching) {
            tempList = memberListAdapter.getData();
        }
        isSearching = true;
        memberListAdapter.setNewData(list);
    }

    /**
     * Binds member rows. For admins, each row of another user can expand an action panel to
     * remove, demote or promote that member.
     */
    private static class MemberAdapter extends BaseVbAdapter<ItemClubMemberListBinding, ClubMemberBean> {

        private final ActionListener listener;
        private final boolean isAdmin;
        /**
         * Corner radius of the action panel; the first pair of zeros in the radii array leaves one
         * corner square.
         */
        private final int radius = CommonUtils.dp2px(10);

        public MemberAdapter(Context context, boolean isAdmin, ActionListener listener, List<ClubMemberBean> list) {
            super(context, R.layout.item_club_member_list, list);
            this.listener = listener;
            this.isAdmin = isAdmin;
        }

        @Override
        protected void convert(ItemClubMemberListBinding vb, ClubMemberBean bean, int position) {
            vb.llActionMember.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#F6F6F6"),
                    new float[]{0, 0, radius, radius, radius, radius, radius, radius}));
            vb.ivMoreAction.setImageResource(bean.getRoleRes());
            // A selected row shows its action panel in place of the divider line.
            if (bean.isSelect) {
                vb.llActionMember.setVisibility(View.VISIBLE);
                vb.viewLine.setVisibility(View.GONE);
            } else {
                vb.viewLine.setVisibility(View.VISIBLE);
                vb.llActionMember.setVisibility(View.GONE);
            }
            if (bean.userInfo != null) {
                vb.levelView.setLevel(bean.userInfo);
                ILFactory.getLoader().loadCircle(bean.userInfo.avatar, vb.ivMemberHead);
                vb.ivMemberHead.setOnClickListener(v -> openProfile(bean, v));
                vb.tvMemberName.setText(bean.userInfo.nickname);
                ChatViewHelper.setGenderIcon(vb.ivMemberGender, bean.userInfo.gender);
                // Actions and row expansion are wired only for admins, and never on the current
                // user's own row.
                if (isAdmin && !AccountManager.getInstance().isCurrentUser(bean.userInfo.userid)) {
                    vb.tvMemberDelete.setOnClickListener(v -> removeMember(bean, v));
                    vb.tvMemberMember.setOnClickListener(v -> demoteAdmin(bean, vb, v));
                    vb.tvMemberAdmin.setOnClickListener(v -> promoteAdmin(bean, vb, v));
                    vb.llMemberItem.setOnClickListener(v -> toggleSelect(bean, position, v));
                }
                // 勋章
                ChatViewHelper.showThumbnails(bean.userInfo.getShowMedals(), vb.llMedals, false);
            }

            // The role badge is set even when `userInfo` is null.
            ChatViewHelper.setLevelBadge(vb.tvRole, bean.getRoleName(mContext), bean.role);
        }

        private void openProfile(ClubMemberBean bean, View v) {
            ChatFacade.openUserProfile(mContext, String.valueOf(bean.userInfo.userid));
        }

        /**
         * Reports code 3, then drops the row locally without waiting for the server's answer.
         */
        private void removeMember(ClubMemberBean bean, View v) {
            if (listener != null) {
                listener.onActionMember(bean.userInfo.userid, 3);
            }
            getData().remove(bean);
            notifyDataSetChanged();
        }

        /**
         * Reports code 1 and swaps the icon directly on the bound views, without rebinding the
         * row.
         */
        private void demoteAdmin(ClubMemberBean bean, ItemClubMemberListBinding vb, View v) {
            bean.setAdmin(false);
            vb.ivMoreAction.setImageResource(R.drawable.icon_club_member);
            if (listener != null) {
                listener.onActionMember(bean.userInfo.userid, 1);
            }
        }

        /**
         * Reports code 2 and swaps the icon directly on the bound views, like `demoteAdmin`.
         */
        private void promoteAdmin(ClubMemberBean bean, ItemClubMemberListBinding vb, View v) {
            bean.setAdmin(true);
            vb.ivMoreAction.setImageResource(R.drawable.icon_club_manager);
            if (listener != null) {
                listener.onActionMember(bean.userInfo.userid, 2);
            }
        }

        /**
         * Flips the selection and rebinds only this row, which shows or hides its action panel.
         */
        private void toggleSelect(ClubMemberBean bean, int position, View v) {
            bean.isSelect = !bean.isSelect;
            notifyItemChanged(position);
        }

        public interface ActionListener {
            // roleSate 1: 解除部落管理, 2: 设置部落管理, 3: 踢出部落
            void onActionMember(long memberId, int roleSate);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_member;
    }
}
