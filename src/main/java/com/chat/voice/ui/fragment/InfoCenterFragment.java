/*
 * Renders the signed-in user's profile centre: a header with avatar, level, medals, gender,
 * nickname, ID and country flag, an optional visitor/fans/follow row, and a menu built from server
 * data. initData wires the click targets, draws the cached InfoCenterResult from AccountManager
 * straight away, then asks the presenter for fresh data; onRefresh repeats that load. userInfo is
 * public so a new result can be pushed in at any time. Each call clears and rebuilds llMenu: items
 * are grouped by stype, stypes 1, 2 and 3 each become a three-column grid, and stype 0 becomes a
 * vertical list placed last. Every section is preceded by a gray spacer band.
 */
package com.chat.voice.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.MenuItemBean;
import com.chat.common.bean.MenuTipBean;
import com.chat.common.cache.ConfigStore;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.FragmentInfoCenterBinding;
import com.chat.voice.databinding.ItemItemListBinding;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.activity.EditInfoActivity;
import com.chat.voice.ui.activity.RelationActivity;
import com.chat.voice.ui.presenter.InfoCenterPresenter;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

public class InfoCenterFragment extends XFragment<InfoCenterPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_center;
    }

    /**
     * Null until getViewBinding inflates the layout; initData and userInfo dereference it without
     * a check.
     */
    private FragmentInfoCenterBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        // The assignment both keeps the binding for later use and returns it to the base class.
        return binding = FragmentInfoCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The top padding equals the status bar height, so the header content starts below the
        // status bar.
        binding.llTopView.setPadding(0, CommonUtils.getStatusBarHeight(context), 0, 0);
        binding.llTopView.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#D4D5FD"),
                Color.WHITE, 0));
        // The whole header and the edit arrow both open the same EditInfoActivity.
        binding.flTopView.setOnClickListener(view -> {
            Router.newIntent(context).to(EditInfoActivity.class).launch();
        });
        binding.ivGoEdit.setOnClickListener(view -> {
            Router.newIntent(context).to(EditInfoActivity.class).launch();
        });
        // Drawing the cached result first fills the screen before loadUserInfo returns; with no
        // cache the header keeps its layout defaults.
        InfoCenterResult infoResult = AccountManager.getInstance().getInfoCenter();
        if (infoResult != null) {
            userInfo(infoResult);
        }
        // getUserInfo() must be non-null here, because its userid is read directly.
        UserInfoCache.getInstance().fetchUserInfos(new Long[]{AccountManager.getInstance().getUserInfo().userid});
        // When isArbLocale() is true, the edit arrow is mirrored with rotationY 180 so it points
        // the other way.
        if (getChangeHelper().isArbLocale()){
            binding.ivGoEdit.setRotationY(180);
        }

        // Type codes passed as the "TYPE" extra to RelationActivity: 1 for visitors, 2 for fans, 3
        // for follows.
        binding.llVisitor.setOnClickListener(view -> {
            goRelationPage(1);
        });
        binding.llFans.setOnClickListener(view -> {
            goRelationPage(2);
        });
        binding.llFollow.setOnClickListener(view -> {
            goRelationPage(3);
        });

        getP().loadUserInfo();
    }

    private void goRelationPage(int type){
        Router.newIntent(context).putInt("TYPE", type).to(RelationActivity.class).launch();
    }

    /**
     * Reloads through the same presenter call that ends initData.
     */
    @Override
    public void onRefresh() {
        getP().loadUserInfo();
    }

    @Override
    public InfoCenterPresenter newP() {
        return new InfoCenterPresenter();
    }

    /**
     * A null bean is ignored. The body sits in one try block, so an exception skips the rest of
     * the rendering without crashing. Because llMenu is cleared partway through, a failure after
     * that point can leave the menu half built.
     */
    public void userInfo(InfoCenterResult bean) {
        if (bean != null) {
            try {
                // The counts row is shown only when hasRelation() is true; otherwise it is GONE
                // and takes no space.
                if (bean.hasRelation()) {
                    binding.llRelation.setVisibility(View.VISIBLE);
                    binding.tvVisitor.setText(bean.personal.visitor);
                    binding.tvFans.setText(bean.personal.fans);
                    binding.tvFollow.setText(bean.personal.follow);
                } else {
                    binding.llRelation.setVisibility(View.GONE);
                }

                // roomInfo is stored even when userInfo is null, and can therefore overwrite an
                // earlier value with null.
                ConfigStore.getInstance().setRoomInfo(bean.roomInfo);
                if (bean.userInfo != null) {
                    ChatViewHelper.showThumbnails(bean.userInfo.getShowMedals(), binding.llMedals, true);
                    binding.levelView.setLevel(bean.userInfo);
                    binding.ivInfoHead.showAvatar(bean.userInfo, -1, 2, 15);
                    ChatViewHelper.setGenderIcon(binding.ivGender, bean.userInfo.gender);
                    binding.tvNickname.setText(bean.userInfo.nickname);
                    // The label is the localized ID prefix followed by chatid; the isDiyId() flag
                    // decides how setGoldText styles it.
                    ChatViewHelper.setGoldText(bean.userInfo.isDiyId(), binding.tvId, getString(R.string.ids) + bean.userInfo.chatid);
                    // Tapping the ID copies the raw chatid without the prefix; the toast appears
                    // only when copyText reports success.
                    binding.tvId.setOnClickListener(view -> {
                        if (CommonUtils.copyText(context, bean.userInfo.chatid)) {
                            ToastUtils.showToast(context, getString(R.string.HU_APP_KEY_216));
                        }
                    });
                    ILFactory.getLoader().loadNet(binding.ivCountryImg, bean.userInfo.countryImg, ILoader.Options.defaultOptions());
                    // 更新缓存
                    AccountManager.getInstance().updateUserInfo(bean.userInfo);
                }

                // Clearing first stops sections from doubling, since this method runs for the
                // cached result and again for each load.
                binding.llMenu.removeAllViews();

                List<MenuItemBean> menu = bean.menu;
                if (menu != null && menu.size() > 0) {
                    List<MenuItemBean> stype0 = new ArrayList<>();
                    List<MenuItemBean> stype1 = new ArrayList<>();
                    List<MenuItemBean> stype2 = new ArrayList<>();
                    List<MenuItemBean> stype3 = new ArrayList<>();
                    int size = menu.size();
                    for (int i = 0; i < size; i++) {
                        MenuItemBean item = menu.get(i);
                        // Items whose stype is not 0 to 3 match no case and are dropped. Each
                        // group keeps the server's order.
                        switch (item.stype) {
                            case 0:
                                stype0.add(item);
                                break;
                            case 1:
                                stype1.add(item);
                                break;
                            case 2:
                                stype2.add(item);
                                break;
                            case 3:
                                stype3.add(item);
                                break;
                        }
                    }
                    // Sections are added in the order 1, 2, 3, then 0, and only for non-empty
                    // groups. For example, stypes [0,2,2,1] give a spacer and a one-item grid, a
                    // spacer and a two-item grid, then a spacer and a one-row list.
                    setPartList(stype1);
                    setPartList(stype2);
                    setPartList(stype3);

                    if (stype0.size() > 0) {
                        binding.llMenu.addView(getDistanceView());
                        LinearLayout layout = new LinearLayout(context);
                        layout.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layout.setBackgroundColor(Color.WHITE);
                        layout.setLayoutParams(layoutParams);
                        for (MenuItemBean item : stype0) {
                            // Each stype 0 item becomes one row: a divider, a colored name,
                            // optional tips and a right arrow.
                            View view = LayoutInflater.from(context).inflate(R.layout.item_user_center_menu, null, false);
                            View lineView = view.findViewById(R.id.view_line);
                            if (item.showLine()) {
                                lineView.setVisibility(View.VISIBLE);
                            } else {
                                lineView.setVisibility(View.GONE);
                            }
                            TextView tvName = view.findViewById(R.id.tv_name);
                            ImageView ivArrow = view.findViewById(R.id.iv_arrow);
                            ivArrow.setImageResource(R.drawable.icon_arrow_right_black);
                            LinearLayout llConfig = view.findViewById(R.id.ll_config);
                            // The row's tips are rendered into its ll_config container; null or
                            // empty tips leave it as inflated.
                            setConfigInfo(item.tips, llConfig);
                            // A missing or malformed clr throws here. Catching it locally keeps
                            // the row with its default color instead of aborting the whole menu
                            // through the outer catch.
                            try {
                                tvName.setTextColor(Color.parseColor(item.clr));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            tvName.setText(item.name);
                            // Only rows with a link get the arrow and a click handler. INVISIBLE,
                            // unlike GONE, keeps the arrow's space in the row.
                            if (item.hasLink()) {
                                ivArrow.setVisibility(View.VISIBLE);
                                view.setOnClickListener(view1 -> {
                                    LinkRouter.handleLink(context, item.link);
                                });
                            } else {
                                ivArrow.setVisibility(View.INVISIBLE);
                            }
                            layout.addView(view);
                        }
                        binding.llMenu.addView(layout);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends one view per tip, in list order. Text tips become 12sp TextViews, pictures are
     * loaded from cnt as a URL, and SVGA animations are played from cnt. A tip of none of these
     * kinds adds no content but can still add a spacer. Null or empty input returns without
     * touching root.
     */
    private void setConfigInfo(@Nullable List<MenuTipBean> info, LinearLayout root) {
        try {
            if (info != null && info.size() > 0) {
                // root is cleared only when there are tips to replace its contents.
                root.removeAllViews();
                int size = info.size();
                for (int i = 0; i < size; i++) {
                    MenuTipBean item = info.get(i);
                    if (item.isText()) {
                        TextView textView = new TextView(context);
                        textView.setTextSize(12);
                        // cnt is parsed as HTML, so server markup such as font colors appears
                        // styled rather than as literal tags.
                        textView.setText(Html.fromHtml(item.cnt));
                        root.addView(textView);
                    } else if (item.isPic()) {
                        ImageView imageView = new ImageView(context);
                        // item.size gives width and height in dp, converted to pixels; a null size
                        // throws and is caught below.
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dp2px(item.size.width), CommonUtils.dp2px(item.size.height)));
                        ILFactory.getLoader().loadNet(imageView, item.cnt, ILoader.Options.defaultCenterOptions());
                        root.addView(imageView);
                    } else if (item.isSvg()) {
                        SVGAImageView svgImageView = new SVGAImageView(context);
                        svgImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        svgImageView.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dp2px(item.size.width), CommonUtils.dp2px(item.size.height)));
                        // The view is attached before playUrlSvga is given it to play into.
                        root.addView(svgImageView);
                        SvgAnimHelper.playUrlSvga(context, item.cnt, svgImageView);
                    }
                    // hasDistance() appends an empty view 10dp wide and 1px tall as a gap after
                    // the tip.
                    if (item.hasDistance()) {
                        View view = new View(context);
                        view.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dp2px(10), 1));
                        root.addView(view);
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the loop; tips added before it stay in root.
            e.printStackTrace();
        }
    }

    /**
     * Builds a full-width 8dp band in #f7f7f7. A new instance is needed per call because a View
     * can have only one parent.
     */
    private View getDistanceView() {
        View view = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(8));
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.parseColor("#f7f7f7"));
        return view;
    }

    /**
     * An empty group adds nothing. Otherwise it adds a spacer and a white three-column grid with
     * 5dp side margins and 20dp bottom padding.
     */
    private void setPartList(List<MenuItemBean> menuList) {
        if (menuList.size() > 0) {
            binding.llMenu.addView(getDistanceView());
            RecyclerView recyclerView = new RecyclerView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(CommonUtils.dp2px(5));
            params.setMarginEnd(CommonUtils.dp2px(5));
            recyclerView.setLayoutParams(params);
            recyclerView.setBackgroundColor(Color.WHITE);
            recyclerView.setPadding(0, 0, 0, CommonUtils.dp2px(20));
            // Vertical scrolling is turned off so the grid, at WRAP_CONTENT height, lays out every
            // row inside the page. For example, seven items give rows of 3, 3 and 1.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setAdapter(new MenuAdapter(context, menuList));
            binding.llMenu.addView(recyclerView);
        }
    }

    /**
     * Binds each grid cell's icon, colored name and click; it is static, so it uses the base
     * class's mContext rather than the fragment.
     */
    private static class MenuAdapter extends BaseVbAdapter<ItemItemListBinding, MenuItemBean> {

        public MenuAdapter(Context context, List<MenuItemBean> data) {
            super(context, R.layout.item_item_list, data);
        }

        @Override
        protected void convert(ItemItemListBinding binding, MenuItemBean item, int position) {
            bindItem(binding, item, position);
        }

        protected void bindItem(ItemItemListBinding binding, MenuItemBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivItemIcon, item.icon, ILoader.Options.defaultCenterOptions());
            try {
                // A bad clr is caught per cell, so one bad color leaves just that name in its
                // default color.
                binding.tvItemItem.setTextColor(Color.parseColor(item.clr));
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.tvItemItem.setText(item.name);
            // The click goes on the whole llItemItem cell, not only on the icon or the text.
            binding.llItemItem.setOnClickListener(view -> {
                openMenuLink(item, view);
            });
        }

        /**
         * Routes item.link through LinkRouter with the adapter's context; the view argument is not
         * read.
         */
        private void openMenuLink(MenuItemBean item, View view) {
            LinkRouter.handleLink(mContext, item.link);
        }

    }


}
