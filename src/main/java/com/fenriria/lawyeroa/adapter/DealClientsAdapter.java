/*
 * Holds the caller's list and binds each row through VH.bind, so row drawing lives in the holder.
 * Keeping the logic there lets SearchDealClientsAdapter build the same row layout and bind
 * DealClient items through the same code.
 */
package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.DealClient;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.List;

/**
 * Rows of signed customers (成交客户): name, contact and phone, signing date and, for a consultant
 * customer, the days left until the service expires. The list is the caller's, which notifies.
 */
public class DealClientsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DealClient> datas;

    public DealClientsAdapter(Context context, List<DealClient> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout params. The next line therefore
        // sets full width and wrap-content height by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.item_deal_client, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VH) holder).bind(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /** Also used by SearchDealClientsAdapter for its result rows. */
    static class VH extends RecyclerView.ViewHolder {
        TextView clientName;
        TextView contactsName;
        TextView clientPhone;
        TextView haveTime;
        TextView endTime;

        VH(View view) {
            super(view);
            clientName = (TextView) view.findViewById(R.id.clientName);
            contactsName = (TextView) view.findViewById(R.id.contactsName);
            clientPhone = (TextView) view.findViewById(R.id.clientPhone);
            haveTime = (TextView) view.findViewById(R.id.haveTime);
            endTime = (TextView) view.findViewById(R.id.endTime);
        }

        void bind(final DealClient data) {
            clientName.setText(data.getName());
            contactsName.setText(data.getContactsName());
            clientPhone.setText(data.getPhone());
            // The listener is set again on every bind, so a recycled row dials the phone of the
            // client it now shows, not the one it showed before.
            clientPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.call(data.getPhone(), v.getContext());
                }
            });
            // A signing time of 0 is treated as missing and shows the 暂无 text instead of a date.
            haveTime.setText(data.getHaveTime() == 0 ? "签约时间: 暂无" : "签约时间: " + Utils.timestampToDate(data.getHaveTime(), false, "yyyy-MM-dd"));
            // Visibility is set in both branches because recycled rows would otherwise keep the
            // state of an earlier client.
            if (data.getExpireTime() == 0) {
                endTime.setVisibility(View.GONE);
            } else {
                endTime.setVisibility(View.VISIBLE);
                // Utils.timeSamp's result is shown as a day count. For example, -3 gives 已过期3天,
                // and 10 gives 10天后到期.
                int days = Utils.timeSamp(data.getExpireTime());
                endTime.setText(days < 0 ? "已过期" + Math.abs(days) + "天" : days + "天后到期");
                // Three colours are picked by threshold: below 0 gets the first, 0 to 45 inclusive
                // the second, and anything above 45 the third.
                endTime.setTextColor(Color.parseColor(days < 0 ? "#FF4E41" : days <= 45 ? "#FFBC47" : "#666666"));
            }
        }
    }
}
