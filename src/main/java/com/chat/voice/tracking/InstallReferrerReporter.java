/*
 * Reads the Play install referrer and reports it to the server with the device id. It also marks
 * installs whose referrer mentions facebook.com, which makes FacebookEventLogger start sending
 * events. The REFERRER preference is set only after the server accepts the report, so a failed
 * report is tried again on the next call. Huawei builds skip the whole step.
 */
package com.chat.voice.tracking;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.chat.common.api.ApiClient;
import com.chat.common.util.CommonUtils;
import com.chat.voice.billing.PayHelper;

public class InstallReferrerReporter {


    public static void fetchInstallReferrer(Context context) {

        if (PayHelper.getInstance().isHuawei()) {
            return;
        }
        // REFERRER stays false until a report succeeds, so every call before then connects to the
        // referrer service again.
        boolean bool = SharedPref.getInstance(context).getBoolean(
                "REFERRER", false);
        if (!bool) {//没有发过referrer
            InstallReferrerClient installReferrerClient;
            installReferrerClient = InstallReferrerClient.newBuilder(context).build();
            // The result arrives later in the listener; this method returns as soon as the
            // connection is started.
            installReferrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    XLog.d("InstallReferrerUtil", "onInstallReferrerSetupFinished responseCode: " + responseCode);
                    // Only the OK code is handled; every other response code is logged and then
                    // ignored.
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            try {
                                ReferrerDetails response = installReferrerClient.getInstallReferrer();
                                String referrer = response.getInstallReferrer();
                                XLog.d("InstallReferrerUtil", "referrer: " + referrer);
                                if (TextUtils.isEmpty(referrer)) {
                                    // An empty referrer is reported as no_ads, so the server still
                                    // gets a value for this device.
                                    referrer = "no_ads";
                                } else {//找到渠道判断下是否需要记录FB
                                    // A referrer containing facebook.com sets FROM_FACEBOOK for
                                    // FacebookEventLogger; nothing here clears the flag
                                    // afterwards.
                                    if (referrer != null && referrer.contains("facebook.com")) {
                                        SharedPref.getInstance(context).putBoolean("FROM_FACEBOOK", true);
                                    }
                                }
                                // The report runs through XApi's transformer and scheduler, and
                                // REFERRER is written only in onNext, after a response has come
                                // back.
                                ApiClient.getService().sendDeepLink(CommonUtils.getDeviceId(context), referrer)
                                        .compose(XApi.<BaseModel>getApiTransformer())
                                        .compose(XApi.<BaseModel>getScheduler())
                                        .subscribe(new ApiSubscriber<BaseModel>() {
                                            // A failed send leaves REFERRER false, so the next
                                            // call repeats the whole read and report.
                                            @Override
                                            protected void onFail(NetError error) {
                                            }

                                            @Override
                                            public void onNext(BaseModel object) {
                                                markReferrerSent(object);
                                            }

                                            public void markReferrerSent(BaseModel object) {
                                                SharedPref.getInstance(context).putBoolean(
                                                        "REFERRER", true);
                                            }
                                        });
                            } catch (RemoteException e) {
                                // A failure reading the referrer details is printed, and REFERRER
                                // stays false.
                                e.printStackTrace();
                            }
                            break;
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    // A lost connection is only logged; nothing here reconnects.
                    XLog.d("InstallReferrerUtil", "onInstallReferrerServiceDisconnected");
                }
            });
        }
    }

}
