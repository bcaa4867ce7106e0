/*
 * Shows members sorted by letter group, each row with a head image and a name. A row shows its
 * group letter only when that letter differs from the row above. updateList swaps in a filtered
 * list. SortAdapter extends this class and reuses its row binding and VH.
 */
package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.SortModel;

import java.util.List;

/**
 * 按拼音首字母分组的成员列表：每组第一行显示字母
 */
public class ChooseMebersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<SortModel> mData;

    /**
     * Stores the given list reference, not a copy. getItemCount reads it directly, so it must not
     * be null.
     */
    public ChooseMebersAdapter(Context context, List<SortModel> data) {
        mContext = context;
        mData = data;
    }

    /**
     * 换成过滤后的列表
     */
    public void updateList(List<SortModel> list) {
        // Swaps the list reference and redraws every row, so letter headers are worked out again
        // against the new neighbours.
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(mContext).inflate(R.layout.item_sort_mebers, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        SortModel model = mData.get(position);
        // 该字母第一次出现的位置显示字母
        boolean first = position == 0 || !model.getLetters().equals(mData.get(position - 1).getLetters());
        vh.letter.setVisibility(first ? View.VISIBLE : View.GONE);
        vh.letter.setText(model.getLetters());
        vh.name.setText(model.getName());
        // Glide uses head_img both while loading and on failure, so a null or broken imgurl still
        // shows the default head.
        Glide.with(mContext).load(model.getImgurl()).placeholder(R.drawable.head_img).error(R.drawable.head_img).into(vh.head);
        // The check mark is hidden in this plain list. SortAdapter calls this method first and
        // then makes the mark visible.
        vh.check.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Protected and static so the subclass SortAdapter can cast holders to it and reach the check
     * view.
     */
    protected static class VH extends RecyclerView.ViewHolder {
        TextView letter;
        ImageView head;
        TextView name;
        ImageView check;

        VH(View itemView) {
            super(itemView);
            letter = (TextView) itemView.findViewById(R.id.tv_letter);
            head = (ImageView) itemView.findViewById(R.id.img_head);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            check = (ImageView) itemView.findViewById(R.id.img_check);
        }
    }
}
