/*
 * Abstract data source for AdvertSwitcher, which asks it for only two views and rebinds them in
 * turn as the pages change.
 */
package com.chat.voice.ui.view.advertswitcher;

import android.view.View;

import java.util.List;

/**
 * Pages of an AdvertSwitcher: the switcher makes its page views with createView and fills them
 * with bindView.
 */
public abstract class AdvertAdapter<T> {

    public abstract T getItem(int position);

    public abstract int getCount();

    public abstract void setItems(List<T> items);

    public abstract View createView();

    /**
     * Called again on the same view each time that view is reused for another page.
     */
    public abstract void bindView(View view, T item);
}
