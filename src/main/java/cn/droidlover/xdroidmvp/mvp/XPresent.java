/*
 * Minimal presenter that stores its view, and getV gives null outside the attach-to-detach span,
 * so work that finishes later should check for null.
 */
package cn.droidlover.xdroidmvp.mvp;

/**
 * Base presenter: holds its view between attachV and detachV. Screens may create it by
 * reflection, so it keeps a public no-argument constructor.
 */
public class XPresent<V> implements IPresent<V> {

    private V v;

    public XPresent() {
    }

    @Override
    public void attachV(V view) {
        v = view;
    }

    @Override
    public void detachV() {
        v = null;
    }

    /**
     * The attached view, or null once the screen is destroyed.
     */
    public V getV() {
        return v;
    }
}
