/*
 * Shows a client's follow-up records as a timeline. setDatas and addDatas flatten the groups'
 * dataList entries into followRecords, which backs the positions. The grouped list lets
 * isDateOrNot find the first record of each group, so only that row shows its date. Each row fills
 * in the time, the visit-type badge, the text, the lawyer's avatar and name, an optional location
 * and up to three thumbnails sized from the screen width. A thumbnail click comes back to this
 * adapter's onClick, which reads the position pair stored on the view and forwards it to the
 * listener set through setOnImageClickedListener.
 */
package com.fenriria.lawyeroa.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.ClientFollowRecordsBean;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CrmFollowRecordsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Activity activity;
    private int dp10;
    private int dp20;
    private final int imgWH;


    /**
     * Groups in arrival order; the sizes of their dataList add up to the size of followRecords,
     * which isDateOrNot depends on.
     */
    private List<ClientFollowRecordsBean> datas;
    List<ClientFollowRecordsBean.FollowRecord> followRecords;
    private Context context;
    private IOnCallClient iOnCallClient;
    private IOnImageClickedListener iOnImageClickedListener;

    public CrmFollowRecordsAdapter(Activity activity){
        this.activity=activity;

        // The first value from getScreenWidthAndHeight, less 100dp, is split into three equal
        // squares. If that value is 1080 px and dip2px gives 300, each thumbnail is 260 px, fixed
        // for every row.
        int dpExtra = Utils.dip2px(activity, 100);
        imgWH = (Utils.getScreenWidthAndHeight(activity)[0] - dpExtra) / 3;
    }


    public List<ClientFollowRecordsBean.FollowRecord> getDatas(){
        return followRecords;
    }
    public void setDatas(List<ClientFollowRecordsBean> datas){
        this.datas=datas;
        followRecords=new ArrayList<>();
        for (ClientFollowRecordsBean data:datas){
            for (ClientFollowRecordsBean.FollowRecord temp:data.dataList){
               followRecords.add(temp);
            }
        }
        notifyDataSetChanged();
    }

    public ClientFollowRecordsBean.FollowRecord getData(int pos){
        // Returns null before any data is set; an out-of-range pos still throws from the list.
        return followRecords!=null?followRecords.get(pos):null;
    }

    /**
     * Empties the flat list and the groups in datas.
     */
    public void resetDatas(){
        if (followRecords != null) {
          followRecords.clear();
          datas.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends in place to both lists, so setDatas must have run first; the groups are added too so
     * that group starts stay aligned with the flat indices.
     */
    public void addDatas(List<ClientFollowRecordsBean> datas) {
       for (ClientFollowRecordsBean data:datas){
           this.datas.add(data);
           for (ClientFollowRecordsBean.FollowRecord temp:data.dataList){
               followRecords.add(temp);
           }
       }
       notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The context is captured on attach, so holders can only be created after the adapter is
        // attached.
        context=recyclerView.getContext();
        dp10=Utils.dip2px(context,10);
        dp20=Utils.dip2px(context,20);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_client_follow_record,null);
        ViewGroup.LayoutParams lp=new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new VH(view);
    }

    /**
     * count holds each group's starting flat index. With group sizes [1,4], positions 0 and 1 are
     * starts; position 2 walks past both groups and returns false, as do 3 and 4.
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
        ClientFollowRecordsBean.FollowRecord data=followRecords.get(position);
        boolean isDateOrTime=isDateOrNot(position);
        if (isDateOrTime){
            vh.dateDot.setVisibility(View.VISIBLE);
            vh.dateTxt.setVisibility(View.VISIBLE);
            vh.dateLine.setVisibility(View.VISIBLE);
        }else{
            vh.dateDot.setVisibility(View.GONE);
            vh.dateTxt.setVisibility(View.GONE);
            vh.dateLine.setVisibility(View.GONE);
        }
        // The first row never draws the date line, even though with any data it is always a group
        // start.
        if (position==0){
            vh.dateLine.setVisibility(View.GONE);
        }
        vh.dateTxt.setText(data.dateTime);
        String dateForm= Utils.parseAfterOrBeforeTime(data.createTime,false);
        vh.timeTxt.setText(dateForm);
        getMeetType(vh.meetType,data.ctype );
        vh.content.setText(data.content);
        // dontAnimate stops Glide from fading the avatar in each time a recycled row is rebound;
        // head_img shows until loading ends.
        Glide.with(vh.itemView.getContext()).load(data.avatar).placeholder(R.drawable.head_img).dontAnimate().into(vh.lawyerIco);
        vh.lawyerName.setText(data.realname);
        if (data.location==null || data.location.isEmpty()){
            vh.location.setVisibility(View.GONE);
        }else{
            vh.location.setVisibility(View.VISIBLE);
            vh.locationTxt.setText(data.location);
        }
        // All three thumbnails are reset to INVISIBLE and resized on every bind because recycled
        // holders may still show an earlier row's images. INVISIBLE rather than GONE keeps unused
        // slots taking up space, so the filled slots keep their size and spacing.
        ImageView[] imgs={vh.img1,vh.img2,vh.img3};
        for (ImageView img: imgs){
            img.setVisibility(View.INVISIBLE);
            // The cast needs each thumbnail's parent to be a LinearLayout; leftMargin is 15 raw
            // pixels, not converted from dp.
            LinearLayout.LayoutParams l= (LinearLayout.LayoutParams) img.getLayoutParams();
            l.height = imgWH;
            l.width = imgWH;
            l.leftMargin=15;
            img.setLayoutParams(l);
        }
        if (data.imgs!=null && data.imgs.size()!=0){
            vh.imgs.setVisibility(View.VISIBLE);
            // At most three images are shown; any further entries in data.imgs are ignored.
            for (int i=0;i<data.imgs.size() && i<3;i++){
                imgs[i].setVisibility(View.VISIBLE);
                Glide.with(context).load(data.imgs.get(i).src).placeholder(R.drawable.img_place_holder).into(imgs[i]);
                // The tag pairs the row position with the slot index, for example {4, 1} for the
                // second image of row 4, and onClick hands both values to the listener.
                int[] tag = new int[2];
                tag[0] = position;
                tag[1] = i;
                imgs[i].setTag(R.id.glide_tag, tag);

            }
        }else {
            vh.imgs.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the badge text and colour from ctype: 1 gives the face-to-face label and colour, and 2
     * gives the phone label and colour. Any other value leaves the text empty and keeps whatever
     * colour the background already had.
     */
    private void getMeetType(TextView meetType, int ctype) {
        String visitType="";
        // mutate gives this view its own drawable state, so recolouring one badge does not change
        // other views that share the same background resource. The cast requires the background to
        // be a GradientDrawable.
        GradientDrawable background= (GradientDrawable) meetType.getBackground().mutate();
        switch (ctype){
            case 1:
                visitType="面访";
                background.setColor(context.getResources().getColor(R.color.face_to_face_visit));
                break;
            case 2:
                visitType="电访";
                background.setColor(context.getResources().getColor(R.color.phone_visit));
                break;
        }
        meetType.setText(visitType);
    }

    private SpannableString getSpanable(String content,int ctype){
        String visitType="";
        switch (ctype){
            case 1:
                visitType="面访";
                break;
            case 2:
                visitType="电访";
                break;
        }
        SpannableString spannableString=new SpannableString(visitType+content);
        ForegroundColorSpan colorSpan=new ForegroundColorSpan(context.getResources().getColor(R.color.white));//颜色
        BackgroundColorSpan back=new BackgroundColorSpan(context.getResources().getColor(R.color.make_deal_rate));
        new ImageSpan(context.getResources().getDrawable(R.drawable.bg_round_send_msg_to));
        spannableString.setSpan(colorSpan,0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(back,0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        return followRecords==null?0:followRecords.size();
    }

    public void setOnImageClickedListener(IOnImageClickedListener iOnImageClickedListener) {
        this.iOnImageClickedListener=iOnImageClickedListener;

    }

    @Override
    public void onClick(View v) {
        // Only the three thumbnails get this listener, and a thumbnail receives its int[] tag in
        // bind before it is made visible, so a clicked image always has its tag.
        int[] tags = (int[]) v.getTag(R.id.glide_tag);
        if (iOnImageClickedListener!=null){
            iOnImageClickedListener.onClick(tags[0], tags[1]);
        }
    }

    class VH extends RecyclerView.ViewHolder{
        @BindView(R.id.dateDot) ImageView dateDot;
        @BindView(R.id.topLine) View topLine;
        @BindView(R.id.dateLine) View dateLine;
        @BindView(R.id.imgPoint) ImageView imgPoint;
        @BindView(R.id.bottomLine) View bottomLine;
        @BindView(R.id.dateTxt) TextView dateTxt;
        @BindView(R.id.timeTxt) TextView timeTxt;
        @BindView(R.id.lawyerName) TextView lawyerName;
        @BindView(R.id.lawyerIco) ImageView lawyerIco;
        @BindView(R.id.content) TextView content;
        @BindView(R.id.img1) ImageView img1;
        @BindView(R.id.img2) ImageView img2;
        @BindView(R.id.img3) ImageView img3;
        @BindView(R.id.imgs) LinearLayout imgs;
        @BindView(R.id.location) LinearLayout location;
        @BindView(R.id.locationTxt) TextView locationTxt;

        @BindView(R.id.meetType) TextView meetType;
        VH(View view) {
            super(view);
            ButterKnife.bind(this,view);
            // Each holder registers the adapter itself as the click handler, so one listener
            // serves every thumbnail and tells them apart by their tags.
            img1.setOnClickListener(CrmFollowRecordsAdapter.this);
            img2.setOnClickListener(CrmFollowRecordsAdapter.this);
            img3.setOnClickListener(CrmFollowRecordsAdapter.this);
        }


    }

    public interface IOnCallClient{
        void onCall(int mobile);
    }

    public interface IOnImageClickedListener {
        /**
         * position is the flat index in followRecords; imgPosition is the thumbnail slot, 0 to 2.
         */
        void onClick(int position, int imgPosition);
    }
}
