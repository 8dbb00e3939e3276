// Small replacement for the image picker library's ImagePicker, with only the members this app calls: the shared
// settings of the picker screens (ImageGridActivity, ImagePreviewActivity, ImageCropActivity) and the current
// selection. The screens return the picked images as an ArrayList<ImageItem> in the extra "extra_result_items",
// with result code 1004.
package com.lzy.imagepicker;

import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker {
    /** Result code of the picker screens when images were picked. */
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker sInstance;

    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private boolean crop = true;
    private boolean saveRectangle = false;
    private int selectLimit = 9;
    private boolean showCamera = true;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private int outPutX = 800;
    private int outPutY = 800;
    private boolean freeCrop = false;
    private FreeCropImageView.CropMode freeCropMode = FreeCropImageView.CropMode.SQUARE;
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();
    /** The images the grid lists, for the preview screen it opens. */
    private List<ImageItem> shownImages = new ArrayList<>();

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (sInstance == null) {
            synchronized (ImagePicker.class) {
                if (sInstance == null) {
                    sInstance = new ImagePicker();
                }
            }
        }
        return sInstance;
    }

    public void setImageLoader(ImageLoader l) {
        imageLoader = l;
    }

    public void setMultiMode(boolean b) {
        multiMode = b;
    }

    public void setCrop(boolean b) {
        crop = b;
    }

    public void setSaveRectangle(boolean b) {
        saveRectangle = b;
    }

    public void setSelectLimit(int n) {
        selectLimit = n;
    }

    public void setShowCamera(boolean b) {
        showCamera = b;
    }

    public void setStyle(CropImageView.Style s) {
        style = s;
    }

    public void setFocusWidth(int w) {
        focusWidth = w;
    }

    public void setFocusHeight(int h) {
        focusHeight = h;
    }

    public void setOutPutX(int x) {
        outPutX = x;
    }

    public void setOutPutY(int y) {
        outPutY = y;
    }

    /** With free crop on, the crop screen frames the image by the crop mode instead of the focus size. */
    public void setFreeCrop(boolean free, FreeCropImageView.CropMode mode) {
        freeCrop = free;
        freeCropMode = mode;
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }

    /** Adds the item to the selection (isAdd) or takes it out; position is the item's place in the grid. */
    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (isAdd) {
            if (!selectedImages.contains(item)) {
                selectedImages.add(item);
            }
        } else {
            selectedImages.remove(item);
        }
    }

    // ---- read by the picker screens

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public boolean isCrop() {
        return crop;
    }

    public boolean isSaveRectangle() {
        return saveRectangle;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public CropImageView.Style getStyle() {
        return style;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public boolean isFreeCrop() {
        return freeCrop;
    }

    public FreeCropImageView.CropMode getFreeCropMode() {
        return freeCropMode;
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    public List<ImageItem> getShownImages() {
        return shownImages;
    }

    public void setShownImages(List<ImageItem> images) {
        shownImages = images;
    }
}
