// Part of the app server's stand-in (stubs/server): an answer that is not a success, with the server's code and message.
package standin.server;

public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
