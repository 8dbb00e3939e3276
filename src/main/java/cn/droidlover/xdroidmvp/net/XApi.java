/*
 * Singleton holding the registered NetProvider and two caches keyed by base URL. getRetrofit
 * builds a Retrofit the first time a URL is used, over an OkHttp client from getClient configured
 * by the provider, and returns the same Retrofit afterwards. A client built before
 * registerProvider keeps default settings until clearCache. getApiTransformer turns error replies
 * into NetErrors for ApiSubscriber, and getScheduler moves the work to io and the results to the
 * main thread.
 */
package cn.droidlover.xdroidmvp.net;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit (Gson, RxJava2) over OkHttp from the registered NetProvider, one per base URL,
 * and gives the transformers every request goes through.
 */
public class XApi {

    private static XApi instance;

    /**
     * Read when a client is built and by ApiSubscriber on every failure.
     */
    private NetProvider provider;
    private final Map<String, Retrofit> retrofitMap = new HashMap<>();
    private final Map<String, OkHttpClient> clientMap = new HashMap<>();

    private XApi() {
    }

    public static synchronized XApi getInstance() {
        if (instance == null) {
            instance = new XApi();
        }
        return instance;
    }

    public static void registerProvider(NetProvider provider) {
        getInstance().provider = provider;
    }

    /**
     * Null until a provider is registered.
     */
    public NetProvider getNetProvider() {
        return provider;
    }

    /**
     * synchronized so that concurrent callers for one URL share a single instance; getClient is
     * called only from here and relies on this lock.
     */
    public synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofitMap.get(baseUrl);
        // Retrofit's builder rejects a base URL whose path does not end in "/".
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient(baseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitMap.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    private OkHttpClient getClient(String baseUrl) {
        OkHttpClient client = clientMap.get(baseUrl);
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (provider != null) {
                // The provider's timeouts are read once per client.
                if (provider.configConnectTimeoutMills() > 0) {
                    builder.connectTimeout(provider.configConnectTimeoutMills(), TimeUnit.MILLISECONDS);
                }
                if (provider.configReadTimeoutMills() > 0) {
                    builder.readTimeout(provider.configReadTimeoutMills(), TimeUnit.MILLISECONDS);
                }
                Interceptor[] interceptors = provider.configInterceptors();
                if (interceptors != null) {
                    for (Interceptor interceptor : interceptors) {
                        // Added as application interceptors, which run once per call in array
                        // order.
                        builder.addInterceptor(interceptor);
                    }
                }
            }
            client = builder.build();
            clientMap.put(baseUrl, client);
        }
        return client;
    }

    /**
     * Drops every cached Retrofit and client; the next getRetrofit builds them again.
     */
    public static void clearCache() {
        XApi api = getInstance();
        // Locks the same object as getRetrofit, so clearing never interleaves with a build.
        synchronized (api) {
            // Services already created from an old Retrofit keep using it; only new getRetrofit
            // calls see the rebuild.
            api.retrofitMap.clear();
            api.clientMap.clear();
        }
    }

    /**
     * A reply whose isError() is true goes on as a NetError (AUTH_ERROR when the login is no
     * longer valid, else BUSINESS_ERROR, carrying the server's code and message) instead of
     * reaching onNext.
     */
    public static <T extends IModel> FlowableTransformer<T, T> getApiTransformer() {
        // flatMap emits either the model itself or an error for each reply, and an error ends the
        // stream, so later items are not delivered.
        return upstream -> upstream.flatMap(model -> {
            if (model.isError()) {
                // E.g. a BaseModel whose isInvalidToken is true gives AUTH_ERROR; other IModel
                // types can only give BUSINESS_ERROR.
                int type = model instanceof BaseModel && ((BaseModel<?>) model).isInvalidToken()
                        ? NetError.AUTH_ERROR : NetError.BUSINESS_ERROR;
                return Flowable.error(new NetError(model.getErrorMsg(), type, model.getErrorCode()));
            }
            return Flowable.just(model);
        });
    }

    /**
     * Subscribes on the io scheduler and delivers on Android's main thread.
     */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        // observeOn affects only what comes after it, so operators composed after this
        // transformer, and the subscriber, run on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
