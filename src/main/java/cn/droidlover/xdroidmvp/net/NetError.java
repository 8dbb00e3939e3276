/*
 * A checked exception carrying a kind and a code, made by getApiTransformer from error replies and
 * by ApiSubscriber.toNetError from thrown failures, so handlers branch on getType.
 */
package cn.droidlover.xdroidmvp.net;

/**
 * A failed request, by kind: the reply could not be parsed, the server could not be reached, the
 * login was refused or is no longer valid, the server answered with another error code, or
 * anything else.
 */
public class NetError extends Exception {

    public static final int PARSE_ERROR = 0;
    public static final int NO_CONNECT_ERROR = 1;
    public static final int AUTH_ERROR = 2;
    public static final int BUSINESS_ERROR = 3;
    public static final int OTHER_ERROR = 4;

    private final int type;
    /**
     * The server's own code when its reply was an error (BaseModel.code), the HTTP status for an
     * HTTP failure, otherwise 0.
     */
    private final int code;

    /**
     * For server error replies: the message is the server's own text, and there is no cause.
     */
    public NetError(String message, int type, int code) {
        super(message);
        this.type = type;
        this.code = code;
    }

    public NetError(Throwable cause, int type) {
        this(cause, type, 0);
    }

    public NetError(Throwable cause, int type, int code) {
        // Takes the cause's message so getMessage reads like the original failure; a null cause
        // gives a null message.
        super(cause != null ? cause.getMessage() : null, cause);
        this.type = type;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }
}
