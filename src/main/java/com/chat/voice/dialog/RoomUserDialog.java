/*
 * Bottom sheet that shows one room participant's profile card and the room actions for them. These
 * actions cover mic invite or removal, mic and chat bans, blacklisting, following, gifts,
 * mentions, roles and kicking. Callers fill it through setUserInfo (which also shows it),
 * setSeatState, setRoleInfo and setKickOption. The click handlers then act on the fields those
 * setters store, chiefly userId, seatIndex, micBanned, chatBanned, blackListed and roomId.
 * Requests go to the RoomManager singleton, to ChatFacade or to ApiClient, and clicks that close
 * the dialog report back through RoomUserListener; every setter writes through binding, so
 * inflateBinding must have run first.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.InfoResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.RoleInfoBean;
import com.chat.common.api.ApiClient;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.DialogRoomUserBinding;
import com.chat.voice.link.RoomManager;
import com.chat.voice.ui.activity.FeedbackActivity;

public class RoomUserDialog extends BaseDialog<String> {

    /**
     * Receives the message, gift and mention choices; when it is null those clicks only close the
     * dialog.
     */
    private RoomUserListener listener;
    /**
     * Written by setUserInfo and read at click time by the kick, block, mic-invite and ban
     * requests, so it always targets the last user bound.
     */
    public long userId;
    private String roomId;
    /**
     * Seat number from setSeatState; only values above zero count as seated, so 0 or a negative
     * value means not on a seat.
     */
    private int seatIndex;
    private boolean seatOccupied;
    private boolean micBanned;
    private boolean chatBanned;
    private boolean blackListed;
    /**
     * Stored by setKickOption and called with userId only after the kick request returns a body
     * with non-null data.
     */
    ResultCallback<Long> kickCallback;
    Drawable followLightDrawable;
    Drawable followGrayDrawable;
    DialogRoomUserBinding binding;

    /**
     * Full-width, bottom-anchored window with a slide animation style; its content comes later
     * from inflateBinding and initView.
     */
    public RoomUserDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogRoomUserBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    /**
     * Loads both follow icons once and hides all action rows, so nothing shows until setUserInfo
     * and updateRoleActions decide; the listeners bound here read the fields when clicked, not
     * when bound.
     */
    @Override
    protected void initView() {
        followLightDrawable = AppCompatResources.getDrawable(activity, R.drawable.icon_room_follow_light);
        followGrayDrawable = AppCompatResources.getDrawable(activity, R.drawable.icon_room_follow_gray);
        binding.ivReport.setVisibility(View.GONE);
        binding.llTopAction.setVisibility(View.GONE);
        binding.llAction.setVisibility(View.GONE);
        binding.llRoomAction.setVisibility(View.GONE);
        binding.ivMicInvite.setOnClickListener(this::onMicInviteClick);
        binding.ivMicStatus.setOnClickListener(this::onMicStatusClick);
        binding.tvBlock.setOnClickListener(this::onBlockClick);
    }

    /**
     * A seated user is taken down from seatIndex; anyone else gets a mic invite by id.
     */
    private void onMicInviteClick(View view) {
        if (seatOccupied) {
            RoomManager.getInstance().sendDownMic(seatIndex);
        } else {
            RoomManager.getInstance().sendInviteMic(userId);
        }
    }

    /**
     * Sends 1 while the mic is open (micBanned false) and 0 while it is banned; micBanned itself
     * only changes on the next setSeatState call.
     */
    private void onMicStatusClick(View view) {
        RoomManager.getInstance().sendBlackDeal(userId, !micBanned ? 1 : 0);
    }

    /**
     * ChatFacade receives the current state and hands the new one to updateBlockState, which
     * relabels the button and informs RoomManager.
     */
    private void onBlockClick(View view) {
        ChatFacade.toggleBlacklist(activity, userId, blackListed, this::updateBlockState);
    }

    /**
     * Example: setSeatState(3, 1) marks the user seated and muted, so the icons become down-mic
     * and banned-mic; setSeatState(0, 0) shows invite-mic and open-mic.
     */
    public void setSeatState(int seatIndex, int micSeat) {
        this.seatIndex = seatIndex;
        seatOccupied = seatIndex > 0;
        micBanned = micSeat == 1;
        if (seatOccupied) {
            binding.ivMicInvite.setImageResource(R.drawable.icon_room_user_down_mic);
        } else {
            binding.ivMicInvite.setImageResource(R.drawable.icon_room_user_invite_mic);
        }
        if (micBanned) {
            binding.ivMicStatus.setImageResource(R.drawable.icon_room_user_ban_mic);
        } else {
            binding.ivMicStatus.setImageResource(R.drawable.icon_room_user_open_mic);
        }
    }

    /**
     * A null role leaves the current action rows as they are instead of hiding them.
     */
    public void setRoleInfo(RoleInfoBean roleInfoBean) {
        if (roleInfoBean != null) {
            updateRoleActions(roleInfoBean);
        }
    }

    /**
     * Levels 0 and 1 get a plain card whose top two corners are rounded by 15 dp, with a 50 dp top
     * margin and no banner. Higher levels get a level-specific gradient, a banner image and an
     * enlarged avatar, all sized from the screen width.
     */
    private void applySeatStyle(int svipLevel) {
        FrameLayout.LayoutParams bgParams = (FrameLayout.LayoutParams) binding.llBg.getLayoutParams();
        if (svipLevel > 1) {
            // sizes are scaled from a 375-wide design
            int headWidthOffset = 80;
            // Example on a 1080 px wide screen: headWidth = 80 * 1080 / 375 = 230 and headWidth2 =
            // 230 * 2 / 3 = 153, so the card starts 153 px plus 8 dp down. The banner is 230 px
            // high and the avatar 110 * 1080 / 375 = 316 px square.
            int headWidth = (int) (headWidthOffset * CommonUtils.getScreenWidth(activity) / 375f);
            int headWidth2 = (int) (headWidth * 2f / 3f);
            bgParams.topMargin = headWidth2 + CommonUtils.dp2px(8);
            binding.llBg.setLayoutParams(bgParams);
            int[] colors = ChatViewHelper.getSvipGradientColors(svipLevel);
            Drawable gradientBg = GradientUtils.createVerticalGradientRounded(colors, 0);
            binding.llBg.setBackground(gradientBg);
            FrameLayout.LayoutParams sVipBgParams = (FrameLayout.LayoutParams) binding.ivSVipBg.getLayoutParams();
            binding.ivSVipBg.setVisibility(View.VISIBLE);
            binding.ivSVipBg.setImageResource(ChatViewHelper.getSvipBgRes(svipLevel));
            sVipBgParams.height = headWidth;
            binding.ivSVipBg.setLayoutParams(sVipBgParams);
            FrameLayout.LayoutParams headParams = (FrameLayout.LayoutParams) binding.ivHeadView.getLayoutParams();
            headParams.width = (int) (110 * CommonUtils.getScreenWidth(activity) / 375f);
            headParams.height = (int) (CommonUtils.getScreenWidth(activity) * 110 / 375f);
            binding.ivHeadView.setLayoutParams(headParams);
        } else {
            int radius = CommonUtils.dp2px(15);
            // Radii come as x/y pairs per corner starting top-left, so the first four values round
            // only the top corners.
            float[] radii = new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f};
            Drawable drawable = GradientUtils.createSolidCornerRadii(-1, radii);
            binding.llBg.setBackground(drawable);
            binding.ivSVipBg.setVisibility(View.GONE);
            bgParams.topMargin = CommonUtils.dp2px(50);
            binding.llBg.setLayoutParams(bgParams);
        }
    }

    /**
     * Hides all four rows first so a previous user's rows never linger. infoAndMenu shows only the
     * menu row, infoAndMenuAndAction shows the room row as well, and any other role leaves all
     * four hidden.
     */
    private void updateRoleActions(RoleInfoBean roleInfoBean) {
        binding.ivReport.setVisibility(View.GONE);
        binding.llTopAction.setVisibility(View.GONE);
        binding.llAction.setVisibility(View.GONE);
        binding.llRoomAction.setVisibility(View.GONE);
        if (roleInfoBean != null) {
            roleInfoBean.setRoleInfo(binding.tvRole);
            if (roleInfoBean.infoAndMenu()) {
                binding.llAction.setVisibility(View.VISIBLE);
            } else if (roleInfoBean.infoAndMenuAndAction()) {
                binding.llRoomAction.setVisibility(View.VISIBLE);
                binding.llAction.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores the state, picks the label and pushes the state to RoomManager for userId, so userId
     * must already hold the target when this runs.
     */
    private void updateBlockState(boolean blacklisted) {
        blackListed = blacklisted;
        if (blacklisted) {
            binding.tvBlock.setText(activity.getString(R.string.HU_APP_KEY_54));
        } else {
            binding.tvBlock.setText(activity.getString(R.string.HU_APP_KEY_27));
        }
        RoomManager.getInstance().setBlacklisted(blacklisted, userId);
    }

    /**
     * A null itemBean does nothing, not even show the dialog. Without relation, the follow,
     * message and block setup is skipped. Without userInfo, the identity views stay untouched but
     * the dialog is still shown.
     */
    public void setUserInfo(ListItemBean itemBean, boolean isMicDisabled) {
        if (itemBean != null) {
            if (itemBean.relation != null) {
                if (itemBean.userInfo != null) {
                    // Assigned before updateBlockState because that call reports to RoomManager
                    // using this field.
                    userId = itemBean.userInfo.userid;
                }
                updateBlockState(itemBean.relation.isBlackList());
                boolean isFriend = itemBean.relation.isFriend();
                if (isFriend) {
                    binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, followLightDrawable, null, null);
                } else {
                    binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, followGrayDrawable, null, null);
                }
                // isFriend is captured here, so toggling follow later does not change the message
                // behaviour until setUserInfo runs again.
                binding.tvMsg.setOnClickListener(view -> onMsgClick(isFriend, itemBean, view));
                binding.tvFollow.setOnClickListener(view -> onFollowClick(itemBean, view));
            }
            binding.llTopAction.setVisibility(View.GONE);
            // Role rows are recomputed here; further down, the report icon and top row are
            // reopened for anyone but the signed-in account, overriding this hiding.
            updateRoleActions(itemBean.roleInfo);
            if (itemBean.userInfo != null) {
                UserInfoCache.getInstance().fetchUserInfos(new Long[]{itemBean.userInfo.userid});
                binding.ivHeadView.setHeadInfo(itemBean.userInfo, ChatViewHelper.getSvipFrame(itemBean.userInfo.svip), 3, 15);
                // The starting chat-ban state comes from RoomManager; onBanClick then flips this
                // local copy.
                chatBanned = RoomManager.getInstance().isBlocked(itemBean.userInfo.userid);
                binding.ivBan.setOnClickListener(view -> onBanClick(itemBean, view));
                updateBanIcon();
                binding.tvAit.setOnClickListener(view -> onAitClick(itemBean, view));
                ChatViewHelper.showMedals(itemBean.userInfo.medals, binding.llMedals, 45, 40, 5, true);
                applySeatStyle(itemBean.userInfo.svip);
                binding.ivHeadView.setOnClickListener(view -> onAvatarClick(itemBean, view));
                binding.levelView.setLevel(itemBean.userInfo);
                userId = itemBean.userInfo.userid;
                binding.ivKickOut.setOnClickListener(view -> onKickClick(itemBean, view));
                ChatViewHelper.setGenderIcon(binding.ivGender, itemBean.userInfo.gender);
                ChatViewHelper.setIdText(itemBean.userInfo.isDiyId(), binding.tvId, activity.getString(R.string.ids) + itemBean.userInfo.chatid);
                binding.tvName.setText(itemBean.userInfo.nickname);
                // Keeps the report icon and top actions hidden on one's own card.
                if (!AccountManager.getInstance().isCurrentUser(itemBean.userInfo.userid)) {
                    binding.ivReport.setVisibility(View.VISIBLE);
                    binding.llTopAction.setVisibility(View.VISIBLE);
                    binding.ivReport.setOnClickListener(this::onReportClick);
                }
                binding.tvGift.setOnClickListener(view -> onGiftClick(itemBean, view));
                binding.tvRole.setOnClickListener(view -> onRoleClick(isMicDisabled, itemBean, view));
            }
            showDialog();
        }
    }

    /**
     * Only friends open a conversation; for anyone else a toast appears and the dialog stays open.
     */
    private void onMsgClick(boolean isFriend, ListItemBean itemBean, View view) {
        if (isFriend) {
            dismissDialog();
            if (listener != null) {
                listener.onUserSelected(itemBean.userInfo.userid);
            }
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.HU_APP_KEY_708));
        }
    }

    private void onFollowClick(ListItemBean itemBean, View view) {
        // Passes the current friend state; the callback writes relation.isFriend back as 1 or 0,
        // so the next click toggles from the new state.
        ChatFacade.toggleFriend(activity, itemBean.userInfo.userid, 9, itemBean.relation.isFriend(), new ResultCallback<Boolean>() {
            @Override
            public void onCallBack(Boolean isFriend) {
                if (isFriend) {
                    itemBean.relation.isFriend = 1;
                    binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, followLightDrawable, null, null);
                } else {
                    itemBean.relation.isFriend = 0;
                    binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, followGrayDrawable, null, null);
                }
            }
        });
    }

    /**
     * The local flag flips first, RoomManager gets the new value, and updateBanIcon then redraws
     * from it.
     */
    private void onBanClick(ListItemBean itemBean, View view) {
        chatBanned = !chatBanned;
        RoomManager.getInstance().setBlocked(chatBanned, itemBean.userInfo.userid);
        updateBanIcon();
    }

    private void onAitClick(ListItemBean itemBean, View view) {
        dismissDialog();
        if (listener != null) {
            listener.onNameSelected(itemBean.userInfo.nickname);
        }
    }

    private void onAvatarClick(ListItemBean itemBean, View view) {
        ChatFacade.openUserProfile(activity, String.valueOf(itemBean.userInfo.userid));
    }

    private void onKickClick(ListItemBean itemBean, View view) {
        requestKick(itemBean.userInfo.userid);
    }

    private void onReportClick(View view) {
        openFeedback();
    }

    private void onGiftClick(ListItemBean itemBean, View view) {
        dismissDialog();
        if (listener != null) {
            listener.onUserNamed(itemBean.userInfo.userid, itemBean.userInfo.nickname);
        }
    }

    /**
     * Acts only when isMicDisabled is true and the target is not the signed-in user. Managers need
     * confirmation before sendManager with 1, members go straight to sendManager with 2, visitors
     * get a member invite, and other roles get nothing.
     */
    private void onRoleClick(boolean isMicDisabled, ListItemBean itemBean, View view) {
        if (isMicDisabled && !AccountManager.getInstance().isCurrentUser(itemBean.userInfo.userid)) {
            if (itemBean.roleInfo.isManger()) {
                CommonTwoBtnDialog.create(activity).setHint("Sure to remove this admin?").setSureListener(
                        (View.OnClickListener) view1 -> onRemoveAdminClick(itemBean, view1)
                ).showDialog();
            } else if (itemBean.roleInfo.isMember()) {
                RoomManager.getInstance().sendManager(itemBean.userInfo.userid, 2);
            } else if (itemBean.roleInfo.isVisitor()) {
                RoomManager.getInstance().sendInviteMember(itemBean.userInfo.userid);
            }
        }
    }

    private static void onRemoveAdminClick(ListItemBean itemBean, View view) {
        RoomManager.getInstance().sendManager(itemBean.userInfo.userid, 1);
    }

    private void updateBanIcon() {
        if (chatBanned) {
            binding.ivBan.setImageResource(R.drawable.icon_room_voice_my_ban);
        } else {
            binding.ivBan.setImageResource(R.drawable.icon_room_voice);
        }
    }

    /**
     * Opens the feedback screen with a true boolean under the "BOOLEAN" key; the shown user's id
     * is not passed along.
     */
    private void openFeedback() {
        Router.newIntent(activity).putBoolean("BOOLEAN", true).to(FeedbackActivity.class).launch();
    }

    /**
     * Stores the listener that the message, gift and mention clicks call, and returns this for
     * chaining.
     */
    public RoomUserDialog setDismissListener(RoomUserListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The message button calls onUserSelected, the gift button onUserNamed and the mention button
     * onNameSelected, each after the dialog is dismissed.
     */
    public interface RoomUserListener {
        void onUserSelected(long userId);

        void onUserNamed(long userId, String name);

        void onNameSelected(String nickname);
    }

    /**
     * Hides the chat-ban, block and room-action views. Since updateRoleActions can show
     * llRoomAction again, calling this after setUserInfo keeps that row hidden. tvKick appears
     * only when canKick is true.
     */
    public void setKickOption(String roomId, boolean canKick, ResultCallback<Long> callback) {
        this.roomId = roomId;
        kickCallback = callback;
        binding.ivBan.setVisibility(View.GONE);
        binding.tvBlock.setVisibility(View.GONE);
        binding.llRoomAction.setVisibility(View.GONE);
        if (canKick) {
            binding.tvKick.setVisibility(View.VISIBLE);
            binding.tvKick.setOnClickListener(this::onKickViewClick);
        } else {
            binding.tvKick.setVisibility(View.GONE);
        }
    }

    private void onKickViewClick(View view) {
        showKickDialog();
    }

    /**
     * Kicks userId from roomId through the API. Only a response with non-null data fires
     * kickCallback and closes the dialog; a failure leaves the dialog open with no message.
     */
    private void onKickConfirmClick(View view) {
        ApiClient.getService().kickClubChatMember(roomId, String.valueOf(userId)).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber() {
            @Override
            protected void onFail(NetError error) {
            }

            @Override
            public void onNext(Object data) {
                handleResult((BaseModel) data);
            }

            public void handleResult(BaseModel<Object> model) {
                if (model == null || model.data == null) {
                    return;
                }
                if (kickCallback != null) {
                    kickCallback.onCallBack(userId);
                }
                dismissDialog();
            }
        });
    }

    private void showKickDialog() {
        CommonTwoBtnDialog.create(activity).setHint(activity.getString(R.string.HU_APP_KEY_862)).setSureListener((View.OnClickListener) this::onKickConfirmClick).showDialog();
    }

    /**
     * Fetches the "kickConfig" info for this user and, when data arrives, builds a
     * KickOutRoomDialog fed with its kick options. The option chosen there is forwarded to
     * RoomManager.sendKick for the same id; failure or empty data does nothing.
     */
    private void requestKick(long userId) {
        ApiClient.getService().getInfo("kickConfig", userId).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber() {
            @Override
            protected void onFail(NetError error) {
            }

            @Override
            public void onNext(Object data) {
                handleKickConfig((BaseModel) data);
            }

            public void handleKickConfig(BaseModel<InfoResult> model) {
                if (model != null && model.data != null) {
                    KickOutRoomDialog kickOutRoomDialog = new KickOutRoomDialog(activity);
                    kickOutRoomDialog.setCallback(integer -> onKickSelected(userId, integer));
                    kickOutRoomDialog.setKickItems(model.data.kickConfig);
                }
            }

            private static void onKickSelected(long userId, Integer type) {
                RoomManager.getInstance().sendKick(userId, type.intValue());
            }
        });
    }
}
