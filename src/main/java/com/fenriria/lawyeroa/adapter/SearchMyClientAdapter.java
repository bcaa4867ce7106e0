/*
 * Shows one of two lists in the same RecyclerView: search history words as wrapping chips, or
 * client cards in a vertical list. setmDatas and setmClients each clear both lists before storing
 * their own, so only one list is active at a time. The view type, item count and item lookup all
 * follow from which list is non-null. Each setter also swaps the layout manager and adds or
 * removes the card spacing. A tap on a card's phone icon reaches onClick, which finds the client
 * through the position stored in the view's tag.
 */
package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.ClientBean;
import com.fenriria.lawyeroa.database.SearchHistoryPOJO;
import com.fenriria.lawyeroa.utils.TimeStampUtil;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;

import java.text.NumberFormat;
import java.util.ArrayList;

public class SearchMyClientAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Replaced by onAttachedToRecyclerView with the view the adapter is attached to; the setters
     * use it to swap layout managers and decorations.
     */
    private RecyclerView recyclerView;
    /**
     * Non-null means history mode.
     */
    private ArrayList<SearchHistoryPOJO> mDatas;
    /**
     * Used when mDatas is null.
     */
    private ArrayList<ClientBean> mClients;
    /**
     * Created on the first setmClients and then reused, so the same instance can later be removed.
     */
    private SimpleDividerDecoration itemDecoration;


    public SearchMyClientAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    private IOnClientAccept onClientAccept;

    public interface IOnClientAccept {
        void onAccept(int position);
    }

    public ArrayList<ClientBean> getmClients() {
        return mClients;
    }

    public void setmClients(ArrayList<ClientBean> mClients) {
        // Clearing both lists first makes getItemViewType see a null mDatas and return the client
        // type.
        resetDatas();
        this.mClients = mClients;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (itemDecoration == null) {
            itemDecoration = new SimpleDividerDecoration(Color.TRANSPARENT
                    , Utils.dip2px(recyclerView.getContext(), 10), 0);
        }
        // Removing before adding keeps repeated calls from stacking the 10dp gap twice.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);
        notifyDataSetChanged();
    }

    public void setOnClientAcceptListener(IOnClientAccept listener) {
        this.onClientAccept = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }


    public void setmDatas(ArrayList<SearchHistoryPOJO> mDatas) {
        resetDatas();
        this.mDatas = mDatas;
        // ROW with WRAP lets the history words run left to right and wrap onto new lines.
        FlexboxLayoutManager lm = new FlexboxLayoutManager(recyclerView.getContext(),
                FlexDirection.ROW, FlexWrap.WRAP);
        recyclerView.setLayoutManager(lm);
        // Drops the card spacing so the history chips are laid out without it.
        recyclerView.removeItemDecoration(itemDecoration);
        notifyDataSetChanged();
    }

    private static final int VIEWTYPE_HISTORY = 0;
    private static final int VIEWTYPE_CLIENT = 2;

    @Override
    public int getItemViewType(int position) {
        // The type depends only on which list is set, never on position, so all rows share one
        // type.
        return mDatas != null ? VIEWTYPE_HISTORY : VIEWTYPE_CLIENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View itemView;
        switch (viewType) {
            case VIEWTYPE_HISTORY:
                // Inflated without a parent, so the layout's root params are not applied; the
                // client branch below sets its params by hand.
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .search_history_key, null);
                holder = new VHHistory(itemView);
                break;
            case VIEWTYPE_CLIENT:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_crm_my_clients, null);
                // Full width, content height and 13dp side margins for each card.
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup
                        .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = Utils.dip2px(parent.getContext(), 13);
                lp.rightMargin = Utils.dip2px(parent.getContext(), 13);
                itemView.setLayoutParams(lp);
                holder = new VHClient(itemView);
                break;
            default:
                // Reached only for a view type other than the two constants.
                throw new IllegalArgumentException("Recycler's historyAdapter's count value is not " +
                        "legal");

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case VIEWTYPE_HISTORY:
                VHHistory vhHistory = (VHHistory) holder;
                SearchHistoryPOJO searchHistoryPOJO = (SearchHistoryPOJO) getItemData(position);
                // Concatenating with "" shows a null word as the text "null" instead of failing.
                vhHistory.searchKey.setText("" + searchHistoryPOJO.word);
                break;
            case VIEWTYPE_CLIENT:
                VHClient vhClient = (VHClient) holder;
                // The position indexes mClients directly, matching the count from getItemCount.
                bindClientViews(vhClient, mClients.get(position), position);
                break;

        }
    }

    private void bindClientViews(VHClient vhClient, final ClientBean data, int position) {
        vhClient.clientName.setText(checkString(data.name));

        /**
         * 当数据有值时 直接显示 否则显示 无
         */
        vhClient.companyName.setText(data.company == null || data.company.isEmpty() ? "无" :
                data.company);
        // onClick reads this tag back as the index into mClients; it is set on every bind because
        // holders are recycled.
        vhClient.callPhone.setTag(position);

        vhClient.clientPhone.setText(checkString(data.phone));
        vhClient.acceptMan.setText(checkString(data.realname));
        vhClient.lastFollowTime.setText(TimeStampUtil.waitingToServeTimeParser(data.updateTime,
                false));
        vhClient.nextFollowTime.setText(TimeStampUtil.waitingToServeTimeParser(data.nextTime,
                false));
        ((GradientDrawable) vhClient.clientTypeIndicator.getBackground().mutate()).setColor
                (getProperColor(vhClient.itemView.getContext(), data.type));
        // Both branches set visibility, because a recycled holder may still have the record hidden
        // from a previous client.
        if (data.content == null || data.content.length() == 0) {
            vhClient.lastFollowRecord.setVisibility(View.GONE);
        } else {
            vhClient.lastFollowRecord.setVisibility(View.VISIBLE);
            vhClient.lastFollowRecord.setText(data.content);
        }

        // A new listener on each bind captures this row's data, so the number dialed matches the
        // client shown.
        vhClient.clientPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.call(data.phone, v.getContext());
            }
        });

    }

    private String checkString(String target) {
        return target == null || target.isEmpty() ? "" : target;
    }

    private boolean checkStringNull(String target) {
        return target == null || target.isEmpty();
    }


    /**
     * Types 1, 2 and 3 map to the A, B and C colors; any other value, for example 0, falls back to
     * the A color.
     */
    private int getProperColor(Context context, int type) {
        int color;
        switch (type) {
            case 1:
                color = context.getResources().getColor(R.color.client_type_A);
                break;
            case 2:
                color = context.getResources().getColor(R.color.client_type_B);
                break;
            case 3:
                color = context.getResources().getColor(R.color.client_type_C);
                break;
            default:
                color = context.getResources().getColor(R.color.client_type_A);
                break;
        }
        return color;
    }

    private int getImgId(int typeId) {
        int imgId = R.drawable.lawsuit;
        switch (typeId) {
            case 1:
                imgId = R.drawable.lawsuit;
                break;
            case 2:
                imgId = R.drawable.counselor;
                break;
            case 3:
                imgId = R.drawable.normal;
                break;
        }

        return imgId;
    }

    private String getPercent(float progress) {
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(progress);
    }

    private int getPercentWithInt(float progress) {
        return Math.round(progress * 100);
    }

    /**
     * Returns the entry from whichever list matches the view type, e.g. in history mode position 2
     * gives mDatas.get(2); callers cast the result.
     */
    public Object getItemData(int position) {
        Object o = null;
        switch (getItemViewType(position)) {
            case VIEWTYPE_CLIENT:
                o = mClients.get(position);
                break;
            case VIEWTYPE_HISTORY:
                o = mDatas.get(position);
        }
        return o;
    }

    @Override
    public int getItemCount() {
        Log.d("SearchWhatAdapter", "getItemCount");
        // History wins when it has entries; otherwise the client count is used, and 0 when both
        // lists are null or empty.
        return mDatas != null && mDatas.size() != 0 ? mDatas.size() :
                mClients != null && mClients.size() != 0 ? mClients.size() : 0;
    }

    /**
     * Both are nulled so the caller's setter leaves exactly one list active.
     */
    private void resetDatas() {
        mDatas = null;
        mClients = null;
    }

    @Override
    public void onClick(View v) {
        // The tag is the position set in bindClientViews; the cast expects an Integer.
        int pos = (int) v.getTag();
        // Only the callPhone id is handled; it is the only view that registers this adapter as its
        // listener.
        switch (v.getId()) {
            case R.id.callPhone:
                String phone = mClients.get(pos).phone;
                Utils.call(phone, v.getContext());
                break;
        }
    }

    private class VHHistory extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as the base class's itemView.
         */
        public View itemView;
        public TextView searchKey;

        public VHHistory(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Looked up directly, unlike the client holder, which binds through ButterKnife.
            this.searchKey = (TextView) itemView.findViewById(R.id.searchKey);
        }
    }

    /**
     * Fields are package-visible so the binding class can assign them and null them on unbind.
     */
    class VHClient extends RecyclerView.ViewHolder {
        @BindView(R.id.clientName)
        TextView clientName;
        @BindView(R.id.companyName)
        TextView companyName;
        @BindView(R.id.acceptMan)
        TextView acceptMan;
        @BindView(R.id.lastFollowTime)
        TextView lastFollowTime;
        @BindView(R.id.nextFollowTime)
        TextView nextFollowTime;
        @BindView(R.id.acceptIndicatorLayout)
        LinearLayout acceptIndicatorLayout;
        @BindView(R.id.lastFollowIndicatorLayout)
        LinearLayout lastFollowIndicatorLayout;
        @BindView(R.id.nextFollowIndicatorLayout)
        LinearLayout nextFollowIndicatorLayout;
        @BindView(R.id.baseInfo)
        LinearLayout baseInfo;
        @BindView(R.id.lastFollowRecord)
        TextView lastFollowRecord;
        @BindView(R.id.clientTypeIndicator)
        View clientTypeIndicator;
        @BindView(R.id.callPhone)
        View callPhone;
        @BindView(R.id.clientPhone)
        TextView clientPhone;

        VHClient(View view) {
            super(view);
            // Must run before the next line, since callPhone stays null until bound.
            ButterKnife.bind(this, view);
            // The adapter is the shared listener for every card; onClick tells cards apart by the
            // tag.
            callPhone.setOnClickListener(SearchMyClientAdapter.this);
        }
    }
}
