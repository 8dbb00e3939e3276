/*
 * Settings the app supplies, read each time XApi builds an OkHttp client for a base URL, plus a
 * hook for failures.
 */
package cn.droidlover.xdroidmvp.net;

import okhttp3.Interceptor;

/**
 * What XApi asks of the app to build its HTTP client, and the app-wide reaction to failed
 * requests. Registered with XApi.registerProvider.
 */
public interface NetProvider {

    /**
     * Added to the OkHttp client in this order; null or empty for none.
     */
    Interceptor[] configInterceptors();

    /**
     * A value of 0 or less keeps OkHttp's default; a changed value reaches only clients built
     * after it changes.
     */
    long configConnectTimeoutMills();

    long configReadTimeoutMills();

    /**
     * Sees every failed request just before the subscriber's own onFail, on the same thread (the
     * main thread after XApi.getScheduler), e.g. to sign out when the login is no longer valid.
     */
    void handleError(NetError error);
}
