package com.fenriria.lawyeroa.interfaces;

/**
 * Item拖拽移动的回调
 *
 */
public interface OnItemMoveListener {
    /**
     * 当Item在RecyclerView中拖拽移动时回调
     * @param fromPosition 起始位置
     * @param toPosition 拖拽之后,放置的位置
     */
    void onItemMove(int fromPosition, int toPosition);
}
