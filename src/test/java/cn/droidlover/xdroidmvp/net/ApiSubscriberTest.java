/*
 * Each test sets status, body or failure, then calls request. request builds the Service on
 * BASE_URL, passes the call through getApiTransformer and records onNext or onFail into a Result.
 * The provider registered in setUp answers from those fields inside an interceptor and collects
 * every error handed to handleError, so each test can compare what the subscriber got with what
 * the provider saw. setUp and tearDown both clear XApi's cache, so nothing built with another
 * provider is reused.
 */
package cn.droidlover.xdroidmvp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import io.reactivex.Flowable;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.http.GET;

/**
 * A request through XApi's Retrofit, getApiTransformer and an ApiSubscriber: each way it can fail
 * reaches onFail as the NetError kind it is, after the provider has seen it. The HTTP replies come
 * from an interceptor, so nothing leaves the JVM.
 */
public class ApiSubscriberTest {

    interface Service {
        /**
         * The path is relative to BASE_URL, but the interceptor answers before any connection is
         * made.
         */
        @GET("user/info")
        Flowable<BaseModel<String>> info();
    }

    private static final String BASE_URL = "https://xapi.test/";

    /** What the next request answers: an HTTP status and a body, or an exception. */
    private int status;
    private String body;
    private IOException failure;

    /**
     * Holds errors in the order handleError received them. A successful reply must leave it empty.
     */
    private final List<NetError> seenByProvider = new ArrayList<>();

    @Before
    public void setUp() {
        // Clears first so that a Retrofit cached by an earlier test, built with another provider,
        // is not reused here.
        XApi.clearCache();
        XApi.registerProvider(new NetProvider() {
            @Override
            public Interceptor[] configInterceptors() {
                return new Interceptor[]{chain -> {
                    // Throwing from the interceptor fails the call as a network failure would.
                    // This is how failedConnectionIsANoConnectError delivers its ConnectException.
                    if (failure != null) {
                        throw failure;
                    }
                    // A hand-built OkHttp response needs its request, protocol, code and message
                    // set, or build rejects it. The message just repeats the status.
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(status)
                            .message("status " + status)
                            .body(ResponseBody.create(body, MediaType.get("application/json")))
                            .build();
                }};
            }

            @Override
            public long configConnectTimeoutMills() {
                return 0;
            }

            @Override
            public long configReadTimeoutMills() {
                return 0;
            }

            @Override
            public void handleError(NetError error) {
                seenByProvider.add(error);
            }
        });
    }

    @After
    public void tearDown() {
        // Unregisters the provider so later tests in the same JVM do not run through this
        // interceptor.
        XApi.registerProvider(null);
        XApi.clearCache();
    }

    /** Runs the request as the presenters do (without the main-thread scheduler). */
    private Result request() {
        // Filled from the callbacks. The test relies on the whole chain running on the calling
        // thread, so the fields are set by the time request returns.
        Result result = new Result();
        XApi.getInstance().getRetrofit(BASE_URL).create(Service.class).info()
                .compose(XApi.<BaseModel<String>>getApiTransformer())
                .subscribe(new ApiSubscriber<BaseModel<String>>() {
                    @Override
                    protected void onFail(NetError error) {
                        result.error = error;
                    }

                    @Override
                    public void onNext(BaseModel<String> model) {
                        result.model = model;
                    }
                });
        return result;
    }

    private static class Result {
        BaseModel<String> model;
        NetError error;
    }

    @Test
    public void successfulReplyReachesOnNext() {
        status = 200;
        // Code 0 counts as success, so onNext receives the model with its data and the provider
        // sees no error.
        body = "{\"code\":0,\"msg\":\"ok\",\"data\":\"alice\"}";

        Result result = request();

        assertNull(result.error);
        assertEquals("alice", result.model.data);
        assertEquals(0, seenByProvider.size());
    }

    @Test
    public void failingBaseModelIsABusinessError() {
        status = 200;
        // A 200 reply whose code marks a failure still ends in onFail. For code 103 the test
        // expects a BUSINESS_ERROR carrying BaseModel.CODE_COMMON_DIALOG, with the server's msg as
        // its message, and the provider must receive that very same object.
        body = "{\"code\":103,\"msg\":\"not enough coins\",\"data\":null}";

        Result result = request();

        assertNull(result.model);
        assertEquals(NetError.BUSINESS_ERROR, result.error.getType());
        assertEquals(BaseModel.CODE_COMMON_DIALOG, result.error.getCode());
        assertEquals("not enough coins", result.error.getMessage());
        assertSame(result.error, seenByProvider.get(0));
    }

    @Test
    public void invalidLoginIsAnAuthError() {
        status = 200;
        // This reply has no data field. Code 6 is expected to map to AUTH_ERROR with
        // BaseModel.CODE_LOGIN_INVALID.
        body = "{\"code\":6,\"msg\":\"login again\"}";

        Result result = request();

        assertEquals(NetError.AUTH_ERROR, result.error.getType());
        assertEquals(BaseModel.CODE_LOGIN_INVALID, result.error.getCode());
    }

    @Test
    public void httpErrorsAreMappedByStatus() {
        status = 500;
        body = "{}";
        // There are two calls in this test. The status changes between them while the body stays
        // "{}", so only the HTTP status decides the kind: 500 maps to OTHER_ERROR and 401 to
        // AUTH_ERROR, each keeping the status as its code.
        Result serverError = request();
        assertEquals(NetError.OTHER_ERROR, serverError.error.getType());
        assertEquals(500, serverError.error.getCode());

        status = 401;
        Result unauthorized = request();
        assertEquals(NetError.AUTH_ERROR, unauthorized.error.getType());
        assertEquals(401, unauthorized.error.getCode());
    }

    @Test
    public void replyThatIsNotTheExpectedJsonIsAParseError() {
        status = 200;
        body = "<html>gateway</html>";
        // A body that is not JSON, and JSON whose code is not a number, both fail conversion and
        // become PARSE_ERROR.
        assertEquals(NetError.PARSE_ERROR, request().error.getType());

        body = "{\"code\":\"abc\"}";
        assertEquals(NetError.PARSE_ERROR, request().error.getType());
    }

    @Test
    public void failedConnectionIsANoConnectError() {
        // The exception replaces the reply, so status and body are never read.
        failure = new ConnectException("Connection refused");

        Result result = request();

        assertEquals(NetError.NO_CONNECT_ERROR, result.error.getType());
        // Exactly one entry means handleError runs once per failed request.
        assertEquals(1, seenByProvider.size());
    }
}
