/*
 * Lists the room backgrounds passed in by the caller in a two-column grid and lets the user apply
 * one after confirming. Confirming marks the chosen item as in use, shows a loading dialog and
 * asks RoomBackgroundPresenter to upload the choice. editSuccess then closes the dialog and
 * finishes. Every finish returns RESULT_OK with the applied picture id under the ID key, or null
 * if none was applied.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.RoomBackgroundBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRoomBackgroundBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.adapter.RoomBackGroundAdapter;
import com.chat.voice.ui.presenter.RoomBackgroundPresenter;

import java.util.ArrayList;

public class RoomBackgroundActivity extends XActivity<RoomBackgroundPresenter> {

    private ActivityRoomBackgroundBinding binding;
    private RoomBackGroundAdapter adapter;
    /**
     * Id of the background applied on this screen; null until the user confirms one.
     */
    private String picId;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityRoomBackgroundBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle bundle) {
        // The backgrounds come from the PARCELABLE extra and the room id from the ID extra.
        ArrayList<RoomBackgroundBean> list = getIntent().getParcelableArrayListExtra("PARCELABLE");
        String roomId = getIntent().getStringExtra("ID");
        binding.rvBg.setHasFixedSize(true);
        binding.rvBg.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new RoomBackGroundAdapter(screenWidth, list);
        adapter.setListener(id -> {
            CommonTwoBtnDialog.create(context).setHint(getString(R.string.HU_APP_KEY_505))
                    .setButtonTexts(getString(R.string.HU_APP_KEY_5), getString(R.string.HU_APP_KEY_29))
                    .setSureListener((View.OnClickListener) view -> {
                        // Items whose picId equals the tapped id get isUse 1 and all others get 0,
                        // and this happens before the upload is requested.
                        for (RoomBackgroundBean bean : adapter.getData()) {
                            if (TextUtils.equals(bean.picId, id)) {
                                picId = id;
                                bean.isUse = 1;
                            } else {
                                bean.isUse = 0;
                            }
                        }
                        LoadingDialog.show(getSupportFragmentManager());
                        getP().uploadBackground(id);
                    }).showDialog();
        });
        binding.rvBg.setAdapter(adapter);
        binding.titleView.setRightTextClick(v -> {
            // The right title text opens DiyRoomBgActivity for the same room id.
            Router.newIntent(context).putString("ID", roomId).to(DiyRoomBgActivity.class).launch();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_background;
    }

    @Override
    public RoomBackgroundPresenter newP() {
        return new RoomBackgroundPresenter();
    }

    @Override
    public void finish() {
        // The result is set even when nothing was chosen, so callers then get RESULT_OK with a
        // null ID.
        Intent intent = new Intent();
        intent.putExtra("ID", picId);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    public void editSuccess() {
        LoadingDialog.close(getSupportFragmentManager());
        finish();
    }
}
