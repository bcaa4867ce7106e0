/*
 * Shows the detail of one case in a fragment: it reads the case and type ids from its host
 * activity, asks the server for "lawcase/getCaseDetail", and fills bound views from the reply. The
 * reply's "detail" object fills the fixed fields and a list of extra contacts, and its
 * "caseRemark" array fills a numbered list of remarks. A loading page shows until a callback
 * decides between the filled form and a no-data page. Each async callback first checks that views
 * are still bound and the fragment is still attached, because onDestroyView clears the bound
 * fields and the request can outlive the view.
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
import com.fenriria.lawyeroa.activity.CaseDetailNewActivity;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentCaseDetailNew extends Fragment {
    /**
     * Filled once in onAttach and sent as request parameters on every init call, including reloads
     * from setVisi.
     */
    private String caseId, typeId;
    /**
     * Root returned by onCreateView; setBuChong and setOthers use their own local views of the
     * same name.
     */
    View view;

    @BindView(R.id.tv_weituo)
    TextView tvWeituo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_leixin)
    TextView tvLeixin;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_yesorno)
    TextView tvYesorno;
    @BindView(R.id.rl_startTime)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_others)
    TextView tv_others;
    @BindView(R.id.ll_others)
    LinearLayout llOthers;
    @BindView(R.id.line_others)
    View line_others;

    @BindView(R.id.tv_case_qk)
    TextView tvCaseQk;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.rl_lianxi)
    RelativeLayout rl_lianxi;
    @BindView(R.id.tv_zhengju)
    TextView tvZhengju;
    @BindView(R.id.tv_zhuyi)
    TextView tvZhuyi;
    @BindView(R.id.ll_buchong)
    LinearLayout ll_buchong;

    @BindView(R.id.add_buchong)
    LinearLayout add_buchong;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;

    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; after release
     * the bound fields are null.
     */
    Unbinder unbinder;

    /**
     * content must not be null, since isEmpty is called on it; non-empty content shows the remarks
     * block and reloads the whole detail, empty content only hides that block.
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
        // The host must be a CaseDetailNewActivity, or this cast throws ClassCastException when
        // the fragment attaches.
        caseId = ((CaseDetailNewActivity) activity).getCaseId();
        typeId = ((CaseDetailNewActivity) activity).getTypeId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_case_detail_new, null);
        // Binding must come before any use of the annotated fields, including the Glide call and
        // the listener below.
        unbinder = ButterKnife.bind(this, view);
        Glide.with(getActivity()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        // Starts the request while the loading page is showing; the callbacks hide it later.
        init();
        rl_lianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is only passed on when the phone text is not the placeholder compared
                // here, which is the text the server sends when no phone exists.
                if (!"暂无".equals(tvPhone.getText().toString().trim())) {
                    Utils.call(tvPhone.getText().toString().trim(), getActivity());
                }
            }
        });
        return view;
    }

    /**
     * The three callbacks share one rule: each returns at once if loadingPage is null (bindings
     * cleared) or getActivity is null (fragment detached), so late replies never touch dead views.
     */
    private void init() {
        Map<String, String> param = new HashMap<>();
        param.put("caseId", caseId);
        param.put("typeId", typeId);
        MyNetWork.getData("lawcase/getCaseDetail", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray json, Object list) {
                if (loadingPage == null || getActivity() == null) {
                    return;
                }
                try {
                    NetReqResponse response = new NetReqResponse(json);
                    // response.list is parsed as a JSON object holding both "detail" and
                    // "caseRemark"; a missing key throws and lands in the outer catch.
                    JSONObject obResult = new JSONObject(response.list);
                    JSONObject ob = obResult.getJSONObject("detail");
                    // An empty detail object prints as "{}", so that exact text means the case has
                    // no data.
                    if ("{}".equals(ob.toString())) {
                        noDataPage.setVisibility(View.VISIBLE);
                        loadingPage.setVisibility(View.GONE);
                    } else {
                        noDataPage.setVisibility(View.GONE);
                        loadingPage.setVisibility(View.GONE);
                        tvWeituo.setText(ob.getString("name"));
                        tvPhone.setText(ob.getString("phone"));
                        tvLeixin.setText(ob.getString("typeName"));

                        tvTime.setText(Utils.checkJsonObeject(ob, "term"));
                        // Only 0 and 1 set a label; any other value leaves the text from the
                        // layout or an earlier load.
                        if (ob.getInt("isDamage") == 0) {
                            tvYesorno.setText("否");
                        } else if (ob.getInt("isDamage") == 1) {
                            tvYesorno.setText("是");
                        }
                        // Cleared before rows are added so a reload does not duplicate contacts.
                        llOthers.removeAllViews();
                        // Skips contacts that are null or an empty string; then the section keeps
                        // whatever visibility it already had.
                        if (!ob.isNull("contacts") && ob.getString("contacts").length() != 0) {
                            try {
                                // getJSONArray throws JSONException when contacts is an object
                                // instead of an array, which moves control to the catch below.
                                JSONArray others = ob.getJSONArray("contacts");
                                if (others.length() > 0) {
                                    tv_others.setVisibility(View.VISIBLE);
                                    llOthers.setVisibility(View.VISIBLE);
                                    line_others.setVisibility(View.VISIBLE);
                                    // One row per contact, in array order; a missing name, phone
                                    // or ctype throws and is handled by the catch below.
                                    for (int i = 0; i < others.length(); i++) {
                                        JSONObject othersOb = others.getJSONObject(i);
                                        String name = othersOb.getString("name");
                                        String phone = othersOb.getString("phone");
                                        String type = othersOb.getString("ctype");
                                        setOthers(type, name, phone);
                                    }
                                } else {
                                    tv_others.setVisibility(View.GONE);
                                    llOthers.setVisibility(View.GONE);
                                    line_others.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                // contacts may come as an object keyed by id instead of an array
                                JSONObject others = ob.getJSONObject("contacts");
                                // Walks the object's keys in the iterator's order; a JSONException
                                // here is not caught locally and reaches the outer catch.
                                Iterator<String> key = others.keys();
                                while (key.hasNext()) {
                                    String keyStr = key.next();
                                    JSONObject othersOb = others.getJSONObject(keyStr);
                                    String name = othersOb.getString("name");
                                    String phone = othersOb.getString("phone");
                                    String type = othersOb.getString("ctype");
                                    setOthers(type, name, phone);
                                }
                            }

                        }

                        tvCaseQk.setText(Utils.checkJsonObeject(ob, "describe"));
                        tvKehu.setText(Utils.checkJsonObeject(ob, "require"));
                        tvZhengju.setText(Utils.checkJsonObeject(ob, "content"));
                        tvZhuyi.setText(Utils.checkJsonObeject(ob, "remark"));
                        // A missing caseRemark array throws after the loading page is already
                        // hidden, so the outer catch leaves the partly filled form in place.
                        JSONArray buchongs = obResult.getJSONArray("caseRemark");
                        if (buchongs.length() == 0) {
                            ll_buchong.setVisibility(View.GONE);
                        } else {
                            ll_buchong.setVisibility(View.VISIBLE);
                            // Emptied before numbering so a reload restarts at 1.
                            add_buchong.removeAllViews();
                            for (int i = 0; i < buchongs.length(); i++) {
                                // Numbers start at 1: for remarks with content "a" and "b" the
                                // rows read "1.a" and "2.b".
                                int itemNu = i + 1;
                                setBuChong(itemNu + "." + buchongs.getJSONObject(i).getString("content"));
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Only switches to the no-data page if parsing failed before the success
                    // branch hid the loading page; a later failure keeps the fields already set.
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
                // Only this path shows the server message; onError shows the no-data page without
                // a toast.
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception error) {
                if (loadingPage == null || getActivity() == null) {
                    return;
                }
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Appends one remark row to add_buchong; the caller clears the container and adds the number
     * prefix.
     */
    private void setBuChong(String cont) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_buchong, null);
        TextView tv_buchong = (TextView) view.findViewById(R.id.tv_buchong);
        tv_buchong.setText(cont);
        add_buchong.addView(view);
    }


    /**
     * Appends one contact row to llOthers; each row's click handler keeps its own phone value, so
     * each row passes on only that row's number.
     */
    private void setOthers(String type, String name, final String phone) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_others, null);
        TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        RelativeLayout rl_call = (RelativeLayout) view.findViewById(R.id.rl_call);
        tv_type.setText(type);
        tv_name.setText(name);
        tv_phone.setText(phone);
        rl_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.call(phone, getActivity());
            }
        });
        llOthers.addView(view);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; pending network callbacks then see loadingPage as null and
        // return without touching views.
        unbinder.unbind();
    }
}
