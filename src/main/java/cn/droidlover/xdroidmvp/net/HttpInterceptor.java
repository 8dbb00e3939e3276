/*
 * OkHttp interceptor that tries to keep one GET per URL in flight. GET URLs are recorded in a
 * static map under the map's own lock. A GET whose URL is already recorded has its call cancelled.
 * Every GET, first or duplicate, clears its URL in the finally block once proceed returns or
 * throws. Requests with any other method go straight to the next interceptor.
 */
package cn.droidlover.xdroidmvp.net;

import android.text.TextUtils;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 防止重复请求
 */

public class HttpInterceptor implements Interceptor {
    public static final String TAG = "HttpInterceptor socket";

    private static final LinkedHashMap<String, Long> requestMap = new LinkedHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean isGet = TextUtils.equals("GET", request.method());
        if (isGet) {
            // The key is the full URL text including the query, so two GETs that differ only in
            // query parameters are not treated as duplicates.
            String url = request.url().toString();
            long timestamp = System.currentTimeMillis();
            try {
                synchronized (requestMap) {
                    if (requestMap.containsKey(url)) {
                        Call call = chain.call();
                        // Execution does not return here: the duplicate still reaches proceed
                        // below with its call already marked cancelled.
                        call.cancel();
                    } else {
                        requestMap.put(url, timestamp);
                    }
                }

                Request newRequest = request.newBuilder().build();
                return chain.proceed(newRequest);
            } finally {
                // Runs even for the cancelled duplicate, so that request removes the first one's
                // entry early; the map is static and shared across threads.
                synchronized (requestMap) {
                    requestMap.remove(url);
                }
            }
        } else {
            Request newRequest = request.newBuilder().build();
            return chain.proceed(newRequest);
        }
    }
}
