/*
 * The presenter loads the club detail, asking for the user's own club with an empty id, and then
 * calls clubDetail. clubDetail puts one fragment into fl_parent and remembers it. The create or
 * edit form calls request() to pick an image, and onActivityResult passes the results on to the
 * form only. ClubDetailFragment gets no results from this screen.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.ClubDetailResult;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityClubBinding;
import com.chat.voice.ui.fragment.ClubDetailFragment;
import com.chat.voice.ui.fragment.CreateClubFragment;
import com.chat.voice.ui.presenter.ClubPresenter;
import com.netease.nim.uikit.helper.PermissionHelper;

/**
 * Holds a club's page. With "CLUB_ID" it shows that club; without it the user's own club, or the
 * form to create one when the user has none. With "BOOLEAN" set the own club opens in the edit
 * form. The form's image pick goes through request(), and its result is passed on to the form.
 */
public class ClubActivity extends XActivity<ClubPresenter> {
    private ActivityClubBinding binding;
    /**
     * The fragment clubDetail placed last; onActivityResult forwards results to it only when it is
     * the form.
     */
    private Fragment current;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityClubBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered before the screen starts, as the system photo picker requires.
        ImagePickerHelper.getInstance().registerPickImage(context);
        String clubId = getIntent().getStringExtra("CLUB_ID");
        // A null or empty CLUB_ID becomes an empty string, which asks for the user's own club.
        getP().loadClubDetail(TextUtils.isEmpty(clubId) ? "" : clubId);
    }

    public void clubDetail(ClubDetailResult result) {
        // A null result leaves the screen empty.
        if (result == null) {
            return;
        }
        boolean edit = getIntent().getBooleanExtra("BOOLEAN", false);
        Fragment fragment;
        // BOOLEAN is checked before hasClub, so even a result with no club opens the form in edit
        // mode.
        if (edit) {
            fragment = CreateClubFragment.newInstance(true, result);
        } else if (result.hasClub()) {
            // FROM_MSG defaults to false and only reaches the detail page.
            fragment = ClubDetailFragment.newInstance(result, getIntent().getBooleanExtra("FROM_MSG", false));
        } else {
            fragment = CreateClubFragment.newInstance(false, result);
        }
        current = fragment;
        // replace drops any earlier page, so a second result swaps the page; allowing state loss
        // lets a late result commit after the state is saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_parent, fragment).commitAllowingStateLoss();
    }

    /**
     * Picks the club image: the system picker when storage may be read, otherwise the built-in
     * grid after asking for the permission.
     */
    public void request() {
        if (CommonUtils.hasStoragePermission()) {
            ImagePickerHelper.getInstance().launchImagePicker();
        } else {
            PermissionHelper.checkStoragePermission(context, success -> {
                // A refused permission does nothing more; the next tap asks again.
                if (success) {
                    // The grid is set for one picture, no camera and cropping.
                    ImagePickerHelper.getInstance()
                            .setShowCamera(false)
                            .setMaxCount(1)
                            .setCropMode(true)
                            .openImageGrid(context);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker was started by this screen, so the form does not get the result by itself.
        if (current instanceof CreateClubFragment) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public ClubPresenter newP() {
        return new ClubPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_club;
    }
}
