// Stand-in for the SVGA player's SVGAImageView: shows the SVGADrawable's plain placeholder and steps through the stand-in animation's frames, reporting each step, repeat and the finish to its SVGACallback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public enum FillMode { Backward, Forward, Clear }

    private FillMode fillMode = FillMode.Forward;
    /**
     * Times the animation plays before it finishes; 0 or less plays for ever.
     */
    private int loops;
    private SVGACallback callback;
    private boolean animating;
    private int frame;
    private int loopsDone;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::nextFrame;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFillMode(FillMode mode) {
        fillMode = mode;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback cb) {
        callback = cb;
    }

    /**
     * Plays the animation of the SVGADrawable set on this view from its first frame; without one
     * there is nothing to play.
     */
    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        handler.removeCallbacks(tick);
        drawable.cleared = false;
        invalidate();
        animating = true;
        frame = 0;
        loopsDone = 0;
        step(drawable);
    }

    /**
     * Holds the current frame and reports the pause.
     */
    public void pauseAnimation() {
        if (!animating) {
            return;
        }
        handler.removeCallbacks(tick);
        animating = false;
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    /**
     * Stops without a report; clear also blanks the view.
     */
    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(tick);
        animating = false;
        if (clear) {
            clear();
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    public void clear() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.cleared = true;
            invalidate();
        }
    }

    private void nextFrame() {
        SVGADrawable drawable = svgaDrawable();
        if (!animating || drawable == null) {
            animating = false;
            return;
        }
        frame++;
        if (frame >= drawable.videoItem.frames) {
            loopsDone++;
            if (loops > 0 && loopsDone >= loops) {
                finish(drawable);
                return;
            }
            frame = 0;
            if (callback != null) {
                callback.onRepeat();
            }
            // A callback may have paused or stopped the animation.
            if (!animating) {
                return;
            }
        }
        step(drawable);
    }

    private void step(SVGADrawable drawable) {
        if (callback != null) {
            callback.onStep(frame, (frame + 1) / (double) drawable.videoItem.frames);
        }
        if (animating) {
            handler.postDelayed(tick, 1000L / drawable.videoItem.fps);
        }
    }

    private void finish(SVGADrawable drawable) {
        animating = false;
        if (fillMode == FillMode.Clear) {
            drawable.cleared = true;
            invalidate();
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }
}
