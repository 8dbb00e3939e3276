/*
 * Shows a report sheet for a target given by type and id. setTarget stores the target and fetches
 * the report reasons for that type. The dialog opens only when a response with data arrives, and
 * it has one tappable row per reason. Tapping a row submits the target with that reason's type,
 * and a successful reply closes the dialog. A failed request leaves the dialog as it was.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ReportBean;
import com.chat.common.bean.ReportResult;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogReportBinding;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

public class ReportDialog extends BaseDialog<String> {

    private DialogReportBinding binding;
    private long targetId;
    private int targetType;

    public ReportDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        matchWidth();
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogReportBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.llReportContainer.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp2px(15)));
        binding.tvReportCancel.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(22), Color.parseColor("#BFBFBF"), 1));
        binding.tvReportCancel.setOnClickListener(v -> onCancelClick(v));
    }

    private void onCancelClick(View v) {
        dismissDialog();
    }

    /**
     * 设置举报对象并加载举报选项
     */
    public void setTarget(int targetType, long targetId) {
        // setTarget has to run before a row can be tapped, because submitReport reads these stored
        // fields.
        this.targetType = targetType;
        this.targetId = targetId;
        loadReportOptions(targetType);
    }

    private void loadReportOptions(int targetType) {
        ApiClient.getService()
                .getReportInit(targetType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object t) {
                        // The subscriber is untyped, so the result is cast to the reason-list
                        // model that getReportInit returns.
                        handleOptions((BaseModel<ReportResult>) t);
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    private void handleOptions(BaseModel<ReportResult> model) {
        if (model != null && model.data != null) {
            if (model.data.list != null) {
                // Old rows are cleared, so a second setTarget replaces the reasons of the first
                // instead of appending to them.
                binding.llReportContent.removeAllViews();
                for (ReportBean bean : model.data.list) {
                    // With a null parent, the item's root layout attributes are not applied;
                    // addView then gives the row the container's default layout parameters.
                    View itemView = LayoutInflater.from(activity)
                            .inflate(R.layout.view_report_item, null, false);
                    TextView content = itemView.findViewById(R.id.tv_report_content);
                    content.setText(bean.name);
                    // Each row's listener captures its own bean, so a tap submits that row's
                    // reason type.
                    itemView.setOnClickListener(v -> onReportItemClick(bean, v));
                    binding.llReportContent.addView(itemView);
                }
            }
            // The dialog is shown whenever data is present, even with a null list; in that case
            // any rows from an earlier load remain.
            showDialog();
        }
    }

    private void onReportItemClick(ReportBean bean, View v) {
        submitReport(bean.type);
    }

    private void submitReport(int type) {
        // Combines the stored target type and id with the tapped reason type.
        ApiClient.getService()
                .submitReport(targetType, type, targetId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object t) {
                        handleSubmitResult((BaseModel<Object>) t);
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    private void handleSubmitResult(BaseModel<Object> model) {
        // The reply body is not inspected; any successful response closes the dialog.
        dismissDialog();
    }
}
