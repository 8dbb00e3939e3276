/*
 * Bottom sheet listing the rewards of a draw. setResults picks a list or grid layout from the
 * reward count, attaches RoomSweetResultAdapter and shows the sheet. The turn-again button closes
 * the sheet and then notifies the caller through callback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.common.bean.SweetDrawResult;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomSweetResultBinding;
import com.chat.voice.ui.adapter.RoomSweetResultAdapter;

import java.util.List;

public class RoomSweetResultDialog extends BaseBindingDialog<DialogRoomSweetResultBinding, String> {

    public RoomSweetResultDialog(Activity activity) {
        super(activity);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
        matchWidth();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    @Override
    protected void initView() {
        binding.ivTop.setOnClickListener(this::onCloseClick);
        binding.tvTurnAgain.setOnClickListener(this::onTurnAgainClick);
        binding.tvTurnAgain.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#FF6699"), Color.parseColor("#FF3377"), CommonUtils.dp2px(22)));
    }

    private void onTurnAgainClick(View view) {
        dismissDialog();
        // The callback carries no data; an empty string is sent because the dialog's callback type
        // is String.
        if (callback != null) {
            callback.onCallBack("");
        }
    }

    public RoomSweetResultDialog setResults(List<SweetDrawResult.SweetDrawResultReward> results) {
        // A null list leaves the sheet hidden, but this is still returned for chaining.
        if (results != null) {
            int size = results.size();
            // Column count follows the reward count. One reward uses a single-column list, 2 or 3
            // use two columns, and any other count, including 0, uses three. For example, 5
            // rewards fill a row of 3 and a row of 2.
            if (size == 1) {
                binding.rvResult.setLayoutManager(new LinearLayoutManager(activity));
            } else if (size == 2 || size == 3) {
                binding.rvResult.setLayoutManager(new GridLayoutManager(activity, 2));
            } else {
                binding.rvResult.setLayoutManager(new GridLayoutManager(activity, 3));
            }
            RoomSweetResultAdapter adapter = new RoomSweetResultAdapter(activity, results);
            binding.rvResult.setAdapter(adapter);
            showDialog();
        }
        return this;
    }
}
