/*
 * Bottom room menu with a row of room actions and two game lists. Most action buttons forward to
 * the RoomMenuListener set through setMenuListener. The event button opens EventCenterActivity
 * directly, and the seat star button sends a tally through RoomManager. showMenu resets the game
 * sections and optional buttons from its arguments, splits the game list between the party and hot
 * adapters, then shows the dialog. Taps on a game reach, through the adapters, the ResultCallback
 * given to setMenuListener.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.RoomMenuBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomMenuBinding;
import com.chat.voice.link.RoomManager;
import com.chat.voice.ui.activity.EventCenterActivity;
import com.chat.voice.ui.adapter.RoomGameAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoomMenuDialog extends BaseBindingDialog<DialogRoomMenuBinding, String> {
    private RoomGameAdapter partyGameAdapter;

    private RoomGameAdapter hotGameAdapter;
    /**
     * Package-private and may be null. Every use is null-checked, so an action with no listener
     * does nothing.
     */
    RoomMenuListener listener;

    public RoomMenuDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);

        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    /**
     * Within this class the broadcast icon is set to its open image only here.
     */
    @Override
    protected void initView() {
        binding.ivRoomMusic.setOnClickListener(v -> onMusicClick(v));
        partyGameAdapter = new RoomGameAdapter(activity);
        hotGameAdapter = new RoomGameAdapter(activity);
        binding.rvPartyGame.setAdapter(partyGameAdapter);
        binding.rvHotGame.setAdapter(hotGameAdapter);

        binding.ivRoomRedPackage.setOnClickListener(v -> onRedPackageClick(v));
        binding.ivRoomBroadcast.setImageResource(R.drawable.icon_broadcast_open);
        binding.ivRoomBroadcast.setOnClickListener(v -> onBroadcastClick(v));
        binding.ivRoomEvent.setOnClickListener(v -> onEventClick(v));

        binding.ivRoomClearMsg.setOnClickListener(v -> onClearMsgClick(v));
        binding.ivRoomBlacklist.setOnClickListener(v -> onBlacklistClick(v));
    }

    /**
     * Music and red packet dismiss the menu before notifying. The broadcast, event, clear-message
     * and blacklist actions leave the menu open.
     */
    private void onMusicClick(View view) {
        dismissDialog();
        if (listener != null) {
            listener.onMusicClick();
        }
    }

    private void onRedPackageClick(View view) {
        dismissDialog();
        if (listener != null) {
            listener.onRedPackageClick();
        }
    }

    /**
     * Opens an effect dialog whose three callbacks map onto the listener. Car effect off goes to
     * onBroadcastAll, gift effect off to onBroadcastSpecial, and banner effect off to
     * onBroadcastOthers.
     */
    private void onBroadcastClick(View view) {
        new RoomEffectDialog(activity)
                .setEffectListener(new RoomEffectDialog.EffectListener() {
                    @Override
                    public void onCarEffectOff() {
                        if (listener != null) {
                            listener.onBroadcastAll();
                        }
                    }

                    @Override
                    public void onGiftEffectOff() {
                        if (listener != null) {
                            listener.onBroadcastSpecial();
                        }
                    }

                    @Override
                    public void onBannerEffectOff() {
                        if (listener != null) {
                            listener.onBroadcastOthers();
                        }
                    }
                })
                .showDialog();
    }

    private void onEventClick(View view) {
        Router.newIntent(activity)
                .to(EventCenterActivity.class)
                .launch();
    }

    /**
     * The listener is told about clearing only from the sure button of the two-button confirmation
     * dialog.
     */
    private void onClearMsgClick(View view) {
        CommonTwoBtnDialog.create(activity)
                .setHint(activity.getString(R.string.HU_APP_KEY_952))
                .setSureListener((View.OnClickListener) v -> onClearConfirmed(v))
                .showDialog();
    }

    private void onClearConfirmed(View v) {
        if (listener != null) {
            listener.onClearConfirmed();
        }
    }

    private void onBlacklistClick(View view) {
        if (listener != null) {
            listener.onBlacklistClick();
        }
    }

    /**
     * All four game views are hidden first so that sections from an earlier call do not stay
     * visible when the new list lacks them.
     */
    public void showMenu(List<RoomMenuBean> gameList,
                         boolean showSeatStar, boolean showKickOut, boolean seatStarOpen) {
        binding.llHotGame.setVisibility(View.GONE);
        binding.rvHotGame.setVisibility(View.GONE);
        binding.llPartyGame.setVisibility(View.GONE);
        binding.rvPartyGame.setVisibility(View.GONE);

        if (showSeatStar) {
            binding.ivRoomSeatStar.setVisibility(View.VISIBLE);
            setSeatStar(seatStarOpen);
        } else {
            binding.ivRoomSeatStar.setVisibility(View.GONE);
        }
        if (showKickOut) {
            binding.ivRoomBlacklist.setVisibility(View.VISIBLE);
            binding.ivRoomClearMsg.setVisibility(View.VISIBLE);
        } else {
            binding.ivRoomBlacklist.setVisibility(View.GONE);
            binding.ivRoomClearMsg.setVisibility(View.GONE);
        }
        // A null or empty list leaves both game sections hidden.
        if (gameList != null && gameList.size() > 0) {
            List<RoomMenuBean> hotList = new ArrayList<>();
            List<RoomMenuBean> partyList = new ArrayList<>();
            // A party game takes precedence: a bean that is both party and hot goes only to the
            // party list, and one that is neither is dropped. Example: beans (party, hot, party
            // and hot) give two party entries and one hot entry.
            for (RoomMenuBean bean : gameList) {
                if (bean.isPartyGame()) {
                    partyList.add(bean);
                } else if (bean.isHotGame()) {
                    hotList.add(bean);
                }
            }

            if (hotList.size() > 0) {
                binding.llHotGame.setVisibility(View.VISIBLE);
                binding.rvHotGame.setVisibility(View.VISIBLE);
                hotGameAdapter.setNewData(hotList);
            }
            if (partyList.size() > 0) {
                binding.llPartyGame.setVisibility(View.VISIBLE);
                binding.rvPartyGame.setVisibility(View.VISIBLE);
                partyGameAdapter.setNewData(partyList);
            }
        }


        showDialog();
    }

    /**
     * Both adapters are created in initView, so this needs initView to have run first. Both game
     * lists report taps to the same callback.
     */
    public void setMenuListener(RoomMenuListener menuListener, ResultCallback<RoomMenuBean> resultCallback) {
        this.listener = menuListener;
        hotGameAdapter.setListener(resultCallback);
        partyGameAdapter.setListener(resultCallback);
    }

    /**
     * Re-registers the click listener on each call so that a click sends the tally for the state
     * shown at that moment.
     */
    public void setSeatStar(boolean open) {
        if (open) {
            binding.ivRoomSeatStar.setImageResource(R.drawable.icon_room_seat_star_open);
        } else {
            binding.ivRoomSeatStar.setImageResource(R.drawable.icon_room_seat_star_close);
        }
        binding.ivRoomSeatStar.setOnClickListener(v -> onSeatStarClick(open, v));
    }


    /**
     * Sends 0 when the star is shown open and 1 when it is shown closed. The icon is not changed
     * here and waits for the next setSeatStar call.
     */
    private static void onSeatStarClick(boolean open, View v) {
        RoomManager.getInstance().sendTally(open ? 0 : 1);
    }


    public interface RoomMenuListener {
        void onMusicClick();

        void onRedPackageClick();

        void onClearConfirmed();

        void onBlacklistClick();

        void onBroadcastAll();

        void onBroadcastSpecial();

        void onBroadcastOthers();
    }
}
