/*
 * Shows one category of bag props in a two-column grid. getInstance stores the category config in
 * the arguments, and initData reads it back, builds the adapter and asks the presenter for that
 * category's items. The items arrive in bagList. Tapping an item sends a use request, and the
 * result returns through useProp to refresh that entry.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.bean.PropBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.helper.EmptyViewFactory;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentBagBinding;
import com.chat.voice.ui.activity.MyBagActivity;
import com.chat.voice.ui.adapter.PropAdapter;
import com.chat.voice.ui.presenter.BagPresenter;

import java.util.List;

public class BagFragment extends XFragment<BagPresenter> {
    private PropAdapter propAdapter;
    private FragmentBagBinding binding;

    /**
     * Carries the config as a Parcelable under the "PARCELABLE" key, the same key initData reads
     * back.
     */
    public static Fragment getInstance(PropConfigBean propConfigBean) {
        BagFragment bagFragment = new BagFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARCELABLE", propConfigBean);
        bagFragment.setArguments(bundle);
        return bagFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bag;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentBagBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (null != getArguments()) {
            PropConfigBean propConfigBean = getArguments().getParcelable("PARCELABLE");
            // Without a config, the list is not set up and nothing is loaded.
            if (null != propConfigBean) {
                binding.rvBag.setHasFixedSize(true);
                binding.rvBag.setLayoutManager(new GridLayoutManager(context, 2));
                propAdapter = new PropAdapter(context, false, false, propConfigBean.isMounts(), null);
                // Animation previews are forwarded only when the host is a MyBagActivity.
                propAdapter.setAnimListener(bean -> {
                    if (getActivity() instanceof MyBagActivity) {
                        ((MyBagActivity) getActivity()).updatePropAnim(bean);
                    }
                });
                propAdapter.setEmptyView(EmptyViewFactory.createEmptyView(context));
                binding.rvBag.setAdapter(propAdapter);
                propAdapter.setListener(bean -> {
                    // Sends the item's pid together with its current used state to the presenter.
                    getP().useProp2(bean.pid, bean.isUsed());
                });
                getP().loadBag(propConfigBean.menu);
            }
        }
    }

    @Override
    public BagPresenter newP() {
        return new BagPresenter();
    }

    /**
     * Maps the boolean to the 1/0 flag that the adapter's updateData takes for the item with this
     * pid.
     */
    public void useProp(int pid, boolean isUsed) {
        propAdapter.updateData(pid, isUsed ? 1 : 0);
    }

    /**
     * A null list is ignored, so the adapter keeps whatever it already shows.
     */
    public void bagList(List<PropBean> list) {
        if (null != list) {
            propAdapter.setNewData(list);
        }
    }
}
