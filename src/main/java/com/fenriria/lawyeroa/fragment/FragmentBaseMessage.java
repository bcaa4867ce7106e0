/*
 * Shows a case's basic details and the lawyers assigned to it. onAttach takes caseId and typeId
 * from the host CaseDetailActivity. onCreateView binds the views and calls init, which requests
 * "lawcase/getCaseDetail". On success it fills three text fields and refills the list that the
 * grid adapter reads. Failures swap the loading page for the no-data page. onDestroyView unbinds,
 * which nulls the bound views that every callback checks before touching the UI.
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
import com.fenriria.lawyeroa.activity.CaseDetailActivity;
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

public class FragmentBaseMessage extends Fragment {

    @BindView(R.id.tv_laiyuan)
    TextView tvLaiyuan;
    @BindView(R.id.tv_yanshen)
    TextView tvYanshen;
    @BindView(R.id.tv_yaoyue)
    TextView tvYaoyue;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.gridview)
    GridView gridview;
    MyAdapter adapter;
    /**
     * The adapter holds this same list instance. It must be changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    List<Mebers> data = new ArrayList<>();
    private String caseId;
    private String typeId;
    View view;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a CaseDetailActivity, or the cast throws. onAttach runs before
        // onCreateView, so both ids are set before init sends them.
        caseId = ((CaseDetailActivity)activity).getCaseId();
        typeId = ((CaseDetailActivity)activity).getTypeId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_base_message,null);
        unbinder = ButterKnife.bind(this, view);
        Glide.with(getActivity()).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
        init();
        return view;
    }

    private void init() {
        // The grid is attached while still empty and fills when the response arrives.
        adapter = new MyAdapter(data, getActivity());
        gridview.setAdapter(adapter);
        Map<String, String> param = new HashMap<>();
        param.put("caseId", caseId);
        param.put("typeId", typeId);
        MyNetWork.getData("lawcase/getCaseDetail", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray response, Object msg) {
                // ButterKnife's unbind nulls the bound fields, so a null here means the view was
                // already destroyed and the response is dropped.
                if (noDataPage == null) {
                    return;
                }
                try {
                    NetReqResponse reqResponse = new NetReqResponse(response);
                    // Expects a JSON object carrying "detail" and "lawyerList". A missing key
                    // throws JSONException, and the catch then replaces a loading page still
                    // shown with the no-data page.
                    JSONObject list = new JSONObject(reqResponse.list);
                    JSONObject detail = list.getJSONObject("detail");
                    // An empty "detail" object is treated as no data. The check compares its
                    // serialized text with "{}".
                    if("{}".equals(detail.toString())){
                        noDataPage.setVisibility(View.VISIBLE);
                        loadingPage.setVisibility(View.GONE);
                    }else {
                        noDataPage.setVisibility(View.GONE);
                        loadingPage.setVisibility(View.GONE);
                        tvLaiyuan.setText(Utils.checkJsonObeject(detail,"sourceName"));
                        // Only 0 and 1 are mapped. Any other value leaves tvYanshen with whatever
                        // text it already had.
                        if(detail.getInt("isExtend") ==0){
                            tvYanshen.setText("否");
                        }else if(detail.getInt("isExtend") ==1){
                            tvYanshen.setText("是");
                        }
                        tvYaoyue.setText(Utils.checkJsonObeject(detail,"realname"));
                        JSONArray lawyerList = list.getJSONArray("lawyerList");
                        // Cleared before refilling, so a repeated response does not duplicate
                        // lawyers.
                        data.clear();
                        for (int i = 0; i < lawyerList.length(); i++) {
                            JSONObject ob = lawyerList.getJSONObject(i);
                            Mebers bean = new Mebers();
                            bean.setName(ob.getString("realname"));
                            bean.setImgurl(ob.getString("avatar"));
                            data.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The loading page is hidden before lawyerList is read. A JSONException raised
                    // there therefore keeps the already filled text fields on screen, and the
                    // no-data page appears only when loading was still visible.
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
                Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                if (noDataPage == null) {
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
        // Nulls every @BindView field, which is exactly what the callbacks' noDataPage checks
        // detect.
        unbinder.unbind();
    }

    /**
     * Reads the list passed in directly, so it always reflects the fragment's data list.
     */
    class MyAdapter extends BaseAdapter {

        private List<Mebers> list;
        private Context context;
        LayoutInflater inflater;

        public MyAdapter(List<Mebers> list, Context context) {
            super();
            this.list = list;
            this.context = context;
            inflater = LayoutInflater.from(context);//获取系统的分层布局服务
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
            // The position doubles as the item id.
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder mViewHolder = null;
            // A new row inflates the layout and caches its three views in the tag. A recycled row
            // reuses them from the tag.
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_base_message, null);
                mViewHolder.img = (CircleImageView) convertView.findViewById(R.id.img);
                mViewHolder.name = (TextView) convertView.findViewById(R.id.name);
                mViewHolder.img_text = (TextView) convertView.findViewById(R.id.img_text);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            mViewHolder.name.setText(list.get(position).getName());
            // The avatar is loaded only for a URL that is non-null, non-empty and not the literal
            // text "null". Otherwise a text badge replaces the image.
            if(list.get(position).getImgurl() != null && !"".equals(list.get(position).getImgurl()) && !"null".equals(list.get(position).getImgurl())){
                mViewHolder.img.setVisibility(View.VISIBLE);
                mViewHolder.img_text.setVisibility(View.GONE);
                Glide.with(context).load(list.get(position).getImgurl()).into(mViewHolder.img);
            }else {
                mViewHolder.img.setVisibility(View.GONE);
                mViewHolder.img_text.setVisibility(View.VISIBLE);
                // The badge shows the last two characters of the name, or the whole name if it is
                // shorter. A four-character name "abcd" gives "cd", and a one-character name shows
                // itself.
                if(list.get(position).getName().length()<2){
                    mViewHolder.img_text.setText(list.get(position).getName());
                }else {
                    mViewHolder.img_text.setText(list.get(position).getName().substring(list.get(position).getName().length() - 2, list.get(position).getName().length()));
                }
            }
            return convertView;
        }

        /**
         * Caches the row's views so getView avoids repeated findViewById calls.
         */
        class ViewHolder {
            CircleImageView img;
            TextView name;
            TextView img_text;
        }

    }

}
