/*
 * Shows each Apply item as one row with an icon and a name, for an AdapterView such as a ListView.
 * getView reuses a recycled row when one is passed in and gets its views from the ViewHolder kept
 * in the row's tag. It then picks the icon by comparing the item's flag string with a fixed set of
 * codes, and sets the name from getApply_name.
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

import java.util.List;

public class ApplyAdapter extends BaseAdapter {
    private List<Apply> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list is kept by reference, so getCount and getView always read its current contents; the
     * inflater is created once here and reused for every row.
     */
    public ApplyAdapter(List<Apply> list, Context context){
        this.list=list;
        this.context=context;
        inflater=LayoutInflater.from(context);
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
        // The id is just the position, so the same item gets a different id after items before it
        // are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A new row is inflated only when no recycled view is offered; its ViewHolder goes into
        // the tag so findViewById runs once per row instead of on every bind.
        if(convertView==null){
            mViewHolder =new ViewHolder();
            convertView=inflater.inflate(R.layout.apply_item,null);
            mViewHolder.img= (ImageView) convertView.findViewById(R.id.img);
            mViewHolder.name= (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(mViewHolder);
        }else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        Apply bean=list.get(position);
        // A null flag makes equals throw here. A flag matching none of the codes leaves the
        // ImageView untouched, so a recycled row keeps the icon last set on it.
        if(bean.getFlag().equals("xm")){
            mViewHolder.img.setImageResource(R.drawable.procenter3x);
        }else if(bean.getFlag().equals("crm")){
            mViewHolder.img.setImageResource(R.drawable.crm3x);
        }else if(bean.getFlag().equals("lq")){
            mViewHolder.img.setImageResource(R.drawable.getcenter3x);
        }else if(bean.getFlag().equals("gs")){
            mViewHolder.img.setImageResource(R.drawable.buiness3x);
        }else if(bean.getFlag().equals("fy")){
            mViewHolder.img.setImageResource(R.drawable.courtcontact3x);
        }else if(bean.getFlag().equals("fl")){
            mViewHolder.img.setImageResource(R.drawable.lawreport3x);
        }else if(bean.getFlag().equals("wz")){
            mViewHolder.img.setImageResource(R.drawable.casereport3x);
        }else if(bean.getFlag().equals("rs")){
            mViewHolder.img.setImageResource(R.drawable.personinjury3x);
        }else if(bean.getFlag().equals("ss")){
            mViewHolder.img.setImageResource(R.drawable.legalfree3x);
        }else if(bean.getFlag().equals("ls")){
            mViewHolder.img.setImageResource(R.drawable.layerfree3x);
        }else if(bean.getFlag().equals("gss")){
            mViewHolder.img.setImageResource(R.drawable.injury3x);
        }else if(bean.getFlag().equals("ht")){
            mViewHolder.img.setImageResource(R.drawable.alwayscontract3x);
        }
        // The name is set on every call, whatever the flag, so recycled rows never show stale
        // text.
        mViewHolder.name.setText(bean.getApply_name());
        return convertView;
    }
    /**
     * Caches the icon and name views of one row, so later binds skip the view lookups.
     */
    class ViewHolder{
        ImageView img;
        TextView name;
    }
}
