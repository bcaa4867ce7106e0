package com.fenriria.lawyeroa.interfaces;

/**
 * Item操作的回调
 *
 */
public interface OnDragVHListener {
    /**
     * Item被选中时触发
     */
    void onItemSelected();

    /**
     * 完成拖动
     */
    void onItemFinish();
}
