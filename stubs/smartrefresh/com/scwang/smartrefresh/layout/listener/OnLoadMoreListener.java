// Small replacement for SmartRefreshLayout 1.x's OnLoadMoreListener, with only the members this app calls:
// told when the user pulls up at the end of the content, or scrolls the list to its end.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
