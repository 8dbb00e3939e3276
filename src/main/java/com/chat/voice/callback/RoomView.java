/*
 * Declares one callback for each kind of room update: room state, seats, chat, gifts, music, and
 * the game, PK, guessing and red-packet panels. Each callback carries a bean, a list or a
 * primitive. Every method except isActive is void, so an implementer only reacts to updates;
 * isActive is the one answer it gives back to the caller.
 */
package com.chat.voice.callback;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.bean.LuckyRewardBean;
import com.chat.common.bean.PkInitBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RoleInfoBean;
import com.chat.common.bean.RoomBroadcast;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomPkAnimBean;
import com.chat.common.bean.RoomPkBean;
import com.chat.common.bean.RoomPlayBean;
import com.chat.common.bean.RoomRelationBean;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.UserInfoBean;

import java.util.List;

/**
 * The room screen as RoomManager sees it. Every room event RoomManager's handler receives is
 * passed on through one of these methods, on the main thread.
 */
public interface RoomView {

    /**
     * Takes a single RoomInfoBean, whereas the seat, chat and banner callbacks below take whole
     * lists of their beans.
     */
    void onRoomInfo(RoomInfoBean bean);

    void onSeats(List<RoomSeatBean> seats);

    void onChatList(List<RoomChatBean> chats);

    void onRoomPlay(RoomPlayBean bean);

    void onLocalSong(LocalSongBean bean);

    void onRoleInfo(RoleInfoBean bean);

    void onBanners(List<ActivityBannerBean> banners);

    // 自己坐在几号位以及麦位是否开启
    void onItemToggled(int seat, boolean speakerOn);

    // 音乐是否开启
    void onEnabledChanged(boolean musicOn);

    void onRoomRelation(RoomRelationBean bean);

    // 未落座用户
    void onUserList(List<UserInfoBean> users);

    // 音乐开始播放,参数为播放位置
    void onIndexSelected(int position);

    // 音乐结束时询问界面是否自己切歌
    boolean isActive();

    // 正在说话的语音uid
    void onIntArray(int[] speakers);

    /**
     * Pairs a room ID, passed as a String, with a user ID, passed as a long, in that order.
     */
    void onRoomUser(String roomId, long userId);

    void onRoomReset();

    // login
    void onComplete();

    // leaved,参数为是否主动离开
    void onFlagChanged(boolean leaving);

    // 第一次进入房间时是否已关注
    void onVisibilityChanged(boolean followed);

    void onSendGift(SendGiftBean bean);

    /**
     * Takes the same SendGiftBean type as onSendGift, plus a seat number as a plain int.
     */
    void onSendGiftCount(SendGiftBean bean, int seat);

    void onRoomChatUpdate(RoomChatBean bean);

    /**
     * Takes one RoomChatBean. onChatList takes a list of the same type, and onRoomChatUpdate takes
     * the same single bean type.
     */
    void onRoomChat(RoomChatBean bean);

    void onApplyJoinRoomResult(ApplyJoinRoomResult result);

    // inviteMember 邀请加入房间的提示
    void onTextUpdate(String text);

    // invmic 邀请上麦
    void onStatusChanged(int rand);

    // manager
    void onListItem(ListItemBean bean);

    // join
    void onGameUpdated();

    void onLuckyReward(LuckyRewardBean bean);

    // superInit / superList
    void onSuper777(Super777Bean bean);

    // superAlter
    void onGameClosed();

    // superWin
    void onSuper777Update(Super777Bean bean);

    // superLottery
    void onLuckyRewardUpdate(LuckyRewardBean bean);

    // luckyInit / luckyList
    void onSuper777Result(Super777Bean bean);

    // luckyWin
    void onSuper777Finished(Super777Bean bean);

    // luckyAlter
    void onRoundEnded();

    // luckyLottery
    void onLuckyRewardResult(LuckyRewardBean bean);

    void onFaceLoaded(FaceBean bean);

    void onRoomBroadcast(RoomBroadcast bean);

    void onRoomPk(RoomPkBean bean);

    void onRoomPkAnim(RoomPkAnimBean bean);

    // pkAlter
    void onPkEnded();

    void onCrystalOpened(CrystalOpenBean bean);

    /**
     * Takes a list of RewardItemBean, while onLuckyReward and the other reward callbacks each take
     * a single bean.
     */
    void onRewardItems(List<RewardItemBean> rewards);

    void onPkInit(PkInitBean bean);

    void onPkPanel(PkPanelBean bean);

    void onPkSquare(PkSquareBean bean);

    // squareAlter
    void onPkClosed();

    // panelAlter,参数为pkid
    void onPkMessage(String pkId);

    void onGuessingInit(GuessingInitBean bean);

    void onGuessingSquare(GuessingSquareBean bean);

    void onGuessingCartoon(GuessingCartoonBean bean);

    void onGuessingAccepted(GuessingAcceptBean bean);

    // tally
    void onCountChanged(int tally);

    void onRoomType(RoomTypeResult result);

    // clear
    void onRoomExit();

    void onRedPackageInfo(RedPackageInfoBean bean);

    void onLinkLoaded(Link link);
}
