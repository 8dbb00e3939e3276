// Stand-in for the NetEase IM SDK's MixPushService: reads pushes out of intents (no push service reaches the stand-in, see NIMClient).
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

public interface MixPushService {
    boolean isFCMIntent(Intent intent);

    String parseFCMPayload(Intent intent);
}
