/*
 * Generic base for BaseQuickAdapter lists whose rows use one layout. Each constructor can install
 * the shared empty view, and subclasses draw rows through a convert overload that also receives
 * the item's index. The listener field is only stored here, for subclasses to call.
 */
package com.chat.common.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.helper.EmptyViewFactory;
import com.chat.common.listener.ResultCallback;

import java.util.List;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    protected ResultCallback<T> simpleListener;

    public BaseAdapter(Context context, int layoutResId, List<T> data) {
        super(layoutResId, data);
        setEmptyView(EmptyViewFactory.createEmptyView(context));
    }

    /**
     * When hasEmpty is false no empty view is set, so an empty list shows nothing.
     */
    public BaseAdapter(Context context, int layoutResId, List<T> data, boolean hasEmpty) {
        super(layoutResId, data);
        if (hasEmpty) {
            setEmptyView(EmptyViewFactory.createEmptyView(context));
        }
    }

    public BaseAdapter(Context context, int layoutResId) {
        super(layoutResId, null);
        setEmptyView(EmptyViewFactory.createEmptyView(context));
    }

    public BaseAdapter(Context context, int layoutResId, boolean hasEmpty) {
        super(layoutResId, null);
        if (hasEmpty) {
            setEmptyView(EmptyViewFactory.createEmptyView(context));
        }
    }

    public BaseAdapter(Context context) {
        super(0, null);
        setEmptyView(EmptyViewFactory.createEmptyView(context));
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // indexOf returns the first element equal to item. If items are duplicated or equal, every
        // copy gets the first copy's index, and an item missing from getData() gets -1.
        convert(helper, item, getData().indexOf(item));
    }

    protected abstract void convert(BaseViewHolder helper, T item, int pos);

    public void setListener(ResultCallback<T> simpleListener) {
        this.simpleListener = simpleListener;
    }
}
