/*
 * Lists Apply names as input suggestions and paints the first match of the current key in red.
 * setKey and setMdatas each rebind all rows, and both must have been set before rows are bound.
 */
package com.fenriria.lawyeroa.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.Apply;

import java.util.List;

public class InputSuggestionAdapter extends RecyclerView.Adapter {
    private String key;
    private List<Apply> mdatas;

    public void setKey(String key) {
        this.key = key;
        notifyDataSetChanged();
    }

    public void setMdatas(List<Apply> mdatas) {
        this.mdatas = mdatas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout's root parameters are not applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_input_suggestion_item,null);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        SpannableString spannableString = new SpannableString(mdatas.get(position).getApply_name());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        // key must be non-null at bind time. E.g. name "abcd" with key "bc" gives index 1 and a
        // red span over 1 to 3; a key not found gives -1 and no highlight.
        int index = mdatas.get(position).getApply_name().indexOf(key);
        int len = key.length();
        if (index >= 0){
            spannableString.setSpan(colorSpan,index,index + len,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        vh.inputSuggestion.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return mdatas==null?0:mdatas.size();
    }

    private class VH extends RecyclerView.ViewHolder {
        TextView inputSuggestion;
        View itemView;

        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            inputSuggestion = (TextView) itemView.findViewById(R.id.inputSuggestion);
        }
    }
}
