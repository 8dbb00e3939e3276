/*
 * Renders one playing card from a BrandBean and animates turning it face up. The card has a main
 * face, which can show a back image, and a second rotated face that stays hidden until a flip.
 * setData fills both faces with the same suit icon, value label and text color. flipReveal turns
 * the main face edge-on before swapping to the second face.
 */
package com.chat.voice.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.common.bean.BrandBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewPokerBinding;

public class PokerView extends FrameLayout {

    private final ViewPokerBinding binding;
    /**
     * Indexed by card number minus one, so numbers 1 to 13 map to A through K.
     */
    private final String[] cardValues = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};

    public PokerView(Context context) {
        this(context, null, 0);
    }

    public PokerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PokerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewPokerBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_poker, this));
        binding.flPokerRotate.setVisibility(GONE);
    }

    /**
     * A null card makes the view INVISIBLE, so it keeps its layout space. Resetting rotationY and
     * hiding the rotated face undoes any earlier flipReveal, so a reused view shows its main face
     * again.
     */
    public void setData(BrandBean card) {
        if (card != null) {
            setVisibility(VISIBLE);
            bindFace(card, binding.ivBack, binding.ivPokerColor, binding.ivPokerColorSmall, binding.tvPokerValue);
            bindFace(card, null, binding.ivPokerColorRotate, binding.ivPokerColorSmallRotate, binding.tvPokerValueRotate);
            binding.flPokerRotate.setVisibility(GONE);
            binding.flPoker.setRotationY(0);

        } else {
            setVisibility(INVISIBLE);
        }
    }

    public void flipReveal(BrandBean card) {
        if (card != null) {
            setData(card);
            // The back is forced visible after setData so the flip always starts from the back,
            // even when setData hid it for a face-up card.
            binding.ivBack.setVisibility(VISIBLE);
            // The flip has two 400 ms halves: the main face turns from 0 to 90 degrees, then the
            // rotated face goes from 270 to 360. Since 270 is also edge-on, this gives one
            // continuous 800 ms half turn.
            ObjectAnimator reverseAnim = ObjectAnimator.ofFloat(binding.flPoker, View.ROTATION_Y, 0f, 90f).setDuration(400);
            ObjectAnimator reverseAnim1 = ObjectAnimator.ofFloat(binding.flPokerRotate, View.ROTATION_Y, 270, 360f).setDuration(400);
            reverseAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.flPokerRotate.setVisibility(VISIBLE);
                    binding.ivBack.setVisibility(GONE);
                    reverseAnim1.start();
                }
            });
            reverseAnim.start();
        }
    }

    public void setBackVisible(boolean visible) {
        if (visible) {
            binding.ivBack.setVisibility(VISIBLE);
        } else {
            binding.ivBack.setVisibility(GONE);
        }
    }

    /**
     * back is null for the rotated face, so only the main face toggles the back image; a back-side
     * card leaves the face views as they were.
     */
    private void bindFace(BrandBean card, View back, ImageView color, ImageView smallColor, TextView value) {
        if (card.isBack()) {
            if (back != null) back.setVisibility(VISIBLE);
        } else {
            color.setImageResource(getSuitIcon(card.color));
            smallColor.setImageResource(getSuitIcon(card.color));
            // Number 10 is the only two-character label, so it gets the smaller text size.
            if (card.number == 10) {
                value.setTextSize(15);
            } else {
                value.setTextSize(18);
            }
            value.setText(getValueLabel(card.number));
            value.setTextColor(getSuitTextColor(card.color));
            if (back != null) back.setVisibility(GONE);
        }
    }

    private String getValueLabel(int number) {
        if (number > 0 && number <= cardValues.length) {
            return cardValues[number - 1];
        }
        return "";
    }

    /**
     * Codes 2 and 4 get one color and every other code, unknown ones included, gets the other.
     * This matches the icons below, where 2 and 4 are club and spade.
     */
    private int getSuitTextColor(int color) {
        switch (color) {
            case 2:
            case 4:
                return Color.parseColor("#1A1C22");
            case 1:
            case 3:
            default:
                return Color.parseColor("#B11201");
        }
    }

    private int getSuitIcon(int color) {
        switch (color) {
            case 2:
                return R.drawable.icon_poker_club;
            case 3:
                return R.drawable.icon_poker_heart;
            case 4:
                return R.drawable.icon_poker_spade;
            case 1:
            default:
                return R.drawable.icon_poker_diamond;
        }
    }
}
