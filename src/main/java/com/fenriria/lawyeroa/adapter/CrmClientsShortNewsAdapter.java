/*
 * Shows client news as a timeline. The data arrives in groups, and setDatas or addDatas flatten
 * every group's dataList into shortNews, which backs the RecyclerView positions. The grouped list
 * is kept alongside so that isDateOrNot can tell whether a position is the first entry of a group;
 * only those rows show the date dot, date text and top line. resetDatas empties both lists, and
 * getDatas exposes the flat list.
 */
package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.ClientShortNews;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CrmClientsShortNewsAdapter extends RecyclerView.Adapter {

    /**
     * Groups in arrival order; the sizes of their dataList must add up to the size of shortNews
     * for isDateOrNot to map positions correctly.
     */
    private List<ClientShortNews> datas;
    List<ClientShortNews.ShortNew> shortNews;
    private Context context;
    private RecyclerView recyclerView;
    private IOnCallClient iOnCallClient;

    public List<ClientShortNews.ShortNew> getDatas(){
        return shortNews;
    }
    public void setDatas(List<ClientShortNews> datas){
        this.datas=datas;
        // A fresh list replaces the old one, so earlier entries are dropped rather than merged.
        shortNews=new ArrayList<>();
        for (ClientShortNews data:datas){
            for (ClientShortNews.ShortNew shortNew:data.dataList){
                shortNews.add(shortNew);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empties both the flat list and datas.
     */
    public void resetDatas(){
        if (shortNews != null) {
            shortNews.clear();
            datas.clear();
          notifyDataSetChanged();
        }
    }

    /**
     * Appends in place to both lists, so setDatas must have run first; each added group also
     * extends datas, which keeps the group starts in step with the flat list.
     */
    public void addDatas(List<ClientShortNews> temp) {
       for (ClientShortNews data:temp){
           this.datas.add(data);
           for (ClientShortNews.ShortNew shortNew:data.dataList){
               shortNews.add(shortNew);
           }
       }
       notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView=recyclerView;
        // The context is taken here, so onCreateViewHolder relies on the adapter already being
        // attached.
        context=recyclerView.getContext();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_client_news,null);
        ViewGroup.LayoutParams lp=new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new VH(view);
    }

    /**
     * Walks the groups and sums their sizes, so count is the flat index where each group starts;
     * pos is a group start when it equals one of these. With group sizes [2,3], pos 2 matches at
     * the second group, while pos 1 sees count 2 exceed it and returns false.
     */
    private boolean isDateOrNot(int pos) {
        boolean isDateOrTime=false;
        int len=datas.size();
        int count=0;
        for (int i=0;i<len;i++){
            if (pos==count){
                isDateOrTime=true;
                break;
            }else {
                if (count>pos){
                    isDateOrTime=false;
                    break;
                }
                count+=datas.get(i).dataList.size();

            }
        }
        return isDateOrTime;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh= (VH) holder;
        ClientShortNews.ShortNew data=shortNews.get(position);
        boolean isDateOrTime=isDateOrNot(position);
        // Each visibility is set in both branches because recycled holders keep whatever state
        // they had for the row they showed before.
        if (isDateOrTime){
            vh.dateDot.setVisibility(View.VISIBLE);
            vh.dateTxt.setVisibility(View.VISIBLE);
            vh.topLine.setVisibility(View.VISIBLE);
        }else{
            vh.dateDot.setVisibility(View.GONE);
            vh.dateTxt.setVisibility(View.GONE);
            vh.topLine.setVisibility(View.GONE);
        }
        vh.dateTxt.setText(data.dateTime);
        // The entry's createTime is formatted with the HH:mm pattern, so a row shows only the
        // clock time, and the group date appears separately in dateTxt.
        String dateForm= Utils.timestampToDate(data.createTime,false,"HH:mm");
        vh.timeTxt.setText(dateForm);
        vh.content.setText(data.content);
    }

    @Override
    public int getItemCount() {
        return shortNews==null?0:shortNews.size();
    }



    class VH extends RecyclerView.ViewHolder{
        @BindView(R.id.dateDot) ImageView dateDot;
        @BindView(R.id.topLine) View topLine;
        @BindView(R.id.imgPoint) ImageView imgPoint;
        @BindView(R.id.bottomLine) View bottomLine;
        @BindView(R.id.dateTxt) TextView dateTxt;
        @BindView(R.id.timeTxt) TextView timeTxt;
        @BindView(R.id.content) TextView content;

        VH(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public interface IOnCallClient{
        void onCall(int clientId);
    }
}
