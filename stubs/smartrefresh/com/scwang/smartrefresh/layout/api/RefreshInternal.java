// Small replacement for SmartRefreshLayout 1.x's RefreshInternal, with only what this app uses:
// the mark of a header or footer view that SmartRefreshLayout shows above or below its content.
package com.scwang.smartrefresh.layout.api;

public interface RefreshInternal {
}
