// Small replacement for SimpleCropView's FreeCropImageView, with only the members this app calls: a crop view whose
// frame follows a CropMode (a square, or a circle) sized to most of the view, instead of a set focus size.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.util.AttributeSet;

import com.lzy.imagepicker.view.CropImageView;

public class FreeCropImageView extends CropImageView {
    public enum CropMode { SQUARE, CIRCLE }

    private CropMode mCropMode = CropMode.SQUARE;

    public FreeCropImageView(Context context) {
        this(context, null);
    }

    public FreeCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCropMode(CropMode mode) {
        mCropMode = mode;
        setFocusStyle(mode == CropMode.CIRCLE ? Style.CIRCLE : Style.RECTANGLE);
        frameFromMode(getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        frameFromMode(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void frameFromMode(int width, int height) {
        int side = Math.max(1, Math.min(width, height) * 4 / 5);
        setFocusWidth(side);
        setFocusHeight(side);
        if (mCropMode == CropMode.CIRCLE) {
            setFocusStyle(Style.CIRCLE);
        }
    }
}
