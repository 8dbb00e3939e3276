/*
 * Shows one leaderboard card that rotates through pages of top entries. setData picks the
 * background by board type, makes a tap open the board's link and splits the entries into pages
 * for an AdvertAdapter. The advert switcher asks the adapter for page views, and each page binds
 * up to three avatars. The adapter is created on the first call; later calls only replace its
 * pages and restart the switcher.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.TopBoardBean;
import com.chat.common.bean.TopBoardResult;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemTopRankBinding;
import com.chat.voice.databinding.ViewRankThreeBinding;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.view.advertswitcher.AdvertAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankThreeView extends LinearLayout {

    private AdvertAdapter<List<TopBoardBean>> advertAdapter;
    private final ViewRankThreeBinding binding;

    public RankThreeView(Context context) {
        this(context, null, 0);
    }

    public RankThreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankThreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewRankThreeBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_rank_three, this));
        // Needs an Activity context for the cast. Three cards share the screen width less 38 dp,
        // and the background keeps a 112 by 56 ratio. On a 1080 px screen where 38 dp is 114 px,
        // each card is 322 by 161 px.
        int width = CommonUtils.getScreenWidth((Activity) context);
        int w = (width - CommonUtils.dp2px(38)) / 3;
        binding.flRankBg.setLayoutParams(new LinearLayout.LayoutParams(w, (int) (w * 56 / 112f)));
        // INVISIBLE rather than GONE, so the slot keeps its space until data arrives.
        setVisibility(INVISIBLE);
    }

    public void setData(TopBoardResult result) {
        if (result != null) {
            setVisibility(VISIBLE);
            binding.tvRankType.setText(result.name);
            if (result.isTotal()) {
                binding.flRankBg.setBackgroundResource(R.drawable.icon_rank_total_bg);
            } else if (result.isCp()) {
                binding.flRankBg.setBackgroundResource(R.drawable.icon_rank_cp_bg);
            } else if (result.isClub()) {
                binding.flRankBg.setBackgroundResource(R.drawable.icon_rank_club_bg);
            }
            // Replaces any earlier listener, so a tap follows the latest result's link.
            setOnClickListener(v -> openRankLink(result, v));
            // Couples get one page each, other boards three entries per page
            List<List<TopBoardBean>> list = new ArrayList<>();
            // result.list must be non-null here. Pages are subList views over it, so they reflect
            // that list's contents.
            int size = result.list.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    if (result.isCp()) {
                        list.add(result.list.subList(i, i + 1));
                    } else {
                        // Only every third index starts a page, and the page end is clipped to
                        // size. For example, 7 entries make pages [0,3), [3,6) and [6,7).
                        if (i % 3 == 0) {
                            if (i + 3 < size) {
                                list.add(result.list.subList(i, i + 3));
                            } else {
                                list.add(result.list.subList(i, size));
                            }
                        }
                    }
                }
            } else {
                // An empty board still gets one empty page so the switcher has a view to show.
                list.add(new ArrayList<>());
            }
            bindAdverts(result.isCp(), list);
        }
    }

    private void openRankLink(TopBoardResult result, View v) {
        LinkRouter.handleLink(getContext(), result.link);
    }

    /**
     * A null page list leaves the current pages and the switcher as they are.
     */
    private void bindAdverts(boolean isCp, List<List<TopBoardBean>> items) {
        if (items == null) {
            return;
        }
        if (advertAdapter == null) {
            advertAdapter = new AdvertAdapter<List<TopBoardBean>>() {
                // The adapter keeps its own copy of the page list, refilled by setItems, so it
                // does not share the caller's outer list.
                private final List<List<TopBoardBean>> items = new ArrayList<>();

                @Override
                public List<TopBoardBean> getItem(int position) {
                    return listAt(position);
                }

                @Override
                public int getCount() {
                    return items.size();
                }

                // Positions past the end return an empty page instead of throwing.
                public List<TopBoardBean> listAt(int position) {
                    if (position < items.size()) {
                        return items.get(position);
                    } else {
                        return new ArrayList<>();
                    }
                }

                @Override
                public void setItems(List<List<TopBoardBean>> items) {
                    this.items.clear();
                    this.items.addAll(items);
                }

                @Override
                public View createView() {
                    // Inflated with no parent, so the item root's layout attributes are not turned
                    // into layout params here.
                    return LayoutInflater.from(RankThreeView.this.getContext()).inflate(R.layout.item_top_rank, null);
                }

                @Override
                public void bindView(View view, List<TopBoardBean> datas) {
                    ItemTopRankBinding rankBinding = ItemTopRankBinding.bind(view);
                    // The three oval medal backgrounds are reset on every bind, so a reused view
                    // does not keep the background cleared by a couple page.
                    rankBinding.ivRankFirst.setBackground(GradientUtils.createOval(Color.parseColor("#FDD73D")));
                    rankBinding.ivRankSecond.setBackground(GradientUtils.createOval(Color.parseColor("#D8DCE0")));
                    rankBinding.ivRankThird.setBackground(GradientUtils.createOval(Color.parseColor("#DFA589")));
                    int size = datas.size();
                    if (size > 0) {
                        TopBoardBean firstRank = datas.get(0);
                        // Couple pages show a heart in the first slot, the entry's own image in
                        // the second and, when present, the partner's avatar in the third.
                        if (isCp) {
                            rankBinding.ivRankFirst.setImageResource(R.drawable.icon_heart_pink);
                            rankBinding.ivRankFirst.setBackgroundResource(0);
                            ILFactory.getLoader().loadCircleSkipMemory(firstRank.getImg(), rankBinding.ivRankSecond);
                            if (firstRank.loverUserInfo != null) {
                                ILFactory.getLoader().loadCircleSkipMemory(firstRank.loverUserInfo.avatar, rankBinding.ivRankThird);
                            }
                        } else {
                            rankBinding.ivRankFirst.setBackground(GradientUtils.createOval(Color.parseColor("#FDD73D")));
                            ILFactory.getLoader().loadCircleSkipMemory(firstRank.getImg(), rankBinding.ivRankFirst);
                            // Other boards fill the slots in rank order and leave slots past the
                            // page size unchanged.
                            if (size > 1) {
                                TopBoardBean secondRank = datas.get(1);
                                ILFactory.getLoader().loadCircleSkipMemory(secondRank.getImg(), rankBinding.ivRankSecond);
                                if (size > 2) {
                                    TopBoardBean thirdRank = datas.get(2);
                                    ILFactory.getLoader().loadCircleSkipMemory(thirdRank.getImg(), rankBinding.ivRankThird);
                                }
                            }
                        }
                    }
                }
            };
            binding.advertSwitcher.setAdapter(advertAdapter);
        }
        advertAdapter.setItems(items);
        // Restarted after each setItems so the switcher cycles through the new pages.
        binding.advertSwitcher.start();
    }
}
