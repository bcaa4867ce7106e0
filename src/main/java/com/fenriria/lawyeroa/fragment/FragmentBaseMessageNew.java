/*
 * Shows one case's details in a fragment hosted by CaseDetailNewActivity. On attach it reads the
 * case and type ids from that activity, and init sends them to lawcase/getCaseDetail. The reply
 * fills three text views and a grid of lawyers. The grid adapter holds the same list object as the
 * fragment, so the success handler refills that list in place and then notifies the adapter. Each
 * callback first returns early if loadingPage is null, which is the case once onDestroyView has
 * unbound the views, and otherwise swaps the loading page for either the content or the no-data
 * page.
 */
package com.fenriria.lawyeroa.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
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
import com.fenriria.lawyeroa.bean.Mebers;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentBaseMessageNew extends Fragment {
    View view;
    @BindView(R.id.tv_laiyuan)
    TextView tvLaiyuan;
    @BindView(R.id.tv_yanshen)
    TextView tvYanshen;
    @BindView(R.id.tv_yaoyue)
    TextView tvYaoyue;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    Unbinder unbinder;
    private String caseId;
    private String typeId;
    /**
     * MyAdapter keeps a reference to this exact list. The success handler must therefore clear and
     * refill it rather than assign a new list, or the grid would go on showing the old entries.
     */
    List<Mebers> data = new ArrayList<>();
    MyAdapter adapter;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a CaseDetailNewActivity or this cast throws ClassCastException. The ids
        // are captured here because onAttach runs before onCreateView, and init sends them with
        // the request.
        caseId=((CaseDetailNewActivity)activity).getCaseId();
        typeId=((CaseDetailNewActivity)activity).getTypeId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_base_message,null);
        // Binding must come before init, because init sets the adapter on gridview and the
        // callbacks touch the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Plays the animated loading image while the request is in flight; the callbacks then hide
        // loadingPage.
        Glide.with(getActivity()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        init();
        return view;
    }

    private void init() {
        adapter=new MyAdapter(data,getActivity());
        gridview.setAdapter(adapter);
        Map<String, String> param=new HashMap<String, String>();
        param.put("caseId",caseId);
        param.put("typeId",typeId);
        // The three callbacks are alternative outcomes of one request: onSuccess parses the reply,
        // onFail shows the server's message, and onError only switches to the no-data page.
        MyNetWork.getData("lawcase/getCaseDetail", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray reulst, Object tag) {
                // The reply can arrive after onDestroyView, when unbind has set every bound view
                // to null. Returning here keeps the callback from touching them.
                if (loadingPage == null) {
                    return;
                }
                try {
                    NetReqResponse net=new NetReqResponse(reulst);
                    JSONObject list=new JSONObject(net.list);
                    JSONObject detail=list.getJSONObject("detail");
                    // A detail object with no keys serializes as "{}" and is treated as no data,
                    // so lawyerList is not read in that case.
                    if("{}".equals(detail.toString())){
                        noDataPage.setVisibility(View.VISIBLE);
                        loadingPage.setVisibility(View.GONE);
                    }else {
                        noDataPage.setVisibility(View.GONE);
                        loadingPage.setVisibility(View.GONE);
                        tvLaiyuan.setText(Utils.checkJsonObeject(detail,"source"));
                        // An isExtend value other than 0 or 1 leaves tvYanshen's previous text in
                        // place. A missing key throws JSONException and lands in the catch below.
                        if (detail.getInt("isExtend") == 0) {
                            tvYanshen.setText("否");
                        } else if (detail.getInt("isExtend") == 1) {
                            tvYanshen.setText("是");
                        }
                        tvYaoyue.setText(Utils.checkJsonObeject(detail,"realname"));
                        JSONArray lawyerList=list.getJSONArray("lawyerList");
                        // Clearing first means a repeated success replaces the grid's entries
                        // instead of appending duplicates.
                        data.clear();
                        for(int i=0;i<lawyerList.length();i++){
                            JSONObject ob=lawyerList.getJSONObject(i);
                            Mebers bean=new Mebers();
                            // getString throws if realname or avatar is missing. Entries added
                            // before that stay in the list, but the adapter is not notified.
                            bean.setName(ob.getString("realname"));
                            bean.setImgurl(ob.getString("avatar"));
                            data.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Only switches to the no-data page if loading is still showing. If parsing
                    // fails after the content was revealed, the partly filled content is kept.
                    if (loadingPage.getVisibility() == View.VISIBLE) {
                        noDataPage.setVisibility(View.VISIBLE);
                        loadingPage.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                if (loadingPage == null) {
                    return;
                }
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception ex) {
                if (loadingPage == null) {
                    return;
                }
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Feeds the lawyer grid from the list it was given, with one item per Mebers entry; getItemId
     * simply returns the position.
     */
    class MyAdapter extends BaseAdapter {
        LayoutInflater inflater;
        private List<Mebers> list;
        private Context context;
        public MyAdapter(List<Mebers> list, Context context) {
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder;
            // A new row is inflated and its child views cached in a ViewHolder tag only when there
            // is no recycled view; recycled rows reuse the cached lookups.
            if (convertView==null){
                mViewHolder=new ViewHolder();
                convertView=inflater.inflate(R.layout.item_base_message,null);
                mViewHolder.img=(CircleImageView) convertView.findViewById(R.id.img);
                mViewHolder.name=(TextView) convertView.findViewById(R.id.name);
                mViewHolder.img_text=(TextView)convertView.findViewById(R.id.img_text);
                convertView.setTag(mViewHolder);
            }else {
                mViewHolder=(ViewHolder) convertView.getTag();
            }
            mViewHolder.name.setText(list.get(position).getName());
            // An image url that is null, empty or the literal text "null" counts as missing.
            // getString yields that literal for a JSON null. In that case a text badge replaces
            // the picture.
            if(list.get(position).getImgurl()==null||"".equals(list.get(position).getImgurl())||"null".equals(list.get(position).getImgurl())){
                mViewHolder.img.setVisibility(View.GONE);
                mViewHolder.img_text.setVisibility(View.VISIBLE);
                // Names shorter than two characters are shown whole; longer ones show their last
                // two characters. For example, a four-character name gives substring(2, 4).
                if(list.get(position).getName().length()<2){
                    mViewHolder.img_text.setText(list.get(position).getName());
                }else{
                    mViewHolder.img_text.setText(list.get(position).getName().substring(list.get(position).getName().length()-2,list.get(position).getName().length()));
                }
            }else {
                mViewHolder.img.setVisibility(View.VISIBLE);
                mViewHolder.img_text.setVisibility(View.GONE);
                // Both branches set the visibility of both views, because a recycled row may still
                // carry the other branch's state.
                Glide.with(context).load(list.get(position).getImgurl()).into(mViewHolder.img);
            }
            return convertView;
        }
        class ViewHolder {
            CircleImageView img;
            TextView name;
            TextView img_text;
        }
    }
}
