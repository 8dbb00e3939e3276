/*
 * Hosts five GiftItemLayout rows and a queue of gifts waiting for a free row. An incoming gift
 * merges into a row already showing its tag; otherwise it is queued, where same-tag entries merge
 * by summing num. showNextGift gives the first free row (state 0) one queued gift and starts its
 * in animations. When a row finishes it calls onGiftFinished, which starts that row's out
 * animation, and the end of that out animation hides the row's names and pulls the next queued
 * gift.
 */
package com.chat.common.view.livegift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.R;
import com.chat.common.bean.SendGiftBean;

import java.util.TreeMap;

public class GiftRootLayout extends LinearLayout implements Animation.AnimationListener, GiftAnimationListener {

    public final String TAG = GiftRootLayout.class.getSimpleName();

    /**
     * Rows from view_gift_root; the first, center, last, forth, fifth order is the order in which
     * rows are searched for a tag and filled.
     */
    private GiftItemLayout firstItem;
    private GiftItemLayout lastItem;
    private GiftItemLayout centerItem;
    private GiftItemLayout forthItem;
    private GiftItemLayout fifthItem;

    /**
     * Each row has its own in and out animation objects with fillAfter, so rows can animate at the
     * same time.
     */
    private Animation firstInAnim;
    private Animation firstOutAnim;
    private Animation lastInAnim;
    private Animation lastOutAnim;
    private Animation centerInAnim;
    private Animation centerOutAnim;
    private Animation forthInAnim;
    private Animation forthOutAnim;
    private Animation fifthInAnim;
    private Animation fifthOutAnim;

    /**
     * Gifts waiting for a row, keyed by tag; as a TreeMap it hands out the smallest tag first, not
     * the oldest gift.
     */
    private final TreeMap<String, SendGiftBean> pendingGifts = new TreeMap<>();

    public GiftRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public GiftRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GiftRootLayout(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // Arabic locales use the mirrored in animation; the out animation is the same in all
        // locales.
        if(LanguageChangeHelper.getHelper().isArbLocale()) {
            firstInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in_ar);
        } else {
            firstInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in);
        }
        firstInAnim.setFillAfter(true);
        firstOutAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_out);
        firstOutAnim.setFillAfter(true);
        if(LanguageChangeHelper.getHelper().isArbLocale()) {
            lastInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in_ar);
        } else {
            lastInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in);
        }
        lastInAnim.setFillAfter(true);
        lastOutAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_out);
        lastOutAnim.setFillAfter(true);
        if(LanguageChangeHelper.getHelper().isArbLocale()) {
            centerInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in_ar);
        } else {
            centerInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in);
        }
        centerInAnim.setFillAfter(true);
        centerOutAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_out);
        centerOutAnim.setFillAfter(true);
        if(LanguageChangeHelper.getHelper().isArbLocale()) {
            forthInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in_ar);
        } else {
            forthInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in);
        }
        forthInAnim.setFillAfter(true);
        forthOutAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_out);
        forthOutAnim.setFillAfter(true);
        if(LanguageChangeHelper.getHelper().isArbLocale()) {
            fifthInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in_ar);
        } else {
            fifthInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in);
        }
        fifthInAnim.setFillAfter(true);
        fifthOutAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_out);
        fifthOutAnim.setFillAfter(true);

        // Only the out animations get this listener, so only a row leaving triggers onAnimationEnd
        // and showNextGift.
        firstOutAnim.setAnimationListener(this);
        centerOutAnim.setAnimationListener(this);
        lastOutAnim.setAnimationListener(this);
        forthOutAnim.setAnimationListener(this);
        fifthOutAnim.setAnimationListener(this);


        View root = LayoutInflater.from(context).inflate(R.layout.view_gift_root, this);

        firstItem = (GiftItemLayout) root.findViewById(R.id.firstItemLayout);
        // Each row reports its end through onGiftFinished.
        firstItem.setAnimListener(this);
        lastItem = (GiftItemLayout) root.findViewById(R.id.lastItemLayout);
        lastItem.setAnimListener(this);
        centerItem = (GiftItemLayout) root.findViewById(R.id.centerItemLayout);
        centerItem.setAnimListener(this);
        forthItem = (GiftItemLayout) root.findViewById(R.id.forthItemLayout);
        forthItem.setAnimListener(this);
        fifthItem = (GiftItemLayout) root.findViewById(R.id.fifthItemLayout);
        fifthItem.setAnimListener(this);

    }

    /**
     * 添加礼物，先添加到队列
     * @param giftBean
     */
    public void addGift(SendGiftBean giftBean){
        if(pendingGifts==null){
            return;
        }
        String tag = giftBean.getTag();
        // A gift joins a row only while that row is showing (state 1) with the same tag; otherwise
        // it goes to the queue.
        if(firstItem.getState()==1&&firstItem.getMyTag().equals(tag)){
            firstItem.addGift(giftBean);
        }else if(centerItem.getState()==1&&centerItem.getMyTag().equals(tag)){
            centerItem.addGift(giftBean);
        }else if(lastItem.getState()==1&&lastItem.getMyTag().equals(tag)){
            lastItem.addGift(giftBean);
        }else if(forthItem.getState()==1&&forthItem.getMyTag().equals(tag)){
            forthItem.addGift(giftBean);
        }else if(fifthItem.getState()==1&&fifthItem.getMyTag().equals(tag)){
            fifthItem.addGift(giftBean);
        }else{
            queueGift(giftBean);
        }
    }

    /**
     * queues gift
     * @param gift
     */
    private void queueGift(SendGiftBean gift){
        if(pendingGifts!=null&&gift!=null){
            // A row is filled at once only when the queue was empty; otherwise the gift waits
            // until an out animation ends and calls showNextGift.
            if(pendingGifts.size()==0){
                pendingGifts.put(gift.getTag(), gift);
                showNextGift();
            }else{
                String tag = gift.getTag();
                // A same-tag entry is merged: the new bean takes the summed num and replaces the
                // old one. Example: queued num 2, new num 3, stored num 5.
                if(pendingGifts.containsKey(tag)){
                    SendGiftBean oldGift = pendingGifts.get(tag);
                    if(oldGift!=null){
                        gift.setNum(gift.getNum()+oldGift.getNum());
                    }
                    pendingGifts.put(tag, gift);
                }else{
                    pendingGifts.put(gift.getTag(), gift);
                }
            }
        }
    }

    public void showNextGift(){
        // Fills at most one free row per call, in the same row order as addGift; if all five are
        // busy the gift stays queued.
        if(isQueueEmpty()){
            return;
        }

        if(firstItem.getState()==0){
            firstItem.setData(getGift());
            // Made visible first, then the row's in animation, then its own avatar slide, which
            // sets state 1.
            firstItem.setVisibility(VISIBLE);
            firstItem.startAnimation(firstInAnim);
            firstItem.startEnterAnimation();
        }else if(centerItem.getState()==0){
            centerItem.setData(getGift());
            centerItem.setVisibility(VISIBLE);
            centerItem.startAnimation(centerInAnim);
            centerItem.startEnterAnimation();
        }else if(lastItem.getState()==0){
            lastItem.setData(getGift());
            lastItem.setVisibility(VISIBLE);
            lastItem.startAnimation(lastInAnim);
            lastItem.startEnterAnimation();
        }else if(forthItem.getState()==0){
            forthItem.setData(getGift());
            forthItem.setVisibility(VISIBLE);
            forthItem.startAnimation(forthInAnim);
            forthItem.startEnterAnimation();
        }else if(fifthItem.getState()==0){
            fifthItem.setData(getGift());
            fifthItem.setVisibility(VISIBLE);
            fifthItem.startAnimation(fifthInAnim);
            fifthItem.startEnterAnimation();
        }
    }

    public SendGiftBean getGift(){
        // firstKey throws on an empty map, so callers check isQueueEmpty first.
        return pendingGifts.remove(pendingGifts.firstKey());
    }

    public boolean isQueueEmpty(){
        return pendingGifts==null||pendingGifts.size()==0;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hides the names of the row whose out animation ended, then tries to fill a free row from
        // the queue.
        if(animation == firstOutAnim){
            firstItem.hideNameViews();
        }else if(animation == centerOutAnim){
            centerItem.hideNameViews();
        }else if (animation == lastOutAnim) {
            lastItem.hideNameViews();
        }else if(animation == forthOutAnim){
            forthItem.hideNameViews();
        }else if(animation == fifthOutAnim){
            fifthItem.hideNameViews();
        }
        showNextGift();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onGiftFinished(int index) {
        // Maps the reported index to a row: 0 fifth, 1 forth, 2 last, 3 center, 4 first; other
        // values start nothing. The row has already been reset to state 0, so showNextGift may
        // reuse it before this out animation ends.
        switch (index){
            case 0:
                fifthItem.startAnimation(fifthOutAnim);
                break;
            case 1:
                forthItem.startAnimation(forthOutAnim);
                break;
            case 2:
                lastItem.startAnimation(lastOutAnim);
                break;
            case 3:
                centerItem.startAnimation(centerOutAnim);
                break;
            case 4:
                firstItem.startAnimation(firstOutAnim);
                break;
        }
    }

    /**
     * Passes the same user listener to all five rows.
     */
    public void setOnClickListener(GiftItemLayout.OnUserClickListener listener) {
        firstItem.setOnClickListener(listener);
        centerItem.setOnClickListener(listener);
        lastItem.setOnClickListener(listener);
        forthItem.setOnClickListener(listener);
        fifthItem.setOnClickListener(listener);
    }

    public void clearAll() {
        // Stops each row's counting and finish message, then detaches the rows; the fields still
        // hold them and the queue is left as it is.
        firstItem.stopAnimations();
        centerItem.stopAnimations();
        lastItem.stopAnimations();
        forthItem.stopAnimations();
        fifthItem.stopAnimations();
        removeAllViews();
    }
}
