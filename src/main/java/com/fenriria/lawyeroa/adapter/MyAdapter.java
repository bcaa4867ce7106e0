/*
 * A ListView or GridView style BaseAdapter over a list of Apply items. Each cell's text is the
 * apply name and its look follows the selcet flag. Views are recycled through a tag-held
 * ViewHolder.
 */
package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.Apply;

import java.util.List;

/**
 * Renders each Apply label as a chip: selcet 0 gets the unselected style and 1 the selected
 * style.
 */
public class MyAdapter extends BaseAdapter {
    LayoutInflater inflater;
    private List<Apply> list;
    private Context context;

    public MyAdapter(List<Apply> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the item id, so ids are stable only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder mViewHolder = null;
        // A new view is inflated only when none is offered for reuse. Its TextView is cached in
        // the tag so later binds skip findViewById.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout, null);
            mViewHolder.tv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // The list is read at bind time, so after changing a selcet flag the caller must call
        // notifyDataSetChanged to restyle the cell.
        mViewHolder.tv.setText(list.get(position).getApply_name());
        // Background and text color are set on every bind because rows are recycled and would
        // otherwise keep their old style.
        if (list.get(position).getSelcet() == 0) {
            mViewHolder.tv.setBackgroundResource(R.drawable.text_shape_no);
            mViewHolder.tv.setTextColor(Color.parseColor("#666666"));
        } else if (list.get(position).getSelcet() == 1) {
            mViewHolder.tv.setBackgroundResource(R.drawable.text_shape_yes);
            mViewHolder.tv.setTextColor(Color.parseColor("#ffffff"));
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv;
    }

}
