/*
 * An image-picker crop view that returns the parent's crop only when the drawable is a
 * BitmapDrawable holding a bitmap and the crop result is non-null and not recycled. In every other
 * case it decodes the default avatar drawable.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.chat.voice.R;
import com.lzy.imagepicker.view.CropImageView;

public class MyCropImageView extends CropImageView {
    public MyCropImageView(Context context) {
        super(context);
    }

    public MyCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Bitmap getCropBitmap(int x, int y, boolean right) {
        Drawable drawable = this.getDrawable();
        // This guard skips the parent crop when there is no bitmap to read.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap cropBitmap = super.getCropBitmap(x, y, right);
            // A recycled bitmap can't be drawn, so it is treated like a failed crop.
            if (cropBitmap != null && !cropBitmap.isRecycled()) {
                return cropBitmap;
            }
        }
        // fall back to the default avatar when nothing can be cropped
        return BitmapFactory.decodeResource(getResources(), R.drawable.icon_head_default);
    }

}
