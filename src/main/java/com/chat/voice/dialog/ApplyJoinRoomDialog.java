/*
 * Shows a room's card (cover, id, member count, name) above a list of permission rows, with a join
 * button. The join button closes the dialog and asks the shared RoomManager to send a join
 * request. showResult fills the views from an ApplyJoinRoomResult and opens the dialog, and the
 * close icon only dismisses. The permission list is built from plain views created in code, not
 * from an adapter.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.RoomPermissionBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogApplyJoinRoomMemberBinding;
import com.chat.voice.link.RoomManager;

public class ApplyJoinRoomDialog extends BaseDialog{
    private DialogApplyJoinRoomMemberBinding binding;
    public ApplyJoinRoomDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        matchWidth();
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogApplyJoinRoomMemberBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.llBg.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp2px(15)));

        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvJoin.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"),
                Color.parseColor("#74C2F7"),CommonUtils.dp2px(22)));
        binding.tvJoin.setOnClickListener(this::onJoinClick);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Dismisses first, then sends the join through RoomManager.getInstance(); the meaning of the
     * false argument is decided inside RoomManager.
     */
    private void onJoinClick(View view) {
        dismissDialog();
        RoomManager.getInstance().sendJoin(false);
    }

    /**
     * A null result does nothing and leaves the dialog hidden. Room fields and permissions are
     * handled separately: with a null roomInfo the card keeps whatever text it already had, yet
     * the dialog still opens.
     */
    public void showResult(ApplyJoinRoomResult applyJoinRoomResult) {
        if(null!=applyJoinRoomResult){
            if(null!=applyJoinRoomResult.roomInfo){
                ILFactory.getLoader().loadCorner(applyJoinRoomResult.roomInfo.cover,binding.ivHead,CommonUtils.dp2px(5));
                binding.tvId.setText("ID: " +applyJoinRoomResult.roomInfo.roomid);
                binding.tvMem.setText("Members: "+applyJoinRoomResult.roomInfo.active);
                binding.tvName.setText(applyJoinRoomResult.roomInfo.name);
                // The button label comes from btnTxt, but only when roomInfo is present.
                binding.tvJoin.setText(applyJoinRoomResult.btnTxt);
            }
            if(null!=applyJoinRoomResult.permissoins){
                // Clearing first stops rows from piling up when showResult runs again on the same
                // dialog. A null list leaves the old rows in place, while an empty list clears
                // them.
                binding.llPermission.removeAllViews();
                for(RoomPermissionBean roomPermissionBean:applyJoinRoomResult.permissoins){
                    // Each permission becomes one horizontal row: a 30dp icon, then a 14sp label
                    // with 10dp side padding. The 7dp bottom padding spaces the rows apart.
                    LinearLayout linearLayout = new LinearLayout(activity);
                    linearLayout.setPadding(0,0,0,CommonUtils.dp2px(7));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);


                    ImageView iv = new ImageView(activity);
                    iv.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dp2px(30),CommonUtils.dp2px(30)));
                    ILFactory.getLoader().loadNet(iv,roomPermissionBean.img);
                    linearLayout.addView(iv);

                    TextView tv = new TextView(activity);
                    tv.setText(roomPermissionBean.tle);
                    tv.setTextSize(14);
                    tv.setTextColor(Color.parseColor("#333333"));
                    tv.setPadding(CommonUtils.dp2px(10),0,CommonUtils.dp2px(10),0);
                    linearLayout.addView(tv);

                    binding.llPermission.addView(linearLayout);
                }
            }
            showDialog();
        }
    }
}
