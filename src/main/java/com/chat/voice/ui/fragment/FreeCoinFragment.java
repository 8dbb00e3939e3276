/*
 * Shows a screen whose task button opens TaskActivity through Router.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseFragment;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentFreeCoinBinding;
import com.chat.voice.ui.activity.TaskActivity;

public class FreeCoinFragment extends BaseFragment<FragmentFreeCoinBinding, XPresent> {


    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvGoTask.setOnClickListener(v->{
            Router.newIntent(context)
                    .to(TaskActivity.class)
                    .launch();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_free_coin;
    }

}
