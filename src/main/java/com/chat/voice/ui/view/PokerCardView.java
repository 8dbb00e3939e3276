/*
 * Shows a row of three card views and controls how they appear. bindCards fills all three at once
 * and pads short hands with blank cards; with isLocal it hides them and deals them in one by one
 * with a fly-in animation. setCards with fromNull instead flips the first card face up, flips the
 * second 200 ms later, and sets the third without a flip. The deal steps are chained through
 * postDelayed on the card views, so each runs on the main thread about a second after the one
 * before.
 */
package com.chat.voice.ui.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.chat.common.bean.BrandBean;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewPokerCardBinding;

import java.util.ArrayList;
import java.util.List;

public class PokerCardView extends FrameLayout {

    private final ViewPokerCardBinding binding;

    public PokerCardView(Context context) {
        this(context, null, 0);
    }

    public PokerCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PokerCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewPokerCardBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_poker_card, this));
    }

    /**
     * fromNull picks the flip path, where a null list does nothing and a short list only touches
     * the leading slots; otherwise the list goes through bindCards without the deal animation.
     */
    public void setCards(List<BrandBean> cards, boolean fromNull) {
        if (fromNull) {
            if (cards != null) {
                int size = cards.size();
                if (size > 0) {
                    binding.poker1.flipReveal(cards.get(0));
                }
                if (size > 1) {
                    binding.poker2.postDelayed(() -> bindSecondCard(cards), 200);
                }
                if (size > 2) {
                    binding.poker3.setData(cards.get(2));
                }
            }
        } else {
            bindCards(cards, false);
        }
    }

    private void bindSecondCard(List cards) {
        binding.poker2.flipReveal((BrandBean) cards.get(1));
    }

    /**
     * The padding is done in place, so the caller's list gains the blank cards; a null list
     * becomes three blank cards.
     */
    public void bindCards(List<BrandBean> cards, boolean isLocal) {
        if (cards == null) {
            cards = new ArrayList<>();
        }
        setVisibility(VISIBLE);
        int size = cards.size();
        // Pad the front with empty cards so there are always three
        for (int i = 0; i < 3 - size; i++) {
            // Inserting at index 0 pushes real cards to the right: with one card, two blanks go in
            // first and the card lands in poker3. Lists longer than three are not trimmed; only
            // the first three are shown.
            cards.add(0, new BrandBean());
        }
        for (int i = 0; i < 3; i++) {
            if (i >= cards.size()) {
                break;
            }
            BrandBean card = cards.get(i);
            switch (i) {
                case 0:
                    binding.poker1.setData(card);
                    break;
                case 1:
                    binding.poker2.setData(card);
                    break;
                case 2:
                    binding.poker3.setData(card);
                    break;
            }
        }
        if (isLocal) {
            binding.poker1.setVisibility(INVISIBLE);
            binding.poker2.setVisibility(INVISIBLE);
            binding.poker3.setVisibility(INVISIBLE);
            dealCard(0);
        }
    }

    /**
     * Each index shows its card with the back up, starts the 800 ms fly-in and posts the next
     * index 1000 ms later. Index 0 runs at 0 s, 1 at 1 s, 2 at 2 s, and the third card's back is
     * hidden at 3 s.
     */
    private void dealCard(int index) {
        if (index == 0) {
            setVisibility(VISIBLE);
            binding.poker1.setVisibility(VISIBLE);
            binding.poker1.setBackVisible(true);
            animateDealIn(binding.poker1);
            binding.poker1.postDelayed(() -> afterFirstDeal(index), 1000);
        } else if (index == 1) {
            binding.poker2.setVisibility(VISIBLE);
            binding.poker2.setBackVisible(true);
            animateDealIn(binding.poker2);
            binding.poker2.postDelayed(() -> afterSecondDeal(index), 1000);
        } else if (index == 2) {
            binding.poker3.setVisibility(VISIBLE);
            binding.poker3.setBackVisible(true);
            animateDealIn(binding.poker3);
            binding.poker3.postDelayed(() -> flipThirdCardFace(), 1000);
        }
    }

    private void afterFirstDeal(int index) {
        dealCard(index + 1);
    }

    private void afterSecondDeal(int index) {
        dealCard(index + 1);
    }

    private void flipThirdCardFace() {
        binding.poker3.setBackVisible(false);
    }

    /**
     * Requires a host Activity context because of the cast. The card starts shifted so its left
     * edge sits at mid-screen, 150 dp above its place and scaled to zero. All five 800 ms
     * animators run together, spinning it one full turn back to its laid-out spot. On a 1080 px
     * screen with the card at x=100, it starts 440 px to the right.
     */
    private void animateDealIn(View view) {
        int width = CommonUtils.getScreenWidth((Activity) getContext());
        int offset = width / 2;
        view.setVisibility(VISIBLE);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        ObjectAnimator.ofFloat(view, TRANSLATION_X, offset - location[0], 0)
                .setDuration(800).start();
        ObjectAnimator.ofFloat(view, TRANSLATION_Y, -CommonUtils.dp2px(150), 0)
                .setDuration(800).start();
        ObjectAnimator.ofFloat(view, ROTATION, 0f, 360f)
                .setDuration(800).start();
        ObjectAnimator.ofFloat(view, SCALE_X, 0f, 1f).setDuration(800).start();
        ObjectAnimator.ofFloat(view, SCALE_Y, 0f, 1f).setDuration(800).start();
    }
}
