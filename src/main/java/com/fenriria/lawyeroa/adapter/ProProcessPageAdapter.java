/*
 * Provides one pager page per process node of a case, each a TaskListFragment built from that
 * node's bean and its index. While the case is not finished, one more page, an
 * AddNewProcessFragment, is added after the node pages. getItemPosition reports every page as
 * gone, so each notifyDataSetChanged rebuilds all pages from the current list. Both kinds of page
 * receive parentFrag, and the add page also takes the case id and type id from it.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fenriria.lawyeroa.bean.ProjectProcessDetailBean;
import com.fenriria.lawyeroa.fragment.AddNewProcessFragment;
import com.fenriria.lawyeroa.fragment.TaskListFragment;
import com.fenriria.lawyeroa.fragment.TasksAndProcessFragment;

import java.util.List;

public class ProProcessPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds the add page made by the most recent getItem call for the last position.
     */
    private AddNewProcessFragment addNewProcessFragment;//添加节点的fragment
    private TasksAndProcessFragment parentFrag;
    private boolean isCaseFinished = false;
    private List<ProjectProcessDetailBean> list;

    public ProProcessPageAdapter(FragmentManager fm, TasksAndProcessFragment parentFrag,
                                 List<ProjectProcessDetailBean> list, boolean isCaseFinished) {
        super(fm);
        this.parentFrag = parentFrag;
        this.list = list;
        this.isCaseFinished = isCaseFinished;
    }

    /**
     * Replaces the node list and notifies the pager, which then rebuilds every page from the new list.
     */
    public void setList(List<ProjectProcessDetailBean> list) {
        this.list = list;

        // The pager removes the old pages itself, since getItemPosition keeps none of them.
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(final int position) {
        Fragment fragment;

        // 案件未完成时，最后一页为添加节点的页面
        if (!isCaseFinished && position == getCount() - 1) {
            addNewProcessFragment = new AddNewProcessFragment();
            // Hands the add page the parent fragment along with the parent's case id and type id.
            addNewProcessFragment.setParentFragmentAndCaseId(parentFrag,
                    parentFrag.getCaseId(), parentFrag.getTypeid());
            fragment = addNewProcessFragment;
        } else {
            // Each call makes a new fragment.
            TaskListFragment page = new TaskListFragment();
            // The position is passed as the node's index within the list.
            page.setProjectProcessDetailBean(list.get(position), parentFrag, position);
            fragment = page;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Example: with 3 nodes, an unfinished case has 4 pages and position 3 is the add page,
        // while a finished case has 3 pages. A null list gives 1 page or 0 pages respectively.
        if (!isCaseFinished)
            return list == null ? 1 : list.size() + 1;
        else
            return list == null ? 0 : list.size();
    }
}
