// Stand-in for the flexbox layout library for the support RecyclerView (not served by any
// registry): the main axis of a FlexboxLayoutManager.
package com.google.android.flexbox;

public @interface FlexDirection {
    /** Items run left to right. */
    int ROW = 0;
}
