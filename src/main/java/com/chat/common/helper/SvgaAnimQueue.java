/*
 * Plays SVGA animations one at a time in a single SVGAImageView added to a parent view, queueing
 * any that arrive while one is playing. enqueue starts playback when nothing is playing.
 * playAnimation loads the animation through SvgAnimHelper, applies an optional text or image
 * replacement and starts the view; a five-second timeout moves on if loading never completes.
 * playNext runs from the finish callback, the timeout and load errors. It pops the next item,
 * skips it when car or gift animations are disabled in ConfigStore, and hides the view when the
 * queue is empty. All state is static and shared by every caller; stop resets it.
 */
package com.chat.common.helper;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chat.common.bean.AnimBean;
import com.chat.common.cache.ConfigStore;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * SVGA播放队列    Queue of SVGA animation playback
 **/
public class SvgaAnimQueue {
    /**
     * Pending animations in arrival order; the one currently playing has already been removed.
     */
    private static List<AnimBean> queue;
    /**
     * True from the moment an item starts until playNext finds the queue empty, stop is called or
     * playAnimation throws.
     */
    private static boolean playing;//是否正在播放

    private static Handler handler;

    /**
     * Created on first use. new Handler() binds to the calling thread's looper, so the first call
     * must come from a thread that has one, normally the main thread.
     */
    private static Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * Built once and then reused, so it keeps the parent and finishCallback of the call that
     * created it until stop sets it to null.
     */
    private static Runnable hideTask;

    public static void enqueue(ViewGroup parent, AnimBean animBean) {
        enqueue(parent, animBean, null);
    }

    public static void enqueue(ViewGroup parent, AnimBean animBean, ResultCallback<String> finishCallback) {
        if (queue == null) queue = new ArrayList<>();
        // Items without an svgaDir are dropped before they reach the queue.
        if (animBean == null || TextUtils.isEmpty(animBean.svgaDir)) return;
        queue.add(animBean);//将动画加入队列等待播放
        if (!playing) {//当前无动画在播放
            playing = true;
            // When nothing is playing, the item just added is removed again at once, so the queue
            // holds only waiting items. This first item is played without the car/gift setting
            // check that playNext applies.
            AnimBean bean = queue.remove(0);
            playAnimation(parent, bean, finishCallback);
        }
    }

    private static void playAnimation(ViewGroup parent, AnimBean animBean, ResultCallback<String> finishCallback) {
        if (parent == null) return;
        try {
            if (hideTask == null) {
                hideTask = () -> onHideTimeout(parent, finishCallback);
            }
            // If the load callback does not arrive within 5000 ms, the timeout advances the queue;
            // onComplete and onError cancel it.
            getHandler().postDelayed(hideTask, 5000);
            if (svgaView == null) {
                svgaView = new SVGAImageView(parent.getContext());
                svgaView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Width -1 (match parent) and the full screen height; the parent's context must be
                // an Activity for this cast to work.
                svgaView.setLayoutParams(new RelativeLayout.LayoutParams(-1, CommonUtils.getScreenHeight((Activity) parent.getContext())));
                // A single loop, so onFinished fires after one pass and drives playNext.
                svgaView.setLoops(1);
                svgaView.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {
                        if (svgaView != null) {
                            svgaView.clear();
                        }
                        playNext(parent, finishCallback);
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
                // The view is created and added only once and is reused for later items, so it
                // stays attached to the first parent until stop.
                parent.addView(svgaView);
            }
            SvgAnimHelper.playAnimWithCallback(parent.getContext(), animBean, new SvgAnimHelper.AnimCallback() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    if (svgaView != null) {
                        svgaView.setVisibility(View.VISIBLE);
                        if (hideTask != null) {
                            getHandler().removeCallbacks(hideTask);
                        }
                        SVGADrawable drawable;
                        if (animBean.hasReplace()) {
                            SVGADynamicEntity entity = new SVGADynamicEntity();
                            if (animBean.isReplaceText()) {//文字
                                String text = animBean.mixData.value;
                                if (!TextUtils.isEmpty(text)) {
                                    TextPaint textPaint = new TextPaint();
                                    textPaint.setColor(Color.WHITE);
                                    try {
                                        // If the configured color cannot be parsed, the paint
                                        // keeps the white set just above.
                                        textPaint.setColor(Color.parseColor(animBean.mixData.getColor()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    textPaint.setTextSize(CommonUtils.dp2px(animBean.mixData.getSize()));
                                    StaticLayout staticLayout = new StaticLayout(text, 0, text.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                                    // The centered text layout is handed to the player under
                                    // mixData.key, the key of the slot it replaces.
                                    entity.setDynamicText(staticLayout, animBean.mixData.key);
                                }
                            } else if (animBean.isReplaceImage()) {//图片
                                if (animBean.hasImage()) {
                                    entity.setDynamicImage(animBean.mixData.value, animBean.mixData.key);
                                } else {
                                    // When the bean has no image of its own, the slot shows the
                                    // current user's avatar.
                                    entity.setDynamicImage(ChatFacade.getCurrentUserAvatar(), animBean.mixData.key);
                                }
                            }
                            drawable = new SVGADrawable(svgaVideoEntity, entity);
                        } else {
                            drawable = new SVGADrawable(svgaVideoEntity);
                        }
                        svgaView.setImageDrawable(drawable);
                        svgaView.startAnimation();
                    }
                }

                @Override
                public void onError() {
                    if (hideTask != null) {
                        getHandler().removeCallbacks(hideTask);
                    }
                    playNext(parent, finishCallback);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing playing lets the next enqueue start playback again.
            playing = false;
        }
    }

    private static SVGAImageView svgaView;

    private static void onHideTimeout(ViewGroup parent, ResultCallback<String> finishCallback) {
        playNext(parent, finishCallback);
    }

    /**
     * Pops the next item and recurses past disabled ones. With the queue [gift, car] and gift
     * animations off, the gift is dropped and the car plays. Because a skip returns early,
     * finishCallback runs once per chain rather than once per skipped item.
     */
    private static void playNext(ViewGroup parent, ResultCallback<String> finishCallback) {
        if (queue.size() > 0) {
            AnimBean bean = queue.remove(0);
            if (bean.isCar) {//汽车动画
                if (!ConfigStore.getInstance().isCarAnimEnabled()) {
                    playNext(parent, finishCallback);
                    return;
                }
            } else {//礼物动画
                if (!ConfigStore.getInstance().isGiftAnimEnabled()) {
                    playNext(parent, finishCallback);
                    return;
                }
            }
            playAnimation(parent, bean, finishCallback);
        } else {//没有下个动画,则隐藏控件
            if (svgaView != null) {
                svgaView.setVisibility(View.GONE);
            }
            playing = false;
        }
        // Fires with an empty string after each item ends, times out or fails, whether or not
        // another item follows.
        if (finishCallback != null) {
            finishCallback.onCallBack("");
        }
    }

    /**
     * Empties the queue, cancels the pending timeout, releases the view and the handler, and
     * pauses sounds. The next enqueue then builds a fresh view and timeout task.
     */
    public static void stop() {
        playing = false;
        if (queue != null) {
            queue.clear();
        }
        if (hideTask != null) {
            getHandler().removeCallbacks(hideTask);
            hideTask = null;
            handler = null;
        }
        if (svgaView != null) {
            svgaView.stopAnimation(true);
            svgaView.clear();
            svgaView = null;
        }
        SvgAnimHelper.pauseAllSounds();
    }
}
