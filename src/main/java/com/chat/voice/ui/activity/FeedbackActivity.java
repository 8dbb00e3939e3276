/*
 * Collects a feedback form made of a category, a text description, optional photos and one
 * optional video, and hands it to the presenter. Categories are first read from a JSON cache in
 * SharedPref so the chips can appear at once, then requested again through loadFeedbackType; info
 * is the public entry that receives a category list, rebuilds the chips and re-caches the list.
 * Photos and the video are uploaded as soon as they are picked, either through ImagePickerHelper
 * callbacks or through onActivityResult, and only the server-side results are kept: file names in
 * the adapter, the video's display name in videoPath. Submit is enabled only while selectType is
 * positive and the text is non-empty, and it opens a loading dialog that closeLoading or
 * submitSuccess later closes.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.FeedbackResult;
import com.chat.common.bean.FileUploadResult;
import com.chat.common.bean.UploadFileBean;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityFeedbackBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.adapter.FeedbackAdapter;
import com.chat.voice.ui.presenter.FeedbackPresenter;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.bean.ImageItem;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends XActivity<FeedbackPresenter> {//反馈

    public static final int REQUEST_CODE = 10010;//视频
    /**
     * Created in getViewBinding and read by every method here, so it must exist before initData
     * runs.
     */
    private ActivityFeedbackBinding binding;
    private FeedbackAdapter adapter;
    /**
     * Holds the display name returned by the video upload, not the local file path; it stays null
     * until an upload succeeds and is passed as the last argument of submitFeedback.
     */
    private String videoPath;
    /**
     * Type value of the highlighted category chip; it stays 0 until a chip is selected, and 0
     * keeps the submit button disabled.
     */
    private int selectType;
    /**
     * Category list backing the chips; chip index i maps to typeConfig.get(i), which selectItem
     * relies on.
     */
    private List<FeedbackResult.FeedBackBean> typeConfig;

    public ViewBinding getViewBinding() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The "BOOLEAN" extra only swaps the title text; the rest of the form is unchanged.
        if (intent.getBooleanExtra("BOOLEAN", false)) {
            binding.titleView.setTitle(getString(R.string.HU_APP_KEY_26));
        }
        binding.etInput.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F6F6F6"), CommonUtils.dp2px(10)));
        binding.ivAddVideo.setOnClickListener(v -> {
            // The system picker delivers its result through the callback registered at the end of
            // initData; the other path asks for storage permission, opens VideoSelectActivity with
            // REQUEST_CODE and receives the file in onActivityResult.
            if (CommonUtils.useSystemPicker()) {
                ImagePickerHelper.getInstance().launchVideoPicker();
            } else {
                PermissionHelper.checkStoragePermission(context, granted -> {
                    if (granted) {
                        Router.newIntent(context)
                                .requestCode(REQUEST_CODE)
                                .to(VideoSelectActivity.class)
                                .launch();
                    }
                });

            }
        });
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                if (!TextUtils.isEmpty(content)) {
                    // The hint shows the current length against 500; for example, 12 typed
                    // characters show "12/500".
                    binding.tvCount.setHint(content.length() + "/500");
                }
                // The text is one of the two conditions for enabling submit, so the button state
                // is re-evaluated on every edit.
                changeBtnStatus();
            }
        });

        binding.tvSubmit.setOnClickListener(v -> {
            // The dialog stays open until closeLoading or submitSuccess closes it.
            LoadingDialog.show(getSupportFragmentManager());
            StringBuilder photosBuilder = new StringBuilder();
            // The adapter is read at click time, so it only has to exist before the first click,
            // not before this listener is set.
            int count = adapter.getData().size();
            // uploaded file names are joined by commas; the add tile has no name and is skipped
            for (int i = 0; i < count; i++) {
                UploadFileBean file = adapter.getData().get(i);
                if (!TextUtils.isEmpty(file.name)) {
                    if (photosBuilder.length() > 0) {
                        photosBuilder.append(",");
                    }
                    photosBuilder.append(file.name);
                }
            }
            // The text is trimmed, the photo string is empty when no photo was uploaded, and
            // videoPath is null when no video upload succeeded.
            getP().submitFeedback(selectType, binding.etInput.getText().toString().trim(), photosBuilder.toString(), videoPath);
        });


        adapter = new FeedbackAdapter(null);
        binding.rvPic.setAdapter(adapter);
        // A cached list passed to info is the same object as typeConfig, so info skips writing it
        // back and only builds the chips.
        String str = SharedPref.getInstance(context).getString("FEED_BACK_OPTIONS", "");
        if (!TextUtils.isEmpty(str)) {
            typeConfig = App.getGson().fromJson(str, new TypeToken<List<FeedbackResult.FeedBackBean>>() {
            }.getType());
            if (typeConfig != null && typeConfig.size() > 0) {
                info(typeConfig);
            }
        }
        getP().loadFeedbackType();
        // Results from the system picker are routed into the same upload methods that
        // onActivityResult uses.
        ImagePickerHelper.getInstance().registerPickMultiple(context, 4, files -> uploadImages(files));
        ImagePickerHelper.getInstance().registerPickImagePath(context, path -> uploadVideo(path));
    }

    @Override
    public FeedbackPresenter newP() {
        return new FeedbackPresenter();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: result code of the image picker
        if (resultCode == 1004) {
            if (data != null && (requestCode == 1234 || requestCode == 1235)) {
                // Each picked image is resolved to a file path; items whose path cannot be
                // resolved are dropped, and uploadImages does nothing if none remain.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    List<File> files = new ArrayList<>();
                    for (ImageItem item : images) {
                        String path = CommonUtils.getPathFromUri(context, item.uri);
                        if (!TextUtils.isEmpty(path)) {
                            files.add(new File(path));
                        }
                    }
                    uploadImages(files);
                }
            }
        } else if (requestCode == REQUEST_CODE) {
            if (data != null) {
                String videoPath = data.getStringExtra("FILE");
                if (videoPath != null && !TextUtils.isEmpty(videoPath)) {
                    uploadVideo(videoPath);
                }
            }
        }
    }

    /**
     * Does nothing on a null or empty list. The returned results replace the adapter's data
     * through setNewData instead of being appended to it, and the dialog is closed whether or not
     * any result came back.
     */
    private void uploadImages(List<File> files) {
        if (files != null && files.size() > 0) {
            LoadingDialog.show(getSupportFragmentManager());
            FileUploader.uploadPhotos(FeedbackActivity.this, "24", files, fileResults -> {
                LoadingDialog.close(getSupportFragmentManager());
                if (fileResults != null && fileResults.size() > 0) {
                    adapter.setNewData(fileResults);
                }
            });
        }
    }


    /**
     * Uploads a single video file. On a null result the dialog is closed and the stored videoPath
     * is left as it was. Inside the callback, the field receives the server's displayName, while
     * loadCorner uses the parameter, which is the local path, to show the thumbnail on the add
     * button.
     */
    private void uploadVideo(String videoPath) {
        List<File> videos = new ArrayList<>();
        videos.add(new File(videoPath));
        LoadingDialog.show(getSupportFragmentManager());
        FileUploader.uploadVideos(FeedbackActivity.this, "23", videos, new FileUploader.UploadResultCallback() {
            @Override
            public void onResult(FileUploadResult data) {
                LoadingDialog.close(getSupportFragmentManager());
                if (data == null) {
                    return;
                }
                FeedbackActivity.this.videoPath = data.displayName;
                ILFactory.getLoader().loadCorner(videoPath, binding.ivAddVideo, CommonUtils.dp2px(6));
            }
        });
    }


    /**
     * Ignores null. When a different list object arrives, it is stored and cached as JSON. The
     * chips are rebuilt on every call and the first one is selected; for an empty list no chip is
     * added, selectItem(0) finds no child, and selectType keeps its previous value.
     */
    public void info(List<FeedbackResult.FeedBackBean> data) {
        if (data != null) {
            if (typeConfig != data) {
                typeConfig = data;
                SharedPref.getInstance(context).putString("FEED_BACK_OPTIONS", App.getGson().toJson(data));
            }
            binding.typeFl.removeAllViews();
            binding.typeFl.setSpacing(CommonUtils.dp2px(10), CommonUtils.dp2px(10));
            int wdp = CommonUtils.dp2px(18);
            final int typeSize = data.size();
            for (int i = 0; i < typeSize; i++) {
                FeedbackResult.FeedBackBean ctg = data.get(i);
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                textView.setText(ctg.name);
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtils.dp2px(34)));
                textView.setPadding(wdp, 0, wdp, 0);
                binding.typeFl.addView(textView);
                // The click lambda needs an effectively final copy of the loop index.
                final int finalI = i;
                textView.setOnClickListener(v -> selectItem(finalI));
            }
            selectItem(0);
        }
    }

    /**
     * Restyles every chip so that only the one at position is highlighted, and takes selectType
     * from typeConfig at the same index. The size check keeps a chip without a matching config
     * entry from throwing. Any exception is printed and stops the remaining restyling and the
     * button update.
     */
    private void selectItem(int position) {
        try {
            int childCount = binding.typeFl.getChildCount();
            for (int i = 0; i < childCount; i++) {
                TextView childAt = (TextView) binding.typeFl.getChildAt(i);
                if (position == i) {
                    if (i < typeConfig.size()) {
                        selectType = typeConfig.get(i).type;
                    }
                    childAt.setTextColor(Color.WHITE);
                    childAt.setBackground(GradientUtils.createBlueGradientRounded(CommonUtils.dp2px(17)));
                } else {
                    childAt.setTextColor(Color.parseColor("#a6a6a6"));
                    childAt.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(17), Color.parseColor("#A6A6A6"), CommonUtils.dp2px(1)));
                }
            }
            changeBtnStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeBtnStatus() {
        // For example, a selected type of 3 with non-empty text enables the button, while
        // selectType 0 or empty text disables it and greys it out.
        if (selectType > 0 && !TextUtils.isEmpty(binding.etInput.getText().toString())) {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_btn_theme);
            binding.tvSubmit.setEnabled(true);
        } else {
            binding.tvSubmit.setEnabled(false);
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_btn_gray);
        }
    }

    /**
     * Public so that code outside this activity can close the dialog opened on submit.
     */
    public void closeLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }

    /**
     * Closes the submit dialog and then leaves the screen.
     */
    public void submitSuccess() {
        closeLoading();
        finish();
    }
}
