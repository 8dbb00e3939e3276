/*
 * Drives the dialogs and network calls of the voice room screen. These cover room info with a
 * paged guest list, a paged online member list, treasure boxes with a countdown, crystal details,
 * the sweet draw wheel with its records, rank and prize pool, and the guessing gift dialogs.
 * Dialogs are created lazily, kept in fields and reused, and their listeners call back into this
 * presenter, so an action in a dialog triggers a request whose result returns to that same dialog.
 * Paging for the online and guest lists lives in page counters and has-more flags that each load
 * updates. Every request runs through XApi's transformer and scheduler and is bound to the
 * activity's lifecycle.
 */
package com.chat.voice.ui.presenter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.BoxBean;
import com.chat.common.bean.BoxResult;
import com.chat.common.bean.CrystalInfoBean;
import com.chat.common.bean.CrystalInfoResult;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.ListResult;
import com.chat.common.bean.MixData;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomInfoResult;
import com.chat.common.bean.SweetDrawInfoResult;
import com.chat.common.bean.SweetDrawPrizePoolResult;
import com.chat.common.bean.SweetDrawRankBean;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.common.bean.SweetDrawResult;
import com.chat.common.bean.SweetResult;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.account.AccountManager;
import com.chat.voice.dialog.CrystalInfoDialog;
import com.chat.voice.dialog.GuessingGiftDialog;
import com.chat.voice.dialog.GuessingGiftResultDialog;
import com.chat.voice.dialog.SweetDrawDialog;
import com.chat.voice.dialog.RoomBoxDialog;
import com.chat.voice.dialog.RoomInfoDialog;
import com.chat.voice.link.RoomManager;
import com.chat.voice.ui.activity.VoiceRoomActivity;

public class VoiceRoomPresenter extends XPresent<VoiceRoomActivity> {
    /**
     * Page last requested for the online member list. It is set to 1 on reset and advanced before
     * each load-more request is sent.
     */
    private int onlinePage;
    /**
     * Page last requested for the guest list in the room dialog. It advances the same way as
     * onlinePage.
     */
    private int guestPage;
    /**
     * Starts true so a load-more is allowed before any response has arrived. After that it holds
     * the hasMore value of the latest online page received.
     */
    private boolean hasMoreOnline = true;
    /**
     * Plays the same role as hasMoreOnline for the guest list. A reset load does not touch it; it
     * changes only when a page arrives.
     */
    private boolean hasMoreGuests = true;
    private RoomInfoDialog roomDialog;
    private String roomDialogRoomId;
    private RoomBoxDialog boxDialog;
    private CrystalInfoDialog crystalDialog;
    /**
     * Crystal id last bound to crystalDialog, read by the dialog's refresh callback each time that
     * callback fires.
     */
    private String crystalDialogId;
    /**
     * Built on the first animateScaleView call and aimed at the view passed then. Later calls only
     * start or pause it.
     */
    private AnimatorSet scaleAnimator;
    private SweetDrawDialog sweetDrawDialog;
    private GuessingGiftDialog guessingGiftDialog;
    private GuessingGiftResultDialog cartoonDialog;

    /**
     * 显示个人信息
     */
    public void showUserInfo(String dstUserId, long userId) {
        // Fetches the room homepage for the pair of ids and hands it to the view's userInfo. A
        // missing payload is ignored.
        ApiClient.getService().getRoomUserHomepage(dstUserId, userId)
                .compose(XApi.<BaseModel<ListItemBean>>getApiTransformer())
                .compose(XApi.<BaseModel<ListItemBean>>getScheduler())
                .compose(getV().<BaseModel<ListItemBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListItemBean>>() {
                    @Override
                    public void onNext(BaseModel<ListItemBean> data) {
                        if (data != null && data.data != null) {
                            getV().userInfo(data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * 显示房间信息弹窗
     */
    public void showRoomDialog(RoomInfoBean info, String roomId) {
        // Listeners are attached only when the dialog is first built; onJoined uses the roomId of
        // the latest call; refresh and load-more take the roomId from the dialog instead.
        roomDialogRoomId = roomId;
        if (roomDialog == null) {
            roomDialog = new RoomInfoDialog(getV());
            roomDialog.setOnDataListener(new RoomInfoDialog.RoomInfoDialogListener() {
                @Override
                public void onRefreshRoom(String roomId) {
                    loadGuestList(true, roomId);
                }

                @Override
                public void onLoadMoreRoom(String roomId) {
                    loadGuestList(false, roomId);
                }

                @Override
                public void onJoined() {
                    leaveRoom(roomDialogRoomId);
                }
            });
        }
        // The guest list restarts at page 1, and the dialog is bound first with the info passed in
        // and flag true. The server's copy is bound when it arrives.
        loadGuestList(true, roomId);
        roomDialog.bindRoomInfo(info, true);
        // This request runs alongside the guest list request, so the two results can reach the
        // dialog in either order.
        ApiClient.getService().getRoomInfo(roomId)
                .compose(XApi.<BaseModel<RoomInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomInfoResult>>getScheduler())
                .compose(getV().<BaseModel<RoomInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomInfoResult> data) {
                        // The server's room info replaces the passed-in copy and is bound with
                        // flag false.
                        if (data != null && data.data != null && roomDialog != null) {
                            roomDialog.bindRoomInfo(data.data.roomInfo, false);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * 隐藏房间信息弹窗
     */
    public void hideRoomDialog() {
        // The field keeps the dismissed instance, so the next showRoomDialog reuses it without
        // attaching listeners again.
        if (roomDialog != null) {
            roomDialog.dismissDialog();
        }
    }

    /**
     * 更新房间成员信息
     */
    public void updateRoomItem(ListItemBean item) {
        // Applied only while the dialog is on screen, so updates that arrive while it is hidden
        // are dropped. The next showRoomDialog reloads the guest list from page 1 in any case.
        if (roomDialog != null && roomDialog.isShowing()) {
            roomDialog.updateMemberRole(item);
        }
    }

    /**
     * 离开房间
     */
    public void leaveRoom(String roomId) {
        // Sends quitMakerTeam for the room and ignores the outcome. The room dialog's onJoined
        // listener calls it with the id stored by the latest showRoomDialog.
        ApiClient.getService().quitMakerTeam(roomId)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * 在线用户列表
     */
    public void loadOnlineList(final boolean refresh, final boolean reset, String roomId) {
        // For example, a reset call requests page 1, and two load-more calls after it request
        // pages 2 and 3. Once a response reports no more pages, load-more returns without a
        // request until the next reset.
        if (reset) {
            onlinePage = 1;
        } else {
            if (!hasMoreOnline) {
                return;
            }
            onlinePage++;
        }
        MixData mixData = new MixData();
        mixData.roomid = roomId;
        // The online and guest lists use the same endpoint and room-id payload. They differ only
        // in the fourth argument and in which page counter and flag they use.
        ApiClient.getService().getMenuList("veroomMember", "1", 1, onlinePage, mixData.toString())
                .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ListResult>>getScheduler())
                .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    public void onNext(BaseModel<ListResult> data) {
                        if (data != null && data.data != null) {
                            hasMoreOnline = data.data.hasMore();
                            // refresh and reset pass through unchanged, so the view decides how to
                            // merge this page.
                            getV().onlineList(refresh, reset, hasMoreOnline, data.data.getList());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Loads the guest list for the room dialog, driven only by showRoomDialog and the dialog's
     * listeners. Paging works as in loadOnlineList, including the early return when no more pages
     * remain.
     */
    private void loadGuestList(final boolean reset, final String roomId) {
        if (reset) {
            guestPage = 1;
        } else {
            if (!hasMoreGuests) {
                return;
            }
            guestPage++;
        }
        MixData mixData = new MixData();
        mixData.roomid = roomId;
        ApiClient.getService().getMenuList("veroomMember", "1", 2, guestPage, mixData.toString())
                .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ListResult>>getScheduler())
                .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    public void onNext(BaseModel<ListResult> data) {
                        if (data != null && data.data != null) {
                            hasMoreGuests = data.data.hasMore();
                            if (roomDialog != null) {
                                // Results go to the dialog rather than the activity, and reset
                                // tells it whether this page starts the list.
                                roomDialog.showMembers(reset, hasMoreGuests, data.data.getList());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * Live room info reaches the dialog only while it is showing.
     */
    public void updateRoomInfo(RoomInfoBean info) {
        if (roomDialog != null && roomDialog.isShowing()) {
            roomDialog.bindRoomInfo(info, false);
        }
    }

    /**
     * Calls markJoined only on a visible dialog. Nothing happens if the dialog is hidden or was
     * never built.
     */
    public void resetRoomDialog() {
        if (roomDialog != null && roomDialog.isShowing()) {
            roomDialog.markJoined();
        }
    }

    public void requestFans() {
        ApiClient.getService().callTogether()
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // The key is CALL_FANS followed by the current user's id, so the helper
                        // works per account. It is passed with true before the view is told
                        // callFans(false).
                        String key = "CALL_FANS" + AccountManager.getInstance().getUserInfo().userid;
                        ChatViewHelper.checkAndMarkToday(getV(), key, true);
                        getV().callFans(false);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * 显示宝箱弹窗
     *
     * @param b true 开箱
     */
    public void showBoxDialog(final boolean b, final String roomId) {
        // On success the dialog is fetched or built and given the result with b. The box list is
        // then reloaded with show false, using RoomManager's current room id rather than the
        // argument. This refreshes only the countdown and leaves the dialog's list as it is.
        ApiClient.getService().receiveRoomBox(roomId)
                .compose(XApi.<BaseModel<BoxBean>>getApiTransformer())
                .compose(XApi.<BaseModel<BoxBean>>getScheduler())
                .compose(getV().<BaseModel<BoxBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<BoxBean>>() {
                    @Override
                    public void onNext(BaseModel<BoxBean> data) {
                        if (data != null && data.data != null) {
                            getBoxDialog().onBoxOpened(b, data.data);
                            loadBoxList(false, RoomManager.getInstance().getRoomId());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * 懒加载宝箱弹窗, 点击开箱时请求开箱接口
     */
    private RoomBoxDialog getBoxDialog() {
        // Built once. Its callback sends a clicked box id to openBox, which calls showBoxDialog
        // with b set to true.
        if (boxDialog == null) {
            boxDialog = new RoomBoxDialog(getV());
            boxDialog.setCallback(boxID -> {
                openBox(boxID);
            });
        }
        return boxDialog;
    }

    private void openBox(String boxId) {
        showBoxDialog(true, boxId);
    }

    public void loadBoxList(final boolean show, String roomId) {
        ApiClient.getService().getTreasureBoxes(roomId)
                .compose(XApi.<BaseModel<BoxResult>>getApiTransformer())
                .compose(XApi.<BaseModel<BoxResult>>getScheduler())
                .compose(getV().<BaseModel<BoxResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<BoxResult>>() {
                    @Override
                    public void onNext(BaseModel<BoxResult> data) {
                        if (data != null && data.data != null) {
                            // A null or empty list leaves the countdown untouched, but setBoxes
                            // below still runs when show is true.
                            if (data.data.boxList != null && data.data.boxList.size() > 0) {
                                int size = data.data.boxList.size();
                                //只看第一个宝箱: 状态为1时开始计时, 否则计时清零
                                boolean waiting = false;
                                // Only the first box matters. For example, three boxes whose first
                                // has status 1 start the timer with that box's id and otime and a
                                // count of 3. Any other status calls startBoxTimer with an empty
                                // id and zeros.
                                BoxBean first = data.data.boxList.iterator().next();
                                if (first.status == 1) {
                                    getV().startBoxTimer(first.boxid, first.otime, size);
                                    waiting = true;
                                }
                                if (!waiting) {
                                    getV().startBoxTimer("", 0, 0);
                                }
                            }
                            // show decides whether the dialog's list is replaced. The countdown
                            // logic above runs either way.
                            if (show) {
                                getBoxDialog().setBoxes(data.data.boxList);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * 显示结晶的信息
     *
     * @param show 是否显示结晶弹窗
     */
    public void showCrystalInfo(final boolean show, final String id) {
        // Fetches crystal details for id. The dialog is built on the first successful response, so
        // updateCrystalInfo does nothing until then.
        ApiClient.getService().getCrystalInfo(id)
                .compose(XApi.<BaseModel<CrystalInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<CrystalInfoResult>>getScheduler())
                .compose(getV().<BaseModel<CrystalInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<CrystalInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<CrystalInfoResult> data) {
                        if (data != null && data.data != null) {
                            // The refresh listener reloads the crystal currently bound to the
                            // dialog and does not reopen the dialog.
                            if (crystalDialog == null) {
                                crystalDialog = new CrystalInfoDialog(getV());
                                crystalDialog.setCallback(username -> showCrystalInfo(false, crystalDialogId));
                            }
                            // The id is stored only after a successful response, so a failed
                            // request leaves the refresh callback using the previous crystal.
                            crystalDialogId = id;
                            crystalDialog.bindInfo(data.data);
                            // With show false, the dialog is rebound without being shown again.
                            if (show) {
                                crystalDialog.showDialog();
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    public void updateCrystalInfo(CrystalInfoBean item) {
        if (crystalDialog != null) {
            crystalDialog.updateBean(item);
        }
    }

    /**
     * 缩放动画
     */
    public void animateScaleView(float vol, View view) {
        // The animator targets only the view given on the first call. Both scale axes pulse 1,
        // 1.1, 1, 1.2, 1 over 800 ms and repeat without end.
        if (scaleAnimator == null) {
            scaleAnimator = new AnimatorSet();
            ObjectAnimator o1 = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f, 1.2f, 1f).setDuration(800);
            ObjectAnimator o2 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f, 1.2f, 1f).setDuration(800);
            o1.setRepeatCount(ValueAnimator.INFINITE);
            o2.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnimator.play(o1).with(o2);
        }
        // At 0.9 or above, start is called when the set has never started or is paused; for
        // example, vol 0.95 runs it. Below 0.9, a running set is paused; for example, vol 0.5
        // pauses it.
        if (vol >= 0.9) {
            if (!scaleAnimator.isStarted() || scaleAnimator.isPaused()) {
                scaleAnimator.start();
            }
        } else {
            if (scaleAnimator.isRunning()) {
                scaleAnimator.pause();
            }
        }
    }

    /**
     * 加载幸运转盘.
     */
    public void loadSweetDraw() {
        // Loads the wheel data for RoomManager's current room. The dialog and its listener are
        // made on the first success and reused after. Each listener action calls back into this
        // presenter or, for the backpack, the view.
        ApiClient.getService().getSweetDrawInit(RoomManager.getInstance().getRoomId())
                .compose(XApi.<BaseModel<SweetDrawInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SweetDrawInfoResult>>getScheduler())
                .compose(getV().<BaseModel<SweetDrawInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SweetDrawInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<SweetDrawInfoResult> data) {
                        if (data != null && data.data != null) {
                            if (sweetDrawDialog == null) {
                                sweetDrawDialog = new SweetDrawDialog(getV());
                                sweetDrawDialog.setListener(new SweetDrawDialog.SweetDrawListener() {
                                    @Override
                                    public void onDrawRequested(String id, int count) {
                                        drawSweetPrize(id, count);
                                    }

                                    @Override
                                    public void onRankRequested() {
                                        loadSweetRank();
                                    }

                                    @Override
                                    public void onRecordRequested() {
                                        loadSweetRecords();
                                    }

                                    @Override
                                    public void onMysteryGiftRequested() {
                                        loadPrizePool();
                                    }

                                    @Override
                                    public void onBackpackRequested() {
                                        getV().showBackPack();
                                    }
                                });
                            }
                            // Later calls only refresh the draw info shown on the existing dialog.
                            sweetDrawDialog.showDrawInfo(data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * 抽奖
     * @param id    幸运抽奖的ID
     * @param count 抽奖的次数
     */
    public void drawSweetPrize(String id, int count) {
        // The room id travels in a MixData payload, while the draw id and count are separate
        // parameters.
        MixData mixData = new MixData();
        mixData.roomid = RoomManager.getInstance().getRoomId();
        ApiClient.getService().drawSweetDraw(id, count, mixData.toString())
                .compose(XApi.<BaseModel<SweetDrawResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SweetDrawResult>>getScheduler())
                .compose(getV().<BaseModel<SweetDrawResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SweetDrawResult>>() {
                    @Override
                    public void onNext(BaseModel<SweetDrawResult> data) {
                        // A null payload is still forwarded, and a failure forwards null, so
                        // onDrawResult gets a call on either outcome and must accept null.
                        if (data != null && sweetDrawDialog != null) {
                            sweetDrawDialog.onDrawResult(data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (sweetDrawDialog != null) {
                            sweetDrawDialog.onDrawResult(null);
                        }
                    }
                });
    }

    /**
     * 加载幸运转盘开奖记录
     */
    public void loadSweetRecords() {
        ApiClient.getService().getSweetDrawRecords()
                .compose(XApi.<BaseModel<ListDataResult<SweetDrawRecordBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<SweetDrawRecordBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<SweetDrawRecordBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<SweetDrawRecordBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<SweetDrawRecordBean>> data) {
                        // Records, like rank below, reach the dialog even when the payload is
                        // null. Each of these calls does nothing until loadSweetDraw has built the
                        // dialog.
                        if (data != null && sweetDrawDialog != null) {
                            sweetDrawDialog.showRecordList(data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * 加载幸运转盘排行榜
     */
    public void loadSweetRank() {
        ApiClient.getService().getSweetDrawRank()
                .compose(XApi.<BaseModel<ListDataResult<SweetDrawRankBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<SweetDrawRankBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<SweetDrawRankBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<SweetDrawRankBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<SweetDrawRankBean>> data) {
                        if (data != null && sweetDrawDialog != null) {
                            sweetDrawDialog.showRankList(data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * 加载奖池
     */
    public void loadPrizePool() {
        ApiClient.getService().getLuxuryPrizePool()
                .compose(XApi.<BaseModel<SweetDrawPrizePoolResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SweetDrawPrizePoolResult>>getScheduler())
                .compose(getV().<BaseModel<SweetDrawPrizePoolResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SweetDrawPrizePoolResult>>() {
                    @Override
                    public void onNext(BaseModel<SweetDrawPrizePoolResult> data) {
                        // Only the items list of the prize pool is passed on, and only when the
                        // payload exists.
                        if (data != null && data.data != null && sweetDrawDialog != null) {
                            sweetDrawDialog.showRewards(data.data.items);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    public void updateSweetResult(SweetResult result) {
        // Pushed results are dropped until loadSweetDraw has built the dialog.
        if (sweetDrawDialog != null) {
            sweetDrawDialog.onSweetResult(result);
        }
    }

    /**
     * The guessing methods take data handed to the presenter and make no requests. Init, square
     * and accept share one GuessingGiftDialog, while the cartoon goes to a separate result dialog.
     */
    public void showGuessingInit(GuessingInitBean bean) {
        getGuessingGiftDialog().showInit(bean);
    }

    public void showGuessingSquare(GuessingSquareBean bean) {
        getGuessingGiftDialog().showSquare(bean);
    }

    public void showGuessingCartoon(GuessingCartoonBean bean) {
        getCartoonDialog().show(bean);
    }

    /**
     * Built on the first cartoon and reused for every later one.
     */
    private GuessingGiftResultDialog getCartoonDialog() {
        if (cartoonDialog == null) {
            cartoonDialog = new GuessingGiftResultDialog(getV());
        }
        return cartoonDialog;
    }

    private GuessingGiftDialog getGuessingGiftDialog() {
        if (guessingGiftDialog == null) {
            guessingGiftDialog = new GuessingGiftDialog(getV());
        }
        return guessingGiftDialog;
    }

    public void showGuessingAccept(GuessingAcceptBean bean) {
        getGuessingGiftDialog().showAccept(bean);
    }
}
