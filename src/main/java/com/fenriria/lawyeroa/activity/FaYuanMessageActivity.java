/*
 * Keeps an in-memory list of court JSON objects for the case given by the caseId extra, and
 * refills it from lawcase/getCourtList on every onResume and every pull-to-refresh. The success
 * callback clears and repopulates the shared courts list, then tells CourtAdapter to redraw; the
 * adapter reads that list directly, and the row click handler indexes the same list by position.
 * The screen starts on the loading page. Each network outcome stops the refresh spinner and
 * switches to either the list or the no-data page.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
法院信息: the courts of one case. A row opens FaYuanDetailActivity, img_add opens AddFaYuanActivity.
 */
public class FaYuanMessageActivity extends BaseActivity {
    // Bound by FaYuanMessageActivity_ViewBinding.
    RelativeLayout rlImg;
    TextView textCenter;
    SwipeMenuRecyclerView recyList;
    SmartRefreshLayout refLayout;
    ImageView img_add;
    RelativeLayout noDataPage;
    ImageView loadingImg;
    LinearLayout loadingPage;

    /**
     * Read from the "caseId" extra. It stays 0 when the extra is absent and is then sent to the
     * server as "0".
     */
    private int caseId = 0;
    /**
     * Shared by getCourts, the adapter and the row click handler. A row's position indexes
     * straight into this list, so the list and the adapter's item count must stay in step.
     */
    private List<JSONObject> courts = new ArrayList<>();
    private CourtAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_yuan_message);
        ButterKnife.bind(this);
        caseId = getIntent().getIntExtra("caseId", 0);
        textCenter.setText("法院信息");
        // Only pull-down refresh is enabled. The whole list is reloaded each time, with no paging.
        refLayout.setEnableLoadMore(false);
        setPagesView(recyList, noDataPage, loadingPage);
        showLoadingPage();
        // Animates the loading image as a GIF while the first request is running.
        Glide.with(this).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        recyList.setLayoutManager(new LinearLayoutManager(this));
        recyList.addItemDecoration(new SimpleDividerDecoration(getResources().getColor(R.color.background_color), dip2px(1), 0));
        recyList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(FaYuanMessageActivity.this, FaYuanDetailActivity.class);
                // optInt yields 0 when a row has no "id", so in that case the detail screen
                // receives courtId 0.
                intent.putExtra("courtId", courts.get(position).optInt("id"));
                startActivity(intent);
            }
        });
        adapter = new CourtAdapter();
        recyList.setAdapter(adapter);
        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-fetches the full list. All three callbacks call finishRefresh, so the spinner
                // stops on success, failure and error alike.
                getCourts();
            }
        });
        rlImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FaYuanMessageActivity.this, AddFaYuanActivity.class);
                // Passes the case on so that the new court is filed under it.
                intent.putExtra("caseId", caseId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on return from the add and detail screens, so a new or edited court shows.
        getCourts();
    }

    private void getCourts() {
        Map<String, String> param = new HashMap<>();
        // Sent as a string; for example, caseId 12 becomes "12".
        param.put("caseId", caseId + "");
        MyNetWork.getData("lawcase/getCourtList", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                refLayout.finishRefresh();
                // Cleared before parsing, so a JSONException part-way through leaves only the rows
                // read before the bad element.
                courts.clear();
                try {
                    // The response's list is rebuilt as a JSONArray, and each element must be a
                    // JSON object. A parse failure or a non-object element throws, ends the loop,
                    // and is only printed.
                    JSONArray arr = new JSONArray(new NetReqResponse(array).list);
                    for (int i = 0; i < arr.length(); i++) {
                        courts.add(arr.getJSONObject(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Must follow the change to the list; without it the RecyclerView keeps its old
                // item count and shows stale rows.
                adapter.notifyDataSetChanged();
                // An empty result, such as zero courts for a new case, shows the no-data page
                // instead of the list.
                if (courts.size() == 0) showNodataPage();
                else showContView();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                refLayout.finishRefresh();
                // Shows the server's message. The courts list keeps its old rows, but the no-data
                // page replaces the list view.
                Toast.makeText(FaYuanMessageActivity.this, msg, Toast.LENGTH_SHORT).show();
                showNodataPage();
            }

            @Override
            public void onError(Exception e) {
                refLayout.finishRefresh();
                // Unlike onFail, this path shows no toast.
                showNodataPage();
            }
        });
    }

    /**
     * Renders straight from the activity's courts list and holds no copy of its own.
     */
    class CourtAdapter extends RecyclerView.Adapter<CourtAdapter.VH> {
        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fa_yuan, parent, false));
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            JSONObject court = courts.get(position);
            // optString gives empty text for a missing key, so an incomplete court row shows
            // blanks instead of throwing.
            holder.court.setText(court.optString("court"));
            holder.number.setText(court.optString("number"));
            holder.process.setText(court.optString("process"));
        }

        @Override
        public int getItemCount() {
            return courts.size();
        }

        class VH extends RecyclerView.ViewHolder {
            TextView court, number, process;

            /**
             * Looks up the three text views once per holder, so binding a row only sets text.
             */
            VH(View v) {
                super(v);
                court = (TextView) v.findViewById(R.id.fayuan_name);
                number = (TextView) v.findViewById(R.id.anhao);
                process = (TextView) v.findViewById(R.id.chengxu);
            }
        }
    }
}
