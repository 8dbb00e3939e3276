/*
 * Turns any error from an API Flowable into a NetError, shows it to the registered NetProvider,
 * then passes it to the subclass's onFail. Successful items go to onNext, which subclasses
 * implement. onComplete does nothing.
 */
package cn.droidlover.xdroidmvp.net;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.EOFException;
import java.io.IOException;
import java.text.ParseException;

import io.reactivex.subscribers.ResourceSubscriber;
import retrofit2.HttpException;

/**
 * Subscriber for API requests: subclasses give onNext and onFail. Every failure reaches onFail as
 * a NetError, after the registered NetProvider has seen it.
 */
public abstract class ApiSubscriber<T extends IModel> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        // Converted first, so the provider and onFail receive the same object.
        NetError error = toNetError(e);
        NetProvider provider = XApi.getInstance().getNetProvider();
        if (provider != null) {
            provider.handleError(error);
        }
        onFail(error);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onFail(NetError error);

    /**
     * HTTP 401/403 is AUTH_ERROR and any other HTTP status OTHER_ERROR; a reply that is not the
     * expected JSON is PARSE_ERROR; a failed connection is NO_CONNECT_ERROR.
     */
    static NetError toNetError(Throwable e) {
        // A NetError from getApiTransformer passes through with its type and code unchanged.
        if (e instanceof NetError) {
            return (NetError) e;
        }
        if (e instanceof HttpException) {
            int status = ((HttpException) e).code();
            // E.g. 403 gives AUTH_ERROR with code 403, and 500 gives OTHER_ERROR with code 500.
            int type = status == 401 || status == 403 ? NetError.AUTH_ERROR : NetError.OTHER_ERROR;
            return new NetError(e, type, status);
        }
        // Checked before IOException because MalformedJsonException and EOFException are
        // IOException subclasses and would otherwise count as a failed connection.
        if (e instanceof JsonParseException || e instanceof MalformedJsonException
                || e instanceof EOFException || e instanceof JSONException
                || e instanceof ParseException) {
            return new NetError(e, NetError.PARSE_ERROR);
        }
        if (e instanceof IOException) {
            return new NetError(e, NetError.NO_CONNECT_ERROR);
        }
        // Anything else, e.g. a runtime exception thrown in a map step.
        return new NetError(e, NetError.OTHER_ERROR);
    }
}
