/*
 * A full-screen overlay that plays queued entrance animations one at a time. enqueue attaches the
 * view to a parent on first use, scales the animation container to the screen width and starts
 * playback only when no chain is already running. playNext takes the oldest queued item, sizes the
 * avatar by item type, loads the avatar and the SVGA animation, and installs a callback. On the
 * first frame that callback reveals the avatar with a small bounce, and on finish it calls
 * playNext again. When the queue is empty, playNext resets the idle flag and hides the view.
 */
package com.chat.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.AnimBean;
import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.databinding.ViewCarEnterBinding;
import com.chat.common.util.CommonUtils;
import com.opensource.svgaplayer.SVGACallback;

import java.util.ArrayList;
import java.util.List;

public class CarEnterView extends FrameLayout {
    /**
     * True when no playback chain is running; only then does enqueue call playNext, so items added
     * mid-playback wait for onFinished to reach them.
     */
    private boolean idle = true;
    /**
     * Ratio of screen width to 360dp in pixels, e.g. a 1200px screen where 360dp is 1080px gives
     * about 1.11.
     */
    private final float scale;
    private final ViewCarEnterBinding binding;
    private final List<AnimBean> queue = new ArrayList<>();
    /**
     * Set from the start of an item until its first frame is drawn; only during that window does a
     * tap hide the overlay.
     */
    private boolean playing;

    public CarEnterView(Context context) {
        this(context, null);
    }

    public CarEnterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarEnterView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_car_enter, this);
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        binding = ViewCarEnterBinding.bind(view);
        // The cast requires the view to be created with an Activity context, otherwise a
        // ClassCastException is thrown here.
        scale = CommonUtils.getScreenWidth((Activity) context) / (CommonUtils.dp2px(360) * 1F);
        setVisibility(GONE);
        binding.ivHead.setVisibility(GONE);
        // A tap before the first frame hides the view, but the frame-1 callback sets it visible
        // again.
        setOnClickListener(this::hideIfPlaying);
    }


    private void hideIfPlaying(View v) {
        if (playing) {
            this.setVisibility(GONE);
        }
    }

    public void enqueue(ViewGroup parent, AnimBean animBean) {
        this.setVisibility(VISIBLE);
        // Attached only once; later calls keep the existing parent and ignore the one passed in.
        if (getParent() == null) {
            parent.addView(this);
        }
        binding.flAnim.setScaleX(scale);
        binding.flAnim.setScaleY(scale);
        queue.add(animBean);
        // Clearing idle before playNext stops a second enqueue from starting a parallel chain.
        if (idle) {
            idle = false;
            playNext();
        }
    }

    private void playNext() {
        if (queue.size() > 0) {
            playing = true;
            LayoutParams lp;
            // Items play first-in, first-out.
            AnimBean animBean = queue.remove(0);
            lp = (LayoutParams) binding.ivHead.getLayoutParams();
            // VIP cars get a smaller avatar (50dp) placed lower (185dp top margin) than the
            // regular 75dp at 145dp.
            if (animBean.isVipCar()){
                lp.width = CommonUtils.dp2px(50);
                lp.height = CommonUtils.dp2px(50);
                lp.topMargin = CommonUtils.dp2px(185);
            }else {
                lp.width = CommonUtils.dp2px(75);
                lp.height = CommonUtils.dp2px(75);
                lp.topMargin = CommonUtils.dp2px(145);
            }

            binding.ivHead.setLayoutParams(lp);

            ILFactory.getLoader().loadCircle(animBean.iconDir, binding.ivHead, null);
            SvgAnimHelper.playAnim(getContext(), animBean, binding.ivCar);
            // The callback is replaced for every item and captures that item's bean for the frame
            // and finish handlers.
            binding.ivCar.setCallback(new SVGACallback() {
                @Override
                public void onStep(int frame, double percentage) {
                    // Frame 1 marks the animation as actually on screen, so the avatar reveal is
                    // tied to it rather than to load start.
                    if (frame == 1) {
                        playing = false;
                        setVisibility(View.VISIBLE);
                        if (animBean.isVipCar()) {
                            // VIP avatars and the car name appear 200ms after the first frame.
                            binding.ivHead.postDelayed(() -> showVipHead(animBean), 200);
                        } else {
                            binding.ivHead.setVisibility(VISIBLE);
                            // Over one second the avatar rises 15dp, then settles 5dp above its
                            // start.
                            ObjectAnimator.ofFloat(binding.ivHead, View.TRANSLATION_Y, 0, -CommonUtils.dp2px(15), -CommonUtils.dp2px(5))
                                    .setDuration(1000)
                                    .start();
                        }
                    }
                }

                private void showVipHead(AnimBean bean) {
                    binding.tvCarName.setText(bean.text);
                    binding.ivHead.setVisibility(VISIBLE);
                    ObjectAnimator.ofFloat(binding.ivHead, View.TRANSLATION_Y, 0, -CommonUtils.dp2px(15), -CommonUtils.dp2px(5))
                            .setDuration(1000)
                            .start();
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    // Reset before moving on so the previous avatar and name never show over the
                    // next animation.
                    binding.ivHead.setVisibility(GONE);
                    binding.tvCarName.setText("");
                    playNext();
                }

                @Override
                public void onRepeat() {
                }
            });
        } else {
            // Queue drained: mark idle so the next enqueue restarts playback, and hide everything.
            idle = true;
            binding.ivHead.setVisibility(GONE);
            setVisibility(GONE);
        }
    }

}
