/*
 * Shows one client's follow-up records in a pull-to-refresh list, loaded from
 * "leads/getVisitList". onCreateView reads clientId and followType from the arguments and builds
 * the ViewHolder, which wires the add button, pull-to-refresh and a full-screen image viewer.
 * refFollowRecords runs once at creation, again on every pull and on either of two broadcasts. Its
 * callbacks switch between the list and the no-data page. The fields clientId and followType are
 * shared by all of these paths.
 */
package com.fenriria.lawyeroa.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.WriteFollowRecordActivity;
import com.fenriria.lawyeroa.adapter.CrmFollowRecordsAdapter;
import com.fenriria.lawyeroa.adapter.ImgsBroswerAdapter;
import com.fenriria.lawyeroa.bean.ClientFollowRecordsBean;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class FollowRecordsOfClientFragment extends BaseFragment {

    /**
     * Zero means no valid client. It then skips only the initial request; a pull or a broadcast
     * still sends a request with 0.
     */
    private int clientId;
    private ViewHolder vh;
    /**
     * Only forwarded, as the "type" extra, when a new record is written.
     */
    private int followType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_short_news_of_client, null);
        // The holder must be built before setPagesView, because its bound views are what the base
        // class receives.
        vh = new ViewHolder(rootView);
        super.setPagesView(vh.shortNewsList, vh.noDataPage, vh.loadingPage);
        // The loading page stays up until a callback of refFollowRecords replaces it.
        super.showLoadingPage();
        Glide.with(this).load(R.drawable.loading_gif_poidometer).asGif().into(vh.loadingImg);
        // Must run before the clientId check below, or clientId would always still be 0.
        parseBundle();
        if (clientId==0) super.showNodataPage();//参数无效
        else {
            refFollowRecords(clientId);
        }
        //注册广播
        super.registerBrocastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //更新一下数据
                refFollowRecords(clientId);
            }
        }, "com.fenriria.lawyeroaACTION_CRM_MODIFY_MYCLIENT","com.fenriria.lawyeroaACTION_CRM_WRITE_FOLLOW_RECORD");
        return rootView;
    }


    /**
     * A non-static inner class, so its listeners can reach getActivity(), clientId and followType
     * of the fragment.
     */
    class ViewHolder{

        @BindView(R.id.shortNewsList)
        SwipeMenuRecyclerView shortNewsList;
        @BindView(R.id.loadingImg)
        ImageView loadingImg;
        @BindView(R.id.loadingPage)
        LinearLayout loadingPage;
        @BindView(R.id.noDataPage)
        RelativeLayout noDataPage;
        @BindView(R.id.contentPanel)
        FrameLayout contentPanel;
        @BindView(R.id.refLayout)
        SmartRefreshLayout refLayout;
        @BindView(R.id.addNewFollowRecord)
        ImageView addNewFollowRecord;

        private CrmFollowRecordsAdapter followRecordsAdapter;
        private ViewPager imgsBroswer;
        private ImgsBroswerAdapter imgsBroswerAdapter;

        ViewHolder(View view){
            // Binding must come first, since initView uses every bound field.
            ButterKnife.bind(this,view);
            initView();
        }

        private void initView() {
            addNewFollowRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), WriteFollowRecordActivity.class);
                    // clientId and followType are read at click time, not when the listener is
                    // created.
                    intent.putExtra("leadsId",clientId);
                    intent.putExtra("type",followType);
                    startActivity(intent);
                }
            });
            refLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    refFollowRecords(clientId);
                }
            });
            // Only refresh is enabled, because each request replaces the whole list rather than
            // paging.
            refLayout.setEnableLoadMore(false);
            //图片查看
            View view = LayoutInflater.from(getContext()).inflate(R.layout.alert_images_browser_layout, null);
            imgsBroswer = (ViewPager) view.findViewById(R.id.imgsBroswer);
            // A single popup serves every record. An image tap in the list opens it, and a tap on
            // an image inside it closes it.
            CommonPopwindow popwindow = new CommonPopwindow(getActivity())
                    .setMContentView(view)
                    .setMWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setMHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .build();
            imgsBroswerAdapter = new ImgsBroswerAdapter();
            imgsBroswerAdapter.setOnClickImageListener(new ImgsBroswerAdapter.OnClickImageListener() {
                @Override
                public void onclick() {
                    popwindow.dismiss();
                }
            });
            imgsBroswer.setAdapter(imgsBroswerAdapter);
            // Keeps two pages on each side of the current one alive in the image pager.
            imgsBroswer.setOffscreenPageLimit(2);

            shortNewsList.setLayoutManager(new LinearLayoutManager(getContext()));
            followRecordsAdapter = new CrmFollowRecordsAdapter(getActivity());
            followRecordsAdapter.setOnImageClickedListener(new CrmFollowRecordsAdapter.IOnImageClickedListener() {
                @Override
                public void onClick(int itemPostion, int imgOffset) {
                    // The popup is shown first, then filled with the tapped record's images. For
                    // example, tapping the third image of the record at position 1 loads that
                    // record's imgs and jumps, without animation, to page 2.
                    popwindow.showAtLocation((View) getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                    ClientFollowRecordsBean.FollowRecord followRecord = followRecordsAdapter.getData(itemPostion);
                    imgsBroswerAdapter.setImgUrls(followRecord.imgs);
                    imgsBroswer.setCurrentItem(imgOffset, false);
                }
            });
            shortNewsList.setAdapter(followRecordsAdapter);
        }

        /**
         * Replaces the adapter's contents. addClientsData appends instead, and resetDatas empties
         * the list.
         */
        public void updateClientsData(List<ClientFollowRecordsBean> temp) {
            followRecordsAdapter.setDatas(temp);
        }

        public void addClientsData(List<ClientFollowRecordsBean> temp) {
            followRecordsAdapter.addDatas(temp);
        }

        public void resetDatas() {
            followRecordsAdapter.resetDatas();
        }
    }

    /**
     * The parameter shadows the field of the same name and is sent as text, so clientId 42 becomes
     * leadsId "42".
     */
    private void refFollowRecords(int clientId) {
        Map<String, String> params = new HashMap<>();
        params.put("leadsId",clientId+"");

        MyNetWork.getData("leads/getVisitList", params, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray response, Object msg) {
                // finishRefresh is called in all three callbacks, so the pull spinner stops
                // however the request ends.
                vh.refLayout.finishRefresh();
                NetReqResponse netReqResponse = new NetReqResponse(response);
                // The response's list member is parsed by Gson into ClientFollowRecordsBean
                // objects.
                List<ClientFollowRecordsBean> temp = new Gson().fromJson(netReqResponse.list, new TypeToken<List<ClientFollowRecordsBean>>() {
                }.getType());
                // An empty result clears the adapter before showing the no-data page, so the
                // previous client's or earlier records do not linger behind it.
                if (temp.size() == 0) {
                    vh.resetDatas();//否则会显示之前的数据
                    showNodataPage();
                } else {
                    showContView();
                    vh.updateClientsData(temp);
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                //请求失败
                if (getContext() == null) {
                    return;
                }
                vh.refLayout.finishRefresh();
                vh.resetDatas();//否则会显示之前的数据
                showNodataPage();
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                //请求出错
                vh.refLayout.finishRefresh();
                // Same cleanup as onFail, but with no toast because there is no server message.
                vh.resetDatas();
                showNodataPage();
            }
        });
    }

    /**
     * Bundle.getInt returns 0 for a missing key. Absent arguments or keys therefore leave clientId
     * at 0, which onCreateView treats as invalid.
     */
    private void parseBundle() {
        if(getArguments()!=null){
            clientId = getArguments().getInt("clientId");
            followType = getArguments().getInt("followType");
            Log.i("followType",followType+"-----------");
        }
    }
}
