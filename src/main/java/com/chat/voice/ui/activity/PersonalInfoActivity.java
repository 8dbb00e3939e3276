/*
 * Shows a user's profile page: a header photo pager, a single or couple avatar, a club card,
 * supporters, medals, cars, received gifts, and friend and blacklist actions. The target id comes
 * from the "USER_ID" extra, or from the signed-in account when that extra is empty. parseIntent
 * runs from initData and again from onNewIntent. It paints any cached ListItemBean straight away,
 * then asks the presenter to load fresh data. userInfo binds a ListItemBean onto the views and can
 * run more than once, so most sections set visibility on both their present and absent branches.
 * The fields isFriend and isBlock mirror the last known relation and feed the toggles in the
 * overflow panel.
 */
package com.chat.voice.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.ImageAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ImgOptionBean;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.PropBean;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivityPersonalInfoBinding;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.adapter.ReceiveGiftAdapter;
import com.chat.voice.ui.fragment.PersonalInfoPresenter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * vb, getP(), context, screenWidth and screenHeight are not declared here and come from
 * BaseActivity.
 */
public class PersonalInfoActivity extends BaseActivity<ActivityPersonalInfoBinding, PersonalInfoPresenter> {
    public static final String TAG = "PersonalInfoActivity";

    /**
     * A result for this code whose "BOOLEAN" extra is true makes onActivityResult reload the
     * profile.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Last known friend state; it is passed as the current state to ChatFacade.toggleFriend from
     * the overflow panel.
     */
    private boolean isFriend;
    /**
     * Last known blacklist state; it is passed to ChatFacade.toggleBlacklist and updated by
     * setBlockTxt.
     */
    private boolean isBlock;
    /**
     * Guards startHeartAnim so the heart animators are created only once per activity, although
     * userInfo calls it on every bind.
     */
    private boolean isAnim;
    private String userId;
    /**
     * Sources currently shown in the photo pager; showPhotoList compares new data against this
     * list to skip a redundant refresh.
     */
    private List<String> photoList;
    private ReceiveGiftAdapter giftAdapter;
    private ImageAdapter photoAdapter;
    /**
     * Both animators loop forever and are cancelled in onDestroy.
     */
    private ObjectAnimator animator1;
    private ObjectAnimator animator2;


    /**
     * When the running activity receives a new intent, it re-reads the target user and refreshes
     * the page from it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        userId = intent.getStringExtra("USER_ID");
        // A missing or empty extra falls back to the signed-in user's own id, which shows the
        // viewer's own profile.
        if (TextUtils.isEmpty(userId)) {
            userId = String.valueOf(AccountManager.getInstance().getUserInfo().userid);
        }
        // If the id is not numeric, Long.parseLong throws here and the exception is caught, so the
        // right icons are left as they were.
        try {
            if (!TextUtils.isEmpty(userId)) {
                final boolean isCurrentUser =
                        AccountManager.getInstance().isCurrentUser(Long.parseLong(userId));
                if (isCurrentUser) {
                    // On the viewer's own profile both title bars get no more-actions icon:
                    // resource 0 and a null listener.
                    vb.titleView.setRightIcon(0, null);
                    vb.titleView1.setRightIcon(0, null);
                } else {
                    vb.titleView.setRightIcon(R.drawable.icon_dot_more, v -> showMoreAction(true));
                    vb.titleView1.setRightIcon(R.drawable.icon_more_action, v -> {
                        // titleView1 fades in as the header scrolls, so taps are ignored until it
                        // is almost opaque (alpha of at least 0.95). This keeps the invisible bar
                        // from opening the panel.
                        if (vb.titleView1.getAlpha() >= 0.95F) {
                            showMoreAction(true);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A cached copy is bound at once so the page is not blank while the fresh load requested
        // on the next line is in progress.
        ListItemBean cachedUser = UserInfoCache.getInstance().getCachedUser(Long.parseLong(userId));
        if (cachedUser != null) {
            userInfo(cachedUser);
        }
        getP().loadUserInfo(userId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets up static decorations: rounded and ring backgrounds sized in dp through
        // CommonUtils.dp2px.
        vb.llBottomInfoBg.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp2px(12)));
        vb.ivMyHead.setBackground(GradientUtils.createStrokedOval(Color.TRANSPARENT, Color.WHITE,
                CommonUtils.dp2px(3)));
        vb.ivLoverHead.setBackground(GradientUtils.createStrokedOval(Color.TRANSPARENT, Color.WHITE,
                CommonUtils.dp2px(3)));
        vb.ivLoverMyHead.setBackground(GradientUtils.createStrokedOval(Color.TRANSPARENT, Color.WHITE,
                CommonUtils.dp2px(3)));
        vb.flLover1Bg.setBackground(GradientUtils.createStrokedOval(Color.TRANSPARENT,
                Color.parseColor("#FF4782"),
                CommonUtils.dp2px(3)));
        vb.flLover2Bg.setBackground(GradientUtils.createStrokedOval(Color.TRANSPARENT,
                Color.parseColor("#FF4782"),
                CommonUtils.dp2px(3)));
        // Room entry, couple frame and club card start hidden, and the single avatar starts shown;
        // userInfo changes these once data arrives.
        vb.ivVideo.setVisibility(View.GONE);
        vb.flLover.setVisibility(View.GONE);
        vb.ivMyHead.setVisibility(View.VISIBLE);
        photoAdapter = new ImageAdapter(null);
        // A tap on a photo builds one ImgOptionBean per entry in photoList. All of them share the
        // pager's on-screen location and size, and BigImagesActivity opens at the tapped position
        // with no transition animation. Nothing happens while photoList is still null.
        photoAdapter.setListener(position -> {
            if (photoList != null) {
                int[] loc = new int[2];
                vb.photoVp.getLocationOnScreen(loc);
                ArrayList<ImgOptionBean> options = new ArrayList<>();
                int w = vb.photoVp.getWidth();
                int h = vb.photoVp.getHeight();
                for (int a = 0, size = photoList.size(); a < size; a++) {
                    final ImgOptionBean optionBean = getOptionBean(loc, w, h, photoList.get(a));
                    options.add(optionBean);
                }
                Router.newIntent(context).anim(0, 0)
                        .putInt("POSITION", position)
                        .putParcelableArrayList("PARCELABLE", options)
                        .to(BigImagesActivity.class).launch();
            }
        });
        vb.llClub.setVisibility(View.GONE);

        vb.photoVp.setAdapter(photoAdapter);
        vb.giftRv.setHasFixedSize(true);
        // Four-column gift grid with vertical scrolling turned off, so the grid never scrolls by
        // itself.
        vb.giftRv.setLayoutManager(new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        vb.viewShadow.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#4d000000"), Color.TRANSPARENT, 0));
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) vb.flTopPhoto.getLayoutParams();
        linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The header height scales the 280/667 ratio to the screen height. For example, a
        // screenHeight of 1334 gives 1334 * 280 / 667 = 560 px.
        linearParams.height = (int) (screenHeight * 280F / 667.0F);
        vb.ivAddFriend.setOnClickListener(v -> {
            // Passes false as the current friend state. On callback the icon is marked as friend
            // whatever value comes back, and the isFriend field is left unchanged.
            ChatFacade.toggleFriend(context, Long.parseLong(userId), 1, false, persist -> setFriendStatus(true));
        });
        vb.ivAddFriend.setVisibility(View.GONE);
        vb.ivMsg.setVisibility(View.GONE);
        vb.llMoreAction.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp2px(10)));
        vb.flMoreAction.setOnClickListener(v -> showMoreAction(false));
        vb.flRoom.setOnClickListener(v -> Router.newIntent(context).putString("USER_ID", userId).to(RelativeRoomActivity.class).launch());
        // The overflow panel starts hidden; the title bar icons and flMoreAction toggle it later.
        showMoreAction(false);
        vb.tvReport.setOnClickListener(v -> {
            showMoreAction(false);
            ChatFacade.showReportDialog(context, Long.parseLong(userId));
        });
        vb.tvCancel.setOnClickListener(v -> {
            showMoreAction(false);
        });
        vb.tvBlock.setOnClickListener(v -> {
            // Passes the current isBlock and receives the persisted state in the callback. The
            // guard skips all view work once the activity is finishing or destroyed.
            ChatFacade.toggleBlacklist(context, Long.parseLong(userId), isBlock, persist -> {
                if (isDestroyed() || isFinishing()) return;
                showMoreAction(false);
                setBlockTxt(isBlock = persist);
            });
        });
        vb.tvFriend.setOnClickListener(v -> {
            // Same pattern as blacklisting: the persisted friend state updates the field, the
            // add-friend icon and the panel text together.
            ChatFacade.toggleFriend(context, Long.parseLong(userId), 1, isFriend, persist -> {
                if (isDestroyed() || isFinishing()) return;
                isFriend = persist;
                showMoreAction(false);
                setFriendStatus(isFriend);
                setFriendTxt(isFriend);
            });
        });
        // Hides all three supporter slots until userInfo supplies the supporter list.
        showSupport(null);
        vb.ivCp1.setBackground(GradientUtils.createStrokedOval(Color.TRANSPARENT, Color.WHITE, CommonUtils.dp2px(2)));
        // Runs after all listeners and views are prepared, because it may bind cached data through
        // userInfo right away.
        parseIntent(getIntent());

        // The collapsed toolbar height is 45 dp plus the status bar. It is also the unit for the
        // title fade distance below.
        final int toolbarHeight = CommonUtils.dp2px(45) + CommonUtils.getStatusBarHeight(context);
        vb.toolbarLayout.setMinimumHeight(toolbarHeight);
        // Fade in the collapsed title bar once the header has scrolled past its threshold
        vb.appLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (!isFinishing() && !isDestroyed()) {
                final int offset = Math.abs(verticalOffset);
                // The fade starts two toolbar heights before the bar is fully collapsed. For
                // example, with a bar height of 600 and a toolbarHeight of 150 the threshold is
                // 300. An offset of 375 gives alpha (375 - 300) / 150 = 0.5, and an offset of 450
                // gives 1.0.
                if (offset >= appBarLayout.getHeight() - toolbarHeight * 2) {
                    final float a = (offset - (appBarLayout.getHeight() - toolbarHeight * 2)) * 1.0F / toolbarHeight;
                    vb.titleView1.setAlpha(a);
                    // The status bar style and the back action switch over only once the title is
                    // fully opaque.
                    if (a >= 1 && !isTextDark()) {
                        changeStatusBar(true);
                        vb.titleView1.setCanBack(true);
                    }
                } else {
                    // Below the threshold the title is hidden, its back action is disabled and the
                    // status bar is switched back.
                    vb.titleView1.setAlpha(0);
                    vb.titleView1.setCanBack(false);
                    changeStatusBar(false);
                }
            }
        });
    }

    /**
     * Resets all six supporter views to GONE, then reveals slots in order, one for each of the
     * first three avatar URLs, each with its own ring colour. A null or empty array leaves all of
     * them hidden. Entries after the third are ignored.
     */
    private void showSupport(String[] users) {
        vb.ivSupport1.setVisibility(View.GONE);
        vb.ivSupport2.setVisibility(View.GONE);
        vb.ivSupport3.setVisibility(View.GONE);
        vb.ivMap1.setVisibility(View.GONE);
        vb.ivMap2.setVisibility(View.GONE);
        vb.ivMap3.setVisibility(View.GONE);
        if (users != null) {
            final int s = users.length;
            if (s > 0) {
                vb.ivSupport1.setVisibility(View.VISIBLE);
                vb.ivMap1.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadCircle(users[0], vb.ivSupport1);
                vb.ivSupport1.setBackground(GradientUtils.createStrokedOval(Color.TRANSPARENT,
                        Color.parseColor("#FFE358"), CommonUtils.dp2px(2)));
                if (s > 1) {
                    vb.ivSupport2.setVisibility(View.VISIBLE);
                    vb.ivMap2.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadCircle(users[1], vb.ivSupport2);
                    vb.ivSupport2.setBackground(GradientUtils.createStrokedOval(Color.TRANSPARENT,
                            Color.parseColor("#DBBEAE"), CommonUtils.dp2px(2)));
                    if (s > 2) {
                        vb.ivSupport3.setVisibility(View.VISIBLE);
                        vb.ivMap3.setVisibility(View.VISIBLE);
                        ILFactory.getLoader().loadCircle(users[2], vb.ivSupport3);
                        vb.ivSupport3.setBackground(GradientUtils.createStrokedOval(Color.TRANSPARENT,
                                Color.parseColor("#D8DCE0"), CommonUtils.dp2px(2)));
                    }
                }
            }
        }
    }

    /**
     * The same string is passed for both constructor arguments. whList holds the full screen width
     * and height, in that order, alongside the pager's location and size.
     */
    private ImgOptionBean getOptionBean(int[] loc, int w, int h, String userId) {
        ImgOptionBean optionBean = new ImgOptionBean(loc, w, h, userId, userId);
        optionBean.whList = new ArrayList<>();
        optionBean.whList.add(screenWidth);
        optionBean.whList.add(screenHeight);
        return optionBean;
    }

    private void showMoreAction(boolean show) {
        if (show) {
            vb.flMoreAction.setVisibility(View.VISIBLE);
        } else {
            vb.flMoreAction.setVisibility(View.GONE);
        }
    }

    @Override
    public PersonalInfoPresenter newP() {
        return new PersonalInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    /**
     * Binds one profile snapshot onto the page and returns at once for null. Each section checks
     * its own sub-object, so a partial bean updates only the sections it carries.
     */
    public void userInfo(ListItemBean userInfoBean) {
        if (userInfoBean == null) return;
        // Follow, visitor and fan counts are set only when hasRelation() is true; otherwise the
        // previous text stays.
        if (userInfoBean.personal != null && userInfoBean.personal.hasRelation()) {
            vb.tvFollow.setText(userInfoBean.personal.follow);
            vb.tvVisitor.setText(userInfoBean.personal.visitor);
            vb.tvFans.setText(userInfoBean.personal.fans);
        }
        if (userInfoBean.clubInfo != null && !TextUtils.isEmpty(userInfoBean.clubInfo.name)) {
            vb.llClub.setVisibility(View.VISIBLE);
            vb.llClub.setOnClickListener(v -> Router.newIntent(context).putString("CLUB_ID", userInfoBean.clubInfo.clubId).to(ClubActivity.class).launch());
            vb.tvClubName.setText(userInfoBean.clubInfo.name);
            vb.tvClubCount.setText(userInfoBean.clubInfo.memberCount);
            vb.tvClubId.setText(getString(R.string.ids).concat(userInfoBean.clubInfo.clubId));
            ILFactory.getLoader().loadCircle(userInfoBean.clubInfo.img, vb.ivClubImg);
            vb.clubMedal.setData(userInfoBean.clubInfo);
            ILFactory.getLoader().loadNet(vb.ivClubWear, userInfoBean.clubInfo.portraitBox, ILoader.Options.defaultCenterOptions());
            // The gradient is applied only when exactly two colour strings are given.
            // Color.parseColor throws on an invalid string, and the catch then leaves the previous
            // background in place.
            if (userInfoBean.clubInfo.levelBackdrop != null && userInfoBean.clubInfo.levelBackdrop.length == 2) {
                try {
                    vb.llClub.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor(userInfoBean.clubInfo.levelBackdrop[0]),
                            Color.parseColor(userInfoBean.clubInfo.levelBackdrop[1]), CommonUtils.dp2px(10)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else vb.llClub.setVisibility(View.GONE);
        // Cleared on every bind so that a lover level icon from an earlier bind does not linger
        // when there is no lover.
        vb.ivLoverLevel.setImageResource(0);
        if (userInfoBean.supporter != null) {
            try {
                if (!TextUtils.isEmpty(userInfoBean.supporter.num)) {
                    String countryTv = CommonUtils.formatString(getString(R.string.HU_APP_KEY_873), userInfoBean.supporter.num);
                    SpannableString countryTvSs = new SpannableString(countryTv);
                    // Grey 12 dp styling covers the number plus the two characters before it, up
                    // to the end of the text. For example, a 20-character text with a 3-character
                    // number gives start = 20 - 3 - 2 = 15. If start comes out negative, setSpan
                    // throws and the catch skips the styling.
                    final int start = countryTv.length() - userInfoBean.supporter.num.length() - 2;
                    countryTvSs.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                            start, countryTv.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    countryTvSs.setSpan(new AbsoluteSizeSpan(CommonUtils.dp2px(12)), start, countryTv.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    vb.tvSupportNum.setText(countryTvSs);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs whenever supporter is present, even when num is empty.
            showSupport(userInfoBean.supporter.users);
        }
        // A lover with an avatar switches the header to couple mode: the lover frame is shown, the
        // single avatar is hidden, and the lover's avatar and level icon are loaded.
        if (userInfoBean.loverUserInfo != null && !TextUtils.isEmpty(userInfoBean.loverUserInfo.avatar)) {
            vb.flLover.setVisibility(View.VISIBLE);
            vb.ivMyHead.setVisibility(View.GONE);
            ILFactory.getLoader().loadCircle(userInfoBean.loverUserInfo.avatar, vb.ivLoverHead);
            ILFactory.getLoader().loadCircle(userInfoBean.loverUserInfo.avatar, vb.ivCp2);
            ILFactory.getLoader().loadNet(vb.ivLoverLevel, userInfoBean.loverUserInfo.levelIcon, ILoader.Options.defaultCenterOptions());
            vb.ivCp2.setBackground(GradientUtils.createStrokedOval(Color.TRANSPARENT, Color.WHITE, CommonUtils.dp2px(2)));
            // Opens another profile page for the lover's user id.
            vb.ivCp2.setOnClickListener(v -> Router.newIntent(context).putString("USER_ID",
                    String.valueOf(userInfoBean.loverUserInfo.userid)).to(PersonalInfoActivity.class).launch());
        } else {
            vb.ivCp2.setOnClickListener(null);
            vb.flLover.setVisibility(View.GONE);
            vb.ivMyHead.setVisibility(View.VISIBLE);
            // Without a lover, the second couple slot shows a placeholder drawable and its tap
            // listener is removed.
            vb.ivCp2.setImageResource(R.drawable.icon_person_cp_person);
        }
        // The supporter row opens RankListActivity for this user with POSITION 8.
        vb.llSupport.setOnClickListener(v -> Router.newIntent(context)
                .putString("USER_ID", userId)
                .putInt("POSITION", 8).to(RankListActivity.class).launch());
        // Called on every bind, but the isAnim guard inside means the animators start only once.
        startHeartAnim();
        if (userInfoBean.userInfo != null) {
            vb.titleView1.setTitle(userInfoBean.userInfo.nickname);
            // The couple row opens LoverActivity with the user id from the bean as a long extra.
            vb.llCP.setOnClickListener(v -> Router.newIntent(context).to(LoverActivity.class).putLong("USER_ID", userInfoBean.userInfo.userid).launch());
            if (userInfoBean.userInfo.medals != null && userInfoBean.userInfo.medals.size() > 0) {
                vb.tvMedalEmpty.setVisibility(View.GONE);
                ChatViewHelper.showImageGrid(userInfoBean.userInfo.medals, vb.llMedals, 45, 40, 10, true);
            } else {
                vb.tvMedalEmpty.setVisibility(View.VISIBLE);
                vb.llMedals.setVisibility(View.GONE);
            }
            ILFactory.getLoader().loadCircle(userInfoBean.userInfo.avatar, vb.ivMyHead);
            ILFactory.getLoader().loadCircle(userInfoBean.userInfo.avatar, vb.ivLoverMyHead);
            ILFactory.getLoader().loadCircle(userInfoBean.userInfo.avatar, vb.ivCp1);
            vb.levelView.setLevelInfo(userInfoBean.userInfo, userInfoBean.getAuthImg());
            ChatViewHelper.setGenderIcon(vb.ivGender, userInfoBean.userInfo.gender);
            vb.tvNickname.setText(userInfoBean.userInfo.nickname);
            // The id text goes through setGoldTextPlain, with isDiyId() choosing its styling.
            ChatViewHelper.setGoldTextPlain(userInfoBean.userInfo.isDiyId(), vb.tvId, getString(R.string.ids) + userInfoBean.userInfo.chatid);
            vb.tvId.setOnClickListener(v -> {
                // A tap copies chatid to the clipboard; the toast appears only if the copy reports
                // success.
                final boolean result =
                        CommonUtils.copyToClipboard(context, userInfoBean.userInfo.chatid);
                if (result) {
                    ToastUtils.showToast(context, getString(R.string.HU_APP_KEY_216));
                }
            });
            if (userInfoBean.room != null) {
                try {
                    if (!TextUtils.isEmpty(userInfoBean.room.followCount)) {
                        String countryTv = CommonUtils.formatString(getString(R.string.HU_APP_KEY_352), userInfoBean.room.followCount);
                        SpannableString countryTvSs = new SpannableString(countryTv);
                        // Same span rule as the supporter count: the follow count plus the two
                        // characters before it get grey 12 dp styling.
                        final int start = countryTv.length() - userInfoBean.room.followCount.length() - 2;
                        countryTvSs.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                                start, countryTv.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        countryTvSs.setSpan(new AbsoluteSizeSpan(CommonUtils.dp2px(12)), start, countryTv.length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        vb.tvRoomCount.setText(countryTvSs);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The room entry icon is shown only when a room id exists. Tapping it enters that
                // room through ChatFacade.
                if (userInfoBean.room.roomInfo != null && !TextUtils.isEmpty(userInfoBean.room.roomInfo.roomid)) {
                    vb.ivVideo.setVisibility(View.VISIBLE);
                    vb.ivVideo.setOnClickListener(v -> ChatFacade.enterRoomWithPassword(userInfoBean.room.roomInfo.roomid, ""));
                } else {
                    vb.ivVideo.setVisibility(View.GONE);
                }
            }
            if (userInfoBean.cars != null && userInfoBean.cars.size() > 0) {
                // Old car views are removed first so repeated binds do not stack duplicates.
                vb.llCar.removeAllViews();
                vb.llCar.setVisibility(View.VISIBLE);
                vb.tvCarEmpty.setVisibility(View.GONE);
                // Three cards share the width left after 38 dp. For example, a 1080 px screen
                // where 38 dp is 114 px gives (1080 - 114) / 3 = 322 px per card.
                final int width = (int) ((screenWidth - CommonUtils.dp2px(38)) / 3F);
                for (PropBean propBean : userInfoBean.cars) {
                    View view = LayoutInflater.from(context).inflate(R.layout.view_personal_car, null, false);
                    view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                    view.findViewById(R.id.fl_prop_bg).setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F8F8F8"), CommonUtils.dp2px(12)));
                    ((TextView) view.findViewById(R.id.tv_rest_time)).setText(propBean.remain);
                    ImageView ivPic = view.findViewById(R.id.iv_prop);
                    ILFactory.getLoader().loadNetSkipMemory(ivPic, propBean.img, ILoader.Options.defaultCenterOptions());
                    vb.llCar.addView(view);
                }
            } else {
                vb.llCar.setVisibility(View.GONE);
                vb.tvCarEmpty.setVisibility(View.VISIBLE);
            }
            // SVIP users get a gold nickname; everyone else gets dark grey, reset on each bind.
            if (userInfoBean.userInfo.isSVip()) {
                vb.tvNickname.setTextColor(Color.parseColor("#FFB839"));
            } else {
                vb.tvNickname.setTextColor(Color.parseColor("#333333"));
            }
            ILFactory.getLoader().loadNet(vb.ivCountryImg, userInfoBean.userInfo.countryImg, ILoader.Options.defaultOptions());
            // An empty intro shows a fixed string resource instead.
            if (TextUtils.isEmpty(userInfoBean.userInfo.intro)) {
                vb.tvIntroduce.setText(R.string.HU_APP_KEY_39);
            } else {
                vb.tvIntroduce.setText(userInfoBean.userInfo.intro);
            }
            // Passes both lists so the pager can fall back to the avatar when there are no photos.
            showPhotoList(userInfoBean.userInfo.photo, userInfoBean.userInfo.avatar);
        }
        if (userInfoBean.relation != null) {
            // A pending request counts like friendship here: either one greys out and disables the
            // add-friend icon.
            setFriendStatus(userInfoBean.relation.isFriend() || userInfoBean.relation.isApply());
            setBlockTxt(userInfoBean.relation.isBlackList());
            setFriendTxt(userInfoBean.relation.isFriend());
            // The llPartAction row is shown only to friends.
            if (userInfoBean.relation.isFriend()) {
                vb.llPartAction.setVisibility(View.VISIBLE);
            } else {
                vb.llPartAction.setVisibility(View.GONE);
            }
            vb.ivMsg.setOnClickListener(v -> {
                // The lambda checks the relation captured at bind time. A later tvFriend toggle
                // does not change this check until the next bind.
                if (userInfoBean.relation.isFriend()) {
                    LinkRouter.openP2PChat(context, userId);
                } else {
                    ToastUtils.showToast(context, getString(R.string.HU_APP_KEY_708));
                }
            });
        }
        // The add-friend and message icons appear only on other users' profiles.
        if (AccountManager.getInstance().isCurrentUser(Long.parseLong(userId))) {
            vb.ivAddFriend.setVisibility(View.GONE);
            vb.ivMsg.setVisibility(View.GONE);
        } else {
            vb.ivAddFriend.setVisibility(View.VISIBLE);
            vb.ivMsg.setVisibility(View.VISIBLE);
        }
        if (userInfoBean.gifts != null && userInfoBean.gifts.size() > 0) {
            vb.tvNoGift.setVisibility(View.GONE);
            vb.giftRv.setVisibility(View.VISIBLE);
            // The adapter is created on the first non-empty gift list; later binds only swap its
            // data.
            if (giftAdapter == null) {
                giftAdapter = new ReceiveGiftAdapter(userInfoBean.gifts);
                vb.giftRv.setAdapter(giftAdapter);
            } else {
                giftAdapter.setNewData(userInfoBean.gifts);
            }
        } else {
            vb.giftRv.setVisibility(View.GONE);
            vb.tvNoGift.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses data when it is non-empty, else a single-item list holding the avatar. The pager is
     * rebuilt only if size or any entry differs by TextUtils.equals. For example, a current list
     * [a, b] and new data [a, c] differ at index 1, so the pager is reloaded; [a, b] against [a,
     * b] causes no refresh.
     */
    private void showPhotoList(List<String> data, String avatar) {
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        boolean isData = true;
        List<String> temp = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            temp.addAll(data);
        } else {
            temp.add(avatar);
        }
        if (photoList.size() == temp.size()) {
            for (int a = 0, size = photoList.size(); a < size; a++) {
                if (!TextUtils.equals(photoList.get(a), temp.get(a))) {
                    isData = false;
                    break;
                }
            }
        } else {
            isData = false;
        }
        if (!isData) {
            // Clears the pager's child views before the adapter receives the replaced list.
            vb.photoVp.removeAllViews();
            photoList.clear();
            photoList.addAll(temp);
            photoAdapter.updateData(photoList);
        }
    }

    /**
     * Pulses the heart icon on both axes (1.0 to 1.1, 1.0, 1.3 and back to 1.0) every 1000 ms,
     * repeating forever. The two separate animators share the same values and timing.
     */
    private void startHeartAnim() {
        if (!isAnim) {
            isAnim = true;
            animator1 =
                    ObjectAnimator.ofFloat(vb.ivLoverHeart, View.SCALE_X, 1.0f, 1.1f, 1.0f, 1.3f, 1.0f).setDuration(1000);
            animator1.setRepeatCount(ObjectAnimator.INFINITE);
            animator1.setInterpolator(new AccelerateInterpolator());
            animator1.start();
            animator2 =
                    ObjectAnimator.ofFloat(vb.ivLoverHeart, View.SCALE_Y, 1.0f, 1.1f, 1.0f, 1.3f, 1.0f).setDuration(1000);
            animator2.setInterpolator(new AccelerateInterpolator());
            animator2.setRepeatCount(ObjectAnimator.INFINITE);
            animator2.start();
        }
    }

    /**
     * Friend or pending shows a grey, disabled icon; otherwise the icon is enabled. Nothing
     * happens while vb is null.
     */
    private void setFriendStatus(boolean isFriend) {
        if (vb != null) {
            if (isFriend) {
                vb.ivAddFriend.setImageResource(R.drawable.icon_like_gray);
                vb.ivAddFriend.setEnabled(false);
            } else {
                vb.ivAddFriend.setEnabled(true);
                vb.ivAddFriend.setImageResource(R.drawable.icon_home_like);
            }
        }
    }

    /**
     * Stores the state in isBlock as well, so the next toggle sends the current value, and picks
     * the panel label from it.
     */
    private void setBlockTxt(boolean isBlock) {
        this.isBlock = isBlock;
        if (isBlock) {
            vb.tvBlock.setText(R.string.HU_APP_KEY_54);
        } else {
            vb.tvBlock.setText(R.string.HU_APP_KEY_27);
        }
    }

    /**
     * Stores the state in isFriend as well, so the next toggle sends the current value, and picks
     * the panel label from it.
     */
    private void setFriendTxt(boolean isFriend) {
        this.isFriend = isFriend;
        if (isFriend) {
            vb.tvFriend.setText(R.string.HU_APP_KEY_28);
        } else {
            vb.tvFriend.setText(R.string.HU_APP_KEY_67);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for REQUEST_CODE with non-null data whose "BOOLEAN" extra is true.
        if (requestCode == REQUEST_CODE && data != null) {
            boolean isEditProfile = data.getBooleanExtra("BOOLEAN", false);
            if (isEditProfile) {
                getP().loadUserInfo(userId);
            }
        }
    }

    /**
     * Returns false, which the scroll listener checks before it calls changeStatusBar(true).
     */
    @Override
    protected boolean isTextDark() {
        return false;
    }

    /**
     * The infinite animators are cancelled before the base teardown so they stop driving the heart
     * view after destruction.
     */
    @Override
    protected void onDestroy() {
        if (animator1 != null) {
            animator1.cancel();
        }
        if (animator2 != null) {
            animator2.cancel();
        }
        super.onDestroy();
    }
}
