/*
 * Creates a new event, or edits one passed in the intent as a Parcelable. The form keeps its state
 * in fields: the type, the event time in seconds and the uploaded image URL. changeBtnStatus
 * enables confirm only when all three text fields, the image, the time and the type are set. After
 * initData asks the presenter for the form config, actInit applies it: length limits, the image
 * tap handler and the type chips. A picked image is uploaded in onActivityResult before its URL is
 * kept, and confirm calls edit with the event id or add without it.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ActivityAddResult;
import com.chat.common.bean.ActivityBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAddEventBinding;
import com.chat.voice.dialog.SelectDateDialog;
import com.chat.voice.ui.presenter.AddEventPresenter;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.util.List;

public class AddEventActivity extends BaseActivity<ActivityAddEventBinding, AddEventPresenter> {
    /**
     * Maximum name length from the config; stays 0 until actInit runs.
     */
    private int nameSize;
    private int txtSize;
    /**
     * Type value of the selected chip; 0 means none, which keeps confirm disabled.
     */
    private int selectType;
    /**
     * Event time in seconds since the epoch; 0 means not set.
     */
    private long actTime;
    /**
     * URL of the uploaded image; emptied when a new pick starts, so confirm stays off until that
     * upload finishes.
     */
    private String img;
    /**
     * Non-null only in edit mode; it chooses edit or add on confirm and the date the picker starts
     * from.
     */
    private ActivityBean bean;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The form is prefilled before the watchers are attached, so these setText calls do not
        // run changeBtnStatus; the first check comes from selectItem in actInit.
        bean = getIntent().getParcelableExtra("PARCELABLE");
        if (bean != null) {
            selectType = bean.type;
            actTime = bean.time;
            img = bean.img;
            vb.etName.setText(bean.name);
            vb.etDesc.setText(bean.txt);
            vb.etActRoomId.setText(bean.roomid);
            vb.tvActTime.setText(bean.getLocalTime());
            ILFactory.getLoader().loadCorner(bean.img, vb.ivImg, CommonUtils.dp(10));
        }
        vb.tvActTime.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#f6f6f6"), CommonUtils.dp(10)));
        vb.llRoomId.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#f6f6f6"), CommonUtils.dp(10)));
        vb.etName.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#f6f6f6"), CommonUtils.dp(10)));
        vb.etDesc.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#f6f6f6"), CommonUtils.dp(10)));
        // The handler reads the fields at tap time; whether it can be tapped at all is decided by
        // changeBtnStatus.
        vb.tvConfirm.setOnClickListener(v -> {
            if (bean != null) {
                getP().editActivity(bean.aid, vb.etActRoomId.getText().toString(), selectType, actTime, vb.etName.getText().toString(),
                        vb.etDesc.getText().toString(), img);
            } else {
                getP().addActivity(vb.etActRoomId.getText().toString(), selectType, actTime, vb.etName.getText().toString(),
                        vb.etDesc.getText().toString(), img);
            }
        });
        vb.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vb.tvNameLimit.setText(s.length() + "/" + nameSize);
                changeBtnStatus();
            }
        });
        vb.etActRoomId.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                changeBtnStatus();
            }
        });
        vb.etDesc.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vb.tvDescLimit.setText(s.length() + "/" + txtSize);
                changeBtnStatus();
            }
        });
        vb.tvActTime.setOnClickListener(v -> {
            SelectDateDialog dialog = new SelectDateDialog(context);
            dialog.setOnTimeListener((year, month, day, hour, minute) -> {
                // Each part is padded to two digits before the timestamp is built; for example,
                // month 3 and minute 5 become 03 and 05.
                if (month.length() == 1) month = "0" + month;
                if (day.length() == 1) day = "0" + day;
                if (hour.length() == 1) hour = "0" + hour;
                if (minute.length() == 1) minute = "0" + minute;
                // Divided by 1000 to store seconds, matching bean.time, which is multiplied by
                // 1000 again when handed to setDate.
                actTime = CommonUtils.toTimestamp(year, month, day, hour, minute) / 1000L;
                vb.tvActTime.setText(year + " " + month + "-" + day + " " + hour + ":" + minute);
                changeBtnStatus();
            });
            // Edit mode starts the picker at the saved event time, otherwise at the current time.
            dialog.setDate(bean != null ? bean.time * 1000L : System.currentTimeMillis());
        });
        getP().loadActivityInit();
        // Registers the system photo picker (16:9 crop of the screen width) while the screen is
        // created; without it, actInit's tap opens the in-app picker with the server's ratio.
        ImagePickerHelper.getInstance().registerPickImageSized(context, screenWidth, (int) (screenWidth * 9 / 16f));
    }

    /**
     * A null config leaves the form without length limits, an image handler or type chips. The
     * filters cap typing at the configured sizes, and the counters start from the bean's text
     * lengths in edit mode or from zero otherwise.
     */
    public void actInit(ActivityAddResult config) {
        if (config == null) return;
        vb.ivImg.setOnClickListener(v -> {//选择图片
            // With the system photo picker no storage permission is needed; otherwise the in-app
            // picker opens after the permission check.
            if (CommonUtils.hasStoragePermission()) {
                ImagePickerHelper.getInstance().launchImagePicker();
            } else {
                PermissionHelper.checkStoragePermission(context, granted -> {
                    if (granted) {
                        ImagePickerHelper.getInstance()
                                .setShowCamera(false)//不显示拍照选项
                                .setCropMode(true)
                                .openImageGridWithSize((Activity) context, screenWidth, (int) (screenWidth * config.getWhRate()));
                    }
                });
            }
        });
        nameSize = config.getNameSize();
        txtSize = config.getTxtSize();
        vb.tvPrice.setText(config.price);

        // set length restrict
        vb.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(config.getNameSize())});
        vb.etDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(config.getTxtSize())});
        if (bean != null) {
            vb.tvNameLimit.setText(bean.name.length() + "/" + nameSize);
            vb.tvDescLimit.setText(bean.txt.length() + "/" + txtSize);
        } else {
            vb.tvNameLimit.setText("0/" + nameSize);
            vb.tvDescLimit.setText("0/" + txtSize);
        }
        // Without a type list no chips are built, and selectType keeps the bean's value or 0.
        if (config.typeConfig == null) return;
        vb.flType.removeAllViews();

        vb.flType.setSpacing(CommonUtils.dp(10), CommonUtils.dp(10));
        int padding = CommonUtils.dp(18);
        TextView child;
        int size = config.typeConfig.size();
        int select = 0;
        for (int i = 0; i < size; i++) {
            ActivityAddResult.TypeConfig typeConfig = config.typeConfig.get(i);
            // In edit mode this finds the chip whose type matches the saved one; if none matches,
            // select stays 0 and the first chip is chosen.
            if (selectType > 0 && selectType == typeConfig.type) select = i;
            child = new TextView(context);
            child.setGravity(Gravity.CENTER);
            child.setText(typeConfig.name);
            child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtils.dp(34)));
            child.setPadding(padding, 0, padding, 0);
            vb.flType.addView(child);
            // finalI is a per-iteration copy of i that the click lambda can capture.
            int finalI = i;
            child.setOnClickListener(v -> selectItem(finalI, config.typeConfig));// update selectType variable
        }
        // For a new event this picks the first type and runs the first enable check on the form.
        selectItem(select, config.typeConfig);
    }

    /**
     * Restyles every chip: the selected index gets white text on a gradient, all others get gray
     * text and a gray outline. selectType is taken from the same index of the list, and the bounds
     * check keeps a chip with no list entry from changing it. Any exception while restyling is
     * printed and the button check is skipped.
     */
    private void selectItem(int selection, List<ActivityAddResult.TypeConfig> config) {// selection start from 0
        try {
            int size = vb.flType.getChildCount();
            TextView child;
            for (int i = 0; i < size; i++) {
                child = (TextView) vb.flType.getChildAt(i);
                if (selection == i) {
                    if (i < config.size()) selectType = config.get(i).type;
                    child.setTextColor(Color.WHITE);
                    child.setBackground(GradientUtils.createBlueGradientRounded(CommonUtils.dp(17)));
                } else {
                    child.setTextColor(Color.parseColor("#a6a6a6"));
                    child.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(17), Color.parseColor("#A6A6A6"), CommonUtils.dp(1)));
                }
            }
            changeBtnStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All six conditions must hold; if any one is missing, confirm is disabled and drawn at half
     * alpha.
     */
    private void changeBtnStatus() {
        boolean enable = !TextUtils.isEmpty(vb.etName.getText().toString()) &&
                !TextUtils.isEmpty(vb.etActRoomId.getText().toString()) &&
                !TextUtils.isEmpty(vb.etDesc.getText().toString()) &&
                !TextUtils.isEmpty(img) && actTime > 0 && selectType > 0;
        if (enable) {
            vb.tvConfirm.setAlpha(1f);
            vb.tvConfirm.setEnabled(true);
        } else {
            vb.tvConfirm.setEnabled(false);
            vb.tvConfirm.setAlpha(0.5f);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a picked result the old URL is cleared and the progress view shown. The upload
        // callback hides it, shows the image with rounded corners, stores the URL and rechecks the
        // button.
        ImagePickerHelper.getInstance().onImagePickerResult(resultCode, data, (list) -> {
            img = "";
            vb.headPg.setVisibility(View.VISIBLE);
            FileUploader.uploadPhoto(this, "25", list, (imgUrl) -> {
                vb.headPg.setVisibility(View.GONE);
                ILFactory.getLoader().loadCorner(imgUrl, vb.ivImg, CommonUtils.dp(10));
                img = imgUrl;
                changeBtnStatus();
            });
        });
    }

    /**
     * 成功发布
     */
    public void editSuccess(ActivityBean bean) {
        ChatViewHelper.dispatchActivity(bean);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_event;
    }
}
