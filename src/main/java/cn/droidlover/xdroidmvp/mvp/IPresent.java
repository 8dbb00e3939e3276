/*
 * The two calls a presenter gets from its screen, one after creation and one on destroy.
 */
package cn.droidlover.xdroidmvp.mvp;

/**
 * A presenter as XActivity/XFragment see it: attached to its view after creation, detached on
 * destroy.
 */
public interface IPresent<V> {

    void attachV(V view);

    void detachV();
}
