/*
 * Shows either search-history keys or client rows; setmDatas and setmClients each null the other
 * list. Each setter also swaps the RecyclerView's layout manager and spacing decoration, then
 * redraws. getItemViewType, getItemCount and getItemData all test mDatas first, so whichever list
 * is non-null decides every row. Client rows reuse DealClientsAdapter.VH and its bind.
 */
package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.DealClient;
import com.fenriria.lawyeroa.database.SearchHistoryPOJO;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;

import java.util.ArrayList;

/**
 * SearchMyClientAdapter for signed customers: either search-history keys or DealClient rows, never
 * both; the setter called last picks the mode.
 */
public class SearchDealClientsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEWTYPE_HISTORY = 0;
    /**
     * The two view-type values only need to differ. onCreateViewHolder and onBindViewHolder
     * compare against them.
     */
    private static final int VIEWTYPE_CLIENT = 2;
    private RecyclerView recyclerView;
    private Context context;
    private ArrayList<SearchHistoryPOJO> mDatas;
    private ArrayList<DealClient> mClients;
    private SimpleDividerDecoration itemDecoration;

    public SearchDealClientsAdapter(RecyclerView recyclerView, Context context) {
        this.recyclerView = recyclerView;
        this.context = context;
    }

    public void setmClients(ArrayList<DealClient> mClients) {
        // mDatas is cleared first because every mode check looks at mDatas before mClients.
        mDatas = null;
        this.mClients = mClients;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The transparent 10dp spacing decoration is built once and kept, so later calls can
        // remove this same instance.
        if (itemDecoration == null) {
            itemDecoration = new SimpleDividerDecoration(Color.TRANSPARENT, Utils.dip2px(context, 10), 0);
        }
        // Removing before adding keeps at most one copy attached when setmClients is called again.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);
        notifyDataSetChanged();
    }

    public void setmDatas(ArrayList<SearchHistoryPOJO> mDatas) {
        mClients = null;
        this.mDatas = mDatas;
        // A wrapping row flexbox lays history keys out side by side like tags. The client
        // decoration is removed so its spacing does not apply here.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP));
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the current mode, never on the position, so all rows share one
        // type at a time.
        return mDatas != null ? VIEWTYPE_HISTORY : VIEWTYPE_CLIENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_HISTORY) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_key, null);
            // An empty anonymous holder is enough because the bind step looks up searchKey on each
            // call.
            return new RecyclerView.ViewHolder(itemView) {
            };
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deal_client, null);
        // Inflating with a null parent drops the layout params. Margin params of 13dp on each side
        // are set instead, so rows are inset from the list edges.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = Utils.dip2px(parent.getContext(), 13);
        lp.rightMargin = Utils.dip2px(parent.getContext(), 13);
        itemView.setLayoutParams(lp);
        return new DealClientsAdapter.VH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEWTYPE_HISTORY) {
            ((TextView) holder.itemView.findViewById(R.id.searchKey)).setText("" + mDatas.get(position).word);
        } else {
            ((DealClientsAdapter.VH) holder).bind(mClients.get(position));
        }
    }

    /** A DealClient in client mode, a SearchHistoryPOJO in history mode. */
    public Object getItemData(int position) {
        // Callers must cast the result to match the mode in force.
        return getItemViewType(position) == VIEWTYPE_CLIENT ? mClients.get(position) : mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        // With neither list set the count is 0.
        return mDatas != null ? mDatas.size() : mClients != null ? mClients.size() : 0;
    }
}
