/*
 * Sets up the shared lzy ImagePicker singleton and starts its grid and crop screens. It also wraps
 * AndroidX photo-picker launchers whose results go either to crop or to callbacks. Every setter
 * changes the global picker rather than per-call state, so a setting stays in force for later
 * opens until something overwrites it. The register methods must run while an AppCompatActivity is
 * being created, and only when the photo picker is available; the launch methods then start
 * whichever launcher was registered last. Grid results return through the host's onActivityResult,
 * and cropping reports with request code 1002.
 */
package com.chat.common.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerHelper {

    /**
     * Created lazily without synchronization. Because the constructor is public, other instances
     * can exist, and each one resets the global picker defaults.
     */
    private static ImagePickerHelper instance;
    /**
     * Shared by registerPickImage, registerPickImageSized and registerPickMultiple. The last
     * registration wins, and that is the one launchImagePicker starts.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher;
    /**
     * Assigned only by registerPickImagePath, using a PickVisualMedia contract. launchVideoPicker
     * starts it with VideoOnly, and the chosen item's path reaches that method's callback.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickVideoLauncher;

    public static ImagePickerHelper getInstance() {
        if (instance == null) {
            instance = new ImagePickerHelper();
        }
        return instance;
    }

    /**
     * Runs on every construction and overwrites the global picker. It sets a limit of 9, turns
     * crop and camera off, uses a 690x690 focus frame and 1000x1000 output, and discards earlier
     * setter calls.
     */
    public ImagePickerHelper() {
        ImagePicker picker = ImagePicker.getInstance();
        picker.setImageLoader(new PickerImageLoader());
        picker.setShowCamera(false);
        picker.setCrop(false);
        picker.setSelectLimit(9);
        picker.setFocusWidth(690);
        picker.setFocusHeight(690);
        picker.setOutPutX(1000);
        picker.setOutPutY(1000);
    }

    public void openImageGrid(Activity activity) {
        // All four sizes come from the screen width, giving a square frame and square output. For
        // example, a 1080-pixel-wide screen gives 1080x1080.
        int size = CommonUtils.getScreenWidth(activity);
        ImagePicker.getInstance().setFocusWidth(size);
        ImagePicker.getInstance().setFocusHeight(size);
        ImagePicker.getInstance().setOutPutX(size);
        ImagePicker.getInstance().setOutPutY(size);
        // The selection returns to the activity's onActivityResult with request code 1235.
        activity.startActivityForResult(new Intent(activity, ImageGridActivity.class), 1235);
    }

    public void openImageGridWithSize(Activity activity, int width, int height) {
        ImagePicker.getInstance().setFocusWidth(width);
        ImagePicker.getInstance().setFocusHeight(height);
        ImagePicker.getInstance().setOutPutX(width);
        ImagePicker.getInstance().setOutPutY(height);
        activity.startActivityForResult(new Intent(activity, ImageGridActivity.class), 1235);
    }

    public ImagePickerHelper setMaxCount(int maxCount) {
        ImagePicker picker = ImagePicker.getInstance();
        picker.setSelectLimit(maxCount);
        // Turns multi mode on. Calling setCropMode after this turns it off again, so chain order
        // decides the final mode.
        picker.setMultiMode(true);
        return this;
    }

    /**
     * Always enables crop and disables multi mode. isSquare true saves a square rectangle; false
     * selects circle style and circle crop mode. Crop stays on for later opens until the
     * constructor runs again.
     */
    public ImagePickerHelper setCropMode(boolean isSquare) {
        ImagePicker picker = ImagePicker.getInstance();
        picker.setCrop(true);
        if (isSquare) {
            picker.setSaveRectangle(true);
            picker.setStyle(CropImageView.Style.RECTANGLE);
            picker.setFreeCrop(false, FreeCropImageView.CropMode.SQUARE);
        } else {
            picker.setSaveRectangle(false);
            picker.setStyle(CropImageView.Style.CIRCLE);
            picker.setFreeCrop(false, FreeCropImageView.CropMode.CIRCLE);
        }
        picker.setMultiMode(false);
        return this;
    }

    public ImagePickerHelper setShowCamera(boolean show) {
        ImagePicker.getInstance().setShowCamera(show);
        return this;
    }

    public void cropImage(Activity activity, Uri uri, int width, int height) {
        ImagePicker.getInstance().setFocusWidth(width);
        ImagePicker.getInstance().setFocusHeight(height);
        ImagePicker.getInstance().setOutPutX(width);
        ImagePicker.getInstance().setOutPutY(height);
        ImageItem item = new ImageItem();
        item.uri = uri;
        // Clears any earlier selection so that the crop screen works on this one URI only.
        ImagePicker.getInstance().clearSelectedImages();
        ImagePicker.getInstance().addSelectedImageItem(0, item, true);
        activity.startActivityForResult(new Intent(activity, ImageCropActivity.class), 1002);
    }

    public void registerPickImage(AppCompatActivity activity) {
        // When skipped, the field keeps whatever launcher was registered before, possibly one tied
        // to an earlier activity. AndroidX only allows registerForActivityResult before the
        // activity reaches STARTED.
        if (!CommonUtils.isPhotoPickerAvailable() || activity == null) return;
        pickImageLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> onImagePicked(activity, uri));
    }

    private void onImagePicked(AppCompatActivity activity, Uri uri) {
        // The AndroidX picker returns a null URI on cancel, so nothing is cropped then. A picked
        // image is cropped square at the screen width.
        if (uri != null) {
            int size = CommonUtils.getScreenWidth(activity);
            cropImage(activity, uri, size, size);
        }
    }

    public void registerPickImageSized(AppCompatActivity activity, int width, int height) {
        if (!CommonUtils.isPhotoPickerAvailable() || activity == null) return;
        pickImageLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> onImagePickedSized(activity, width, height, uri));
    }

    private void onImagePickedSized(AppCompatActivity activity, int width, int height, Uri uri) {
        // Crops to the width and height captured at registration, not to values set on the picker
        // later.
        if (uri != null) {
            cropImage(activity, uri, width, height);
        }
    }

    public void registerPickImagePath(AppCompatActivity activity, ResultCallback<String> callback) {
        if (!CommonUtils.isPhotoPickerAvailable() || activity == null) return;
        pickVideoLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> deliverImagePath(callback, activity, uri));
    }

    /**
     * Does nothing when the user cancels (null URI) or no callback is given. Otherwise it hands
     * over the path CommonUtils resolves for the URI.
     */
    private static void deliverImagePath(ResultCallback callback, AppCompatActivity activity, Uri uri) {
        if (uri != null && callback != null) {
            String path = CommonUtils.getPathFromUri(activity, uri);
            callback.onCallBack(path);
        }
    }

    public void registerPickMultiple(AppCompatActivity activity, int maxItems, ResultCallback<List<File>> callback) {
        if (!CommonUtils.isPhotoPickerAvailable() || activity == null) return;
        pickImageLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.PickMultipleVisualMedia(maxItems),
                uris -> deliverImageFiles(activity, callback, uris));
    }

    private static void deliverImageFiles(AppCompatActivity activity, ResultCallback callback, List pathList) {
        // A cancelled multi-pick yields an empty list, so the callback is skipped. Each URI is
        // then wrapped as a File through its resolved path, and the order of the picker's list is
        // kept.
        if (pathList.isEmpty()) return;
        List files = new ArrayList();
        for (Object obj : pathList) {
            Uri uri = (Uri) obj;
            files.add(new File(CommonUtils.getPathFromUri(activity, uri)));
        }
        if (callback != null) {
            callback.onCallBack(files);
        }
    }

    public void launchImagePicker() {
        // Does nothing if no register call has succeeded, for example when the photo picker is
        // unavailable.
        if (pickImageLauncher != null) {
            pickImageLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        }
    }

    public void launchVideoPicker() {
        if (pickVideoLauncher != null) {
            pickVideoLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE)
                    .build());
        }
    }

    public void onImagePickerResult(int requestCode, Intent data, ResultCallback<String> callback) {
        // Only request code 1004 with non-null data is handled. Just the first item's URI path is
        // delivered, so picking 3 images yields only the first. Errors are printed and the
        // callback is skipped.
        if (requestCode != 1004 || data == null) return;
        try {
            ArrayList list = (ArrayList) data.getSerializableExtra("extra_result_items");
            if (list != null && list.size() > 0 && callback != null) {
                callback.onCallBack(((ImageItem) list.get(0)).uri.getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Image loader the lzy picker screens call. It loads only inside the grid and preview
     * activities and leaves the view unchanged everywhere else; the width and height arguments are
     * ignored.
     */
    public static class PickerImageLoader implements ImageLoader {
        @Override
        public void displayImage(Activity activity, Uri uri, ImageView imageView, int width, int height) {
            if (activity instanceof ImageGridActivity) {
                ILFactory.getLoader().loadNet(imageView, CommonUtils.getPathFromUri(activity, uri));
            } else if (activity instanceof ImagePreviewActivity) {
                ILFactory.getLoader().loadNet(imageView, CommonUtils.getPathFromUri(activity, uri),
                        ILoader.Options.defaultCenterOptions());
            }
        }

        /**
         * Nothing to clear, because loading goes through ILFactory rather than a cache kept here.
         */
        @Override
        public void clearMemoryCache() {
        }
    }
}
