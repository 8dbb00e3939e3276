/*
 * Turns the library's two-argument convert into a three-argument one that also passes the item's
 * position, for subclasses that need the index while binding.
 */
package com.chat.voice.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;

import java.util.List;

public abstract class RecycleViewAdapter<T extends ListItemBean> extends BaseQuickAdapter<T, BaseViewHolder> {

    public RecycleViewAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The index comes from a search of the data list, so equal items all receive the index of
        // the first match.
        convert(helper, item, getData().indexOf(item));
    }

    protected abstract void convert(BaseViewHolder helper, T item, int position);
}
