/*
 * Shows a case's task and process entries as swipeable pages with a horizontal page indicator,
 * loading them from the server. onCreateView reads caseId, typeId and isCaseFinished from the
 * arguments, sets up the indicator and pager, shows a loading GIF and requests the task list.
 * reqProProcessList parses the response into mDatas, rebuilds the pager adapter through refData,
 * moves to the requested page, and then runs an IDoSomething callback that hides the loading
 * overlay. refList posts the selected template ids and then reloads; updateProcess appends one
 * entry locally; a broadcast reloads while keeping the current page. unbind nulls the view fields
 * in onDestroyView, so the network callbacks check views for null before using them.
 */
package com.fenriria.lawyeroa.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.PageIndicatorAdapter;
import com.fenriria.lawyeroa.adapter.ProProcessPageAdapter;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.ProjectProcessDetailBean;
import com.fenriria.lawyeroa.interfaces.IDoSomething;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class TasksAndProcessFragment extends BaseFragment {


    /**
     * Pager with one page per process entry; resetPagerAdapter gives it a new adapter on every
     * data refresh.
     */
    @BindView(R.id.vpContent)
    ViewPager vpContent;
    @BindView(R.id.pageIndicator)
    RecyclerView pageIndicator;
    @BindView(R.id.toEnd)
    ImageView toEnd;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;

    /**
     * Returned by ButterKnife.bind. Its unbind sets every bound view field back to null.
     */
    Unbinder unbinder;

    /**
     * Stays 0 until analyseArguments reads it, so it must be read before any request is sent.
     */
    private int caseId = 0;
    private int typeId;
    FragmentManager fragmentManager;
    private PageIndicatorAdapter indicatorAdapter;
    private ProProcessPageAdapter processAdapter;
    /**
     * Entries parsed from the last successful response. It is null before the first success.
     * refList reads its size and updateProcess appends to it.
     */
    private List<ProjectProcessDetailBean> mDatas;
    /**
     * When false, refData counts one indicator dot more than there are entries. The flag is also
     * passed to each new pager adapter.
     */
    private boolean isCaseFinished;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tasks_and_process, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments are read before initView, because initView builds the first adapter with
        // isCaseFinished. initData runs first so the adapter gets the child fragment manager.
        analyseArguments();
        initData();
        initView();
        // The overlay is hidden by the callback below, which reqProProcessList runs on success,
        // failure and error alike.
        loadingPage.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        // Page 0 opens the first entry once the list arrives.
        reqProProcessList(caseId, 0, new IDoSomething() {
            @Override
            public void doSomething(Object v) {
                if (loadingPage != null) {
                    loadingPage.setVisibility(View.GONE);
                }
            }
        });
        // When this action is broadcast, the list is reloaded and the pager is kept on the page it
        // was showing.
        registerBrocastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateTasks(vpContent.getCurrentItem());
            }
        }, "com.fenriria.lawyeroaACTION_UPDATE_TASK_DETAIL");
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the binding's unbind has nulled the view fields. A second unbind would throw
        // IllegalStateException.
        unbinder.unbind();
    }

    public int getCaseId() {
        return caseId;
    }

    /**
     * 请求项目任务与流程
     *
     * @param caseId
     * @param page
     * @param iDoSomething
     */
    private void reqProProcessList(int caseId, int page, final IDoSomething iDoSomething) {
        // Only caseId is sent to the server. The page argument is used locally after the reload to
        // pick which page to show.
        Map<String, String> map = new HashMap<>();
        map.put("caseId", caseId + "");
        MyNetWork.getData("Lawcase/getTaskList", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray response, Object data) {
                NetReqResponse result = new NetReqResponse(response);
                // The list field holds the JSON text of the entry array that is parsed below.
                String jsonStr = result.list;
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // ProjectProcessDetailBean objects and not maps. If the JSON text is null, Gson
                // returns null, and refData then sets a count of 0.
                TypeToken<List<ProjectProcessDetailBean>> listType = new TypeToken<List<ProjectProcessDetailBean>>() {
                };
                mDatas = gson.fromJson(jsonStr, listType.getType());
                refData(mDatas);
                if (vpContent != null) {
                    // setAdapter put the pager back at item 0, so this picks the requested page.
                    // ViewPager clamps an index past the end to the last page.
                    vpContent.setCurrentItem(page);
                }
                showContView();
                if (iDoSomething != null) {
                    iDoSomething.doSomething(null);
                }
            }

            @Override
            public void onFail(int wrongCode, String errStr) {
                if (getContext() != null) {
                    // The server's message is shown only while the fragment still has a context.
                    // Failure and error both still hide the overlay below.
                    Toast.makeText(getContext(), errStr, Toast.LENGTH_SHORT).show();
                }
                if (iDoSomething != null) {
                    iDoSomething.doSomething(null);
                }
            }

            @Override
            public void onError(Exception e) {
                if (iDoSomething != null) {
                    iDoSomething.doSomething(null);
                }
            }
        });
    }

    /**
     * 根据所选 id 添加阶段并刷新列表
     *
     * @param ids
     */
    public void refList(List<Integer> ids) {
        // A null or empty list does nothing, and the overlay is not shown. Otherwise the ids are
        // joined with commas, for example [4, 7, 9] becomes "4,7,9".
        if (ids != null && ids.size() != 0) {
            StringBuffer intArray = new StringBuffer();
            Iterator<Integer> iterator = ids.iterator();
            while (iterator.hasNext()) {
                Integer i = iterator.next();
                intArray.append(i).append(",");
            }
            // This removes the trailing comma. The list is non-empty here, so there is always one
            // to remove.
            intArray.deleteCharAt(intArray.length() - 1);
            loadingPage.setVisibility(View.VISIBLE);
            final IDoSomething iDoSomething = new IDoSomething() {
                @Override
                public void doSomething(Object v) {
                    if (loadingPage != null) {
                        loadingPage.setVisibility(View.GONE);
                    }
                }
            };
            Map<String, String> map = new HashMap<>();
            map.put("caseId", caseId + "");
            map.put("tempId", intArray.toString() + "");
            MyNetWork.getData("Lawcase/addTempStage", map, new IOnNetworkBack() {
                @Override
                public void onSuccess(JSONArray response, Object data) {
                    // The reload opens the page at the old entry count, the index just past the
                    // earlier entries. For example, with 3 entries before, page 3 opens.
                    reqProProcessList(caseId, mDatas.size(), iDoSomething);
                }

                @Override
                public void onFail(int wrongCode, String errStr) {
                    // Failure and error only hide the overlay and show no message.
                    iDoSomething.doSomething(null);
                }

                @Override
                public void onError(Exception e) {
                    iDoSomething.doSomething(null);
                }
            });
        }
    }

    public void setChanged() {
        updateActivity(true);
    }

    private void initData() {
        fragmentManager = getChildFragmentManager();
    }

    private void analyseArguments() {
        // getArguments must be non-null here. A missing caseId or typeId reads as 0, and a missing
        // isCaseFinished reads as false.
        caseId = getArguments().getInt("caseId");
        typeId = getArguments().getInt("typeId");
        isCaseFinished = getArguments().getBoolean("isCaseFinished", false);
    }

    private void initView() {
        indicatorAdapter = new PageIndicatorAdapter(getContext());
        pageIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        pageIndicator.setAdapter(indicatorAdapter);
        // Puts a 3 dp gap between pages, converted to pixels.
        vpContent.setPageMargin(dip2px(3));
        // Sets an adapter with no data, so the pager has one before the first response arrives.
        resetPagerAdapter(null);
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the highlighted indicator dot on the page the user swiped to.
                indicatorAdapter.setCurPos(position);
            }
        });
    }

    /**
     * Sets the dot count from the data. For example, 4 entries give 5 dots while the case is open
     * and 4 once it is finished, and null data gives 0. The highlight goes back to 0 to match the
     * fresh adapter.
     */
    private void refData(List<ProjectProcessDetailBean> mData) {
        resetPagerAdapter(mData);
        int count;
        if (mData == null) {
            count = 0;
        } else {
            if (isCaseFinished) {
                count = mData.size();
            } else {
                count = mData.size() + 1;
            }
        }
        indicatorAdapter.setCount(count);
        indicatorAdapter.setCurPos(0);
    }

    private void resetPagerAdapter(List<ProjectProcessDetailBean> mData) {
        // Skipped once the view is destroyed, which leaves the previous adapter reference in
        // place.
        if (vpContent != null) {
            processAdapter = new ProProcessPageAdapter(fragmentManager, this, mData, isCaseFinished);
            vpContent.setAdapter(processAdapter);
        }
    }

    @OnClick(R.id.toEnd)
    public void onViewClicked() {
        // Jumps to the last page the current adapter reports.
        vpContent.setCurrentItem(processAdapter.getCount() - 1);
    }

    /**
     * 更新任务
     */
    public void updateTasks(final int page) {
        // Reloads the list from the server and returns to the given page index.
        loadingPage.setVisibility(View.VISIBLE);
        reqProProcessList(caseId, page, new IDoSomething() {
            @Override
            public void doSomething(Object v) {
                if (loadingPage != null) {
                    loadingPage.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 更新流程并跳转至当前添加的流程
     *
     * @param data
     */
    public void updateProcess(ProjectProcessDetailBean data) {
        // Appends locally without a network call, and ignores null. For example, with 4 entries
        // before, the new entry sits at index 4 and is shown after the adapter is rebuilt.
        if (data != null) {
            mDatas.add(data);
            int curPos = mDatas.size() - 1;
            refData(mDatas);
            vpContent.setCurrentItem(curPos);
        }
    }

    public int getTypeid() {
        return typeId;
    }
}
