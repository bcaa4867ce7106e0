/*
 * Shows a case's money details (number, received flag, total, remainder, travel-expense type,
 * invoice rows and finance notes) and lets the user change the travel-expense type or open an
 * invoice editor. onAttach reads the case and type ids from the host activity, and onCreateView
 * binds the views and calls init, which fills the type list and requests lawcase/getCaseDetail to
 * populate the page. Tapping the travel row opens a popup whose list adapter calls back into the
 * fragment. A fixed type is saved through checkFree, while "一次性支付" reveals an amount field that
 * the confirm button saves through lawcase/editCase. The s1 to s4 fields hold the last invoice row
 * shown; they are passed to the invoice screen and replaced from its result.
 */
package com.fenriria.lawyeroa.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.CaseDetailNewActivity;
import com.fenriria.lawyeroa.activity.FaPiaoMessageActivity;
import com.fenriria.lawyeroa.bean.Apply;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.ICallback;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金额的信息
 */
public class FragmentMoneyMessageNew extends Fragment {

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_hetong)
    TextView tvHetong;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_yuxia)
    TextView tvYuxia;
    /**
     * Shows either a type label or a one-off amount; the confirm handler writes to it before
     * saving and restores the earlier text if the save fails.
     */
    @BindView(R.id.tv_leixins)
    TextView tvLeixin;
    @BindView(R.id.rl_free)
    RelativeLayout rlFree;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rl_fapiao)
    RelativeLayout rlFapiao;
    @BindView(R.id.ll_fapiao)
    LinearLayout llFapiao;
    @BindView(R.id.ll_caiwu)
    LinearLayout llCaiwu;
    @BindView(R.id.rl_caiwu)
    RelativeLayout rl_caiwu;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;

    /**
     * Set in onCreateView and released in onDestroyView, once per bound view.
     */
    Unbinder unbinder;
    private View view;
    /**
     * Both ids are copied from the host activity in onAttach and sent with every request this
     * fragment makes.
     */
    private String caseId;
    private String typeId;

    /**
     * Reached through the listeners installed by the _ViewBinding class, for the travel row and
     * the invoice row.
     */
    @OnClick({R.id.rl_free, R.id.rl_fapiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_free:
                // The popup content, its adapter and its button listeners are built only on the
                // first tap; later taps reuse the same itemView and listeners.
                if (popw == null) {
                    itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_type, null);
                    TextView title = (TextView) itemView.findViewById(R.id.title);
                    title.setText("差旅费");
                    RelativeLayout rl_edtMoney = (RelativeLayout) itemView.findViewById(R.id.rl_edtMoney);
                    EditText edt_money = (EditText) itemView.findViewById(R.id.edt_money);
                    LinearLayout ll_panduan = (LinearLayout) itemView.findViewById(R.id.ll_panduan);
                    //取消/确定
                    TextView tv_cancle = (TextView) itemView.findViewById(R.id.tv_cancle);
                    TextView tv_sure = (TextView) itemView.findViewById(R.id.tv_sure);
                    type_list = (ListView) itemView.findViewById(R.id.type_list);
                    //类型
                    adapter = new MyAdapter(type_data, getActivity(), new ICallback() {
                        @Override
                        public void backList(List<Apply> newlist) {

                        }

                        @Override
                        public void callback(String fag, int type) {
                            if ("pay".equals(fag)) {//一次性支付
                                rl_edtMoney.setVisibility(View.VISIBLE);
                                ll_panduan.setVisibility(View.VISIBLE);
                            } else {
                                rl_edtMoney.setVisibility(View.GONE);
                                ll_panduan.setVisibility(View.GONE);
                                tvLeixin.setText(fag);
                            }
                        }
                    });
                    type_list.setAdapter(adapter);
                    tv_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An empty amount only shows a toast, and the popup stays open for
                            // another try.
                            if (TextUtils.isEmpty(edt_money.getText().toString().trim())) {
                                Toast.makeText(getActivity(), "请输入金额", Toast.LENGTH_SHORT).show();
                            } else {
                                // The previous text is captured before the label is overwritten,
                                // so onError and onFail can put it back.
                                final String oldLeixin = tvLeixin.getText().toString();
                                tvLeixin.setText(edt_money.getText().toString().trim());
                                popw.dismiss();
                                adapter.notifyDataSetChanged();
                                Map<String, String> param = new HashMap<>();
                                param.put("caseId", caseId);
                                param.put("title", "");
                                param.put("travel", edt_money.getText().toString().trim());
                                // Type 3 goes with the typed amount, which matches init showing
                                // the travel value as the label when travelType is 3.
                                param.put("travelType", "3");
                                netDialog = MLoadingDialog.showAndCreateDialog(getActivity());
                                MyNetWork.getData("lawcase/editCase", param, new IOnNetworkBack() {
                                    @Override
                                    public void onError(Exception e) {
                                        MLoadingDialog.closeDialog(netDialog);
                                        // The view may already be unbound or the fragment detached
                                        // when the reply arrives, so both are checked before
                                        // restoring the label.
                                        if (tvLeixin != null && getActivity() != null) {
                                            tvLeixin.setText(oldLeixin);
                                            Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onSuccess(JSONArray jsonArray, Object ob) {
                                        // Success only closes the dialog, since the label already
                                        // shows the saved amount.
                                        MLoadingDialog.closeDialog(netDialog);
                                    }

                                    @Override
                                    public void onFail(int wrongCode, String msg) {
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        MLoadingDialog.closeDialog(netDialog);
                                        if (tvLeixin != null) {
                                            tvLeixin.setText(oldLeixin);
                                        }
                                    }
                                });
                            }
                        }
                    });
                    tv_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popw.dismiss();
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                // A popup window is created around the shared itemView on every tap and centred
                // over the tapped row.
                popw = Utils.getMPopupWindow(getActivity(), itemView, 0, 0, true);
                popw.showAtLocation(view, Gravity.CENTER, 0, Utils.dip2px(getActivity(), 0));
                break;
            case R.id.rl_fapiao:
                // The current invoice values go to the editor under request code 1001;
                // onActivityResult only accepts that code together with result code 1002.
                Intent intent = new Intent(getActivity(), FaPiaoMessageActivity.class);
                intent.putExtra("caseId", caseId);
                intent.putExtra("s1", s1);
                intent.putExtra("s2", s2);
                intent.putExtra("s3", s3);
                intent.putExtra("s4", s4);
                startActivityForResult(intent, 1001);
                break;
        }
    }

    private PopupWindow pop;
    private PopupWindow popw;
    private View itemView;
    private ListView type_list;
    private MyAdapter adapter;
    /**
     * Filled by init; the adapter keeps this same list object, so clearing and refilling it here
     * is what the popup shows.
     */
    private List<String> type_data = new ArrayList<>();
    private Dialog netDialog;
    /**
     * The host must be a CaseDetailNewActivity; any other activity makes the casts throw
     * ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        caseId = ((CaseDetailNewActivity) activity).getCaseId();
        typeId = ((CaseDetailNewActivity) activity).getTypeId();
    }

    /**
     * List adapter for the travel-type popup; it reports the tapped label through the ICallback
     * given by onViewClicked.
     */
    class MyAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;
        ICallback callback;
        LayoutInflater inflater;

        public MyAdapter(final List<String> list, Context context, ICallback callback) {
            this.list = list;
            this.context = context;
            this.callback = callback;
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
        public long getItemId(final int position) {
            return position;
        }

        /**
         * Rows are recycled: a new row stores its views in a ViewHolder tag, and a reused row
         * reads them back.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder mViewHolder;
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.pro_type_item, null);
                mViewHolder.tv = (TextView) convertView.findViewById(R.id.tv);
                mViewHolder.layouts = (LinearLayout) convertView.findViewById(R.id.layouts);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            mViewHolder.tv.setText(list.get(position));
            // The text colour is reset on every bind because a recycled row may still carry the
            // blue highlight from an earlier tap.
            mViewHolder.tv.setTextColor(Color.rgb(45, 45, 45));
            // A fresh listener is attached each bind so it captures this row's holder and current
            // text.
            mViewHolder.layouts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    mViewHolder.tv.setTextColor(Color.rgb(50, 91, 223));
                    // The one-off label sends "pay" and keeps the popup open for amount entry; any
                    // other label is sent as text.
                    if ("一次性支付".equals(mViewHolder.tv.getText().toString())){
                        callback.callback("pay", 0);
                    }else {
                        callback.callback(mViewHolder.tv.getText().toString(), 0);
                        // The 300 ms delay lets the blue highlight show before the row is reset,
                        // the popup closed and the choice saved.
                        mViewHolder.tv.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mViewHolder.tv.setTextColor(Color.rgb(45, 45, 45));
                                popw.dismiss();
                                checkFree(mViewHolder.tv.getText().toString());
                            }
                        }, 300);
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView tv;
            LinearLayout layouts;
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and binds the layout, starts the loading animation, then requests the data.
        view = inflater.inflate(R.layout.fragment_money_message, null);
        unbinder = ButterKnife.bind(this, view);
        Glide.with(getActivity()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        init();
        return view;
    }
    /**
     * The list is cleared first so that recreating the view does not add the three labels twice;
     * checkFree maps these same strings back to type numbers.
     */
    private void init() {
        type_data.clear();
        type_data.add("包干或无");
        type_data.add("实报实销");
        type_data.add("一次性支付");
        Map<String,String> param = new HashMap<>();
        param.put("caseId",caseId);
        param.put("typeId",typeId);
        MyNetWork.getData("lawcase/getCaseDetail", param, new IOnNetworkBack() {
            @Override
            public void onError(Exception e) {
                // Views are nulled by unbind, so a reply arriving after onDestroyView returns
                // without touching the page.
                if (noDataPage == null) {
                    return;
                }
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(JSONArray jsonArray, Object ob) {
                if (noDataPage == null) {
                    return;
                }
                try {
                    NetReqResponse response = new NetReqResponse(jsonArray);
                    // A JSONException from here to the detail branch shows the no-data page
                    // from the catch.
                    JSONObject jsonObject = new JSONObject(response.list);
                    JSONObject detail = jsonObject.getJSONObject("detail");
                    // An empty detail object means there is nothing to show, so the no-data page
                    // replaces the loading page.
                    if ("{}".equals(detail.toString())) {
                        noDataPage.setVisibility(View.VISIBLE);
                        loadingPage.setVisibility(View.GONE);
                    } else {
                        noDataPage.setVisibility(View.GONE);
                        loadingPage.setVisibility(View.GONE);
                        tvNumber.setText(Utils.checkJsonObeject(detail,"number"));
                        // An isReceived value other than 0 or 1 leaves the field's text unchanged.
                        if (detail.getInt("isReceived") == 1){
                            tvHetong.setText("是");
                        }else if (detail.getInt("isReceived") == 0){
                            tvHetong.setText("否");
                        }
                        // Both amounts keep their fractional part. Only an exact 0 shows as
                        // settled, and a negative remainder is shown as a number.
                        BigDecimal cost = BigDecimal.valueOf(detail.getDouble("cost"));
                        BigDecimal charged = BigDecimal.valueOf(detail.getDouble("charged"));
                        tvTotal.setText(cost.stripTrailingZeros().toPlainString());
                        // For example, cost 5000.0 and charged 3200.5 give 1799.5, and
                        // stripTrailingZeros turns the total 5000.0 into plain "5000".
                        BigDecimal yuxia= cost.subtract(charged);
                        if(yuxia.signum()==0){
                            tvYuxia.setText("已结清");
                        }else{
                            tvYuxia.setText(yuxia.stripTrailingZeros().toPlainString());
                        }

                        // Types 1 and 2 show their labels and type 3 shows travel as a whole
                        // number; any other type leaves the label unchanged.
                        final int travel = detail.getInt("travel");
                        final int travelType = detail.getInt("travelType");
                        if (travelType == 1) {
                            tvLeixin.setText("包干或无");
                        } else if (travelType == 2) {
                            tvLeixin.setText("实报实销");
                        } else if (travelType == 3) {
                            tvLeixin.setText(travel+"");
                        }
                        // Each invoice entry adds one row, and s1 to s4 end up holding the last
                        // entry. An unknown isInvoice or type value keeps the earlier s1 or s2.
                        if (!detail.isNull("invoiceInfo")){
                            JSONArray ob1 = detail.getJSONArray("invoiceInfo");
                            for (int i = 0;i < ob1.length();i++){
                                JSONObject o = ob1.getJSONObject(i);
                                if (o.getInt("isInvoice") == 0){
                                    s1 = "否";
                                }else if (o.getInt("isInvoice") == 1){
                                    s1 = "是";
                                }
                                if ((o.getInt("type") == 1)){
                                    s2 = "普票";
                                }else if (o.getInt("type")==2){
                                    s2 = "专票";
                                }
                                s3 = Utils.checkJsonObeject(o,"name");
                                s4 = Utils.checkJsonObeject(o,"number");
                                addFaPiao(s1,s2,s3,s4);
                            }
                        }
                        // finance is read from the top-level object, not from detail; if the key
                        // is missing, the exception goes to the catch block.
                        JSONArray finance = jsonObject.getJSONArray("finance");

                        if (finance.length()>0){
                            rl_caiwu.setVisibility(View.VISIBLE);
                            for (int i = 0;i < finance.length();i++){
                                JSONObject ob2 = finance.getJSONObject(i);
                                // Notes are numbered from 1, so the first entry shows as "1、"
                                // followed by its content.
                                addCaiWu((i+1)+"、"+ ob2.getString("content"));
                            }
                        }else {
                            rl_caiwu.setVisibility(View.GONE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // The page switches to no-data only while loading is still showing. If the
                    // exception came after the detail branch had hidden it, the fields already
                    // filled stay on screen.
                    if (loadingPage.getVisibility() == View.VISIBLE) {
                        noDataPage.setVisibility(View.VISIBLE);
                        loadingPage.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                if (noDataPage == null) {
                    return;
                }
                // The server message is toasted before the no-data page is shown.
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The last invoice values, filled by init or by the editor's result and passed back to the
     * editor on the next tap.
     */
    private String s1 = "";
    private String s2 = "";
    private String s3 = "";
    private String s4 = "";
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // A valid result replaces all invoice rows with the single edited row.
        if (requestCode == 1001&&resultCode == 1002&&data != null){
             s1 = data.getStringExtra("str1");
             s2 = data.getStringExtra("str2");
             s3 = data.getStringExtra("str3");
             s4 = data.getStringExtra("str4");
            llFapiao.removeAllViews();
            addFaPiao(s1,s2,s3,s4);
        }
    }

    /**
     * Inflates one invoice row, fills its four fields in order, and appends it to llFapiao.
     */
    private void addFaPiao(String str1,String str2,String str3,String str4) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_fapiao, null);
        TextView item_fapiao = (TextView) view.findViewById(R.id.item_fapiao);
        item_fapiao.setText(str1);
        TextView item_leixin = (TextView) view.findViewById(R.id.item_leixin);
        item_leixin.setText(str2);
        TextView item_mingcheng = (TextView) view.findViewById(R.id.item_mingcheng);
        item_mingcheng.setText(str3);
        TextView item_daima = (TextView) view.findViewById(R.id.item_daima);
        item_daima.setText(str4);
        llFapiao.addView(view);
    }

    /**
     * Appends one finance note line to llCaiwu.
     */
    private void addCaiWu(String str) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_textview, null);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setText(str);
        llCaiwu.addView(view);
    }

    /**
     * Maps a fixed label to travelType 1 or 2; any other string sends 0. The travel amount is
     * always "0" here.
     */
    private void checkFree(String str) {
        int type = 0;
        if ("包干或无".equals(str)) {
            type = 1;
        } else if ("实报实销".equals(str)) {
            type = 2;
        }
        Map<String, String> param = new HashMap<>();
        param.put("caseId", caseId);
        param.put("title", "");
        param.put("travel", "0");
        param.put("travelType", type + "");
        netDialog = MLoadingDialog.showAndCreateDialog(getActivity());
        MyNetWork.getData("lawcase/editCase", param, new IOnNetworkBack() {
            @Override
            public void onError(Exception e) {
                MLoadingDialog.closeDialog(netDialog);
            }

            @Override
            public void onSuccess(JSONArray jsonArray, Object ob) {
                MLoadingDialog.closeDialog(netDialog);
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                MLoadingDialog.closeDialog(netDialog);
            }
        });
    }

    /**
     * unbind nulls every bound field, which the null checks in the network callbacks rely on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
