/*
 * Shows the full record of one case in a fragment hosted by CaseDetailActivity. The ids read on
 * attach are sent to lawcase/getCaseDetail, and the reply's detail object fills text fields, two
 * timestamps formatted as dates, a grade label mapped from cusType and a numeric value. The
 * reply's caseRemark array becomes a numbered list of inflated item views. Tapping the contact row
 * dials the displayed phone text unless it shows the placeholder. setVisi lets the host show the
 * remarks section and repeat the request, which rebuilds that list from scratch.
 */
package com.fenriria.lawyeroa.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.CaseDetailActivity;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentCaseDetail extends Fragment {
    private View view;
    Unbinder unbinder;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_leixins)
    TextView tvLeixin;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_startTime)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.rl_endTime)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_pingji)
    TextView tvPingji;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_base_qk)
    TextView tvBaseQk;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_yewu)
    TextView tvYewu;
    @BindView(R.id.tv_guihua)
    TextView tvGuihua;
    @BindView(R.id.tv_qushi)
    TextView tvQushi;
    @BindView(R.id.tv_qiye)
    TextView tvQiye;
    @BindView(R.id.tv_ziyuan)
    TextView tvZiyuan;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    @BindView(R.id.rl_lianxi)
    RelativeLayout rl_lianxi;
    @BindView(R.id.ll_buchong)
    LinearLayout ll_buchong;
    private String caseId;
    private String typeId;
    @BindView(R.id.add_buchong)
    LinearLayout add_buchong;

    /**
     * Only the emptiness of content is used, never its text. Non-empty content shows the remarks
     * section and re-runs init; empty content only hides the section.
     */
    public void setVisi(String content) {
        if (!content.isEmpty()) {
            ll_buchong.setVisibility(View.VISIBLE);
            init();
        } else {
            ll_buchong.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a CaseDetailActivity or the cast throws. The ids are stored before
        // onCreateView calls init.
        caseId = ((CaseDetailActivity) activity).getCaseId();
        typeId = ((CaseDetailActivity) activity).getTypeId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_case_detail, null);
        unbinder = ButterKnife.bind(this, view);
        Glide.with(getActivity()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        init();
        rl_lianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the trimmed phone text with the same placeholder the success handler
                // writes for absent dates; any other text is passed to Utils.call.
                if (!"暂无".equals(tvPhone.getText().toString().trim())) {
                    Utils.call(tvPhone.getText().toString().trim(), getActivity());
                }
            }
        });
        return view;
    }

    private void init() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("caseId", caseId);
        param.put("typeId", typeId);
        MyNetWork.getData("lawcase/getCaseDetail", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray reulst, Object tag) {
                // Stops if the view has been unbound, since the fields read below would then be
                // null.
                if (noDataPage == null) return;
                try {
                    NetReqResponse net = new NetReqResponse(reulst);
                    JSONObject list = new JSONObject(net.list);
                    JSONObject detail = list.getJSONObject("detail");
                    if ("{}".equals(detail.toString())) {
                        noDataPage.setVisibility(View.VISIBLE);
                        loadingPage.setVisibility(View.GONE);
                    } else {
                        noDataPage.setVisibility(View.GONE);
                        loadingPage.setVisibility(View.GONE);
                        tvKehu.setText(Utils.checkJsonObeject(detail, "name"));
                        tvLeixin.setText(Utils.checkJsonObeject(detail, "typeName"));
                        tvLianxiren.setText(Utils.checkJsonObeject(detail, "contactsName"));
                        tvPhone.setText(Utils.checkJsonObeject(detail, "phone"));
                        // When checkJsonObeject returns the placeholder, it is shown as is.
                        // Otherwise the field is read as a long and formatted as yyyy-MM-dd.
                        if ("暂无".equals(Utils.checkJsonObeject(detail, "createTime"))) {
                            tvStart.setText("暂无");
                        } else {
                            tvStart.setText(Utils.timestampToDate(detail.getLong("createTime"), false, "yyyy-MM-dd"));
                        }
                        if ("暂无".equals(Utils.checkJsonObeject(detail, "expireTime"))) {
                            tvEnd.setText("暂无");
                        } else {
                            tvEnd.setText(Utils.timestampToDate(detail.getLong("expireTime"), false, "yyyy-MM-dd"));
                        }
                       // Only values 1, 2 and 3 map to labels; any other value leaves tvPingji
                       // unchanged, and a missing key throws JSONException.
                       int cusType=detail.getInt("cusType");
                       if(cusType==1){
                           tvPingji.setText("A类");
                       }else if(cusType==2){
                           tvPingji.setText("B类");
                       }else if(cusType==3){
                           tvPingji.setText("C类");
                       }
                        // Read as an int, so a missing or non-numeric value throws and the
                        // remaining fields and remarks are not filled.
                        tvMoney.setText(detail.getInt("outputValue")+"");
                        tvBaseQk.setText(Utils.checkJsonObeject(detail, "describe"));
                        tvAddress.setText(Utils.checkJsonObeject(detail, "content"));
                        tvYewu.setText(Utils.checkJsonObeject(detail, "business"));
                        tvGuihua.setText(Utils.checkJsonObeject(detail, "development"));
                        tvQushi.setText(Utils.checkJsonObeject(detail, "trend"));
                        tvQiye.setText(Utils.checkJsonObeject(detail, "position"));
                        tvZiyuan.setText(Utils.checkJsonObeject(detail, "source"));
                        tvBeizhu.setText(Utils.checkJsonObeject(detail, "remark"));
                        JSONArray caseRemark = list.getJSONArray("caseRemark");
                        // An empty remark array hides the section even if setVisi had shown it.
                        if (caseRemark.length() == 0) {
                            ll_buchong.setVisibility(View.GONE);
                        } else {
                            ll_buchong.setVisibility(View.VISIBLE);
                            // Clears earlier entries so that a repeat request triggered by setVisi
                            // does not duplicate the list.
                            add_buchong.removeAllViews();
                            for (int i = 0; i < caseRemark.length(); i++) {
                                // Entries are numbered from 1; for example, the second remark is
                                // shown as "2." followed by its content.
                                setBuChong((i + 1) + "." + caseRemark.getJSONObject(i).getString("content"));
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // The no-data page replaces the loading page only if loading is still visible.
                    // A failure after the content was revealed keeps the partial content.
                    if (loadingPage.getVisibility() == View.VISIBLE) {
                        noDataPage.setVisibility(View.VISIBLE);
                        loadingPage.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                if (noDataPage == null) return;
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception ex) {
                if (noDataPage == null) return;
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }
        });
    }

    private void setBuChong(String cont) {
        // Each remark gets its own inflated item view appended to add_buchong, so the entries
        // stack in request order.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_buchong, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_buchong);
        tv.setText(cont);
        add_buchong.addView(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound fields are null, which is what the callbacks' early returns check
        // for.
        unbinder.unbind();

    }
}
