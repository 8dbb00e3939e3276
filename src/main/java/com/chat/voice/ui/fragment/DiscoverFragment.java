/*
 * Shows a paged list of ActivityBean items topped by a header of game shortcuts. getList tracks
 * the page number and calls the presenter's loadDiscover. The presenter answers through
 * mainDiscover, which replaces or appends rows and stores hasMore to gate the next load-more. The
 * header is inflated once; its games are split into pages of eight, shown in a four-column grid
 * inside a ViewPager with dot indicators. A callback registered under the host activity's local
 * class name lets other code push an updated ActivityBean. That item replaces the row with the
 * same aid or, if none matches, goes to the top. The callback is removed in onDestroyView.
 */
package com.chat.voice.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ActivityBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.databinding.ItemActGameBinding;
import com.chat.voice.databinding.ViewDicoverHeaderBinding;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.activity.EventCenterActivity;
import com.chat.voice.ui.adapter.ActivityAdapter;
import com.chat.voice.ui.presenter.DiscoverPresenter;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends BaseFragment<FragmentRecycleViewBinding, DiscoverPresenter>  {

    /**
     * Starts true so the first load-more is allowed; every mainDiscover call overwrites it.
     */
    private boolean hasMore=true;
    /**
     * One-based: a refresh requests page 1.
     */
    private int page;
    private ActivityAdapter activityAdapter;
    /**
     * Stays null until the first showGames call. Once set, the header is already attached to the
     * adapter and is not rebuilt.
     */
    private ViewDicoverHeaderBinding headerVb;


    @Override
    public void initData(Bundle savedInstanceState) {
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        activityAdapter = new ActivityAdapter(context, screenWidth,null);
        vb.recycleView.setAdapter(activityAdapter);
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getList(true);
        });

        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getList(false);
        });
        if(getActivity()!=null){
            // The registration key is the host activity's local class name, and onDestroyView
            // removes the callback with that same key.
            ChatViewHelper.putActivityCallback(getActivity().getLocalClassName(), new ChatViewHelper.ActivityCallback() {
                @Override
                public void onActivityDataChanged(ActivityBean activityBean) {
                    XLog.d("ActivityBean"," ActivityBean");
                    // Items that are null or have an empty aid are ignored.
                    if(activityBean!=null&&!TextUtils.isEmpty(activityBean.aid)){
                        boolean findPosition=false;
                        // A linear scan in which the first row with an equal aid is replaced in
                        // place. For example, an update for aid "7" found at index 3 overwrites
                        // index 3.
                        for(int i=0,size= activityAdapter.getData().size();i<size;i++){
                            ActivityBean activityBean1=activityAdapter.getData().get(i);
                            if(TextUtils.equals(activityBean.aid,activityBean1.aid)){
                                activityAdapter.setData(i,activityBean);
                                findPosition=true;
                                break;
                            }
                        }

                        if(!findPosition){
                            // An aid not yet listed is inserted at position 0, above the existing
                            // rows.
                            activityAdapter.addData(0,activityBean);
                        }
                    }
                }
            });
        }
        getList(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(getActivity()!=null){
            ChatViewHelper.removeActivityCallback(getActivity().getLocalClassName());
        }
    }

    /**
     * A refresh resets page to 1. A load-more returns without a request when hasMore is false, and
     * otherwise increments page. For example, after pages 1 and 2 have loaded, the next load-more
     * asks for page 3.
     */
    private void getList(boolean refresh){
        if(refresh){
            page = 1;
            vb.refreshLayout.finishRefresh();
        }else{
            if(!hasMore)return;
            page++;
        }
        getP().loadDiscover(page);
    }

    /**
     * Also true before the adapter exists. After an empty refresh, the blank placeholder row makes
     * this false.
     */
    public boolean isEmpty() {
        return activityAdapter==null||activityAdapter.getData().isEmpty();
    }

    @Override
    public void onRefresh() {
        // Skips the call when there is no view binding.
        if(vb!=null){
            vb.recycleView.scrollToPosition(0);
            // autoRefresh triggers the refresh listener set in initData, which calls
            // getList(true).
            vb.refreshLayout.autoRefresh();
        }
    }

    public void mainDiscover(List<RoomMenuBean> photoTopBeans, boolean isRefresh, boolean hasMore, List<ActivityBean> activityBeans) {
        // Stored first, so the next getList(false) sees the latest answer.
        this.hasMore=hasMore;
        if(isRefresh){
            // The game header is rebuilt only on a refresh; load-more pages leave it unchanged.
            showGames(photoTopBeans);

            vb.refreshLayout.finishRefresh();
            if(activityBeans==null)activityBeans=new ArrayList<>();
            // An empty or null refresh result becomes a list holding one blank ActivityBean.
            if(activityBeans.isEmpty())activityBeans.add(new ActivityBean());
            activityAdapter.setNewData(activityBeans);
        }else{
            activityAdapter.addData(activityBeans);
        }

        if(hasMore){
            vb.refreshLayout.finishLoadMore();
        }else{
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The ViewPager is rebuilt on each call with a new GamePagerAdapter, while the header view and
     * its page listener are created only once.
     */
    private void showGames(List<RoomMenuBean> photoTopBeans){
        if(headerVb==null){
            headerVb= ViewDicoverHeaderBinding.bind(View.inflate(context,R.layout.view_dicover_header,null));
            headerVb.flMyReserve.setOnClickListener(v->{
                Router.newIntent(context)
                        .putInt("TYPE",2)
                        .to(EventCenterActivity.class)
                        .launch();
            });
            headerVb.vpGame.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#5353CC"),Color.parseColor("#575AFB"),CommonUtils.dp(20)));
            // Adds the header to the adapter exactly once, when headerVb is first created.
            activityAdapter.setHeaderView(headerVb.getRoot());


            // Recolours the dots on each page change: the dot at the selected index gets #E0E0E0
            // and the rest get #999999.
            headerVb.vpGame.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    int count=headerVb.llGameDots.getChildCount();
                    for(int i=0;i<count;i++){
                        View view=headerVb.llGameDots.getChildAt(i);
                        if(i==position){
                            view.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#E0E0E0"),CommonUtils.dp(1)));
                        }else{
                            view.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#999999"),CommonUtils.dp(1)));
                        }
                    }

                }
            });
        }


        if(photoTopBeans!=null&&photoTopBeans.size()>0){
            int numberHmListCount=photoTopBeans.size();
            // This is the ceiling of size/8. For example, 17 games give 17/8 = 2, and the
            // remainder 1 raises it to 3 pages.
            int page = numberHmListCount / 8;
            if(numberHmListCount%8>0)page++;
            // The dots are built before the adapter is set, and dot 0 is highlighted to match page
            // 0.
            addDots(page);
            headerVb.flActGame.setVisibility(View.VISIBLE);
            headerVb.vpGame.setAdapter(new GamePagerAdapter(photoTopBeans,page));
        }else{
            // With no games, the whole game area is hidden.
            headerVb.flActGame.setVisibility(View.GONE);
        }
    }


    /**
     * Dots appear only when there is more than one page. A single page makes the row INVISIBLE, so
     * it still takes up its space. All dots share one LayoutParams instance.
     */
    private void addDots(int count){
        if(count>1) {
            headerVb.llGameDots.setVisibility(View.VISIBLE);
            headerVb.llGameDots.removeAllViews();
            //确定点的大小
            int dotSizeW = CommonUtils.dp(8);
            int dotSizeH = CommonUtils.dp(2);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotSizeW, dotSizeH);
            layoutParams.setMarginStart(CommonUtils.dp(4));
            layoutParams.setMarginEnd(CommonUtils.dp(4));
            for (int i = 0; i < count; i++) {
                View view = new View(context);
                view.setLayoutParams(layoutParams);
                if (i == 0) {
                    view.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#E0E0E0"), CommonUtils.dp(1)));
                } else {
                    view.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#999999"), CommonUtils.dp(1)));
                }
                headerVb.llGameDots.addView(view);
            }
        }else{
            headerVb.llGameDots.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Binds each RoomMenuBean's icon and title, and routes a tap on the item to model.link through
     * LinkRouter.
     */
    private static class GameItemAdapter extends BaseVbAdapter<ItemActGameBinding, RoomMenuBean> {

        public GameItemAdapter(Context context, List<RoomMenuBean> list) {
            super(context, R.layout.item_act_game, list);
        }

        @Override
        protected void convert(ItemActGameBinding vb, RoomMenuBean model, int position) {
            bindItem(vb, model, position);
        }

        protected void bindItem(ItemActGameBinding vb, RoomMenuBean model, int position) {
            ILFactory.getLoader().loadNet(vb.ivGameIcon,model.ico,ILoader.Options.defaultCenterOptions());
            vb.tvGameName.setText(model.tle);
            vb.llGameItem.setOnClickListener(v->{
                openLink(model,v);
            });

            vb.ivGameIcon.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#ccffffff"),CommonUtils.dp(12)));
        }
        private void openLink(RoomMenuBean model, View v){
            // The View argument goes unused; only model.link is passed on.
            LinkRouter.handleLink(mContext,model.link);
        }
    }

    /**
     * Each page is a new RecyclerView with a four-column grid showing one slice of the games.
     */
    private static class GamePagerAdapter extends PagerAdapter {

        private final List<List<RoomMenuBean>> lists=new ArrayList<>();

        /**
         * The caller computes size. Each slice before the last holds exactly eight items, and the
         * last runs from (size-1)*8 to the end. For example, 17 items with size 3 give [0,8),
         * [8,16) and [16,17). subList returns views backed by the given list.
         */
        public GamePagerAdapter(List<RoomMenuBean> photoTopBeans,int size){
            if(photoTopBeans!=null){
                int numberHmListCount=photoTopBeans.size();
                for(int i=0;i<size;i++){
                    if(i<size-1){
                        lists.add(photoTopBeans.subList(i*8,(i+1)*8));
                    }else{
                        lists.add(photoTopBeans.subList((size-1)*8,numberHmListCount));
                    }
                }
            }
        }

        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key object is the RecyclerView returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Nothing is reused: every instantiateItem call creates a new RecyclerView and
            // adapter.
            RecyclerView recyclerView = new RecyclerView(container.getContext());
            recyclerView.setPadding(CommonUtils.dp(10),0,CommonUtils.dp(10),0);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
            GameItemAdapter numberHmAdapter = new GameItemAdapter(container.getContext(), lists.get(position));
            recyclerView.setAdapter(numberHmAdapter);
            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same RecyclerView that instantiateItem added.
            container.removeView((View) object);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }

}
