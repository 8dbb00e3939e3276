/*
 * Binds event cards for a list, showing the cover image, a tag, the title, the room id and the
 * time. Rows whose aid is empty are collapsed. The action button depends on who owns the event.
 * For the owner it offers edit (only while status is 0) and delete. Delete asks for confirmation,
 * calls deleteActivity and removes the item when that succeeds. For anyone else the button calls
 * reserveActivity, stores the returned reserve value on the item and rebinds that row. Both
 * requests go through XApi's transformer and scheduler, and failures are silently dropped.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.api.ApiClient;
import com.chat.common.bean.ActivityBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.ChatFacade;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ItemActivityBinding;
import com.chat.voice.ui.activity.AddEventActivity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ActivityAdapter extends BaseVbAdapter<ItemActivityBinding, ActivityBean> {
    private final int imgHeight;
    private final int radius;
    public ActivityAdapter(Context context, int fragmentWidth, List<ActivityBean> data) {
        super(context, R.layout.item_activity, data);
        // Fits the cover to a 16:9 box inside the width left after two 16dp margins. For example,
        // with fragmentWidth 1080 and 32dp = 96px, the height is (1080 - 96) * 9 / 16f = 553.5,
        // which the int cast truncates to 553.
        imgHeight = (int) ((fragmentWidth - CommonUtils.dp2px(16 * 2)) * 9 / 16f);
        radius = CommonUtils.dp2px(17);
    }

    @Override
    protected void convert(ItemActivityBinding vb, ActivityBean item, int position) {
        // A null or empty aid hides the whole card and skips all other binding. Views are
        // recycled, so the next real item must set the card back to VISIBLE, which the following
        // line does.
        if (TextUtils.isEmpty(item.aid)) {
            vb.llActItem.setVisibility(View.GONE);
            return ;
        }
        vb.llActItem.setVisibility(View.VISIBLE);
        vb.llActItem.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp2px(10)));
        // Tapping the card enters the room, with an empty password, only once isActStart() is
        // true; before that the tap does nothing.
        vb.llActItem.setOnClickListener(v -> {
            if (item.isActStart()) {
                ChatFacade.enterRoomWithPassword(item.roomid, "");
            }
        });
        // The height is set again on every bind because a recycled holder keeps whatever layout
        // params it last had.
        ViewGroup.LayoutParams layoutParams = vb.ivActivity.getLayoutParams();
        layoutParams.height = imgHeight;
        vb.ivActivity.setLayoutParams(layoutParams);
        ILFactory.getLoader().loadCorner(item.img, vb.ivActivity, CommonUtils.dp2px(10), RoundedCornersTransformation.CornerType.TOP);
        vb.tvActTag.setText(item.typeName);
        float[] radii;
        // The two arrays differ only in their first two pairs, so the choice of which upper corner
        // is rounded flips between Arabic and other locales. The remaining corner pairs are the
        // same in both.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            radii = new float[]{radius, radius, 0, 0,
                    radius, radius, 0, 0};
        } else {
            radii = new float[]{0, 0, radius, radius,
                    radius, radius, 0, 0};
        }
        vb.tvActTag.setBackground(GradientUtils.createHorizontalGradientCornerRadii(Color.parseColor("#FF7600"),Color.parseColor("#FFB343"), radii));
        vb.tvActTitle.setText(item.name);
        vb.tvActDesc.setText(item.txt);
        vb.tvActRoomId.setText(mContext.getString(R.string.ids).concat(item.roomid));
        vb.tvActTime.setText(item.getLocalTime());
        // The icon is reset to GONE first so that a recycled row never shows an edit button for an
        // event it does not own.
        vb.ivActEdit.setVisibility(View.GONE);
        if (AccountManager.getInstance().isCurrentUser(item.userid)) {
            if (item.status == 0) {
                vb.ivActEdit.setVisibility(View.VISIBLE);
                // Passes the whole item to AddEventActivity as a parcelable under the key
                // "PARCELABLE".
                vb.ivActEdit.setOnClickListener(v -> {
                    Router.newIntent((Context) mContext)
                            .putParcelable("PARCELABLE", item)
                            .to(AddEventActivity.class)
                            .launch();
                });
            }
            vb.tvActReserve.setTextColor(Color.parseColor("#333333"));
            vb.tvActReserve.setText(mContext.getString(R.string.HU_APP_KEY_28));
            vb.tvActReserve.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(17), Color.parseColor("#333333"), CommonUtils.dp2px(1)));
            vb.tvActReserve.setOnClickListener(v -> {
                CommonTwoBtnDialog.create((Activity) mContext)
                        .setHint(mContext.getString(R.string.HU_APP_KEY_862))
                        .setSureListener((View.OnClickListener) view -> {
                            // The item is removed only when actDelete reports true. A failed
                            // request never calls back, so the row stays.
                            actDelete(item.aid, deleted -> {
                                if (deleted) {
                                    // The item is removed by object rather than by position, and
                                    // the whole list is refreshed because every later row shifts
                                    // up by one.
                                    getData().remove(item);
                                    notifyDataSetChanged();
                                }
                            });
                        }).showDialog();
            });
        } else {
            vb.tvActReserve.setBackgroundResource(R.drawable.shape_btn_theme);
            vb.tvActReserve.setTextColor(Color.WHITE);
            // A reserved event is shown at half opacity, but its click listener below is still
            // set.
            if (item.isReserved()) {
                vb.tvActReserve.setText(mContext.getString(R.string.HU_APP_KEY_931));
                vb.tvActReserve.setAlpha(0.5f);
            } else {
                vb.tvActReserve.setText(mContext.getString(R.string.HU_APP_KEY_930));
                vb.tvActReserve.setAlpha(1f);
            }
            vb.tvActReserve.setOnClickListener(v -> {
                // The reserve value from the server replaces the local one, and only the row at
                // the position captured at bind time is rebound.
                activityReserve(item.aid, reserve -> {
                    item.reserve = reserve;
                    notifyItemChanged(position);
                });
            });
        }
    }

    /**
     * 提前预约
     */
    public void activityReserve(String aid, ResultCallback<Integer> cb) {
        // If the response says the event has already started, it enters the room straight away and
        // then hands the new reserve value to cb. A null response or null data skips both steps.
        ApiClient.getService().reserveActivity(aid).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onNext(Object t) {
                        onReserveResult((BaseModel<ActivityBean>) t);
                    }

                    private void onReserveResult(BaseModel<ActivityBean> t) {
                        if (t != null && t.data != null) {
                            if (t.data.isActStart()) {
                                ChatFacade.enterRoomWithPassword(t.data.roomid, "");
                            }
                            if (cb != null) {
                                cb.onCallBack(t.data.reserve);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * 删除活动
     */
    private void actDelete(String aid, ResultCallback<Boolean> cb) {
        // Reports true for any non-null response, whatever its contents. It never reports false,
        // and onFail is empty, so an error produces no callback at all.
        ApiClient.getService().deleteActivity(aid).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onNext(Object t) {
                        onDeleteResult((BaseModel<Object>) t);
                    }

                    private void onDeleteResult(BaseModel<Object> t) {
                        if (t != null) {
                            if (cb != null) {
                                cb.onCallBack(true);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
}
