/*
 * Shows the fee, invoice and finance details of one case inside CaseDetailActivity, and lets the
 * user change the travel-fee type. onAttach reads caseId and typeId from the host. onCreateView
 * binds the views and calls init, which requests "lawcase/getCaseDetail" and fills the page or
 * switches to the no-data page. Tapping the invoice row opens FaPiaoMessageActivity with the
 * current invoice strings, and onActivityResult replaces the rows with what it returns. Tapping
 * the fee row opens a popup of travel types whose picks are posted to "lawcase/editCase". The four
 * invoice fields, the popup and the loading dialog are state shared by these paths.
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
import com.fenriria.lawyeroa.activity.CaseDetailActivity;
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

public class FragmentMoneyMessage extends Fragment {
    /**
     * ButterKnife fills these fields when bind runs in onCreateView, and unbind in onDestroyView
     * sets them back to null, which is why the network callbacks test loadingPage for null before
     * touching any view.
     */
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_hetong)
    TextView tvHetong;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_yuxia)
    TextView tvYuxia;
    @BindView(R.id.tv_leixins)
    TextView tvLeixin;
    @BindView(R.id.ll_fapiao)
    LinearLayout llFapiao;
    @BindView(R.id.rl_fapiao)
    RelativeLayout rlFapiao;
    Unbinder unbinder;
    @BindView(R.id.tv_free)
    TextView tv_free;
    @BindView(R.id.rl_free)
    RelativeLayout rlFree;
    @BindView(R.id.ll_caiwu)
    LinearLayout llCaiwu;
    @BindView(R.id.rl_caiwu)
    RelativeLayout rl_caiwu;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    /**
     * Both editCase paths store their loading dialog here. Each new request overwrites the field,
     * so a callback closes whichever dialog was created last.
     */
    private Dialog netDialog;
    private String caseId;
    private String typeId;

    /**
     * MyAdapter keeps a reference to this same list, so clearing and refilling it in init changes
     * what the popup rows show.
     */
    private List<String> type_data = new ArrayList<>();
    private PopupWindow pop;
    private View view;
    /**
     * Rebuilt on each fee-row click around the one itemView. The itemView and its listeners are
     * created only on the first click, while popw is still null.
     */
    private PopupWindow popw;
    private View itemView;
    private ListView type_list;
    private MyAdapter adapter;
    /**
     * The fields start empty, so the intent extras are non-null strings even if no invoice has
     * loaded. With several invoices they hold the values of the last one parsed or returned.
     */
    private String invoiceFlag="";
    private String invoiceKind="";
    private String invoiceName="";
    private String invoiceCode="";

    @Override
    public void onAttach(Activity activity) {
        // The host must be a CaseDetailActivity, or the cast throws ClassCastException. The ids
        // are read here, before onCreateView, so init can send them.
        super.onAttach(activity);
        caseId = ((CaseDetailActivity) activity).getCaseId();
        typeId = ((CaseDetailActivity) activity).getTypeId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment keeps this root view in a field.
        view = inflater.inflate(R.layout.fragment_money_message, null);
        unbinder = ButterKnife.bind(this, view);

        // The gif plays inside loadingPage until one of the request callbacks hides that page.
        Glide.with(getActivity()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        init();
        return view;
    }

    /**
     * The three labels follow travelType order 1, 2, 3. The list is refilled on every call, and init
     * runs with each new view.
     */
    private void init() {
        type_data.clear();
        type_data.add("包干或无");
        type_data.add("实报实销");
        type_data.add("一次性支付");
        tv_free.setText("顾问费:");
        Map<String, String> param = new HashMap<>();
        param.put("caseId", caseId);
        param.put("typeId", typeId);
        MyNetWork.getData("lawcase/getCaseDetail", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                // The reply can arrive after the view is destroyed (bound fields are null) or
                // after the fragment is detached (getActivity is null). In both cases the result
                // is dropped.
                if (loadingPage == null || getActivity() == null) {
                    return;
                }
                try {
                    // The wrapper's list string is parsed as an object holding "detail" and
                    // "finance". A missing key throws JSONException, which is handled in the catch
                    // below.
                    NetReqResponse reqResponse = new NetReqResponse(array);
                    JSONObject list = new JSONObject(reqResponse.list);
                    JSONObject detail = list.getJSONObject("detail");
                    // An empty JSONObject serializes as "{}", so this tests whether detail has no
                    // fields.
                    if ("{}".equals(detail.toString())) {
                        //没数据
                        noDataPage.setVisibility(View.VISIBLE);
                        loadingPage.setVisibility(View.GONE);
                    } else {
                        noDataPage.setVisibility(View.GONE);
                        loadingPage.setVisibility(View.GONE);

                        tvNumber.setText(Utils.checkJsonObeject(detail, "number"));
                        // An isReceived value other than 0 or 1 leaves the text as laid out.
                        if (detail.getInt("isReceived") == 1) {
                            tvHetong.setText("是");
                        } else if (detail.getInt("isReceived") == 0) {
                            tvHetong.setText("否");
                        }
                        // Both amounts keep their fractional part. Only an exact zero shows as
                        // settled; a negative remainder is shown as its number.
                        BigDecimal cost = BigDecimal.valueOf(detail.getDouble("cost"));
                        BigDecimal charged = BigDecimal.valueOf(detail.getDouble("charged"));
                        // Example: cost 1500.5 and charged 500 show "1500.5" and "1000.5". Cost
                        // 800 and charged 800 give a remainder with signum 0. stripTrailingZeros
                        // turns 800.0 into 8E+2, and toPlainString prints it as "800".
                        tvTotal.setText(cost.stripTrailingZeros().toPlainString());
                        BigDecimal yuxia = cost.subtract(charged);
                        if (yuxia.signum() == 0) {
                            tvYuxia.setText("已结清");
                        } else {
                            tvYuxia.setText(yuxia.stripTrailingZeros().toPlainString());
                        }
                        //差旅费
                        int travel = detail.getInt("travel");
                        int travelType = detail.getInt("travelType");
                        // Types 1 and 2 show the same labels as the popup list. Type 3 shows the
                        // stored amount, for example travel 200 gives "200". Any other type leaves
                        // the label unchanged.
                        if (travelType == 1) {
                            tvLeixin.setText("包干或无");
                        } else if (travelType == 2) {
                            tvLeixin.setText("实报实销");
                        } else if (travelType == 3) {
                            tvLeixin.setText(travel + "");
                        }
                        //发票
                        if (!detail.isNull("invoiceInfo")) {
                            JSONArray invoices = detail.getJSONArray("invoiceInfo");
                            for (int i = 0; i < invoices.length(); i++) {
                                JSONObject invoice = invoices.getJSONObject(i);
                                if (invoice.getInt("isInvoice") == 0) {
                                    invoiceFlag = "否";
                                } else if (invoice.getInt("isInvoice") == 1) {
                                    invoiceFlag = "是";
                                }
                                if (invoice.getInt("type") == 1) {
                                    invoiceKind = "普票";
                                } else if (invoice.getInt("type") == 2) {
                                    invoiceKind = "专票";
                                }
                                invoiceName = Utils.checkJsonObeject(invoice, "name");
                                invoiceCode = Utils.checkJsonObeject(invoice, "number");
                                addFaPiao(invoiceFlag, invoiceKind, invoiceName, invoiceCode);
                            }
                        }
                        // 财务情况
                        JSONArray finance = list.getJSONArray("finance");
                        if (finance.length() > 0) {
                            rl_caiwu.setVisibility(View.VISIBLE);
                            for (int i = 0; i < finance.length(); i++) {
                                JSONObject item = finance.getJSONObject(i);
                                addCaiWu((i + 1) + "、" + item.getString("content"));
                            }
                        } else {
                            rl_caiwu.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The no-data page appears only if loading was still showing, meaning the
                    // failure came before the else branch hid it. A later failure keeps the partly
                    // filled page.
                    if (loadingPage.getVisibility() == View.VISIBLE) {
                        noDataPage.setVisibility(View.VISIBLE);
                        loadingPage.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                if (loadingPage == null || getActivity() == null) {
                    return;
                }
                // onFail shows the server message, while onError below switches pages silently.
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                if (loadingPage == null || getActivity() == null) {
                    return;
                }
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.rl_fapiao, R.id.rl_free})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fapiao:
                // The caseId and the current invoice strings go out as s1 to s4. The answer comes
                // back through onActivityResult under request code 1001.
                Intent intent = new Intent(getActivity(), FaPiaoMessageActivity.class);
                intent.putExtra("caseId", caseId);
                intent.putExtra("s1", invoiceFlag);
                intent.putExtra("s2", invoiceKind);
                intent.putExtra("s3", invoiceName);
                intent.putExtra("s4", invoiceCode);
                startActivityForResult(intent, 1001);
                break;
            case R.id.rl_free:
                // The item_type view and its listeners are built once. Later clicks reuse them, so
                // the amount field keeps its last visibility and text.
                if (popw == null) {
                    itemView = LayoutInflater.from(getActivity()).inflate(
                            R.layout.item_type, null);
                    TextView tv_tit = (TextView) itemView.findViewById(R.id.title);
                    tv_tit.setText("差旅费");
                    //设置pop样式
                    final RelativeLayout rl_edtMoney = (RelativeLayout) itemView.findViewById(R.id.rl_edtMoney);
                    final EditText edt_money = (EditText) itemView.findViewById(R.id.edt_money);
                    final LinearLayout ll_panduan = (LinearLayout) itemView.findViewById(R.id.ll_panduan);
                    TextView tv_cancle = (TextView) itemView.findViewById(R.id.tv_cancle);
                    TextView tv_sure = (TextView) itemView.findViewById(R.id.tv_sure);
                    type_list = (ListView) itemView.findViewById(R.id.type_list);
                    // "pay" comes from the one-off label and reveals the amount field and confirm
                    // buttons. Any other label hides them and writes itself to tvLeixin at once,
                    // before checkFree posts it.
                    adapter = new MyAdapter(type_data, getActivity(), new ICallback() {
                        @Override
                        public void callback(String fag, int type) {
                            if ("pay".equals(fag)) {
                                rl_edtMoney.setVisibility(View.VISIBLE);
                                ll_panduan.setVisibility(View.VISIBLE);
                            } else {
                                rl_edtMoney.setVisibility(View.GONE);
                                ll_panduan.setVisibility(View.GONE);
                                tvLeixin.setText(fag);
                            }
                        }

                        @Override
                        public void backList(List<Apply> newlist) {

                        }
                    });
                    type_list.setAdapter(adapter);

                    tv_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A blank amount leaves the popup open. Otherwise the label changes
                            // before the request is sent and is changed back if the request
                            // fails.
                            if (TextUtils.isEmpty(edt_money.getText().toString().trim())) {
                                Toast.makeText(getActivity(), "请输入金额", Toast.LENGTH_SHORT).show();
                            } else {
                                // The old label is captured before the change so the failure
                                // callbacks can restore it. The typed text is sent as the amount
                                // with travelType 3 and an empty title.
                                final String oldLeixin = tvLeixin.getText().toString();
                                tvLeixin.setText(edt_money.getText().toString().trim());
                                popw.dismiss();
                                // Rebinding the rows resets each label colour to the default gray
                                // after a blue selection highlight.
                                adapter.notifyDataSetChanged();
                                Map<String, String> param = new HashMap<>();
                                param.put("caseId", caseId);
                                param.put("title", "");
                                param.put("travel", edt_money.getText().toString().trim());
                                param.put("travelType", "3");
                                //发请求+弹窗
                                netDialog = MLoadingDialog.showAndCreateDialog(getActivity());
                                MyNetWork.getData("lawcase/editCase", param, new IOnNetworkBack() {
                                    @Override
                                    public void onSuccess(JSONArray array, Object msg) {
                                        MLoadingDialog.closeDialog(netDialog);
                                    }

                                    @Override
                                    public void onFail(int wrongCode, String msg) {
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        MLoadingDialog.closeDialog(netDialog);
                                        // The view may already be unbound when this reply arrives,
                                        // so the restore runs only while tvLeixin still exists.
                                        if (tvLeixin != null) {
                                            tvLeixin.setText(oldLeixin);
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        MLoadingDialog.closeDialog(netDialog);
                                        if (tvLeixin != null && getActivity() != null) {
                                            tvLeixin.setText(oldLeixin);
                                            Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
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
                // Zero offsets centre the popup in the window of the clicked view; here that view
                // is the parameter, not the field.
                popw = Utils.getMPopupWindow(getActivity(), itemView, 0, 0, true);
                popw.showAtLocation(view, Gravity.CENTER, 0, Utils.dip2px(getActivity(), 0));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 for request 1001 is handled. Other results and a null intent keep
        // the current rows, while missing extras set the fields to null.
        if (requestCode == 1001 && resultCode == 1002) {
            if (data != null) {
                invoiceFlag = data.getStringExtra("str1");
                invoiceKind = data.getStringExtra("str2");
                invoiceName = data.getStringExtra("str3");
                invoiceCode = data.getStringExtra("str4");
                // Clearing first means that after an edit the list shows only the returned
                // invoice, even if several were loaded.
                llFapiao.removeAllViews();
                addFaPiao(invoiceFlag, invoiceKind, invoiceName, invoiceCode);

            }
        }
    }

    /**
     * Inflates one invoice row and appends it to llFapiao. Callers decide whether to clear the
     * existing rows first.
     */
    private void addFaPiao(String invoiceFlag, String invoiecKind, String invoiceName, String invoiceCode) {
        View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_fapiao, null);
        TextView item_fapiao = (TextView) item.findViewById(R.id.item_fapiao);
        item_fapiao.setText(invoiceFlag);
        TextView item_leixin = (TextView) item.findViewById(R.id.item_leixin);
        item_leixin.setText(invoiecKind);
        TextView item_mingcheng = (TextView) item.findViewById(R.id.item_mingcheng);
        item_mingcheng.setText(invoiceName);
        TextView item_daima = (TextView) item.findViewById(R.id.item_daima);
        item_daima.setText(invoiceCode);
        llFapiao.addView(item);
    }

    /**
     * Appends one finance line. The caller puts the numbering into the string.
     */
    private void addCaiWu(String s) {
        View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_textview, null);
        TextView tv = (TextView) item.findViewById(R.id.tv);
        tv.setText(s);
        llCaiwu.addView(item);
    }

    /**
     * Lists the travel-type labels and reports taps through ICallback. As an inner class it can
     * reach popw and checkFree of the fragment.
     */
    class MyAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;
        LayoutInflater inflater;
        ICallback callback;

        public MyAdapter(List<String> list, Context context, ICallback callback) {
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
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder mViewHolder;
            // A recycled row reuses the holder stored in its tag. The colour is reset on every
            // bind because a recycled row may still carry the blue highlight.
            if (view == null) {
                mViewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.pro_type_item, null);

                mViewHolder.tv = (TextView) view.findViewById(R.id.tv);
                mViewHolder.layouts = (LinearLayout) view.findViewById(R.id.layouts);
                view.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) view.getTag();
            }
            mViewHolder.tv.setText(list.get(i));
            mViewHolder.tv.setTextColor(Color.rgb(45, 45, 45));
            final ViewHolder holder = mViewHolder;
            // A new listener is attached on each bind. The final holder lets the click read the
            // row's current text.
            mViewHolder.layouts.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    holder.tv.setTextColor(Color.rgb(50, 91, 223));
                    // The one-off choice keeps the popup open for amount input. Other choices
                    // highlight the row and report the label, then after 300 ms restore the
                    // colour, dismiss the popup and post the choice through checkFree.
                    if ("一次性支付".equals(holder.tv.getText().toString())) {
                        callback.callback("pay", 0);

                    } else {
                        callback.callback(holder.tv.getText().toString(), 0);
                        holder.tv.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.tv.setTextColor(Color.rgb(45, 45, 45));
                                popw.dismiss();
                                checkFree(holder.tv.getText().toString());
                            }
                        }, 300);

                    }


                }
            });

            return view;
        }

        class ViewHolder {
            TextView tv;
            LinearLayout layouts;
        }

    }

    private void checkFree(String s) {
        // The label maps to travelType 1 or 2, and any other text keeps 0. Example: "实报实销" sends
        // travelType 2 with travel "0" and an empty title. A failure shows the server message but
        // leaves the label that the adapter callback already set.
        int travelType = 0;
        if ("包干或无".equals(s)) {
            travelType = 1;
        } else if ("实报实销".equals(s)) {
            travelType = 2;
        }
        Map<String, String> param = new HashMap<>();
        param.put("caseId", caseId);
        param.put("title", "");
        param.put("travel", "0");
        param.put("travelType", travelType + "");
        //发请求+弹窗
        netDialog = MLoadingDialog.showAndCreateDialog(getActivity());
        MyNetWork.getData("lawcase/editCase", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                MLoadingDialog.closeDialog(netDialog);
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                MLoadingDialog.closeDialog(netDialog);
            }

            @Override
            public void onError(Exception e) {
                MLoadingDialog.closeDialog(netDialog);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which pending init callbacks detect through
        // their loadingPage check.
        unbinder.unbind();
    }
}
