// Stand-in for the NetEase IM SDK's MixPushConfig: push certificate names kept as plain fields (no push service exists here).
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String fcmCertificateName;
    public String hwAppId;
    public String hwCertificateName;
}
