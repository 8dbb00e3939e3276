/*
 * Shows one running gift banner: sender avatar and name, recipient name, gift picture, optional
 * lucky text and an animated "xN" counter. setData fills the views and sets the target total, and
 * startEnterAnimation slides the avatar in. Each end of the slide or of the counter's scale
 * animation raises count by one until it reaches totalCount, and further same-tag gifts raise
 * totalCount through addGift to keep that loop going. Five seconds after the count settles, the
 * handler resets the row and reports its index to the GiftAnimationListener. The owner reads state
 * to see whether the row is free (0) or showing (1).
 */
package com.chat.common.view.livegift;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.util.CommonUtils;

public class GiftItemLayout extends LinearLayout implements View.OnClickListener,
        Animation.AnimationListener {

    public final String TAG = GiftItemLayout.class.getSimpleName();

    private ImageView fromAvatarView;
    private TextView fromNameView;
    private TextView blindTagView;
    private TextView toNameView;
    private ImageView giftPicView;
    private TextView giftCountView;
    private TextView luckyDescView;
    private View enterBgView;

    /**
     * Slides the sender avatar in; its end takes the first count step.
     */
    private Animation slideInAnim;
    /**
     * Pulses the count text; each end either takes the next count step or schedules the finish
     * message.
     */
    private Animation scaleAnim;

    /**
     * Slot number read from the gift_index attribute and passed back through onGiftFinished, so
     * the owner knows which row finished.
     */
    public int index;
    /**
     * Tag of the gift on show; the owner compares it with incoming gifts to decide whether to
     * merge them into this row.
     */
    public String myTag;
    /**
     * Count shown so far; starts at 0 after reset and rises by one per updateCount call.
     */
    private int count;
    /**
     * Number the counter runs up to; starts from the gift's num and grows with every merged gift.
     */
    private int totalCount = 1;
    /**
     * 0 while the row is free, 1 from startEnterAnimation until reset.
     */
    public int state = 0;
    /**
     * Set by stopAnimations so every later animation end does nothing; reset does not clear it.
     */
    private boolean cancelled;

    private SendGiftBean gift;
    private GiftAnimationListener animListener;
    private OnUserClickListener clickListener;
    /**
     * Pending clear of the lucky text, kept so a newer lucky gift can cancel and re-post it.
     */
    private Runnable resetRunnable;

    /**
     * Message 0 is the finish signal, posted 5000 ms after the count reaches totalCount; reset
     * runs first, so state is already 0 when the listener reacts.
     */
    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 0){
                reset();
                if(animListener != null){
                    animListener.onGiftFinished(index);
                }
            }
        }
    };

    public GiftItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public GiftItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public GiftItemLayout(Context context) {
        super(context);
        initViews(context, null);
    }

    private void initViews(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.view_voice_room_gift, this);

        enterBgView = findViewById(R.id.iv_gift_enter_bg);
        // In Arabic locales the background is mirrored horizontally.
        if(LanguageChangeHelper.getHelper(context).isArbLocale()) {
            enterBgView.setRotationY(180);
        }
        fromAvatarView = (ImageView) findViewById(R.id.iv_gift_user1);
        fromNameView = (TextView) findViewById(R.id.tv_gift_name1);
        blindTagView = findViewById(R.id.tv_blind_tag);
        blindTagView.setVisibility(GONE);
        toNameView = (TextView) findViewById(R.id.tv_gift_name2);
        giftPicView = (ImageView) findViewById(R.id.iv_gift_pic);
        giftCountView = (TextView) findViewById(R.id.tv_gift_count);
        luckyDescView = (TextView) findViewById(R.id.tv_lucky_desc);

        initInAnimation();
        initScaleAnimation();

        // Without attributes the method ends here, so index stays 0 and the three click listeners
        // are not attached.
        if(attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GiftItemLayout, 0, 0);
        index = a.getInteger(R.styleable.GiftItemLayout_gift_index, 0);
        a.recycle();

        fromAvatarView.setOnClickListener(this);
        fromNameView.setOnClickListener(this);
        toNameView.setOnClickListener(this);
    }

    /**
     * 设置第一次进来动画的数据
     */
    public void setData(SendGiftBean giftBean) {
        // A null bean is ignored and the row keeps its old data.
        if(giftBean != null){
            gift = giftBean;
            this.myTag = giftBean.getTag();
            showLuckyDesc(giftBean);
            if(giftBean.gift != null){
                // The counter runs up to the gift's num; if the bean has no gift object,
                // totalCount keeps its last value, which is 1 after reset.
                totalCount = giftBean.gift.num;
                ILFactory.getLoader().loadNet(giftPicView, giftBean.gift.img, ILoader.Options.defaultCenterOptions());
            }
            // This group text shows only until the slide-in ends, when updateCount replaces it
            // with the running count.
            giftCountView.setText(" x" + giftBean.group + " ");

            ILFactory.getLoader().loadCircle(giftBean.getFromAvatar(), fromAvatarView);
            toNameView.setText(getContext().getString(R.string.HU_APP_KEY_11).concat(" ").concat(giftBean.getToName()));
            fromNameView.setText(giftBean.getFromName());
            if(giftBean.isBlindGift()) {
                blindTagView.setVisibility(VISIBLE);
                blindTagView.setText(CommonUtils.format(getContext().getString(R.string.HU_APP_KEY_680), ""));
            } else {
                blindTagView.setVisibility(GONE);
            }
            fromAvatarView.setVisibility(VISIBLE);
            fromNameView.setVisibility(VISIBLE);
            toNameView.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置第二次以上进来的动画更新数
     *
     * @param giftBean
     */
    public void addGift(SendGiftBean giftBean) {
        if(giftBean != null){
            // Cancels a pending finish message so the row stays up for the merged gift.
            handler.removeMessages(0);
            // While count is below totalCount the scale loop is still running and picks up the
            // larger total by itself; once they are equal the loop has stopped, so one updateCount
            // restarts it. Example: count 3, totalCount 3, a merged num of 2 makes totalCount 5
            // and starts step 4.
            if (count < totalCount) {
                totalCount+=giftBean.getNum();
            } else {
                totalCount+=giftBean.getNum();
                updateCount();
            }
            showLuckyDesc(giftBean);
        }
    }

    /**
     * 显示礼物特效信息
     * @param giftBean
     */
    private void showLuckyDesc(SendGiftBean giftBean) {
        // Only gifts with lucky text change the banner; each one cancels the pending clear and
        // re-posts it, so the text stays 4000 ms after the latest one.
        if(!TextUtils.isEmpty(giftBean.txt)) {
            if(resetRunnable == null) {
                resetRunnable = () -> resetLuckyDesc();
            } else {
                luckyDescView.removeCallbacks(resetRunnable);
            }
            luckyDescView.setText(giftBean.txt);
            enterBgView.setBackgroundResource(R.drawable.icon_room_lunky_anim_bg);
            luckyDescView.postDelayed(resetRunnable, 4000);
        }
    }

    private void resetLuckyDesc() {
        // Nulling it makes the next showLuckyDesc create a new runnable instead of removing one
        // that already ran.
        resetRunnable = null;
        luckyDescView.setText("");
        enterBgView.setBackgroundResource(R.drawable.icon_room_anim_bg);
    }

    private void updateCount() {
        count++;
        // Starting the scale animation drives the loop: its end in onAnimationEnd calls this
        // method again until count reaches totalCount.
        giftCountView.startAnimation(scaleAnim);
        giftCountView.setText(" x" + count + " ");
    }

    public void startEnterAnimation(){
        // Marks the row busy before the slide, so the owner merges same-tag gifts into it from now
        // on.
        state = 1;
        fromAvatarView.startAnimation(slideInAnim);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both animations report here; after stopAnimations every end is ignored.
        if(!cancelled){
            if(animation == slideInAnim){
                // Drops the slide's held end position so the avatar returns to its layout place,
                // then shows count 1.
                fromAvatarView.clearAnimation();
                updateCount();
            }else{
                // Scale end: keep counting, or once count equals totalCount wait 5000 ms and send
                // the finish message.
                if(count < totalCount){
                    updateCount();
                }else{
                    handler.sendEmptyMessageDelayed(0, 5000);
                }
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    private void initInAnimation(){
        // Moves the avatar from 300 px left of its place to 100 px right of it in 200 ms;
        // fillAfter holds the end position until clearAnimation.
        slideInAnim = new TranslateAnimation(-300, 100, 0, 0);
        slideInAnim.setDuration(200);
        slideInAnim.setFillAfter(true);
        slideInAnim.setAnimationListener(this);
    }

    private void initScaleAnimation(){
        // Grows the count text to 1.8 times around its bottom-right corner (pivot 1.0, 1.0 of its
        // own size) over 300 ms; without fillAfter it returns to normal size.
        scaleAnim = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        scaleAnim.setDuration(300);
        scaleAnim.setAnimationListener(this);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getMyTag() {
        return myTag;
    }

    public void setMyTag(String myTag) {
        this.myTag = myTag;
    }

    public GiftAnimationListener getAnimListener() {
        return animListener;
    }

    public void setAnimListener(GiftAnimationListener animListener) {
        this.animListener = animListener;
    }

    /**
     * Overloads View.setOnClickListener with the user listener that onClick calls; the child views
     * keep this row as their click listener.
     */
    public void setOnClickListener(OnUserClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Sender views report the gift's from id and the recipient name its to id; after reset
        // both ids are 0.
        if(gift != null){
            if(v == fromAvatarView || v == fromNameView){
                if(clickListener != null){
                    clickListener.onUserClick(gift.getFrom());
                }
            }else if(v == toNameView){
                if(clickListener != null){
                    clickListener.onUserClick(gift.getTo());
                }
            }
        }
    }

    public void hideNameViews(){
        // INVISIBLE keeps the space, so the other rows do not shift.
        fromAvatarView.setVisibility(INVISIBLE);
        fromNameView.setVisibility(INVISIBLE);
        toNameView.setVisibility(INVISIBLE);
    }

    /**Stops animations
     */
    public void stopAnimations(){
        // Cancels both animations and drops the finish message; cancelled then blocks further
        // count steps.
        try {
            slideInAnim.cancel();
            scaleAnim.cancel();
            handler.removeCallbacksAndMessages(null);
            cancelled = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets ui properties
     */
    public void reset(){
        try {
            // Zeroing count and totalCount and setting state 0 makes the row free for the owner
            // again; the bean's from and to ids are zeroed too.
            setVisibility(INVISIBLE);
            giftCountView.clearAnimation();
            totalCount = 1;
            count = 0;
            handler.removeCallbacksAndMessages(null);
            state = 0;
            gift.setFrom(0);
            gift.setTo(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnUserClickListener {
        void onUserClick(long userId);
    }
}
