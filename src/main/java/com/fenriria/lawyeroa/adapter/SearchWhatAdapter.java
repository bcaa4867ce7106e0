/*
 * Feeds one RecyclerView with one of three lists at a time: search-history keywords shown as
 * wrapping chips, project rows, or client rows with an accept button. Each setter first clears all
 * three lists and stores its own, then swaps the RecyclerView's layout manager and item decoration
 * and refreshes. getItemViewType, getItemCount and onBindViewHolder then all route on whichever
 * list is non-null, checked in the order history, projects, clients. A tap on a client's accept
 * button comes back through onClick, which reads the row position stored as the button's tag and
 * passes it to the registered IOnClientAccept; the caller can then mark that row with
 * acceptClient.
 */
package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.ClientBean;
import com.fenriria.lawyeroa.bean.ProjectListItem;
import com.fenriria.lawyeroa.database.SearchHistoryPOJO;
import com.fenriria.lawyeroa.utils.TextUtil;
import com.fenriria.lawyeroa.utils.TimeStampUtil;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.HorizonalProgressBar;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;

import java.text.NumberFormat;
import java.util.ArrayList;

public class SearchWhatAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * After any setter runs, at most one of mDatas, mClients and mProjects is non-null, because
     * each setter calls resetDatas first.
     */
    private ArrayList<SearchHistoryPOJO> mDatas;
    private ArrayList<ClientBean> mClients;
    /**
     * Created lazily by the first project or client setter and shared by both modes; history mode
     * removes it.
     */
    private SimpleDividerDecoration itemDecoration;
    private RecyclerView recyclerView;

    /**
     * The RecyclerView passed here must be non-null before any setter is called, because the
     * setters use it for its Context and layout manager; onAttachedToRecyclerView later replaces
     * it with the view the adapter is actually attached to.
     */
    public SearchWhatAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public ArrayList<ClientBean> getmClients() {
        return mClients;
    }

    /**
     * Switches to client mode. The decoration is removed before it is added because RecyclerView
     * keeps every decoration it is given, so calling this twice would otherwise stack the spacing.
     */
    public void setmClients(ArrayList<ClientBean> mClients) {
        resetDatas();
        this.mClients = mClients;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (itemDecoration == null) {
            itemDecoration = new SimpleDividerDecoration(Color.TRANSPARENT, Utils.dip2px(recyclerView.getContext(),10), 0);
        }
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);
        notifyDataSetChanged();
    }

    /**
     * The listener may stay null; onClick then skips the callback.
     */
    public void setOnClientAcceptListener(IOnClientAccept onClientAccept){
        this.onClientAccept = onClientAccept;
    }
    private IOnClientAccept onClientAccept;
    private class VHHistory extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView searchKey;

        public VHHistory(View itemView) {
            super(itemView);
            this.itemView = itemView;
            searchKey = (TextView) itemView.findViewById(R.id.searchKey);
        }
    }
    /**
     * Marks one client as accepted and rebinds only that row, which hides its accept button in
     * bindClientViews. pos must be a valid index into mClients; the guard covers only a null or
     * empty list, which is logged and ignored.
     */
    public void acceptClient(int pos){
        if(mClients == null || mClients.size() == 0){
            Log.e("SearchWhatAdapter", "function call acceptClient() need 'mClients' must not null and size!=0");
            return;
        }
        mClients.get(pos).isAccepted = true;
        notifyItemChanged(pos);
    }
    /**
     * Receives the adapter position that was tagged on the tapped accept button.
     */
    public interface IOnClientAccept{
        void onAccept(int pos);
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Switches to history mode. Removing the decoration leaves the keyword chips without the 10dp
     * spacing that the other two modes use.
     */
    public  void setmDatas(ArrayList<SearchHistoryPOJO> mDatas) {
        resetDatas();
        this.mDatas = mDatas;
        // Create a new layout manager with using flex box layout.
        FlexboxLayoutManager lm = new FlexboxLayoutManager ( recyclerView .getContext () , FlexDirection.ROW , FlexWrap.WRAP);
        recyclerView .setLayoutManager (lm);
        recyclerView.removeItemDecoration(itemDecoration);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas != null ? 0 : mProjects != null ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_key, null);
            holder = new VHHistory(itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_project_list_item, null);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams
                    (ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            lp.leftMargin = Utils.dip2px(parent.getContext(), 15);
            lp.rightMargin = Utils.dip2px(parent.getContext(),15);
            itemView.setLayoutParams(lp);
            holder = new VHProject(itemView);
        } else if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_waiting_to_serve_client_item, null);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams
                    (ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            lp.leftMargin = Utils.dip2px(parent.getContext(), 13);
            lp.rightMargin = Utils.dip2px(parent.getContext(),13);
            itemView.setLayoutParams(lp);
            holder = new VHClient(itemView);
        } else {
            // Unreachable with the three values getItemViewType returns.
            throw new IllegalArgumentException("Recycler's historyAdapter's count value is not legal");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                VHHistory vhHistory = (VHHistory) holder;
                SearchHistoryPOJO searchHistoryPOJO = (SearchHistoryPOJO) getItemData(position);
                vhHistory.searchKey.setText("" + searchHistoryPOJO.word);
                break;
            case 1:
                VHProject vhProject = (VHProject) holder;
                bindViews(vhProject, mProjects.get(position), position);
                break;
            case 2:
                VHClient vhClient = (VHClient) holder;
                bindClientViews(vhClient, mClients.get(position), position);
                break;
        }
    }

    /**
     * Fills a client row. Holders are recycled, so every field is set on each bind, including the
     * accept button's visibility in both branches. The type indicator's background is mutated
     * before it is recoloured, so the colour stays on this row's drawable and does not spread to
     * other views sharing the same drawable state; that background must be a GradientDrawable.
     */
    private void bindClientViews(VHClient vh, ClientBean clientData, int position) {
        vh.clientName.setText(checkString(clientData.name));
        // A non-empty leadsType such as "X" shows as "X录入"; null or empty shows nothing.
        vh.clientChannel.setText(checkStringNull(clientData.leadsType)?"":clientData.leadsType + "录入");
        vh.companyName.setText(TextUtil.getSubStringFromStart(clientData.company, 2));
        vh.projectType.setText(checkString(clientData.caseType));
        vh.acceptMan.setText(checkString(clientData.realname));
        vh.lastFollowTime.setText(TimeStampUtil.waitingToServeTimeParser(clientData.updateTime, false));
        vh.nextFollowTime.setText(TimeStampUtil.waitingToServeTimeParser(clientData.nextTime, false));
        vh.lastFollowRecord.setText(clientData.content);
        ((GradientDrawable)vh.clientTypeIndicator.getBackground().mutate()).setColor(getProperColor(vh.itemView.getContext(),clientData.type));
        // Only unaccepted rows show the button and receive the position tag that onClick reads
        // back.
        if (clientData.isAccepted) {
            vh.accept.setVisibility(View.GONE);
        } else {
            vh.accept.setVisibility(View.VISIBLE);
            vh.accept.setTag(position);
        }
    }

    /**
     * Lets setText receive "" instead of null.
     */
    private String checkString(String target){
        return target==null||target.isEmpty()?"":target;
    }
    private boolean checkStringNull(String target){
        return target==null||target.isEmpty();
    }
    /**
     * Types 1, 2 and 3 pick colours A, B and C; any other value, including 0, falls back to A.
     * This uses the Resources.getColor(int) overload, which takes no theme.
     */
    private int getProperColor(Context context,int type){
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
    /**
     * Fills a project row. tv_time is blanked before the expiry check so a recycled holder never
     * keeps the previous project's expiry text, and tv_xishu's visibility is set in both branches
     * for the same reason.
     */
    private void bindViews(VHProject vh, ProjectListItem data, int position) {
        // Only a coefficient equal to the string "1.00" hides the label; any other value, such as
        // "1.20", is shown as text.
        if (!"1.00".equals(data.coefficient)){
            vh.tv_xishu.setText(""+data.coefficient);
            vh.tv_xishu.setVisibility(View.VISIBLE);
        }else {
            vh.tv_xishu.setVisibility(View.GONE);
        }
        // The expiry text applies only to pid 2 with a non-zero expireTime. From 0 to 45 days it
        // uses the amber colour, and above 45 the grey one. Negative days read as "已过期" plus the
        // absolute count.
        vh.tv_time.setText("");
        if (data.pid==2&&data.expireTime!=0){
            // The day count comes from Utils.timeSamp. Worked example: day 10 gives "10天后到期" in
            // amber, day 60 the same pattern in grey, and day -3 gives "已过期3天".
            int day = Utils.timeSamp(data.expireTime);
            if (day>=0 && day<= 45){
                vh.tv_time.setText(day + "天后到期");
                vh.tv_time.setTextColor(Color.parseColor("#FFBC47"));
            }else if (day>45){
                vh.tv_time.setText(day + "天后到期");
                vh.tv_time.setTextColor(Color.parseColor("#666666"));
            }else if (day<0){
                vh.tv_time.setText("已过期" + Math.abs(day) + "天");
                vh.tv_time.setTextColor(Color.parseColor("#FF4E41"));
            }
        }
        vh.proName.setText(data.title==null?"":data.title);
        // The label text from getProTypeTxt and the colour from getProperProTypeColor both key on
        // pid; the colour resource is resolved through the clock view's context.
        vh.proTypeTxt.setText(getProTypeTxt(data.pid,data.type));
        vh.proTypeTxt.setTextColor(vh.clock.getContext().getResources().getColor (getProperProTypeColor (data.pid)));
        vh.customer.setText(data.name==null?"":data.name);
        // An updateTime of 0 shows the fixed text instead of a formatted time.
        vh.timeStatus.setText(data.updateTime==0?"未更新":TimeStampUtil.nextFollowTime(data.updateTime,false));
        // progress is a fraction from 0 to 1: 0.456 shows as roughly "45.6%" through the percent
        // formatter (the exact form depends on the locale) and fills the bar to 46 through
        // getPercentWithInt.
        vh.proProgressTxt.setText(getPercent(data.progress));
        // isCharge equal to 1 hides the status icon; any other value shows it.
        vh.proStatus.setVisibility(data.isCharge==1?View.GONE:View.VISIBLE);
        vh.proTypeIco.setImageResource(getImgId(data.pid));
        vh.proProgressView.setProgress(getPercentWithInt(data.progress));

    }

    /**
     * Builds "<pid label>-<type>". For example, pid 2 with type "X" gives "顾问-X", an unknown pid
     * gives "-X", and a null or empty type returns "" whatever the pid.
     */
    private String getProTypeTxt (int pid, String type){
        StringBuffer stringBuffer = new StringBuffer();
        switch (pid){
            case 1:
                stringBuffer.append("诉讼");
                break;
            case 2:
                stringBuffer.append("顾问");
                break;
            case 3:
                stringBuffer.append("普通");
                break;
            default:
                stringBuffer.append("");
                break;
        }
        if (type==null||type.isEmpty()){
            return "";
        }
        stringBuffer.append("-");
        stringBuffer.append(type);
        return stringBuffer.toString();

    }
    /**
     * Returns a colour resource id, not a colour value; an unknown id falls back to
     * pro_type_normal, whereas getImgId falls back to the lawsuit icon.
     */
    private int getProperProTypeColor(int typeId) {
        int color = R.color.pro_type_normal;
        switch (typeId) {
            case 1:
                color = R.color.pro_type_lawsuit;
                break;
            case 2:
                color = R.color.pro_type_counselor;
                break;
            case 3:
                color = R.color.pro_type_normal;
                break;
        }
        return color;
    }

    private int getImgId(int typeId){
        int imgId = R.drawable.lawsuit;
        switch (typeId){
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

     /**
      * NumberFormat's percent instance multiplies by 100, so the input is a 0 to 1 fraction; at
      * most two decimals are kept, so 0.1234 gives "12.34%".
      */
     private String getPercent(float progress) {
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(progress);
    }

    /**
     * Scales the same fraction to a whole percent and rounds half up, so 0.456 becomes 46.
     */
    private int getPercentWithInt(float progress) {
        return Math.round (progress * 100);
    }
    /**
     * Returns the history or project object at position. Client rows return null, so client data
     * must be read from mClients directly, as onBindViewHolder does.
     */
    public Object getItemData(int position) {
        Object o;
        switch ( getItemViewType (position) ) {
            case 0:
                o = mDatas.get (position);
                break;
            case 1:
                o = mProjects.get (position);
                break;
            default:
                o = null;
        }
        return o;
    }

    @Override
    public int getItemCount() {
        Log.d("SearchWhatAdapter","getItemCount");
        return mDatas == null || mDatas.size() == 0 ? mProjects == null || mProjects.size() == 0 ? mClients == null || mClients.size() == 0 ? 0 : mClients.size() : mProjects.size() : mDatas.size();
    }

    /**
     * ButterKnife.bind fills these fields through SearchWhatAdapter$VHClient_ViewBinding, so they
     * must stay non-private and keep ids matching that class; the adapter itself handles accept
     * clicks.
     */
    class VHClient extends RecyclerView.ViewHolder {
        @BindView(R.id.clientName)
        TextView clientName;
        @BindView(R.id.clientChannel)
        TextView clientChannel;
        @BindView(R.id.companyName)
        TextView companyName;
        @BindView(R.id.accept)
        TextView accept;
        @BindView(R.id.projectType)
        TextView projectType;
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

        VHClient(View view) {
            super(view);
            // bind must run before accept is used, since bind is what assigns that field.
            ButterKnife.bind(this, view);
            accept.setOnClickListener(SearchWhatAdapter.this);
        }
    }

    private ArrayList<ProjectListItem> mProjects;

    /**
     * Switches to project mode, using the same vertical layout and shared spacing decoration as
     * client mode.
     */
    public void setmProjects(ArrayList<ProjectListItem> mProjects) {
        resetDatas();
        this.mProjects = mProjects;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (itemDecoration == null) {
            itemDecoration = new SimpleDividerDecoration(Color.TRANSPARENT, Utils.dip2px(recyclerView.getContext(), 10), 0);
        }
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);
        notifyDataSetChanged();
    }

    /**
     * Clearing all three lists is what keeps getItemViewType and getItemCount keyed to the list
     * the caller has just set.
     */
    private void resetDatas() {
        mProjects = null;
        mDatas = null;
        mClients = null;
    }

    /**
     * Looks up every view once, when the holder is created, so bindViews only has to assign
     * values.
     */
    private class VHProject extends RecyclerView.ViewHolder {
        public View itemView;
        private ImageView proStatus;
        private TextView timeStatus;
        private ImageView clock;
        private ImageView proTypeIco;
        private TextView customer;
        private TextView proName;
        private TextView proProgressTxt;
        private TextView proTypeTxt;
        private HorizonalProgressBar proProgressView;
        private View divider;
        private ConstraintLayout processSummeryLayout;
        private LinearLayout customerLayout;

        private TextView tv_xishu;
        private TextView tv_time;

        public VHProject(View itemView) {
            super(itemView);
            this.itemView = itemView;
            processSummeryLayout = (ConstraintLayout) itemView.findViewById(R.id.processSummeryLayout);
            timeStatus = (TextView)itemView.findViewById(R.id.timeStatus);
            clock = (ImageView)itemView.findViewById(R.id.clock);
            customerLayout = (LinearLayout) itemView.findViewById(R.id.customerLayout);
            proStatus = (ImageView)itemView.findViewById(R.id.proStatus);
            customer = (TextView)itemView.findViewById(R.id.customer);
            proProgressTxt = (TextView)itemView.findViewById(R.id.proProgressTxt);
            proProgressView = (HorizonalProgressBar)itemView.findViewById(R.id.proProgressView);
            proName = (TextView)itemView.findViewById(R.id.proName);
            divider = itemView.findViewById(R.id.divider);
            proTypeTxt = (TextView)itemView.findViewById(R.id.proTypeTxt);
            proTypeIco = (ImageView)itemView.findViewById(R.id.proTypeIco);
            tv_xishu = (TextView) itemView.findViewById(R.id.tv_xishu);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept:
                if(onClientAccept != null){
                    int pos = (int) v.getTag();
                    onClientAccept.onAccept(pos);
                }
                Toast.makeText(v.getContext(), "...", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
