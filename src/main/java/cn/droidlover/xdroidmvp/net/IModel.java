/*
 * The check getApiTransformer runs on every reply, so that error replies stay out of onNext.
 */
package cn.droidlover.xdroidmvp.net;

/**
 * A server reply envelope that can tell whether it is an error (see BaseModel).
 */
public interface IModel {

    boolean isError();

    int getErrorCode();

    String getErrorMsg();
}
