/*
 * Shows a family leaderboard: the presenter's board result arrives in familyBoard, which builds
 * the stat rows, picks the first currency option and the first time-range option, and selecting a
 * time range issues a refreshed page-1 list request. Pages come back through familyBoardData and
 * are appended to or replace the adapter list. The fields type, cType, page, hasMore and data are
 * shared by every request path, so the currency swap, the time chips, pull-to-refresh and
 * load-more all query with the current selection. Managers also get an ID search, whose results
 * temporarily replace the paged list, and a member-delete mode.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.FamilyBoardItemBean;
import com.chat.common.bean.FamilyBoardResult;
import com.chat.common.bean.FamilyDataItemBean;
import com.chat.common.helper.EmptyViewFactory;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityFamilyDataBinding;
import com.chat.voice.ui.adapter.FamilyDataAdapter;
import com.chat.voice.ui.presenter.FamilyDataPresenter;

import java.util.ArrayList;
import java.util.List;

public class FamilyDataActivity extends XActivity<FamilyDataPresenter> {


    /**
     * Assigned in getViewBinding, which the base activity must call before initData because every
     * method here reads views through it.
     */
    private ActivityFamilyDataBinding binding;

    /**
     * Current page: set to 1 on refresh and incremented on load-more. Searches do not touch it.
     */
    private int page;
    /**
     * Taken from the last non-search response. When it is false, load-more requests return without
     * calling the presenter.
     */
    private boolean hasMore = true;

    private FamilyDataAdapter dataAdapter;

    /**
     * Holds the full paged list after each non-search response. Emptying the search box restores
     * it, so search results replace the list only until then.
     */
    private List<FamilyDataItemBean> currentList;

    /**
     * Set from the first typeOptions entry in familyBoard and swapped by tvOtherCoin. It is sent
     * with every list and search request.
     */
    private int type;//货币
    /**
     * The ctype of the selected time chip, set in changeTime.
     */
    private int cType;//类型

    /**
     * Latest board result. changeTime reads data.ctypeOptions without a null check, so it is only
     * reachable after familyBoard stored a non-null result.
     */
    private FamilyBoardResult data;


    private boolean isShow;//是否展开副货币

    private boolean isDeleteMember;//是否删除成员

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityFamilyDataBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        currentList = new ArrayList<>();

        binding.rvFamily.setHasFixedSize(true);
        binding.rvFamily.setLayoutManager(new LinearLayoutManager(context));
        dataAdapter = new FamilyDataAdapter(null);
        dataAdapter.setEmptyView(EmptyViewFactory.createEmptyView(context));

        // The adapter passes the chosen member's id here, and the presenter performs the removal.
        dataAdapter.setListener(aLong -> getP().removeMember(aLong));

        binding.rvFamily.setAdapter(dataAdapter);
        // Refresh restarts at page 1 and load-more asks for the next page, both with the current
        // type and cType.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> request(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> request(false));

        binding.llFamilyInfo.setBackground(
                GradientUtils.createHorizontalGradientRounded(
                        Color.parseColor("#7174F6"),
                        Color.parseColor("#74C2F7"),
                        CommonUtils.dp2px(10)
                )
        );

        // Board metadata load. Its result lands in familyBoard, which triggers the first list
        // request through changeTime(0).
        getP().loadFamilyBoard();

        binding.etHostId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text, by typing or through ivClear, puts the cached full list back
                // without a network request.
                if (TextUtils.isEmpty(s.toString())) {
                    dataAdapter.setNewData(currentList);

                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.llSearch.setBackground(
                GradientUtils.createRoundedSolid(
                        Color.parseColor("#F7F7F7"),
                        CommonUtils.dp2px(5)
                )
        );

        binding.ivClear.setOnClickListener(v -> {
            binding.etHostId.setText("");
        });

        binding.etHostId.setOnEditorActionListener((v, actionId, event) -> {
            // Done, Search and Send actions, or a hardware Enter key-down, count as submit. The
            // event is consumed even when the text is empty, in which case nothing is requested.
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                // 搜索
                String search = binding.etHostId.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    // A search always asks for page 1 with the current type and cType. It leaves
                    // page and hasMore as they were, so a later load-more continues the unfiltered
                    // paging.
                    getP().fetchBoardData(true, true, 1, type, cType, search);
                }
                return true;
            }
            return false;
        });


        // The secondary currency option starts hidden, matching isShow being false.
        binding.tvOtherCoin.setVisibility(View.GONE);
        binding.llCash.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(6), Color.parseColor("#7592F6"), 1));

        binding.tvOtherCoin.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp2px(6),
                Color.parseColor("#F7F7F7"),
                Color.parseColor("#cccccc"), 1));

        // Toggles the currency dropdown. The arrow is at 0 degrees when open and 180 when closed.
        binding.llCash.setOnClickListener(v -> {
            isShow = !isShow;
            if (isShow) {
                binding.tvOtherCoin.setVisibility(View.VISIBLE);
                binding.ivArrow.setRotation(0);
            } else {
                binding.tvOtherCoin.setVisibility(View.GONE);
                binding.ivArrow.setRotation(180);
            }
        });

        // Swaps between the first two typeOptions. With options [A type 1, B type 2], type 1
        // switches to 2, and any other type switches to 1. With a single option that is already
        // selected, nothing happens.
        binding.tvOtherCoin.setOnClickListener(v -> {
            if (data != null && data.typeOptions != null) {
                int size = data.typeOptions.size();
                if (size > 0) {
                    if (type == data.typeOptions.get(0).type) {
                        if (size > 1) {
                            type = data.typeOptions.get(1).type;
                            changeCoinType(true, type);
                        }
                    } else {
                        type = data.typeOptions.get(0).type;
                        changeCoinType(true, type);
                    }
                }
            }
        });
    }


    @Override
    public FamilyDataPresenter newP() {
        return new FamilyDataPresenter();
    }

    private void request(boolean isRefresh) {
        // Refresh closes the refresh spinner right away, before the response arrives. The search
        // string is always empty here, so paging never filters.
        if (isRefresh) {
            page = 1;
            binding.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) return;
            page++;
        }
        getP().requestBoardData(isRefresh, page, type, cType, "");
    }


    /**
     * 家族榜单
     *
     * @param isSearch  是否为搜索结果
     * @param isRefresh 是否刷新
     * @param hasMore   是否还有更多
     * @param results   列表数据
     */
    public void familyBoardData(boolean isSearch, boolean isRefresh, boolean hasMore, List<FamilyDataItemBean> results) {
        // Search results replace the list and hide the keyboard. hasMore, the load-more footer and
        // currentList are left unchanged.
        if (isSearch) {
            CommonUtils.hideKeyboard(context, binding.etHostId);
            dataAdapter.setNewData(results);
        } else {
            this.hasMore = hasMore;
            // With null results the new hasMore is still stored, but the list and the footer state
            // are not changed.
            if (results != null) {
                if (isRefresh) {
                    dataAdapter.setNewData(results);
                } else {
                    dataAdapter.addData(results);
                }
                if (hasMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Rebuilds the cache from the adapter. After page 2 is appended, currentList holds
                // pages 1 and 2.
                currentList.clear();
                currentList.addAll(dataAdapter.getData());

            }
        }
    }

    /**
     * 榜单数据展示
     *
     * @param result 榜单数据
     */
    public void familyBoard(FamilyBoardResult result) {
        // Stored even when null. A null result leaves the whole screen as it was.
        data = result;
        if (data != null) {
            //是否是圈主
            if (data.isManager()) {
                // Only managers get the delete toggle and the search bar. The toggle flips
                // isDeleteMember, swaps the icon and tells the adapter to enter or leave delete
                // mode.
                binding.titleView.setRightIcon(R.drawable.icon_delete_member_light, v -> {
                    //删除成员状态切换
                    isDeleteMember = !isDeleteMember;
                    if (isDeleteMember) {
                        binding.titleView.getRightIv().setImageResource(R.drawable.icon_delete_member_gray);
                    } else {
                        binding.titleView.getRightIv().setImageResource(R.drawable.icon_delete_member_light);
                    }
                    dataAdapter.readyDeleteMember(isDeleteMember);
                });

                binding.llSearch.setVisibility(View.VISIBLE);
            } else {
                binding.titleView.setRightIcon(0, null);
                binding.llSearch.setVisibility(View.GONE);
            }

            if (data.familyInfo != null) {
                binding.tvName.setText(data.familyInfo.name);
                binding.tvId.setText("ID: " + data.familyInfo.familyId);
            }

            if (data.board != null) {
                // Cleared first so a repeated board load does not duplicate rows. One inflated row
                // is added per board item, showing its tle and cnt.
                binding.llBoard.removeAllViews();

                int size = data.board.size();
                for (int i = 0; i < size; i++) {
                    View contentView = LayoutInflater.from(context).inflate(R.layout.view_family_data, null, false);

                    FamilyBoardItemBean bean = data.board.get(i);
                    TextView tvTitle = contentView.findViewById(R.id.tv_data_title);
                    tvTitle.setText(bean.tle);

                    TextView tvValue = contentView.findViewById(R.id.tv_data_value);
                    tvValue.setText(bean.cnt);
                    tvValue.setPadding(0, 0, CommonUtils.dp2px(20), 0);

                    binding.llBoard.addView(contentView);
                }
            }

            if (data.typeOptions != null && data.typeOptions.size() > 0) {
                // Resets the currency to the first option without requesting. The request comes
                // from changeTime(0) below. If ctypeOptions is null or empty, no list request is
                // made at all.
                type = data.typeOptions.get(0).type;
                changeCoinType(false, type);
            }

            if (data.ctypeOptions != null) {
                int size = data.ctypeOptions.size();
                if (size > 0) {
                    binding.llTime.removeAllViews();

                    // A single LayoutParams is shared by every chip: wrap width, 28dp high and a
                    // 10dp end margin.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtils.dp2px(28));
                    params.setMarginEnd(CommonUtils.dp2px(10));

                    for (int i = 0; i < size; i++) {
                        FamilyBoardItemBean bean = data.ctypeOptions.get(i);

                        TextView textView = new TextView(context);
                        textView.setLayoutParams(params);
                        textView.setText(bean.tle);
                        textView.setTextSize(14);
                        textView.setGravity(Gravity.CENTER);
                        textView.setPadding(CommonUtils.dp2px(12), 0, CommonUtils.dp2px(12), 0);

                        binding.llTime.addView(textView);

                        // Effectively final copy of i so the click lambda captures this chip's
                        // position.
                        int index = i;

                        textView.setOnClickListener(v -> {
                            changeTime(index);
                        });
                    }
                    // Selects the first time range, which sets cType and issues the first
                    // refreshed request.
                    changeTime(0);
                }
            }
        }
    }

    private void changeTime(int index) {
        // Casts each llTime child to TextView, which holds because familyBoard adds only TextViews
        // there. The chip at index gets white text on a gradient, and the rest get grey text in a
        // grey outline.
        int childCount = binding.llTime.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView child = (TextView) binding.llTime.getChildAt(i);
            if (index == i) {
                child.setTextColor(Color.WHITE);
                child.setBackground(GradientUtils.createHorizontalGradientRounded(
                        Color.parseColor("#7174F6"),
                        Color.parseColor("#74C2F7"),
                        CommonUtils.dp2px(14)
                ));
            } else {
                child.setTextColor(Color.parseColor("#a6a6a6"));
                child.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(14), Color.parseColor("#BFBFBF"), 1));
            }
        }

        if (data.ctypeOptions != null && data.ctypeOptions.size() > 0) {
            // An index past ctypeOptions only restyles the chips. It neither changes cType nor
            // requests.
            if (index < data.ctypeOptions.size()) {
                cType = data.ctypeOptions.get(index).ctype;
                request(true);
            }
        }
    }

    /**
     * Collapses the dropdown and, when asked, refreshes the list. It then shows the selected
     * option's tle on tvCoin and tvTypeTitle and the other option's tle on tvOtherCoin. Only the
     * first two options are checked, so a type matching neither leaves the labels as they were.
     */
    private void changeCoinType(boolean isRefresh, int newType) {
        type = newType;
        isShow = false;
        binding.tvOtherCoin.setVisibility(View.GONE);
        binding.ivArrow.setRotation(180);
        if (isRefresh) {
            request(true);
        }
        if (data != null && data.typeOptions != null) {
            int size = data.typeOptions.size();
            if (size > 0) {
                FamilyBoardItemBean bean = data.typeOptions.get(0);
                if (type == bean.type) {
                    binding.tvCoin.setText(bean.tle);
                    binding.tvTypeTitle.setText(bean.tle);
                    if (size > 1) {
                        binding.tvOtherCoin.setText(data.typeOptions.get(1).tle);
                    }
                } else {
                    if (size > 1) {
                        FamilyBoardItemBean bean1 = data.typeOptions.get(1);
                        if (type == bean1.type) {
                            binding.tvCoin.setText(bean1.tle);
                            binding.tvTypeTitle.setText(bean1.tle);

                            binding.tvOtherCoin.setText(data.typeOptions.get(0).tle);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_data;
    }
}
