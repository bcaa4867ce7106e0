/*
 * Click callback that receives the position of the clicked item.
 */
package com.fenriria.lawyeroa.lcationutils;

public interface OnItemClickLisenter {
    void onItemClick(int position);
}
