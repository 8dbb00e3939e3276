/*
 * Shows the couple page for one user, or for the signed-in user when no USER_ID extra is given.
 * initData scales and styles the views, then asks the presenter for that user's data. loverInfo
 * receives the result. It first hides every optional view, then builds one of two layouts. The
 * paired layout has a ViewPager of level icons, top arrows and a progress bar. The unpaired layout
 * has a medal, side arrows and an invite button. The shared field currentIndex is the selected
 * level; the arrows, the pager and showNextLevel all read and change it. breakUp only sets
 * needRefresh, which finish returns to the caller.
 */
package com.chat.voice.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LevelDetail;
import com.chat.common.bean.LoverResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivityLoverBinding;
import com.chat.voice.databinding.ItemLoverRewardBinding;
import com.chat.voice.dialog.LoverCertificationDialog;
import com.chat.voice.dialog.LoverPrivilegeDialog;
import com.chat.voice.dialog.LoverRuleDialog;
import com.chat.voice.ui.presenter.LoverPresenter;

import java.util.ArrayList;
import java.util.List;

public class LoverActivity extends BaseActivity<ActivityLoverBinding, LoverPresenter> {

    /**
     * Set by breakUp and sent back in finish, so the calling screen knows whether to reload.
     */
    private boolean needRefresh;
    private long userId;
    private int wholeWidth;
    /**
     * Index of the level on screen. Arrow clicks, page swipes and loverInfo all change it, and
     * showNextLevel reads it.
     */
    private int currentIndex;

    private RewardAdapter2 rewardAdapter;

    /**
     * True only when the signed-in user is one of the two partners. It decides whether
     * showNextLevel shows the top arrows.
     */
    private boolean loverAboutMe;

    @Override
    public void initData(Bundle bundle) {
        vb.tvLoverDays.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dpToPx(10)));
        // Each call passes the ratio screenWidth/375 with the view's width and height in a
        // 375-wide design. This keeps the artwork in the same proportions on any screen width.
        ChatViewHelper.setScaledSize(vb.flBg, screenWidth / 375f, 375,535);
        ChatViewHelper.setScaledSize(vb.ivLoverTop,screenWidth/ 375f,324,374);
        ChatViewHelper.setScaledSize(vb.flWings,screenWidth / 375f,375,182);
        ChatViewHelper.setScaledSize(vb.ivLoverMedal,screenWidth / 375f,225,173);
        ChatViewHelper.setScaledSize(vb.ivLoverBottom,screenWidth / 375f,344,172);
        ChatViewHelper.setScaledSize(vb.vpLoverLevel,screenWidth / 375f,225,170);
        ChatViewHelper.setScaledWidth(vb.rvLoverReward,screenWidth / 375f,344);

        // Full width of the progress track, 60dp less than the screen. showProgressInfo takes a
        // fraction of this as the filled width.
        wholeWidth = screenWidth - CommonUtils.dpToPx(60);
        //进度
        FrameLayout.LayoutParams progressLp = (FrameLayout.LayoutParams) vb.viewProgress.getLayoutParams();
        progressLp.width = wholeWidth;
        vb.viewProgress.setLayoutParams(progressLp);
        LinearLayout.LayoutParams wingLp = (LinearLayout.LayoutParams) vb.flWings.getLayoutParams();
        // The wing row's top margin scales with screen width, for example 1080 * 65 / 375 = 187px.
        wingLp.topMargin = (int)(screenWidth *65/ 375f);
        vb.flWings.setLayoutParams(wingLp);

        //背景
        vb.llBgColor.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#A999F0"),Color.parseColor("#7155E4"),0));
        //头像白色外圈
        vb.ivLover1.setBackground(GradientUtils.createStrokedOval(Color.TRANSPARENT,Color.WHITE,CommonUtils.dpToPx(1)));
        vb.ivLover2.setBackground(GradientUtils.createStrokedOval(Color.parseColor("#f97eb5"),Color.WHITE,CommonUtils.dpToPx(1)));
        //进度drawable
        vb.viewDrawable.setBackground(GradientUtils.createVerticalGradientStrokedRounded(CommonUtils.dpToPx(3),Color.parseColor("#FFE14B"),Color.parseColor("#FF7809"),Color.WHITE,CommonUtils.dpToPx(2)));
        //等级背景
        vb.tvLoverLevel.setBackground(GradientUtils.createHorizontalGradientArrayRounded(new int[]{Color.parseColor("#A766F4"),Color.parseColor("#FF63D0"),Color.parseColor("#E153FB")},CommonUtils.dpToPx(10)));
        vb.tvLoverLevelTop.setBackground(GradientUtils.createHorizontalGradientArrayRounded(new int[]{Color.parseColor("#A766F4"),Color.parseColor("#FF63D0"),Color.parseColor("#E153FB")},CommonUtils.dpToPx(10)));
        //等级特权
        rewardAdapter = new RewardAdapter2(context,screenWidth);
        vb.rvLoverReward.setAdapter(rewardAdapter);


        vb.llExp.setBackground(GradientUtils.createVerticalGradientStrokedRounded(CommonUtils.dpToPx(5),Color.parseColor("#F2B7D4"),Color.parseColor("#E8EAFB"),Color.WHITE,CommonUtils.dpToPx(1)));

        // For Arabic the arrow images are mirrored so they still point the right way in a
        // right-to-left layout.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.ivLoverLeft.setRotationY(180);
            vb.ivLoverRight.setRotationY(180);
            vb.ivLoverLeftTop.setRotationY(180);
            vb.ivLoverRightTop.setRotationY(180);
        }

        // Without a USER_ID extra, the signed-in user's own id is used, so the page shows their
        // own couple space.
        userId = getIntent().getLongExtra("USER_ID", AccountManager.getInstance().getUserInfo().userid);
        getP().loadLoverInfo(userId);
    }

    public void loverInfo(LoverResult loverResult) {

        // Every optional view is hidden first, so a repeated call never leaves views from an
        // earlier layout on screen.
        vb.tvLoverName2.setVisibility(View.INVISIBLE);
        vb.flLoverHeart.setVisibility(View.INVISIBLE);
        vb.llLoverInfo.setVisibility(View.GONE);
        vb.tvLoverDays.setVisibility(View.GONE);
        vb.tvMyCpSpace.setVisibility(View.GONE);
        vb.ivLoverTop.setVisibility(View.GONE);
        vb.tvTopTitle.setVisibility(View.GONE);
        vb.llLoverLevel.setVisibility(View.GONE);
        vb.tvLoverLevel.setVisibility(View.GONE);
        vb.llExp.setVisibility(View.GONE);
        vb.tvBreakUp.setVisibility(View.GONE);

        // Stays 0 for a partner's avatar. Only the unpaired branch sets 25dp, to inset the add
        // icon, and the value is applied to ivLover2 after both branches.
        int padding = 0;
        loverAboutMe = false;

        if (loverResult != null){

            // The starting level comes from the result. All later navigation moves away from this
            // index.
            currentIndex = loverResult.getLevelIndex();

            if (loverResult.lovers != null){
                if (loverResult.lovers.userInfo != null){
                    //cp 列表第一个人
                    ILFactory.getLoader().loadCircle(loverResult.lovers.userInfo.avatar,vb.ivLover1);
                    vb.tvLoverName1.setText(loverResult.lovers.userInfo.nickname);
                }

                // The page counts as paired only when partner info exists and has a non-empty
                // avatar. Otherwise the invite layout is shown.
                if (loverResult.lovers.loverUserInfo != null && !TextUtils.isEmpty(loverResult.lovers.loverUserInfo.avatar)){
                    //有 cp


                    //情侣天数
                    vb.tvLoverDays.setText(loverResult.lovers.loverDays);
                    vb.tvLoverDays.setVisibility(View.VISIBLE);

                    vb.llLoverInfo.setVisibility(View.VISIBLE);

                    vb.tvLoverLevelTop.setVisibility(View.VISIBLE);

                    vb.tvTime.setText(loverResult.lovers.date);

                    // Break-up is offered only when the page belongs to the signed-in user.
                    if (AccountManager.getInstance().isCurrentUser(userId)){
                        //我的情侣空间
                        vb.tvBreakUp.setVisibility(View.VISIBLE);
                        vb.tvBreakUp.setOnClickListener(v -> {
                            // After the user confirms, the presenter is asked to break up with the
                            // partner's id. breakUp is the method that later marks the result for
                            // refresh.
                            CommonTwoBtnDialog.create(context)
                                    .setHint(context.getString(R.string.HU_APP_KEY_426))
                                    .setSureListener(v1 -> getP().breakUpLover(loverResult.lovers.loverUserInfo.userid)).showDialog();
                        });
                    }

                    List<LevelDetail> showList = new ArrayList<>();
                    // If the signed-in user is either partner, every level goes into the pager and
                    // the top arrows work. Any other viewer sees only the current level.
                    if (AccountManager.getInstance().isCurrentUser(loverResult.lovers.loverUserInfo.userid) || (loverResult.lovers.userInfo != null && AccountManager.getInstance().isCurrentUser(loverResult.lovers.userInfo.userid))){


                        if (loverResult.grade != null){
                            //自己的信息
                            showProgressInfo(loverResult.getLevel(currentIndex));
                        }

                        loverAboutMe = true;
                        // The index stops at 0. The time label is shown only when the chosen level
                        // equals grade.level, so it appears only on the level the couple holds.
                        vb.ivLoverLeftTop.setOnClickListener(v -> {
                            if (currentIndex > 0){
                                currentIndex -= 1;
                            }

                            // grade is checked here as in the progress call above.
                            if (loverResult.grade != null && loverResult.grade.list != null && currentIndex < loverResult.grade.list.size()){
                                LevelDetail levelDetail = loverResult.getLevel(currentIndex);
                                if (levelDetail.level == loverResult.grade.level){
                                    vb.tvTime.setVisibility(View.VISIBLE);
                                }else {
                                    vb.tvTime.setVisibility(View.INVISIBLE);
                                }
                                showNextLevel(true, levelDetail,loverResult.grade.list.size());
                            }
                        });
                        // The index can grow up to the list size. The second check then redraws
                        // only while the index is still inside the list; for example, with 5
                        // levels, index 4 becomes 5 and nothing is redrawn.
                        vb.ivLoverRightTop.setOnClickListener(v -> {
                            if (loverResult.grade != null && loverResult.grade.list != null){

                                if (currentIndex < loverResult.grade.list.size()){
                                    currentIndex += 1;
                                }

                                if (currentIndex < loverResult.grade.list.size()){
                                    LevelDetail levelDetail = loverResult.getLevel(currentIndex);
                                    if (levelDetail.level == loverResult.grade.level){
                                        vb.tvTime.setVisibility(View.VISIBLE);
                                    }else {
                                        vb.tvTime.setVisibility(View.INVISIBLE);
                                    }
                                    showNextLevel(true, levelDetail,loverResult.grade.list.size());
                                }

                            }
                        });


                        //需要显示的
                        //情侣个人
                        if (loverResult.grade != null && loverResult.grade.list != null){
                            showList.addAll(loverResult.grade.list);
                        }
                    }else {

                        // Someone else's couple page: the level arrows are hidden and a link leads
                        // to the viewer's own couple space.
                        vb.ivLoverLeftTop.setVisibility(View.INVISIBLE);
                        vb.ivLoverRightTop.setVisibility(View.INVISIBLE);


                        vb.tvMyCpSpace.setVisibility(View.VISIBLE);

                        vb.tvMyCpSpace.setOnClickListener(v -> {
                            goLoverSpace();
                        });

                        //只显示当前的
                        if (loverResult.grade != null && loverResult.grade.list != null){
                            // Here the pager gets a single entry, the level at currentIndex.
                            showList.add(loverResult.grade.list.get(currentIndex));
                        }

                    }
                    vb.ivLover2.setOnClickListener(v -> ChatFacade.openUserProfile(context,loverResult.lovers.loverUserInfo.userid+""));
                    ILFactory.getLoader().loadCircle(loverResult.lovers.loverUserInfo.avatar,vb.ivLover2);
                    vb.tvLoverName2.setText(loverResult.lovers.loverUserInfo.nickname);
                    vb.tvLoverName2.setVisibility(View.VISIBLE);


                    // A tap on a pager icon opens the certificate only when the selected index
                    // equals the level index from the result, that is, on the current level.
                    LoverPagerAdapter loverPagerAdapter = new LoverPagerAdapter(showList, s -> {
                        if (currentIndex == loverResult.getLevelIndex()){
                            //点击当前的 显示证书
                            new LoverCertificationDialog(context)
                                    .showLovers(loverResult.lovers.userInfo.avatar,loverResult.lovers.loverUserInfo.avatar,loverResult.grade.list.get(currentIndex).icon, loverResult.grade.list.get(currentIndex).special);
                        }
                    });
                    vb.vpLoverLevel.setAdapter(loverPagerAdapter);

                    // A swipe moves currentIndex to the new page, updates the time label as the
                    // arrows do, and redraws the level title, arrows and rewards.
                    vb.vpLoverLevel.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            currentIndex = position;
                            LevelDetail levelDetail = loverResult.getLevel(currentIndex);
                            if (levelDetail.level == loverResult.grade.level){
                                vb.tvTime.setVisibility(View.VISIBLE);
                            }else {
                                vb.tvTime.setVisibility(View.INVISIBLE);
                            }
                            showNextLevel(true, levelDetail,loverResult.grade.list.size());
                        }
                    });

                    // Draws the starting level once, after the pager and its listener are set up.
                    if (loverResult.grade != null && loverResult.grade.list != null){
                        showNextLevel(true, loverResult.getLevel(currentIndex),loverResult.grade.list.size());
                    }

                }else {
                    //没cp
                    vb.ivLoverTop.setVisibility(View.VISIBLE);
                    vb.tvTopTitle.setVisibility(View.VISIBLE);

                    vb.llLoverLevel.setVisibility(View.VISIBLE);
                    vb.tvLoverLevel.setVisibility(View.VISIBLE);
                    // The add icon is drawn smaller inside the avatar circle.
                    padding = CommonUtils.dpToPx(25);

                    if (loverResult.grade != null && loverResult.grade.list != null){
                        showNextLevel(false, loverResult.getLevel(currentIndex),loverResult.grade.list.size());
                    }

                    // The avatar and the heart button both open the apply screen, but only on
                    // another user's page. On the signed-in user's own page the taps do nothing.
                    vb.ivLover2.setOnClickListener(v -> {
                        if (!AccountManager.getInstance().isCurrentUser(userId)){
                            goSendLoverGift();
                        }
                    });

                    vb.flLoverHeart.setVisibility(View.VISIBLE);
                    vb.tvBeLover.setOnClickListener(v -> {
                        if (!AccountManager.getInstance().isCurrentUser(userId)){
                            goSendLoverGift();
                        }
                    });

                    // With no partner, the second avatar becomes a white-tinted add icon instead
                    // of a photo.
                    vb.ivLover2.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                    vb.ivLover2.setImageResource(R.drawable.icon_page_lover_add);


                    // The side arrows clamp the index the same way as the top arrows, but they
                    // redraw the medal and level text through the unpaired branch of
                    // showNextLevel.
                    vb.ivLoverLeft.setOnClickListener(v -> {
                        if (currentIndex > 0){
                            currentIndex -= 1;
                        }
                        if (loverResult.grade != null && loverResult.grade.list != null && currentIndex < loverResult.grade.list.size()){
                            showNextLevel(false, loverResult.getLevel(currentIndex),loverResult.grade.list.size());
                        }
                    });

                    vb.ivLoverRight.setOnClickListener(v -> {
                        if (loverResult.grade != null && loverResult.grade.list != null){
                            if (currentIndex  < loverResult.grade.list.size()){
                                currentIndex += 1;
                            }
                            if (currentIndex < loverResult.grade.list.size()){
                                showNextLevel(false, loverResult.getLevel(currentIndex),loverResult.grade.list.size());
                            }
                        }
                    });

                }

                // Runs after either branch, so the paired avatar is reset to zero padding.
                vb.ivLover2.setPadding(padding,padding,padding,padding);
            }
        }

        // This runs even when loverResult is null, in which case the click does nothing.
        vb.titleView.setRightIcon(R.drawable.icon_lover_introduce, v -> {
            if (loverResult != null){
                new LoverRuleDialog(context).showRules(loverResult.rule);
            }
        });
    }

    /**
     * isCp picks which widgets to update: the paired top title and arrows, or the unpaired level
     * text, side arrows and medal. Index 0 hides the left arrow; otherwise the last index hides
     * the right one. With one level, index 0 hides only the left arrow. The reward list is always
     * replaced with the level's special items.
     */
    private void showNextLevel(boolean isCp, LevelDetail nextLevel,int gradeSize){
        if (nextLevel != null){
            if (isCp){
                // The top arrows are managed only for the partners themselves; other viewers keep
                // them hidden.
                if (loverAboutMe){
                    vb.ivLoverLeftTop.setVisibility(View.VISIBLE);
                    vb.ivLoverRightTop.setVisibility(View.VISIBLE);
                    if (currentIndex == 0){
                        vb.ivLoverLeftTop.setVisibility(View.INVISIBLE);
                    }else if (currentIndex == gradeSize -1){
                        vb.ivLoverRightTop.setVisibility(View.INVISIBLE);
                    }
                }

                vb.tvLoverLevelTop.setText(nextLevel.name);
            }else {
                vb.ivLoverLeft.setVisibility(View.VISIBLE);
                vb.ivLoverRight.setVisibility(View.VISIBLE);
                if (currentIndex == 0){
                    vb.ivLoverLeft.setVisibility(View.INVISIBLE);
                }else if (currentIndex == gradeSize -1){
                    vb.ivLoverRight.setVisibility(View.INVISIBLE);
                }

                vb.tvLoverLevel.setText(nextLevel.name);

                ILFactory.getLoader().loadNet(vb.ivLoverMedal,nextLevel.icon, ILoader.Options.defaultCenterOptions());
            }


            rewardAdapter.setNewData(nextLevel.special);
        }
        // Runs even when nextLevel is null, to keep the pager on currentIndex. If the page
        // changes, onPageSelected calls back here with the same index, and that second call does
        // not change the page again.
        vb.vpLoverLevel.setCurrentItem(currentIndex);
    }

    /**
     * Fills the experience box for the signed-in partner and animates the progress bar and its
     * marker from 0 to the level's share of wholeWidth.
     */
    private void showProgressInfo(LevelDetail levelDetail){
        if (levelDetail != null){
            vb.llExp.setVisibility(View.VISIBLE);

            String expStr = getString(R.string.HU_APP_KEY_843);

            // For Arabic the number goes before the label; for other languages it follows the
            // label.
            if (LanguageChangeHelper.getHelper().isArbLocale()){
                vb.tvExpValue.setText(String.valueOf(levelDetail.value).concat(expStr));
            }else {
                vb.tvExpValue.setText(expStr.concat(String.valueOf(levelDetail.value)));
            }

            // Level tips are optional; an empty value hides the text view so it takes no space.
            if (TextUtils.isEmpty(levelDetail.tips)){
                vb.tvLevelDesc.setVisibility(View.GONE);
            }else {
                vb.tvLevelDesc.setVisibility(View.VISIBLE);
                vb.tvLevelDesc.setText(levelDetail.tips);
            }

            vb.tvEndProgress.setText(levelDetail.getTotalStr(getString(R.string.HU_APP_KEY_571)));

            //宽度
            ViewGroup.LayoutParams flProgress = vb.flProgress.getLayoutParams();
            //图标margin
            FrameLayout.LayoutParams drawableLp = (FrameLayout.LayoutParams) vb.viewDrawable.getLayoutParams();

            int toWidth;
            // For example, with wholeWidth 900px and a progress of 0.5, the bar fills to 450px.
            toWidth = (int) (wholeWidth * levelDetail.getProgress());

            // The marker is 12dp wide, so half its width is subtracted to center it on the bar's
            // end.
            int imgW = CommonUtils.dpToPx(12);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0,toWidth);
            // The fill runs for 600 ms and speeds up, then slows down.
            valueAnimator.setDuration(600);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            // Each frame sets both the bar width and the marker's start margin (width - 6dp +
            // 8dp). The check skips frames after the activity is finishing or destroyed.
            valueAnimator.addUpdateListener(animation -> {
                if (!this.isFinishing() && !this.isDestroyed()){
                    int toW = (int) animation.getAnimatedValue();
                    drawableLp.setMarginStart(toW - imgW/2 + CommonUtils.dpToPx(8));
                    vb.viewDrawable.setLayoutParams(drawableLp);
                    flProgress.width = toW;
                    vb.flProgress.setLayoutParams(flProgress);
                }
            });
            valueAnimator.start();

            vb.tvCurrentProgress.setText(levelDetail.getCurrentProgressStr(getString(R.string.HU_APP_KEY_861)));
        }
    }

    /**
     * The apply screen gets the id of the user being viewed, who will receive the request.
     */
    private void goSendLoverGift(){
        Router.newIntent(context).putLong("USER_ID",userId).to(LoverApplyActivity.class).launch();
    }

    //解除成功
    public void breakUp(){
        // Only marks the result. The screen is not rebuilt here, and finish reports the flag.
        needRefresh = true;
    }

    private void goLoverSpace(){
        // No USER_ID is passed, so the new screen falls back to the signed-in user's own couple
        // space.
        Router.newIntent(context).to(LoverActivity.class).launch();
    }

    @Override
    public void finish() {
        // The result is always RESULT_OK. The BOOLEAN extra carries needRefresh, so a caller has
        // to read the extra to know whether a break-up happened.
        Intent intent = new Intent();
        intent.putExtra("BOOLEAN",needRefresh);
        setResult(Activity.RESULT_OK,intent);
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lover;
    }

    /**
     * One full-size ImageView per level, filled with the level icon. A null list becomes an empty
     * one, so getCount never fails. A tap on any page calls the callback with an empty string.
     */
    private static class LoverPagerAdapter extends PagerAdapter {

        private final ResultCallback<String> callback;
        private final List<LevelDetail> levels;

        public LoverPagerAdapter(List<LevelDetail> levelList, ResultCallback<String> listener){
            callback = listener;
            if (levelList != null){
                levels = levelList;
            }else {
                levels = new ArrayList<>();
            }
        }

        @Override
        public int getCount() {
            return levels.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            // -1 is MATCH_PARENT for both width and height.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1,-1);
            image.setLayoutParams(layoutParams);
            image.setOnClickListener(this::onItemClick);
            ILFactory.getLoader().loadNet(image, levels.get(position).icon, ILoader.Options.defaultCenterOptions());
            container.addView(image);
            return image;
        }

        private void onItemClick(View v) {
            if (callback != null){
                callback.onCallBack("");
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so matching a page to
            // its view is a reference comparison.
            return view == object;
        }
    }

    /**
     * Reward list for one level. itemWidth holds the screen width, so each icon is sized from a
     * 70x70 size in the 375-wide design.
     */
    private static class RewardAdapter2 extends BaseVbAdapter<ItemLoverRewardBinding, RewardItemBean> {

        private final int itemWidth;

        public RewardAdapter2(Context context, int width){
            super(context, R.layout.item_lover_reward,false);
            itemWidth = width;
        }

        @Override
        protected void convert(ItemLoverRewardBinding b, RewardItemBean bean, int pos) {
            ChatViewHelper.setScaledSize(b.ivLoverReward, itemWidth / 375f, 70,70);

            ILFactory.getLoader().loadNet(b.ivLoverReward, bean.icon, ILoader.Options.defaultCenterOptions());
            b.tvLoverReward.setText(bean.tle);

            b.ivLoverReward.setOnClickListener(v -> showRewardDialog(bean,v));
        }

        private void showRewardDialog(RewardItemBean rewardItemBean,View v){
            // The cast needs an Activity context; the adapter is built with the activity's own
            // context.
            new LoverPrivilegeDialog((Activity) mContext).showPrivilege(rewardItemBean);
        }
    }

}
