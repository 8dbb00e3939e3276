/*
 * A one-shot overlay that announces a user entering a room with a level-styled banner and an SVGA
 * animation. show fills in name and rank and picks background, name colour and avatar ring by
 * level. It then loads the animation asynchronously through the helper, attaches itself to the
 * parent and becomes visible. Once the animation data arrives, it plays five loops and reveals the
 * banner background. When playback finishes the view hides itself. The layout's bound views are
 * the only state shared between show and the callbacks.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.AnimationBean;
import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.databinding.ViewFameEnterRoomAnimBinding;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class FameEnterRoomView extends FrameLayout {

    /**
     * Kept for inflating the layout and for loading the animation.
     */
    private final Context context;
    private ViewFameEnterRoomAnimBinding binding;


    public FameEnterRoomView(Context context) {
        this(context, null);
    }


    public FameEnterRoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FameEnterRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initBinding();
        // Hidden until show is called.
        setVisibility(GONE);
    }

    private void initBinding() {
        binding = ViewFameEnterRoomAnimBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.view_fame_enter_room_anim, this));
    }

    public void show(ViewGroup parent, AnimationBean famousAnim) {
        // Full-size layout params are set before adding so the overlay spans the parent.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        binding.tvFameName.setText(famousAnim.nickname);
        binding.tvFameRank.setText(famousAnim.famousRank);
        // Levels 1 to 3 have their own styles.
        switch (famousAnim.famousLevel) {
            case 1:
                binding.flFameBg.setBackgroundResource(R.drawable.icon_fame_level_1);
                binding.tvFameName.setTextColor(Color.parseColor("#FCBDFC"));
                binding.ivFameHead.setBackground(GradientUtils.createStrokedOval(0, Color.parseColor("#FCBDFC"), CommonUtils.dp2px(2)));
                break;
            case 2:
                binding.flFameBg.setBackgroundResource(R.drawable.icon_fame_level_2);
                binding.tvFameName.setTextColor(Color.parseColor("#CCCCCC"));
                binding.ivFameHead.setBackground(GradientUtils.createStrokedOval(0, Color.parseColor("#CCCCCC"), CommonUtils.dp2px(2)));
                break;
            case 3:
                binding.flFameBg.setBackgroundResource(R.drawable.icon_fame_level_3);
                binding.tvFameName.setTextColor(Color.parseColor("#FFDABF"));
                binding.ivFameHead.setBackground(GradientUtils.createStrokedOval(0, Color.parseColor("#FFDABF"), CommonUtils.dp2px(2)));
                break;
            // Level 4 and every other value, including 0 or negatives, get the top style.
            default:
                binding.flFameBg.setBackgroundResource(R.drawable.icon_fame_level_4);
                binding.tvFameName.setTextColor(Color.parseColor("#FFEFBF"));
                binding.ivFameHead.setBackground(GradientUtils.createStrokedOval(0, Color.parseColor("#FFEFBF"), CommonUtils.dp2px(2)));
                break;
        }
        ILFactory.getLoader().loadCircle(famousAnim.avatar, binding.ivFameHead);
        // Loading is asynchronous; the banner background and playback start only in onComplete.
        SvgAnimHelper.playAnimWithCallback(context, famousAnim.animate, new SvgAnimHelper.AnimCallback() {
            @Override
            public void onComplete(SVGAVideoEntity entity) {
                SVGADrawable drawable = new SVGADrawable(entity);
                binding.ivFameAnim.setImageDrawable(drawable);
                binding.ivFameAnim.startAnimation();
                binding.flFameBg.setVisibility(VISIBLE);

            }

            // On error nothing changes; since only onFinished hides the view, it stays visible.
            @Override
            public void onError() {

            }
        });


        // Clear fill mode leaves no last frame on screen when playback stops.
        binding.ivFameAnim.setFillMode(SVGAImageView.FillMode.Clear);
        // After five loops the library reports finish, which hides the view.
        binding.ivFameAnim.setLoops(5);
        binding.ivFameAnim.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                setVisibility(GONE);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        // Each call adds this view to the parent again, so it must not already be attached
        // elsewhere.
        parent.addView(this);
        setVisibility(VISIBLE);
    }

}
