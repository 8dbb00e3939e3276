/*
 * Builds a bottom gift panel that loads gift tabs and wallet balances from the service, lets the
 * user pick a gift, a quantity and recipients, and posts the send request. loadGiftData is the
 * entry point: it stores the room and target, fetches the gift list only on the first call, builds
 * the count picker and tab strip, and slides the panel in, while later calls only refresh coins.
 * Tab changes go through the ViewPager listener into selectGiftTab, which fetches a tab's list
 * through loadGiftList when needed. sendGift and sendBagGift read the shared selection state
 * (selectedGiftIds, sendCount, sendMode, targetUserIds) and feed results back into the balances,
 * the animations and the level bar.
 */
package com.chat.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.adapter.GiftAllAdapter;
import com.chat.common.adapter.SelectUserAdapter;
import com.chat.common.adapter.SendGiftUserAdapter;
import com.chat.common.api.ApiClient;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.CoinResult;
import com.chat.common.bean.FirstRechargeBean;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.bean.GiftResult;
import com.chat.common.bean.GiftTypeBean;
import com.chat.common.bean.LevelBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MixData;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.SendGiftResult;
import com.chat.common.cache.ConfigStore;
import com.chat.common.databinding.ViewSendGiftBinding;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.SvgaAnimQueue;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 发送礼物控件
 */
public class SendGiftView extends FrameLayout {

    /**
     * Used for strings, inflation and dialogs; showGiftPreview casts it to Activity, so that click
     * needs the view to be created with an Activity context.
     */
    private final Context context;
    private final ViewSendGiftBinding binding;
    /**
     * Maps a ViewPager page position to the gid last selected on that page, so each tab keeps its
     * own selection; selectGift writes it and both send paths read the entry for the current page
     * before posting.
     */
    private final Map<Integer, Integer> selectedGiftIds;

    /**
     * Slide distance in pixels (400dp) for the show and hide translations; the container moves
     * between this offset and 0.
     */
    private final int panelHeight;
    /**
     * Horizontal seat list used when sending to several users; its isSelect flags are what
     * getUserIds turns into the recipient id list.
     */
    private final SelectUserAdapter selectUserAdapter;
    /**
     * Drop-down of send targets; after a refresh its first two rows are synthetic entries added by
     * updateSendUsers, followed by the server users, and picking a row calls updateSelectMode.
     */
    private final SendGiftUserAdapter sendUserAdapter;

    /**
     * Tabs in ViewPager page order; stays null until the first gift-list response, which is why
     * the send paths check it before indexing.
     */
    private List<GiftTypeBean> giftTypes;
    /**
     * Pager adapter holding gift lists keyed by gtype; created once in loadGiftData's response and
     * extended by loadGiftList.
     */
    private GiftAllAdapter giftAdapter;

    /**
     * Set by showGiftPanel; once true, loadGiftData skips the gift-list request and only refreshes
     * coins, and resumePendingBag acts at once instead of deferring.
     */
    private boolean dataLoaded;
    /**
     * Records a resumePendingBag call that arrived before the data was loaded; the first gift-list
     * response replays it.
     */
    private boolean pendingBagRefresh;

    /**
     * Empty when not in a room; toggleSendUserList does nothing then, and sendGift leaves the room
     * fields out of the extra data.
     */
    private String roomId;
    /**
     * Passed to the gift-list and send requests, and compared with 3 and 10 to decide animation
     * playback and whether the room id is also sent as tid.
     */
    private int roomType;
    /**
     * Comma-separated recipient ids sent to the server; set by the caller, by a picked user in
     * mode 2, or rebuilt from the selected seats by getUserIds in mode 3.
     */
    private String targetUserIds;
    /**
     * gid of the most recently selected gift; each send reloads it from selectedGiftIds for the
     * current page when an entry exists.
     */
    private int selectedGiftId;
    /**
     * Quantity per send, set to the first entry of the server's sendNum array and changed through
     * updateSendCount; 0 until a response with sendNum arrives.
     */
    private int sendCount;
    // 选择用户 显示方式
    // 1 -- 全部
    // 2 -- 个人
    // 3 -- 多人
    private int sendMode = 3;

    /**
     * Option views in the same order as sendNum, so updateSendCount can recolour them by index.
     */
    private List<TextView> sendCountViews;

    public SendGiftView(Context context) {
        this(context, null);
    }

    /**
     * Chains to the three-argument constructor with default style 0, which does all the setup.
     */
    public SendGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this FrameLayout, styles the backgrounds, wires the click handlers
     * and adapters, and keeps the gift container hidden until loadGiftData slides it in.
     */
    public SendGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_send_gift, this);
        binding = ViewSendGiftBinding.bind(rootView);

        selectedGiftIds = new ArrayMap<>();
        binding.flLevelBg.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#353250"), CommonUtils.dp(3)));
        binding.viewLevel.setBackgroundResource(R.drawable.shape_btn_theme);
        // Layout direction for the current language is applied only when a helper instance exists.
        if (LanguageChangeHelper.getHelper() != null) {
            LanguageChangeHelper.getHelper().setLayoutDirection(binding.llGiftContainer);
        }
        binding.llBlindHint.setOnClickListener(this::showGiftPreview);

        int radius = CommonUtils.dp(15);
        panelHeight = CommonUtils.dp(400);
        // In Arabic locale the two radius arrays are swapped between the count selector and the
        // send button, so their rounded sides mirror along with the layout.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.llSelectCount.setBackground(GradientUtils.createStrokedCornerRadii(
                    Color.parseColor("#736DFE"), 1, new float[]{0, 0, radius, radius, radius, radius, 0, 0}));
            binding.tvSendGift.setBackground(GradientUtils.createHorizontalGradientCornerRadii(Color.parseColor("#736DFE"), Color.parseColor("#54C6FC"), new float[]{radius, radius, 0, 0, 0, 0, radius, radius}));
        } else {
            binding.llSelectCount.setBackground(GradientUtils.createStrokedCornerRadii(Color.parseColor("#736DFE"),
                    1, new float[]{radius, radius, 0, 0, 0, 0, radius, radius}));
            binding.tvSendGift.setBackground(GradientUtils.createHorizontalGradientCornerRadii(Color.parseColor("#736DFE"), Color.parseColor("#54C6FC"), new float[]{0, 0, radius, radius, radius, radius, 0, 0}));
        }
        binding.llSendCount.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp(10), Color.parseColor("#1C1A31"), Color.parseColor("#333333"), 1));
        binding.rvSendUser.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp(10), Color.parseColor("#1C1A31"), Color.parseColor("#333333"), 1));
        binding.tvSendGift.setOnClickListener(this::onSendClick);
        binding.llSelectCount.setOnClickListener(this::toggleSendCount);
        binding.llGiftContainer.setOnClickListener(this::hideSendPanels);
        binding.viewEmpty.setOnClickListener(this::onEmptyClick);
        binding.tvSelectUser.setOnClickListener(this::toggleSendUserList);
        binding.tvSelectUser.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(15), Color.parseColor("#7592F6"), 1));
        // 默认礼物区域隐藏
        binding.llGiftContainer.setVisibility(View.GONE);
        binding.llSendCount.setVisibility(View.GONE);

        // Seats scroll horizontally; the adapter starts with no data until setRoomSeats fills it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvUser.setLayoutManager(linearLayoutManager);
        selectUserAdapter = new SelectUserAdapter(context, null);
        // 选中状态变化
        selectUserAdapter.setListener(this::onSeatSelectChanged);
        binding.rvUser.setAdapter(selectUserAdapter);

        sendUserAdapter = new SendGiftUserAdapter(null);
        sendUserAdapter.setOnSelectListener(this::updateSelectMode);
        binding.rvSendUser.setAdapter(sendUserAdapter);

        // The first-recharge bonus entry is shown only when the config holds a record that asks to
        // be shown; finishing the dialog hides it again through hideBonus.
        FirstRechargeBean firstRecharge = ConfigStore.getInstance().getFirstRecharge();
        if (firstRecharge != null && firstRecharge.needShow()) {
            binding.flBonus.setVisibility(VISIBLE);
            binding.flBonus.setOnClickListener(this::showBonusDialog);
            binding.flBonus.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#B069FF"),
                    Color.parseColor("#6547FE"), CommonUtils.dp(7)));
        } else {
            binding.flBonus.setVisibility(GONE);
        }

        // Visible by default; loadGiftData and updateSelectMode decide later whether the seat row
        // stays.
        binding.rvUser.setVisibility(VISIBLE);

        // Every page change, whether from a swipe, a tab tap or resumePendingBag, runs
        // selectGiftTab, which restyles the tabs and may fetch that tab's list.
        binding.vpAll.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectGiftTab(position, giftTypes.get(position));
            }
        });

        binding.flLucky.setOnClickListener(this::toggleLuckyDesc);
        binding.llLucky.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#FFB16C"),
                Color.parseColor("#FF579D"), CommonUtils.dp(8)));
        binding.flLucky.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(8), Color.parseColor("#FFFF26"), CommonUtils.dp(1)));

        // When the combo progress finishes the combo button hides; each tap on it replays the
        // pulse and sends again with the current selection.
        binding.comboPb.setOnFinishListener(this::hideComboButton);
        binding.tvComboHit.setOnClickListener(this::playComboAnimation);

        // Select-all starts in its off style.
        updateSelectAllBackground(false);
        binding.tvSelectAll.setOnClickListener(this::toggleSelectAll);
    }

    /**
     * Opens blind-gift details for whatever selectedGiftId currently holds.
     */
    private void showGiftPreview(View view) {
        ChatFacade.showBlindGiftInfo((Activity)context, selectedGiftId);
    }

    /**
     * Chooses the send path from the current page's tab: bag tabs go to sendBagGift with the
     * button disabled until that request ends, and any other tab, or a state where tabs are not
     * loaded or the index is out of range, goes to sendGift, which leaves the button enabled.
     */
    private void onSendClick(View view) {
        int position = binding.vpAll.getCurrentItem();
        if (giftTypes != null && position < giftTypes.size() && giftTypes.get(position).isBag()) {
            binding.tvSendGift.setEnabled(false);
            sendBagGift();
        } else {
            sendGift();
        }
    }

    private void toggleSendCount(View v) {
        if (binding.llSendCount.getVisibility() == VISIBLE) {
            binding.llSendCount.setVisibility(GONE);
        } else {
            binding.llSendCount.setVisibility(VISIBLE);
        }
    }

    /**
     * A tap on the container background closes at most one drop-down: the count list if it is
     * open, otherwise the user list.
     */
    private void hideSendPanels(View v) {
        if (binding.llSendCount.getVisibility() == VISIBLE) {
            binding.llSendCount.setVisibility(GONE);
        } else if (binding.rvSendUser.getVisibility() == VISIBLE) {
            binding.rvSendUser.setVisibility(GONE);
        }
    }

    private void onEmptyClick(View v) {
        hideGiftPanel();
    }

    /**
     * The target list can only be opened when a room id is set.
     */
    private void toggleSendUserList(View view) {
        if (!TextUtils.isEmpty(roomId)) {
            if (binding.rvSendUser.getVisibility() == VISIBLE) {
                binding.rvSendUser.setVisibility(GONE);
            } else {
                binding.rvSendUser.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * The listener receives the changed seat, but only the overall select-all state is used here.
     */
    private void onSeatSelectChanged(RoomSeatBean bean) {
        updateSelectAllBackground(selectUserAdapter.isSelectAll());
    }

    /**
     * Applies a choice from the target list. It first hides the seat row and both all-buttons;
     * mode 1 then shows the send-all label, mode 3 shows the seats and select-all only when more
     * than one seat is loaded, and mode 2 makes the picked user the sole target. In mode 2 a row
     * without userInfo leaves the previous targetUserIds and label as they were. The list closes
     * in every case.
     */
    private void updateSelectMode(int selectType, ListItemBean bean) {
        sendMode = selectType;
        binding.rvUser.setVisibility(GONE);
        binding.tvSelectAll.setVisibility(GONE);
        binding.tvSendAll.setVisibility(GONE);
        if (sendMode == 1) {
            binding.tvSelectUser.setText(context.getString(R.string.HU_APP_KEY_284));
            binding.tvSendAll.setVisibility(VISIBLE);
        } else if (sendMode == 3) {
            binding.tvSelectUser.setText(context.getString(R.string.HU_APP_KEY_283));
            if (selectUserAdapter.getData().size() > 1) {
                binding.rvUser.setVisibility(VISIBLE);
                binding.tvSelectAll.setVisibility(VISIBLE);
            }
        } else if (sendMode == 2) {
            if (bean.userInfo != null) {
                targetUserIds = String.valueOf(bean.userInfo.userid);
                binding.tvSelectUser.setText(bean.userInfo.nickname);
            }
        }
        binding.rvSendUser.setVisibility(GONE);
    }

    /**
     * The dialog's string argument is not used; any completion just hides the bonus entry.
     */
    private void hideBonus(String ignored) {
        binding.flBonus.setVisibility(GONE);
    }

    private void showBonusDialog(View view) {
        ChatFacade.showFirstRechargeDialog(context, this::hideBonus);
    }

    private void toggleLuckyDesc(View view) {
        if (binding.tvLuckyGiftDesc.getVisibility() == GONE) {
            binding.tvLuckyGiftDesc.setVisibility(VISIBLE);
        } else {
            binding.tvLuckyGiftDesc.setVisibility(GONE);
        }
    }

    private void hideComboButton() {
        binding.flComboBtn.setVisibility(GONE);
    }

    /**
     * Pulses the combo button to 1.2x and back on both axes, then posts another send with the
     * current selection.
     */
    private void playComboAnimation(View view) {
        ChatFacade.playComboSound(context, binding.tvComboHit);
        ObjectAnimator.ofFloat(binding.flComboBtn, View.SCALE_X, 1.0f, 1.2f, 1.0f).start();
        ObjectAnimator.ofFloat(binding.flComboBtn, View.SCALE_Y, 1.0f, 1.2f, 1.0f).start();
        sendGift();
    }

    /**
     * The adapter state is read before flipping, so the button style and the seat flags both move
     * to the same new value.
     */
    private void toggleSelectAll(View view) {
        boolean isSelectAll = selectUserAdapter.isSelectAll();
        updateSelectAllBackground(!isSelectAll);
        selectUserAdapter.setAllSelect(!isSelectAll);
    }

    private void updateSelectAllBackground(boolean isSelectAll) {
        if (isSelectAll) {
            binding.tvSelectAll.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#7592F6"), CommonUtils.dp(16)));
        } else {
            binding.tvSelectAll.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#423F58"), CommonUtils.dp(16)));
        }
    }

    /**
     * On refresh the list is rebuilt with two fixed rows first, labelled with the same strings
     * updateSelectMode uses for modes 3 and 1, followed by the beans; otherwise the beans are
     * appended. A null list leaves the adapter untouched.
     */
    public void updateSendUsers(boolean isRefresh, List<ListItemBean> beans) {
        if (beans != null) {
            if (isRefresh) {
                List<ListItemBean> list = new ArrayList<>();
                ListItemBean itemBean = new ListItemBean();
                itemBean.nickname = context.getString(R.string.HU_APP_KEY_283) ;
                list.add(itemBean);
                itemBean = new ListItemBean();
                itemBean.nickname = context.getString(R.string.HU_APP_KEY_284);
                list.add(itemBean);
                list.addAll(beans);
                sendUserAdapter.setNewData(list);
            } else {
                sendUserAdapter.addData(beans);
            }

            // Once the list holds six or more rows, the two fixed rows included, its height is set
            // to 220dp; nothing in this class sets it back on a later, shorter refresh.
            if (sendUserAdapter.getData().size() >= 6) {
                ViewGroup.LayoutParams layoutParams = binding.rvSendUser.getLayoutParams();
                layoutParams.height = CommonUtils.dp(220);
                binding.rvSendUser.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Replaces the seat data but carries each seat's isSelect flag over by matching seat numbers,
     * so a refresh keeps the user's picks. For example, if seat 2 was selected and the new list
     * has seat 2, the new bean is marked selected. A null or empty list is ignored and the old
     * seats stay. The match is a nested loop, so its cost grows with old times new seat counts.
     */
    public void setRoomSeats(List<RoomSeatBean> seats) {
        if (seats != null && seats.size() > 0) {
            if (selectUserAdapter.getData().size() > 0) {
                List<RoomSeatBean> dataList = selectUserAdapter.getData();
                for (RoomSeatBean oldBean : dataList) {
                    for (RoomSeatBean newBean : seats) {
                        if (oldBean.seat == newBean.seat) {
                            newBean.isSelect = oldBean.isSelect;
                            break;
                        }
                    }
                }
            }

            selectUserAdapter.setNewData(seats);
        }
    }

    /**
     * Refreshes both balance labels from the payment-coins endpoint; loadGiftData uses it on
     * reopen, when the gift list is not fetched again. Failures are ignored and the old values
     * remain.
     */
    private void getCoinInfo() {
        ApiClient.getService().getPaymentCoins()
                .compose(XApi.<BaseModel<CoinResult>>getApiTransformer())
                .compose(XApi.<BaseModel<CoinResult>>getScheduler())
                .compose(RxLifecycleAndroid.<BaseModel<CoinResult>>bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber<BaseModel<CoinResult>>() {
                    @Override
                    public void onNext(BaseModel<CoinResult> o) {
                        handleCoinResult(o);
                    }

                    public void handleCoinResult(BaseModel<CoinResult> result) {
                        // Each level is checked because the response, its data or its bank entry
                        // may be absent.
                        if (result != null && result.data != null && result.data.bank != null) {
                            binding.tvDiamondCount.setText(result.data.bank.total);
                            binding.tvFreeCoinCount.setText(result.data.bank.freeCoins);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Resets the state for this opening: it enables send, stores the room and target, and sets
     * mode 3 with the seat row for several users or mode 2 without it. The first call fetches the
     * gift list; later calls only refresh coins and slide the panel in, reusing the tabs, counts
     * and selections built earlier.
     */
    public void loadGiftData(boolean isMultiUser, int roomType, String targetUserIds, String targetNickName, String roomId) {
        binding.tvSendGift.setEnabled(true);
        this.roomId = roomId;
        binding.tvSelectUser.setText(targetNickName);
        this.roomType = roomType;
        this.targetUserIds = targetUserIds;
        binding.tvSendAll.setVisibility(GONE);
        if (isMultiUser) {
            sendMode = 3;
            binding.rvUser.setVisibility(VISIBLE);
        } else {
            sendMode = 2;
            binding.rvUser.setVisibility(GONE);
        }
        binding.llSendCount.setVisibility(GONE);
        if (dataLoaded) {
            getCoinInfo();
            showGiftPanel();
            return;
        }
        ApiClient.getService().getGiftList(roomType)
                .compose(XApi.<BaseModel<GiftResult>>getApiTransformer())
                .compose(XApi.<BaseModel<GiftResult>>getScheduler())
                .compose(RxLifecycleAndroid.<BaseModel<GiftResult>>bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber<BaseModel<GiftResult>>() {
                    @Override
                    public void onNext(BaseModel<GiftResult> o) {
                        handleResult(o);
                    }

                    public void handleResult(BaseModel<GiftResult> result) {
                        if (result == null || result.data == null) {
                            return;
                        }
                        updateLevel(result.data.experienceInfo);
                        binding.tvSendGift.setEnabled(true);

                        binding.tvDiamondCount.setText(result.data.coins);
                        binding.tvFreeCoinCount.setText(result.data.freeCoins);

                        // The lambda keeps this response, so the diamond label keeps opening this
                        // link even after later coin refreshes.
                        binding.tvDiamondCount.setOnClickListener(v -> {
                            ChatFacade.openLink(context, result.data.link);
                        });

                        // The count picker is rebuilt from sendNum: the first value becomes the
                        // default count and is highlighted, and separators go only between items,
                        // so {1, 10, 99} gives three rows and two lines. Without sendNum the old
                        // picker and count remain.
                        if (result.data.sendNum != null && result.data.sendNum.length > 0) {
                            sendCount = result.data.sendNum[0];
                            binding.tvSendCount.setText(String.valueOf(sendCount));
                            int len = result.data.sendNum.length;
                            sendCountViews = new ArrayList<>();
                            LinearLayout.LayoutParams sendTvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp(44));
                            binding.llSendCount.removeAllViews();
                            for (int i = 0; i < len; i++) {
                                TextView textView = new TextView(context);
                                textView.setLayoutParams(sendTvParams);
                                textView.setText(String.valueOf(result.data.sendNum[i]));
                                if (i == 0) {
                                    textView.setTextColor(Color.parseColor("#7592F6"));
                                } else {
                                    textView.setTextColor(Color.parseColor("#cccccc"));
                                }
                                textView.setTextSize(14);
                                textView.setGravity(Gravity.CENTER);
                                sendCountViews.add(textView);
                                // Copies the loop index into an effectively final variable for the
                                // click lambda.
                                int index = i;
                                textView.setOnClickListener(v -> {
                                    updateSendCount(index, result.data.sendNum);
                                });
                                binding.llSendCount.addView(textView);
                                if (i < len - 1) {
                                    View line = new View(context);
                                    LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(CommonUtils.dp(48), 1);
                                    line.setLayoutParams(lineParams);
                                    line.setBackgroundColor(Color.parseColor("#cccccc"));
                                    binding.llSendCount.addView(line);
                                }
                            }
                        }

                        // Tabs and the pager are built only when the response has at least one
                        // gift; the first gift is selected for the current page before the adapter
                        // exists.
                        if (result.data.list != null && result.data.list.size() > 0) {
                            selectGift(binding.vpAll.getCurrentItem(), result.data.list.get(0));
                            giftTypes = new ArrayList<>();
                            giftTypes.addAll(result.data.tabs);
                            binding.llTabs.removeAllViews();
                            int size = giftTypes.size();
                            for (int i = 0; i < size; i++) {
                                GiftTypeBean bean = giftTypes.get(i);
                                LayoutInflater layoutInflater = LayoutInflater.from(context);
                                View rootView = layoutInflater.inflate(R.layout.view_gift_tab, null, false);
                                TextView tvTabName = rootView.findViewById(R.id.tv_gift_classify);
                                View viewLine = rootView.findViewById(R.id.view_gift_line);
                                viewLine.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp(2)));

                                if (i == 0) {
                                    viewLine.setVisibility(VISIBLE);
                                    tvTabName.setTextColor(Color.WHITE);
                                } else {
                                    viewLine.setVisibility(INVISIBLE);
                                    tvTabName.setTextColor(Color.parseColor("#a6a6a6"));
                                }
                                // Tabs map to pages by their index in giftTypes, so tab order and
                                // page order have to match.
                                rootView.setOnClickListener(v -> {
                                    binding.vpAll.setCurrentItem(giftTypes.indexOf(bean));
                                });

                                tvTabName.setText(bean.tle);
                                binding.llTabs.addView(rootView);
                            }

                            giftAdapter = new GiftAllAdapter(context, result.data.list, result.data.tabs);
                            // A gift tap records the selection for the current page; a blind gift
                            // forces the count to the first sendNum value and locks the count
                            // selector, while any other gift unlocks it and hides the blind hint.
                            giftAdapter.setOnCallBackListener(bean -> {
                                selectGift(binding.vpAll.getCurrentItem(), bean);
                                if (bean.isBlindGift()) {
                                    binding.tvBlindPrice.setText(CommonUtils.format(context.getString(R.string.HU_APP_KEY_673), "18888"));
                                    binding.llBlindHint.setVisibility(VISIBLE);
                                    updateSendCount(0, result.data.sendNum);
                                    binding.llSelectCount.setEnabled(false);
                                } else {
                                    binding.llBlindHint.setVisibility(GONE);
                                    binding.llSelectCount.setEnabled(true);
                                }
                            });
                            binding.vpAll.setAdapter(giftAdapter);
                        }
                        // The panel shows even when the list was empty; because showGiftPanel has
                        // just set dataLoaded, a queued bag refresh now runs instead of deferring
                        // again.
                        showGiftPanel();
                        if (pendingBagRefresh) {
                            resumePendingBag();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * A missing array or an out-of-range position is ignored. Otherwise the drop-down closes,
     * sendCount takes sendNum[position], and only that option is highlighted; the size check on
     * sendCountViews stops a mismatch between the array and the views from indexing past the list.
     */
    private void updateSendCount(int position, int[] sendNum) {
        if (sendNum == null || position >= sendNum.length) {
            return;
        }
        binding.llSendCount.setVisibility(GONE);
        sendCount = sendNum[position];
        binding.tvSendCount.setText(String.valueOf(sendCount));

        for (int i = 0; i < sendNum.length; i++) {
            if (sendCountViews != null && i < sendCountViews.size()) {
                if (i == position) {
                    sendCountViews.get(i).setTextColor(Color.parseColor("#7592F6"));
                } else {
                    sendCountViews.get(i).setTextColor(Color.parseColor("#cccccc"));
                }
            }
        }
    }

    /**
     * The lucky description is hidden on leaving a lucky tab. Bag tabs fetch again every time they
     * are shown, so their counts follow the latest sends; other tabs fetch only when the adapter
     * has no data for their gtype, and nothing is fetched before giftAdapter exists.
     */
    private void selectGiftTab(int position, GiftTypeBean giftType) {
        if (giftType.isLuckyGift()) {
            binding.flLucky.setVisibility(VISIBLE);
        } else {
            binding.flLucky.setVisibility(GONE);
            binding.tvLuckyGiftDesc.setVisibility(GONE);
        }
        if (giftAdapter != null && (giftType.isBag() || !giftAdapter.hasData(giftType.gtype))) {
            loadGiftList(position, giftType.gtype);
        }
        int childCount = binding.llTabs.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View rootView = binding.llTabs.getChildAt(i);
            TextView tvTabName = rootView.findViewById(R.id.tv_gift_classify);
            View viewLine = rootView.findViewById(R.id.view_gift_line);
            if (i == position) {
                viewLine.setVisibility(VISIBLE);
                tvTabName.setTextColor(Color.WHITE);
            } else {
                viewLine.setVisibility(INVISIBLE);
                tvTabName.setTextColor(Color.parseColor("#a6a6a6"));
            }
        }
    }

    /**
     * Fetches one tab's gifts by gtype and adds them to the adapter under that gtype; position is
     * the page index used as the key in selectedGiftIds. Failures are ignored.
     */
    private void loadGiftList(int position, int gtype) {
        ApiClient.getService().getGiftList(gtype)
                .compose(XApi.<BaseModel<GiftResult>>getApiTransformer())
                .compose(XApi.<BaseModel<GiftResult>>getScheduler())
                .compose(RxLifecycleAndroid.<BaseModel<GiftResult>>bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber<BaseModel<GiftResult>>() {
                    @Override
                    public void onNext(BaseModel<GiftResult> o) {
                        handleResult(o);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    public void handleResult(BaseModel<GiftResult> result) {
                        if (result == null || result.data == null) {
                            return;
                        }
                        // For gtype 6, a gid already remembered for this page is selected again by
                        // id if it is in the new list, so the choice survives refetches; with no
                        // remembered gid the first item is selected.
                        if (gtype == 6) {
                            if (result.data.list != null && result.data.list.size() > 0) {
                                if (selectedGiftIds.containsKey(position)) {
                                    int lastSelected = selectedGiftIds.get(position);
                                    int len = result.data.list.size();
                                    for (int i = 0; i < len; i++) {
                                        if (lastSelected == result.data.list.get(i).gid) {
                                            result.data.list.get(i).isSelect = true;
                                            break;
                                        }
                                    }
                                } else {
                                    selectGift(position, result.data.list.get(0));
                                }
                            } else {
                                selectedGiftIds.remove(gtype);
                            }
                        } else {
                            // Any other tab selects its first gift on every load.
                            if (result.data.list != null && result.data.list.size() > 0) {
                                selectGift(position, result.data.list.get(0));
                            }
                        }
                        giftAdapter.addData(gtype, result.data.list);
                    }
                });
    }

    /**
     * Makes the gift current, flags the bean as selected for the adapter to render, and remembers
     * it for the page.
     */
    private void selectGift(int position, GiftItemBean bean) {
        selectedGiftId = bean.gid;
        bean.isSelect = true;
        selectedGiftIds.put(position, selectedGiftId);
    }

    /**
     * Single-recipient shortcut: always mode 2 with the seat row hidden.
     */
    public void loadGiftTarget(int roomType, String targetUserIds, String targetNickName, String roomId) {
        loadGiftData(false, roomType, targetUserIds, targetNickName, roomId);
    }

    /**
     * Only in mode 3, rebuilds targetUserIds from the selected seats that have a user, joining ids
     * with commas and dropping the trailing one; selected users 11 and 42 give "11,42", and no
     * selection gives an empty string. Other modes keep the existing value.
     */
    private void getUserIds() {
        if (sendMode == 3) {
            List<RoomSeatBean> dataList = selectUserAdapter.getData();
            StringBuilder builder = new StringBuilder();
            int len = dataList.size();
            for (int i = 0; i < len; i++) {
                RoomSeatBean roomSeatBean = dataList.get(i);
                if (roomSeatBean.isSelect && roomSeatBean.userInfo != null) {
                    builder.append(roomSeatBean.userInfo.userid);
                    builder.append(",");
                }
            }

            targetUserIds = builder.toString();
            if (!TextUtils.isEmpty(targetUserIds)) {
                targetUserIds = targetUserIds.substring(0, targetUserIds.length() - 1);
            }
        }
    }

    /**
     * Posts a coin send for the current page's gift. The extra data carries the mode and, in a
     * room, the room id, which is also copied into tid when roomType is 10.
     */
    private void sendGift() {
        int selectedPosition = binding.vpAll.getCurrentItem();
        if (selectedGiftIds.containsKey(selectedPosition)) {
            selectedGiftId = selectedGiftIds.get(selectedPosition);
        }
        MixData mixData = new MixData();
        mixData.from = sendMode;
        if (!TextUtils.isEmpty(roomId)) {
            mixData.roomid = roomId;
            if (roomType == 10) {
                mixData.tid = roomId;
            }
        }
        // Mode 3 resets the label to the multi-user text and recomputes recipients from the seats;
        // with no selected seat the send stops before any request.
        if (sendMode == 3) {
            binding.tvSelectUser.setText(context.getString(R.string.HU_APP_KEY_283));
            getUserIds();
            if (TextUtils.isEmpty(targetUserIds)) {
                ToastUtils.showToast(context, "please select a user first");
                return;
            }
        }

        // gtype is 0 when tabs are not loaded; on a gtype 5 tab the quantity sent is always 1, so
        // a chosen count of 99 still posts 1.
        int gtype = 0;
        if (giftTypes != null && selectedPosition < giftTypes.size()) {
            gtype = giftTypes.get(selectedPosition).gtype;
        }
        int sendCountLocal = sendCount;
        if (gtype == 5) {
            sendCountLocal = 1;
        }

        ApiClient.getService().sendGift(selectedGiftId, roomType, gtype, targetUserIds, sendCountLocal, mixData.toString())
                .compose(XApi.<BaseModel<SendGiftResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SendGiftResult>>getScheduler())
                .compose(RxLifecycleAndroid.<BaseModel<SendGiftResult>>bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber<BaseModel<SendGiftResult>>() {

                    @Override
                    public void onNext(BaseModel<SendGiftResult> o) {
                        handleResult(o);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    // On success the balances update from the response and the animation plays
                    // unless roomType is 3. A combo gift closes the panel and shows the combo
                    // button, which hideComboButton removes once the progress finishes.
                    public void handleResult(BaseModel<SendGiftResult> result) {
                        if (result == null || result.data == null) {
                            return;
                        }
                        ChatFacade.logSendGift();
                        binding.tvDiamondCount.setText(result.data.coinstotal);
                        binding.tvFreeCoinCount.setText(result.data.freeCoins);

                        if (roomType != 3) {
                            playAnim(result.data.animate);
                        }

                        if (result.data.isComboGift()) {
                            hideGiftPanel();
                            binding.flComboBtn.setVisibility(VISIBLE);
                            binding.comboPb.startProgress(0, 0xff000000);
                        }
                        updateLevel(result.data.experienceInfo);
                    }
                });
    }

    /**
     * Bag sends use the inventory held under gtype 6. An empty bag, or no selected recipient in
     * mode 3, shows a toast and re-enables the button that onSendClick disabled, since no request
     * will run to re-enable it.
     */
    private void sendBagGift() {
        if (giftAdapter.isEmptyData(6)) {
            ToastUtils.showToast(context, context.getString(R.string.HU_APP_KEY_785));
            binding.tvSendGift.setEnabled(true);
            return;
        }
        if (sendMode == 3) {
            binding.tvSelectUser.setText(context.getString(R.string.HU_APP_KEY_283));
            getUserIds();
            if (TextUtils.isEmpty(targetUserIds)) {
                ToastUtils.showToast(context, "No one on the mic");
                binding.tvSendGift.setEnabled(true);
                return;
            }
        }

        int selectedPosition = binding.vpAll.getCurrentItem();
        if (selectedGiftIds.containsKey(selectedPosition)) {
            selectedGiftId = selectedGiftIds.get(selectedPosition);
        }
        // Here the room id and tid are set regardless of whether roomId is empty.
        MixData mixData = new MixData();
        mixData.roomid = roomId;
        mixData.from = sendMode;
        mixData.tid = roomId;
        ApiClient.getService().consumePropPack(selectedGiftId, sendCount, targetUserIds, mixData.toString(), 6)
                .compose(XApi.<BaseModel<SendGiftResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SendGiftResult>>getScheduler())
                .compose(RxLifecycleAndroid.<BaseModel<SendGiftResult>>bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber<BaseModel<SendGiftResult>>() {
                    @Override
                    public void onNext(BaseModel<SendGiftResult> o) {
                        handleResult(o);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        binding.tvSendGift.setEnabled(true);
                    }

                    // The button is re-enabled before the null check, so an empty response still
                    // releases it; bag counts in the adapter update from the result instead of a
                    // refetch.
                    public void handleResult(BaseModel<SendGiftResult> result) {
                        binding.tvSendGift.setEnabled(true);
                        if (result == null || result.data == null) {
                            return;
                        }
                        giftAdapter.updateBagGiftCount(6, result.data);
                        if (roomType != 3) {
                            playAnim(result.data.animate);
                        }
                        updateLevel(result.data.experienceInfo);
                    }
                });
    }

    /**
     * Hands the animation to SvgaAnimQueue, with the overlay frame as its host.
     */
    public void playAnim(AnimBean animBean) {
        SvgaAnimQueue.enqueue(binding.flAnim, animBean);
    }

    /**
     * Same as playAnim, but passes the callback through to the queue.
     */
    public void playAnimWithCallback(AnimBean animBean, ResultCallback<String> callback) {
        SvgaAnimQueue.enqueue(binding.flAnim, animBean, callback);
    }

    /**
     * Marks the data as loaded and slides the container from panelHeight to 0 over 400 ms; it is
     * made visible first so the slide can be seen.
     */
    public void showGiftPanel() {
        dataLoaded = true;
        binding.llGiftContainer.setVisibility(VISIBLE);
        ObjectAnimator.ofFloat(binding.llGiftContainer, View.TRANSLATION_Y, panelHeight, 0f)
                .setDuration(400)
                .start();
    }

    /**
     * Slides the container down over 400 ms and sets it GONE only after the same delay, so it
     * stays visible while moving and isGiftPanelShown still returns true in that window. Both
     * drop-downs close at once.
     */
    public void hideGiftPanel() {
        ObjectAnimator.ofFloat(binding.llGiftContainer, View.TRANSLATION_Y, 0f, panelHeight)
                .setDuration(400)
                .start();
        binding.llGiftContainer.postDelayed(this::hideGiftContainer, 400);
        binding.llSendCount.setVisibility(GONE);
        binding.rvSendUser.setVisibility(GONE);
    }

    private void hideGiftContainer() {
        binding.llGiftContainer.setVisibility(GONE);
    }

    public boolean isGiftPanelShown() {
        return binding.llGiftContainer.getVisibility() == VISIBLE;
    }

    /**
     * Gift banners without an image are skipped.
     */
    public void playGiftAnim(SendGiftBean animBean) {
        if (animBean == null || TextUtils.isEmpty(animBean.getImg())) {
            return;
        }

        binding.llGiftAnim.addGift(animBean);
    }

    /**
     * Stops the combo progress and clears the gift banners.
     */
    public void resetAnimations() {
        binding.comboPb.stopProgress();
        binding.llGiftAnim.clearAll();
    }

    /**
     * Moves to the first bag tab so its contents reload; before the first load it only sets a flag
     * for loadGiftData to replay. If the bag tab is already current, setCurrentItem would not fire
     * onPageSelected, so the list is fetched directly; otherwise the page change lets
     * selectGiftTab fetch it.
     */
    public void resumePendingBag() {
        if (!dataLoaded) {
            pendingBagRefresh = true;
            return;
        }

        pendingBagRefresh = false;
        if (giftTypes == null) {
            return;
        }

        for (int i = 0, size = giftTypes.size(); i < size; i++) {
            GiftTypeBean gift = giftTypes.get(i);
            if (gift.isBag()) {
                if (i == binding.vpAll.getCurrentItem()) {
                    loadGiftList(i, giftTypes.get(i).gtype);
                } else {
                    binding.vpAll.setCurrentItem(i);
                }

                break;
            }
        }
    }

    /**
     * Hides the level block when there is no level data or the level is 0 or less. The bar is
     * experience/nextExperience of 240dp, with values between 0.95 and 1 held at 0.95, so 980/1000
     * gives 0.95 × 240dp = 228dp. When nextExperience is 0 or less the width is left as it was,
     * and the hint text changes only when getExperienceDiff is positive, naming the next level.
     */
    private void updateLevel(LevelBean bean) {
        if (bean == null || bean.level <= 0) {
            binding.flLevelInfo.setVisibility(GONE);
            return;
        }

        binding.tvLevel.setText("Lv" + bean.level);
        if (bean.nextExperience > 0) {
            int width = CommonUtils.dp(240);
            float percent = bean.experience * 1f / bean.nextExperience;
            if (percent < 1 && percent > 0.95f) {
                percent = 0.95f;
            }

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.viewLevel.getLayoutParams();
            params.width = (int) (width * percent);
            binding.viewLevel.setLayoutParams(params);
        }
        binding.tvPrivilege.setOnClickListener(this::onPrivilegeClick);
        long differ = bean.getExperienceDiff();
        if (differ > 0) {
            String desc = context.getString(R.string.HU_APP_KEY_949);
            binding.tvLevelDesc.setText(CommonUtils.format(desc, String.valueOf(differ), String.valueOf(bean.level + 1)));
        }
        binding.flLevelInfo.setVisibility(VISIBLE);
    }

    /**
     * Opens the locally defined level-detail link.
     */
    private void onPrivilegeClick(View v) {
        ChatFacade.openLink(context, Link.getLocalLink("levelDetail"));
    }
}
