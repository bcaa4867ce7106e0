/*
 * Backs an AdapterView list of Apply entries. Each row shows an icon chosen by the entry's flag,
 * its apply name, and an add or delete button. Rows are recycled through convertView, with a
 * ViewHolder kept in the view's tag so the child lookups run once per inflated view. Tapping the
 * button reports the entry's flag and its select state to the ICallback; the adapter itself never
 * changes the list.
 */
package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.Apply;
import com.fenriria.lawyeroa.interfaces.ICallback;

import java.util.List;

/**
 * 应用的适配器
 */
public class MyApplyAdapter extends BaseAdapter {

    private List<Apply> list;
    private Context context;
    private LayoutInflater inflater;
    private ICallback callback;//用于按钮的回调接口

    public MyApplyAdapter(List<Apply> list, Context context, ICallback callback) {
        this.list = list;
        this.context = context;
        this.callback = callback;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // list must be non-null. It is kept by reference, so changes its owner makes appear after
        // notifyDataSetChanged.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder = null;

        // A view is inflated and its three children cached only when no recycled view is offered.
        // Otherwise the cached holder is read back from the tag.
        if (convertView == null) {

            mViewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.my_apply_item, null);
            mViewHolder.img = (ImageView) convertView.findViewById(R.id.img);
            mViewHolder.name = (TextView) convertView.findViewById(R.id.name);
            mViewHolder.img_edit = (ImageView) convertView.findViewById(R.id.img_edit);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final Apply bean = list.get(position);
        // Each listed flag code maps to one icon. getFlag must be non-null, and a flag matching
        // none of the codes sets no image on this row.
        if (bean.getFlag().equals("xm")) {
            mViewHolder.img.setImageResource(R.drawable.procenter3x);
        } else if (bean.getFlag().equals("crm")) {
            mViewHolder.img.setImageResource(R.drawable.crm3x);
        } else if (bean.getFlag().equals("lq")) {
            mViewHolder.img.setImageResource(R.drawable.getcenter3x);
        } else if (bean.getFlag().equals("gs")) {
            mViewHolder.img.setImageResource(R.drawable.buiness3x);
        } else if (bean.getFlag().equals("fy")) {
            mViewHolder.img.setImageResource(R.drawable.courtcontact3x);
        } else if (bean.getFlag().equals("fl")) {
            mViewHolder.img.setImageResource(R.drawable.lawreport3x);
        } else if (bean.getFlag().equals("wz")) {
            mViewHolder.img.setImageResource(R.drawable.casereport3x);
        } else if (bean.getFlag().equals("rs")) {
            mViewHolder.img.setImageResource(R.drawable.personinjury3x);
        } else if (bean.getFlag().equals("ss")) {
            mViewHolder.img.setImageResource(R.drawable.legalfree3x);
        } else if (bean.getFlag().equals("ls")) {
            mViewHolder.img.setImageResource(R.drawable.layerfree3x);
        } else if (bean.getFlag().equals("gss")) {
            mViewHolder.img.setImageResource(R.drawable.injury3x);
        }
        mViewHolder.name.setText(bean.getApply_name());
        // A select value of 1 shows the delete icon and 0 shows the add icon; any other value
        // changes neither.
        if (bean.getSelcet() == 1) {
            mViewHolder.img_edit.setImageResource(R.drawable.delete3x);
        } else if (bean.getSelcet() == 0) {
            mViewHolder.img_edit.setImageResource(R.drawable.add3x);
        }
        // Each bind sets a new listener, replacing the earlier one on a recycled view. The
        // listener reads the entry at click time rather than the bean captured above. A select
        // value of 1 is passed on as 1, and any other value as 0.
        mViewHolder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).getSelcet() == 1) {
                    callback.callback(list.get(position).getFlag(), 1);
                } else {
                    callback.callback(list.get(position).getFlag(), 0);

                }
            }
        });


        return convertView;
    }

    class ViewHolder {

        ImageView img;
        TextView name;
        ImageView img_edit;

    }
}
