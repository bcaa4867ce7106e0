// Stand-in for the SmartRefreshLayout pull-to-refresh library (not served by any registry): the
// interface the refresh and load-more listeners are handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the running refresh after the given delay in milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Turns pulling up for more (and autoLoadMore) on or off. */
    RefreshLayout setEnableLoadMore(boolean enabled);
}
