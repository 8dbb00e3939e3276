/*
 * Runs a form for creating or editing a club, backed by four fields: name, medalName, desc and
 * imgName. Three text watchers and an image upload fill these fields, and each change calls
 * changeStatus, which enables the submit button only when all four are non-empty. The arguments
 * set by newInstance choose the mode: edit mode fills the form from clubInfo, and create mode puts
 * the price into the button text. Tapping the image asks a hosting ClubActivity to request a
 * picture. The result that reaches onActivityResult is uploaded, and the name the upload returns
 * becomes imgName. Submitting hands the four values to the presenter's createClub.
 */
package com.chat.voice.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ClubDetailResult;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentCreateClubBinding;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.presenter.CreateClubPresenter;

public class CreateClubFragment extends BaseFragment<FragmentCreateClubBinding,CreateClubPresenter> {

    /**
     * Filled either from clubInfo.img or from the upload callback. The same string is submitted
     * and also passed to loadCorner as the image source.
     */
    private String imgName;
    private String name,medalName,desc;
    /**
     * These limits appear only in the "length/limit" counters and the medal hint. This class never
     * shortens input to them.
     */
    private  static final int NAME_COUNT=20;
    private  static final int MEDAL_NAME_COUNT=5;
    private  static final int DESC_COUNT=50;
    /**
     * The keys "BOOLEAN" and "PARCELABLE" must match the ones initData reads back.
     */
    public static Fragment newInstance(boolean isEdit, ClubDetailResult clubDetailResult) {
        Fragment fragment = new CreateClubFragment();
        Bundle bundle=new Bundle();
        bundle.putBoolean("BOOLEAN",isEdit);
        bundle.putParcelable("PARCELABLE",clubDetailResult);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initData(Bundle savedInstanceState) {

        // The watchers are added before the edit-mode prefill, so each setText below fires them
        // and fills name, medalName, desc and their counters. Without this order those fields
        // would stay null.
        vb.etName.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                name=s.toString();
                // For example, typing "abc" gives "3/20".
                vb.tvNameCount.setText(name.length()+"/"+NAME_COUNT);
                changeStatus();
            }
        });
        vb.etMedalName.setHint(CommonUtils.formatText(getString(R.string.HU_APP_KEY_853),String.valueOf(MEDAL_NAME_COUNT)));
        vb.etMedalName.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                medalName=s.toString();
                vb.tvMedalNameCount.setText(medalName.length()+"/"+MEDAL_NAME_COUNT);
                changeStatus();
            }
        });
        vb.etDesc.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                desc=s.toString();
                vb.tvDescCount.setText(desc.length()+"/"+DESC_COUNT);
                changeStatus();
            }
        });
        // With no arguments, or with a null detail, the button keeps its layout text and the form
        // starts empty.
        if(getArguments()!=null){
            boolean isEdit=getArguments().getBoolean("BOOLEAN");
            ClubDetailResult clubDetailResult=getArguments().getParcelable("PARCELABLE");
            if(clubDetailResult!=null){
                if(isEdit){
                    vb.tvCreate.setText(getString(R.string.HU_APP_KEY_306));
                    // In edit mode with no club, the fields stay empty and the button stays
                    // disabled until the user fills all four.
                    if(clubDetailResult.hasClub()){
                        // No watcher sets the image, so it is assigned here directly; otherwise
                        // changeStatus would keep the button disabled in edit mode.
                        imgName=clubDetailResult.clubInfo.img;
                        vb.etName.setText(clubDetailResult.clubInfo.name);
                        // Padding is cleared so the loaded picture fills the view's bounds.
                        vb.ivAdd.setPadding(0,0,0,0);
                        ILFactory.getLoader().loadCorner(clubDetailResult.clubInfo.img,vb.ivAdd,CommonUtils.dp(10));
                        vb.etMedalName.setText(clubDetailResult.clubInfo.medalName);
                        vb.etDesc.setText(clubDetailResult.clubInfo.intro);
                    }

                }else{
                    vb.tvCreate.setText(CommonUtils.formatText(getString(R.string.HU_APP_KEY_846),clubDetailResult.price));
                }
            }
        }
        vb.ivAdd.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp(10),Color.parseColor("#f7f7f7"),Color.parseColor("#CCCCCC"),CommonUtils.dp(1)));
        vb.etName.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp(5),Color.WHITE,Color.parseColor("#CCCCCC"),1));
        vb.etMedalName.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp(5),Color.WHITE,Color.parseColor("#CCCCCC"),1));
        vb.etDesc.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp(5),Color.WHITE,Color.parseColor("#CCCCCC"),1));

        // This call sets the starting button state in create mode, where no watcher has fired yet.
        changeStatus();
        vb.tvCreate.setOnClickListener(v->{
            // Sends whatever the four fields hold at tap time; the button is enabled only when
            // none is empty.
            getP().createClub(name,medalName,desc,imgName);
        });
        vb.ivAdd.setOnClickListener(v->{
            // The tap does nothing unless the host is a ClubActivity.
            if(getActivity() instanceof ClubActivity){
                ((ClubActivity)getActivity()).request();
            }
        });

    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, which covers fields that have never been
     * set.
     */
    private void changeStatus(){
        if(TextUtils.isEmpty(name)
                ||TextUtils.isEmpty(medalName)
        ||TextUtils.isEmpty(desc)
        ||TextUtils.isEmpty(imgName)){
            vb.tvCreate.setEnabled(false);
            vb.tvCreate.setBackgroundResource(R.drawable.shape_btn_gray);
        }else{
            vb.tvCreate.setEnabled(true);
            vb.tvCreate.setBackgroundResource(R.drawable.shape_btn_theme);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once a path is picked, the view is cleared and the progress indicator is shown before
        // the upload starts.
        ImagePickerHelper.getInstance().onImagePickerResult(resultCode, data, path->{
            vb.ivAdd.setImageResource(0);
            vb.headPg.setVisibility(View.VISIBLE);
            // The cast requires the fragment's context to be an XActivity. The argument "1" is
            // passed as is.
            FileUploader.uploadPhoto((XActivity) context, "1", path, strings->{
                imgName=strings;
                vb.ivAdd.setImageResource(0);
                vb.ivAdd.setPadding(0,0,0,0);
                ILFactory.getLoader().loadCorner(strings, vb.ivAdd,CommonUtils.dp(10));
                changeStatus();
                // The progress indicator is hidden 1500 ms after the upload result, not right
                // away.
                vb.ivAdd.postDelayed(()->{
                    vb.headPg.setVisibility(View.GONE);
                },1500);

            });

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_club;
    }


    /**
     * Opens ClubActivity through Router.
     */
    public void createSuccess() {
        Router.newIntent(context).to(ClubActivity.class).launch();
    }
}
