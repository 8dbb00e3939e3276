/*
 * Presents a bottom sheet of game entries and reports the tapped game, or null on close, through
 * the inherited callback. setGames builds the adapter once and shows the dialog, and the
 * overridden showDialog refreshes the adapter before every show. Each row stores its position as a
 * tag in convert. When the row attaches to the window, that tag picks the item and either plays
 * its SVGA animation or loads its static icon. Recycling the row stops the animation.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.JoyGameBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.listener.ResultCallback;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogJoyGameHallBinding;
import com.chat.voice.databinding.ItemJoyGameBinding;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public class JoyGameHallDialog extends BaseBindingDialog<DialogJoyGameHallBinding, JoyGameBean> {

    public JoyGameHallDialog(Activity activity) {
        // Full width, bottom gravity and a sliding animation. Taps outside do not close it, so the
        // close button or a game pick is how it ends with a callback.
        super(activity);
        matchWidth();
        getDialog().setCanceledOnTouchOutside(false);
        setDefaultHeight();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    /**
     * Created by the first non-empty setGames call and kept from then on.
     */
    private JoyGameAdapter gameAdapter;

    private void onCloseClick(View v) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(null);
        }
    }

    /**
     * Only the first non-empty list is bound. Later calls keep that adapter and its list, so new
     * games appear only if that same list object was changed. A null or empty list returns without
     * showing.
     */
    public void setGames(List<JoyGameBean> games) {
        if (games == null || games.size() <= 0) {
            return;
        }
        if (gameAdapter == null) {
            gameAdapter = new JoyGameAdapter(activity, games, this::onGameSelected);
            binding.rvGame.setAdapter(gameAdapter);
        }

        showDialog();
    }

    private void onGameSelected(JoyGameBean game) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(game);
        }
    }

    @Override
    public void showDialog() {
        // Rebinding every row before showing also resets each row's position tag.
        if (gameAdapter != null) {
            gameAdapter.notifyDataSetChanged();
        }
        super.showDialog();
    }

    private static class JoyGameAdapter extends BaseVbAdapter<ItemJoyGameBinding, JoyGameBean> {

        public JoyGameAdapter(Context context, List<JoyGameBean> data, ResultCallback<JoyGameBean> callback) {
            super(context, R.layout.item_joy_game, data);
            this.simpleListener = callback;
        }

        @Override
        protected void convert(ItemJoyGameBinding binding, JoyGameBean bean, int position) {
            // The tag carries the position to onViewAttachedToWindow, which receives only the
            // holder.
            binding.flGameItem.setTag(position);
            binding.ivGame.setOnClickListener(v -> onGameClick(bean, v));
        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);
            SVGAImageView ivGame = holder.getView(R.id.ivGame);
            // Stops playback so a recycled row does not keep animating off screen.
            ivGame.stopAnimation();
        }

        @Override
        public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            SVGAImageView ivGame = holder.getView(R.id.ivGame);
            View flGameItem = holder.getView(R.id.flGameItem);
            // A missing or out-of-range tag skips loading: tag 2 with three items loads the third
            // item, and tag 2 with two items loads nothing. An empty svga value falls back to the
            // icon through the image loader.
            Object tag = flGameItem.getTag();
            if (tag instanceof Integer) {
                int index = (int) tag;
                if (index < getData().size()) {
                    JoyGameBean item = getData().get(index);
                    if (TextUtils.isEmpty(item.svga)) {
                        ILFactory.getLoader().loadNet(ivGame, item.ico, ILoader.Options.defaultCenterOptions());
                    } else {
                        SvgAnimHelper.playUrlSvga(mContext, item.svga, ivGame);
                    }
                }
            }
        }

        private void onGameClick(JoyGameBean bean, View view) {
            if (simpleListener != null) {
                simpleListener.onCallBack(bean);
            }
        }
    }
}
