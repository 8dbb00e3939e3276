/*
 * Shows a red packet from one user and lets the viewer grab it. show fills the sender's name,
 * avatar and amount and wires the open button. A tap plays a sound and sends a grab request for
 * the current room. On a response with data, the dialog switches to an outcome view, hides the
 * open button, lets outside taps close it and passes the packet info to the callback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.FetchRedPackageResult;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogFetchRedPackageBinding;
import com.chat.voice.link.RoomManager;

public class FetchRedPackageDialog extends BaseBindingDialog<DialogFetchRedPackageBinding, RedPackageInfoBean> {
    public FetchRedPackageDialog(Activity activity) {
        super(activity);
        // Outside taps stay disabled until a grab result arrives and turns them on.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        binding.ivHead.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(1), Color.WHITE));
    }

    public void show(RedPackageInfoBean data) {
        if (data != null) {
            binding.tvName.setText(data.userInfo.nickname);
            ILFactory.getLoader().loadCircle(data.userInfo.avatar, binding.ivHead);
            binding.tvOpen.setOnClickListener(v -> onOpenClick(data, v));
            binding.tvTotalDiamonds.setText(data.amount);
            showDialog();
        }
    }

    private void onOpenClick(RedPackageInfoBean data, View v) {
        fetchRedPacket(data.hongbaoid);
    }

    private void fetchRedPacket(String hongbaoid) {
        ChatFacade.playComboSound(activity, binding.ivHead);
        ApiClient.getService().grabRedPacket(RoomManager.getInstance().getRoomId(), hongbaoid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        BaseModel<FetchRedPackageResult> data = (BaseModel<FetchRedPackageResult>) o;
                        // A null response or null data changes nothing on screen.
                        if (data != null) {
                            if (data.data != null) {
                                // A positive amount shows the grabbed number; zero or less hides
                                // the amount and shows the other message.
                                if (data.data.amount > 0) {
                                    binding.tvDesc.setText(activity.getString(R.string.HU_APP_KEY_904));
                                    binding.tvTotalDiamonds.setVisibility(View.VISIBLE);
                                    binding.tvTotalDiamonds.setText(String.valueOf(data.data.amount));
                                } else {
                                    binding.tvDesc.setText(activity.getString(R.string.HU_APP_KEY_903));
                                    binding.tvTotalDiamonds.setVisibility(View.GONE);
                                }
                                // INVISIBLE rather than GONE hides the button but keeps its layout
                                // space, so the rest of the card does not shift.
                                binding.tvOpen.setVisibility(View.INVISIBLE);
                                getDialog().setCanceledOnTouchOutside(true);
                                if (callback != null) {
                                    RedPackageInfoBean packageInfoBean = data.data.getRedPackage();
                                    // Records the packet id that was just grabbed on the bean
                                    // built from the result, before it goes to the callback.
                                    packageInfoBean.lastHongbaoid = hongbaoid;
                                    callback.onCallBack(packageInfoBean);
                                }
                            }
                        }
                    }

                    // Errors are ignored here, so the dialog stays in its pre-grab state with the
                    // open button still visible.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
