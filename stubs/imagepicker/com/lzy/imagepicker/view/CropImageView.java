// Small replacement for the image picker library's CropImageView, with only the members this app calls: an ImageView
// that shows a crop frame (rectangle or circle, of the focus size) over its picture; the user moves and pinch-zooms
// the picture under the frame, and getCropBitmap() cuts out what the frame covers.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public enum Style { RECTANGLE, CIRCLE }

    private final Matrix mMatrix = new Matrix();
    private final RectF mFocusRect = new RectF();
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();
    private ScaleGestureDetector mScaleDetector;
    private int mFocusWidth = 250;
    private int mFocusHeight = 250;
    private Style mStyle = Style.RECTANGLE;
    private float mLastX;
    private float mLastY;
    private int mPointerId = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        mMaskPaint.setColor(0xAF000000);
        mMaskPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
    }

    // ---- set by the crop screen

    public void setFocusWidth(int width) {
        mFocusWidth = width;
        fitPicture();
    }

    public void setFocusHeight(int height) {
        mFocusHeight = height;
        fitPicture();
    }

    public void setFocusStyle(Style style) {
        mStyle = style;
        invalidate();
    }

    public Style getFocusStyle() {
        return mStyle;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitPicture();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitPicture();
    }

    /** Places the frame in the middle of the view (shrunk to fit it) and scales the picture to cover the frame. */
    private void fitPicture() {
        if (mMatrix == null) {
            return; // called by the super constructor, before the fields are set
        }
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0 || mFocusWidth <= 0 || mFocusHeight <= 0) {
            mFocusRect.setEmpty();
        } else {
            float shrink = Math.min(1f, Math.min(width / (float) mFocusWidth, height / (float) mFocusHeight));
            float fw = mFocusWidth * shrink;
            float fh = mFocusHeight * shrink;
            mFocusRect.set((width - fw) / 2f, (height - fh) / 2f, (width + fw) / 2f, (height + fh) / 2f);
        }
        mMatrix.reset();
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && !mFocusRect.isEmpty()) {
            float scale = Math.max(mFocusRect.width() / drawable.getIntrinsicWidth(),
                    mFocusRect.height() / drawable.getIntrinsicHeight());
            mMatrix.postScale(scale, scale);
            mMatrix.postTranslate(mFocusRect.centerX() - drawable.getIntrinsicWidth() * scale / 2f,
                    mFocusRect.centerY() - drawable.getIntrinsicHeight() * scale / 2f);
        }
        setImageMatrix(mMatrix);
        invalidate();
    }

    /** Keeps the picture at least as large as the frame and covering it. */
    private void keepFrameCovered() {
        Drawable drawable = getDrawable();
        if (drawable == null || mFocusRect.isEmpty()) {
            setImageMatrix(mMatrix);
            return;
        }
        RectF picture = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(picture);
        float grow = Math.max(mFocusRect.width() / picture.width(), mFocusRect.height() / picture.height());
        if (grow > 1f) {
            mMatrix.postScale(grow, grow, mFocusRect.centerX(), mFocusRect.centerY());
            picture.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mMatrix.mapRect(picture);
        }
        float dx = 0;
        float dy = 0;
        if (picture.left > mFocusRect.left) dx = mFocusRect.left - picture.left;
        else if (picture.right < mFocusRect.right) dx = mFocusRect.right - picture.right;
        if (picture.top > mFocusRect.top) dy = mFocusRect.top - picture.top;
        else if (picture.bottom < mFocusRect.bottom) dy = mFocusRect.bottom - picture.bottom;
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPointerId = event.getPointerId(0);
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(mPointerId);
                if (index >= 0 && !mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(event.getX(index) - mLastX, event.getY(index) - mLastY);
                    keepFrameCovered();
                }
                if (index >= 0) {
                    mLastX = event.getX(index);
                    mLastY = event.getY(index);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerId(event.getActionIndex()) == mPointerId) {
                    int other = event.getActionIndex() == 0 ? 1 : 0;
                    mPointerId = event.getPointerId(other);
                    mLastX = event.getX(other);
                    mLastY = event.getY(other);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFocusRect.isEmpty()) {
            return;
        }
        mMaskPath.reset();
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mMaskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mStyle == Style.CIRCLE) {
            float radius = Math.min(mFocusRect.width(), mFocusRect.height()) / 2f;
            mMaskPath.addCircle(mFocusRect.centerX(), mFocusRect.centerY(), radius, Path.Direction.CW);
            canvas.drawPath(mMaskPath, mMaskPaint);
            canvas.drawCircle(mFocusRect.centerX(), mFocusRect.centerY(), radius, mBorderPaint);
        } else {
            mMaskPath.addRect(mFocusRect, Path.Direction.CW);
            canvas.drawPath(mMaskPath, mMaskPaint);
            canvas.drawRect(mFocusRect, mBorderPaint);
        }
    }

    /**
     * Cuts out the part of the picture under the frame, scaled to expectWidth x exceptHeight; with the circle style
     * and isSaveRectangle false, the corners outside the circle are left transparent. Null when there is no picture.
     */
    public Bitmap getCropBitmap(int expectWidth, int exceptHeight, boolean isSaveRectangle) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        Rect area = new Rect();
        Matrix inverse = new Matrix();
        if (!mFocusRect.isEmpty() && mMatrix.invert(inverse)) {
            RectF mapped = new RectF(mFocusRect);
            inverse.mapRect(mapped);
            // the picture may be shown scaled from its drawable size; map to the bitmap's own pixels
            float sx = source.getWidth() / (float) drawable.getIntrinsicWidth();
            float sy = source.getHeight() / (float) drawable.getIntrinsicHeight();
            area.set(Math.round(mapped.left * sx), Math.round(mapped.top * sy),
                    Math.round(mapped.right * sx), Math.round(mapped.bottom * sy));
        } else {
            // not laid out: the middle of the picture, in the frame's proportions
            float ratio = mFocusHeight > 0 ? mFocusWidth / (float) mFocusHeight : 1f;
            int w = source.getWidth();
            int h = Math.round(w / ratio);
            if (h > source.getHeight()) {
                h = source.getHeight();
                w = Math.round(h * ratio);
            }
            area.set((source.getWidth() - w) / 2, (source.getHeight() - h) / 2,
                    (source.getWidth() + w) / 2, (source.getHeight() + h) / 2);
        }
        if (!area.intersect(0, 0, source.getWidth(), source.getHeight()) || area.isEmpty()) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height());
        if (expectWidth > 0 && exceptHeight > 0
                && (cropped.getWidth() != expectWidth || cropped.getHeight() != exceptHeight)) {
            Bitmap scaled = Bitmap.createScaledBitmap(cropped, expectWidth, exceptHeight, true);
            if (scaled != cropped && cropped != source) {
                cropped.recycle();
            }
            cropped = scaled;
        }
        if (mStyle == Style.CIRCLE && !isSaveRectangle) {
            Bitmap round = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(round);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawCircle(round.getWidth() / 2f, round.getHeight() / 2f,
                    Math.min(round.getWidth(), round.getHeight()) / 2f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(cropped, 0, 0, paint);
            if (cropped != source) {
                cropped.recycle();
            }
            cropped = round;
        }
        return cropped;
    }
}
