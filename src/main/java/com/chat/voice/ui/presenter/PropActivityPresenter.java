/*
 * Loads two pieces of server info for the prop screen through the same getInfo call, each keyed by
 * a string with 0L as the second argument, and passes the part that arrived to the view. Both
 * methods build the same chain: the request, the library's API transformer, its scheduler and then
 * the view's lifecycle binding, so the stream ends with the view's lifecycle. They are independent
 * of each other and can be called in any order, but each needs an attached view, because getV() is
 * used while the chain is being built.
 */
package com.chat.voice.ui.presenter;

import android.app.Activity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.InfoResult;
import com.chat.voice.dialog.BoardRuleDialog;
import com.chat.voice.ui.activity.PropActivity;

/**
 * Presenter for PropActivity; each method fires one request and hands the result to the view,
 * ignoring failures.
 */
public class PropActivityPresenter extends XPresent<PropActivity> {

    /**
     * Each call creates a new dialog, so calling this twice while the first request is still
     * pending can open two dialogs.
     */
    public void showPointsRule() {
        // Fetches the rule text by key, then shows it in a dialog; nothing is shown if the
        // response lacks pointsRule.
        ApiClient.getService().getInfo("pointsRule",0L)
                .compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                .compose(getV().<BaseModel<InfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    // Failures are swallowed: there is no retry and no message, and the screen
                    // stays as it was.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<InfoResult> model) {
                        // A null body and a null data are both treated as nothing to show.
                        if(model!=null&&model.data!=null){
                            if(model.data.pointsRule!=null){
                                // The view is cast to Activity because the dialog needs one; this
                                // holds since PropActivity is the view type.
                                BoardRuleDialog dialog = new BoardRuleDialog((Activity) getV());
                                // tle is passed as the title and txt as the rules, exactly as the
                                // response holds them.
                                dialog.showTitleAndRules(model.data.pointsRule.tle,model.data.pointsRule.txt);
                            }
                        }
                    }
                });
    }

    public void showPoints() {
        // Same info endpoint as the rule, keyed "points"; only a non-null points value reaches the
        // view.
        ApiClient.getService().getInfo("points",0L)
                .compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                .compose(getV().<BaseModel<InfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    // Errors are dropped silently, so pointsCount is never called when the request
                    // fails.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<InfoResult> model) {
                        if(model!=null&&model.data!=null){
                            if(model.data.points!=null)
                                getV().pointsCount(model.data.points);
                        }
                    }
                });
    }
}
