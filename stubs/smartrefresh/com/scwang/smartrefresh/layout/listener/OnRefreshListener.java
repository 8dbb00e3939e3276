// Small replacement for SmartRefreshLayout 1.x's OnRefreshListener, with only the members this app calls:
// told when the user pulls down far enough, or autoRefresh() runs.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
