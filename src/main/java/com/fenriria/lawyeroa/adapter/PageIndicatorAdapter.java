/*
 * Draws a row of dot indicators: count dots, where only the dot at curPos uses the checked shape.
 * Each setter calls notifyDataSetChanged, so every dot is rebound after a change. The dots are
 * plain views built in code, 6dp square with a 10dp left margin, so no layout file is involved.
 */
package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.utils.Utils;

//页面滚动提示
public class PageIndicatorAdapter extends RecyclerView.Adapter {

    private int count;
    private int curPos = 0;
    Context context;

    public PageIndicatorAdapter(Context context) {
        this.context = context;
    }

    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(context);
        // Each dot is 6dp by 6dp with a 10dp gap on its left, and the first dot gets this gap too.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                Utils.dip2px(context, 6), Utils.dip2px(context, 6)
        );
        lp.leftMargin = Utils.dip2px(context, 10);
        view.setLayoutParams(lp);

        return new VH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        // Only the position equal to curPos is checked. If curPos lies outside 0..count-1, every
        // dot shows as unchecked.
        vh.itemView.setBackgroundResource((position == curPos) ?
                R.drawable.circle_checked_shape : R.drawable.circle_uncheck_shape);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    class VH extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as the inherited itemView.
         */
        private View itemView;

        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
