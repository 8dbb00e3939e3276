/*
 * One category page of the prop shop: loads the props for the category id in its arguments into a
 * two-column grid, shows the selected prop's price and offers buy and send. The selection comes
 * from the adapter's click listener or from the first item in propList. setSelectPrice then shows
 * the first kit's dayConsume and, for menu-1 categories, sends the head-wear preview to
 * PropActivity. PropActivity also gets animation and point updates; other hosts get none. The room
 * flag picks the price icon and is passed to the adapter.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.PropBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.helper.EmptyViewFactory;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentPropBinding;
import com.chat.voice.ui.activity.PropActivity;
import com.chat.voice.ui.activity.RoomShareFriendActivity;
import com.chat.voice.ui.adapter.PropAdapter;
import com.chat.voice.ui.presenter.PropPresenter;

import java.util.List;

/**
 * 道具
 */
public class PropFragment extends XFragment<PropPresenter> {
    private FragmentPropBinding binding;
    private PropAdapter propAdapter;
    /**
     * The selected prop; null until propList delivers items or the user picks one.
     */
    private PropBean currentBean;
    /**
     * The category from the arguments; note that the lambda parameters named bean below hide this
     * field.
     */
    private PropConfigBean bean;

    /**
     * Packs the room flag and category under the keys initData reads.
     */
    public static Fragment getInstance(PropConfigBean bean, boolean isRoom) {
        PropFragment propFragment = new PropFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("BOOLEAN", isRoom);
        bundle.putParcelable("PARCELABLE", bean);
        propFragment.setArguments(bundle);
        return propFragment;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentPropBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            bean = getArguments().getParcelable("PARCELABLE");
            boolean isRoom = getArguments().getBoolean("BOOLEAN");
            // Room mode shows the agent-point icon beside the price; otherwise the diamond icon.
            if (isRoom) {
                binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_agent_point), null, null, null);
            } else {
                binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_diamond), null, null, null);
            }
            binding.propRv.setHasFixedSize(true);
            binding.propRv.setLayoutManager(new GridLayoutManager(context, 2));
            propAdapter = new PropAdapter(context, isRoom, true, bean.isMounts(), null);
            binding.propRv.setAdapter(propAdapter);
            propAdapter.setEmptyView(EmptyViewFactory.createEmptyView(context));
            // Here bean is the clicked PropBean, not the category field.
            propAdapter.setListener(bean -> {
                currentBean = bean;
                setSelectPrice();
            });
            propAdapter.setAnimListener(bean -> {
                if (getActivity() instanceof PropActivity) {
                    ((PropActivity) getActivity()).updatePropAnim(bean);
                }
            });
            binding.tvBuy.setBackground(GradientUtils.createHorizontalGradientRounded(
                    Color.parseColor("#7174F6"),
                    Color.parseColor("#74C2F7"), CommonUtils.dp2px(22)));
            binding.tvSend.setBackground(GradientUtils.createHorizontalGradientRounded(
                    Color.parseColor("#7174F6"),
                    Color.parseColor("#74C2F7"), CommonUtils.dp2px(22)));
            binding.tvBuy.setOnClickListener(v -> {
                if (currentBean != null && currentBean.kit != null && currentBean.kit.size() > 0) {
                    // Buys the first kit only; the prop must have at least one kit, as
                    // setSelectPrice also checks.
                    getP().buyProp(currentBean.pid, currentBean.kit.get(0).kid, 0L);
                }
            });
            // Opens the share screen with the selected prop and TYPE 1; nothing happens before a
            // prop is selected.
            binding.tvSend.setOnClickListener(v -> {
                if (currentBean != null) {
                    Router.newIntent(context).putParcelable("PARCELABLE", currentBean).putInt("TYPE", 1).to(RoomShareFriendActivity.class).launch();
                }
            });
            // Results come back through propList.
            getP().loadPropList(bean.cateid);
        }
    }

    /**
     * The price updates only when the prop has at least one kit; the head-wear preview goes to
     * PropActivity only for categories whose menu is 1.
     */
    private void setSelectPrice() {
        if (currentBean != null) {
            if (currentBean.kit != null && currentBean.kit.size() > 0) {
                binding.tvPrice.setText(currentBean.kit.get(0).dayConsume);
            }
        }
        if (bean != null) {
            if (bean.menu == 1) {
                if (getActivity() instanceof PropActivity) {
                    if (currentBean != null) {
                        ((PropActivity) getActivity()).updateHeadWear(currentBean.propIcon, currentBean.animateShow);
                    }
                }
            }
        }
    }

    @Override
    public PropPresenter newP() {
        return new PropPresenter();
    }

    /**
     * The first item becomes current and is flagged isSelect before setNewData, so the grid draws
     * it as selected. A null or empty list leaves the grid and the price unchanged.
     */
    public void propList(List<PropBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            currentBean = beanList.get(0);
            currentBean.isSelect = true;
            setSelectPrice();
            propAdapter.setNewData(beanList);
        }
    }

    /**
     * After a purchase, PropActivity is asked to update its point display.
     */
    public void buySuccess() {
        if (getActivity() instanceof PropActivity) {
            ((PropActivity) getActivity()).updatePoint();
        }
    }

}
