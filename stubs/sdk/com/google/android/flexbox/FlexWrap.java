// Stand-in for the flexbox layout library for the support RecyclerView (not served by any
// registry): whether items go on to a new line when one is full.
package com.google.android.flexbox;

public @interface FlexWrap {
    int WRAP = 1;
}
