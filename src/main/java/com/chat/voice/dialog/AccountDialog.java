/*
 * Shows a list of stored login accounts in a dialog and reports the chosen one through the
 * inherited callback. setAccounts binds the list to an AccountAdapter and shows the dialog.
 * Tapping a row ends in onAccountSelected, which dismisses the dialog and passes the result on,
 * and so does deleting a row. A delete also removes the account from AccountManager and then
 * reports the first remaining account, or null when none is left.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LoginResult;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.DialogAccountBinding;
import com.chat.voice.databinding.ItemAccountInfoBinding;

import java.util.List;

public class AccountDialog extends BaseBindingDialog<DialogAccountBinding, LoginResult> {

    public AccountDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        binding.rvAccount.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp(15)));
    }

    /**
     * A null or empty list returns at once without showing the dialog. Above five entries the list
     * height is fixed at 396dp so it scrolls instead of growing, while five or fewer keep the
     * layout's own height. Each call builds a new adapter over the given list.
     */
    public void setAccounts(List<LoginResult> results) {
        if (results == null || results.size() <= 0) {
            return;
        }
        if (results.size() > 5) {
            // The cast holds only while the list's parent in the layout is a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rvAccount.getLayoutParams();
            layoutParams.height = CommonUtils.dp(396);
            binding.rvAccount.setLayoutParams(layoutParams);
        }
        binding.rvAccount.setAdapter(new AccountAdapter(activity, results, this::onAccountSelected));
        showDialog();
    }

    /**
     * Dismisses before calling back, so the receiver already sees the dialog closed. The result is
     * null when the last account was deleted.
     */
    private void onAccountSelected(LoginResult result) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(result);
        }
    }

    private static class AccountAdapter extends BaseVbAdapter<ItemAccountInfoBinding, LoginResult> {

        private final ResultCallback<LoginResult> listener;

        public AccountAdapter(Context context, List<LoginResult> data, ResultCallback<LoginResult> listener) {
            super(context, R.layout.item_account_info, data);
            this.listener = listener;
        }

        @Override
        protected void convert(ItemAccountInfoBinding binding, LoginResult info, int position) {
            // A row whose userInfo is null stays unbound and gets no click listeners.
            if (info.userInfo != null) {
                ILFactory.getLoader().loadCircle(info.userInfo.avatar, binding.ivAccountHead);
                binding.tvAccountName.setText(info.userInfo.nickname);
                binding.ivAccountDelete.setOnClickListener(v -> onDeleteClick(info, v));
                binding.llAccountItem.setOnClickListener(v -> onItemClick(info, v));
            }
        }

        /**
         * Removes the entry from the adapter's list, which is the list passed to setAccounts, and
         * from AccountManager by user id. If entries remain, the list is refreshed and the first
         * one is reported: deleting A from [A, B] reports B. Deleting the only entry reports null.
         * Either way the listener reaches onAccountSelected, which closes the dialog.
         */
        private void onDeleteClick(LoginResult info, View v) {
            getData().remove(info);
            AccountManager.getInstance().removeAccount(info.userInfo.userid);
            if (listener != null) {
                if (getData().size() > 0) {
                    notifyDataSetChanged();
                    listener.onCallBack(getData().get(0));
                } else {
                    listener.onCallBack(null);
                }
            }
        }

        private void onItemClick(LoginResult info, View v) {
            if (listener != null) {
                listener.onCallBack(info);
            }
        }
    }
}
