/*
 * Supplies the tab pages of the project detail screen from a fragment array that the caller owns.
 * setBaseParm stores the case state, ids, tab titles and that array, and it must run before the
 * pager has any pages, because getCount stays 0 until the array, the titles and non-zero ids are
 * all set. getItem fills empty slots 0 to 4 lazily, each slot with a fixed fragment type and an
 * argument bundle built from the stored values. bindMDownloadBinder passes a download binder to
 * the file list page at slot 1, but only once that page exists.
 */
package com.fenriria.lawyeroa.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fenriria.lawyeroa.fragment.AnalysisOfProDetailFragment;
import com.fenriria.lawyeroa.fragment.FileListOfProDetailFragment;
import com.fenriria.lawyeroa.fragment.ProcessOfProDetailFragment;
import com.fenriria.lawyeroa.fragment.RemarkOfProDetailFragment;
import com.fenriria.lawyeroa.fragment.TasksAndProcessFragment;
import com.fenriria.lawyeroa.service.DownloadService;

import java.util.ArrayList;

//项目详情中对应每个tab的fragment
public class ProjectDetailPagerAdapter extends FragmentPagerAdapter {

    /**
     * Caller-owned array that getItem fills in place, so the caller sees the fragments once they
     * are created. Its length sets the page count.
     */
    private Fragment[] fragments;
    private ArrayList<String> subItems;
    private boolean isCaseFinished = false;
    private int caseId;
    private int typeId;

    public ProjectDetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The stored values are only read when a fragment is first created. Calling this again does
     * not change the arguments of fragments that already exist.
     */
    public void setBaseParm(boolean isCaseFinished, int caseId, int typeId,
                            ArrayList<String> subItems, Fragment[] fragments) {
        this.caseId = caseId;
        this.isCaseFinished = isCaseFinished;
        this.typeId = typeId;
        this.subItems = subItems;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    /**
     * Builds a new Bundle with the keys caseId, typeId and isCaseFinished. Each fragment gets its
     * own copy.
     */
    private Bundle initFragArgu() {
        Bundle bundle = new Bundle();
        bundle.putInt("caseId", caseId);
        bundle.putInt("typeId", typeId);
        bundle.putBoolean("isCaseFinished", isCaseFinished);
        return bundle;
    }

    @Override
    public Fragment getItem(int position) {

        // Positions 0 to 4 each map to a fixed fragment type. A slot beyond 4 is returned exactly
        // as the caller placed it in the array.
        switch (position) {
            case 0://待办
                if (fragments[position] == null) {
                    fragments[position] = new TasksAndProcessFragment();
                    fragments[position].setArguments(initFragArgu());
                }
                break;
            case 1://文件
                if (fragments[position] == null) {
                    fragments[position] = new FileListOfProDetailFragment();
                    fragments[position].setArguments(initFragArgu());
                }
                break;
            case 2://备注
                if (fragments[position] == null) {
                    fragments[position] = new RemarkOfProDetailFragment();
                    fragments[position].setArguments(initFragArgu());
                }
                break;
            case 3://流程
                if (fragments[position] == null) {
                    fragments[position] = new ProcessOfProDetailFragment();
                    fragments[position].setArguments(initFragArgu());
                }
                break;
            case 4://分析
                if (fragments[position] == null) {
                    fragments[position] = new AnalysisOfProDetailFragment();
                    fragments[position].setArguments(initFragArgu());
                }
                break;
            default:
                break;
        }

        // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
        // that position, so each slot is normally created once.
        return fragments[position];
    }

    @Override
    public int getCount() {
        // Example: with five fragments and titles set but a typeId of 0, the pager shows no pages.
        return typeId == 0 || caseId == 0 || fragments == null ||
                subItems == null ? 0 : fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // subItems needs at least as many entries as fragments.length, because titles are looked
        // up by page index.
        return subItems.get(position);
    }

    public void bindMDownloadBinder(DownloadService.MDownloadBinder mDownloadBinder) {
        // Slot 1, when not null, must hold a FileListOfProDetailFragment, because it is cast to
        // that type here.
        if (fragments[1] != null) {
            ((FileListOfProDetailFragment) fragments[1]).bindMDownloadBinder(mDownloadBinder);
        }
    }

}
