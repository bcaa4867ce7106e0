/*
 * Lets the user pick case templates from a list loaded from the server, and returns the picked
 * names and ids to the caller. The caller's "list" and "idlist" extras set the starting selection.
 * The adapter shares those same list objects, toggles entries in them as rows are tapped, and
 * reports them back through a CaseCallback. Templates come from Lawcase/getTempList and are shown
 * one second after the response arrives; the loading page is then replaced by either the list or
 * the empty page. Tapping the header's right button returns both lists with result code 1002.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.ProType;
import com.fenriria.lawyeroa.interfaces.CaseCallback;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CaseMoudleActivity extends BaseActivity {
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.text_center)
    TextView text_center;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.rl_head_right)
    RelativeLayout rl_head_right;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Backing list for the adapter. getData fills it in place, so the adapter sees the new rows
     * after notifyDataSetChanged.
     */
    private List<ProType> data = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Selected template names and their ids are kept as parallel lists: the entry at index i of
     * one list matches index i of the other.
     */
    private ArrayList<String> sureList;
    private ArrayList<Integer> idList;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_moudle);
        ButterKnife.bind(this);
        initView();
        // The loading GIF plays inside loadingPage until one of getData's handlers hides that
        // page.
        Glide.with(this).load(R.drawable.loading_gif_poidometer).asGif().into(loadingImg);
    }

    private void initView() {
        sureList = getIntent().getStringArrayListExtra("list");
        idList = getIntent().getIntegerArrayListExtra("idlist");
        Log.i("sureList",  "sureList:"+ sureList.toString());
        rl_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        text_center.setText("选择案件模板");
        text_right.setText("确定");
        text_right.setVisibility(View.VISIBLE);
        text_right.setTextColor(Color.parseColor("#617FDE"));
        // Confirm hands back whatever the two lists hold now, including any selections the caller
        // passed in that were never changed.
        rl_head_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("list", sureList);
                intent.putExtra("idlist", idList);
                setResult(1002, intent);
                finish();
            }
        });
        // The adapter gets the very list objects held in sureList and idList, so its in-place adds
        // and removes already change them. The callback only reassigns the fields when the
        // returned list is non-empty.
        adapter = new MyAdapter(data, this, sureList, idList, new CaseCallback() {
            @Override
            public void back(ArrayList<String> backList, ArrayList<Integer> tempId) {
                if (backList.size() > 0) {
                    sureList = backList;
                    idList = tempId;
                    Log.i("list", "backlist:" + backList.toString() + "---sureList" + sureList.toString());
                }
            }
        });
        listview.setAdapter(adapter);
        getData();
    }

    private void getData() {
        // A missing typeId is sent to the server as "-1".
        int typeId = getIntent().getIntExtra("typeId", -1);
        Map<String, String> param = new HashMap<String, String>();
        param.put("typeId", typeId + "");
        MyNetWork.getData("Lawcase/getTempList", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(final JSONArray array, Object msg) {
                // Handling is delayed 1000 ms by posting to rl_img. The runnable runs on the UI
                // thread, so it can touch views and the adapter.
                rl_img.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // The response's first element is expected to hold a "list" array of
                            // objects with "id" and "name". A missing key or a different shape
                            // throws and falls to the catch, which shows the empty page.
                            JSONArray arr = array.getJSONObject(0).getJSONArray("list");
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject ob = arr.getJSONObject(i);
                                ProType bean = new ProType();
                                bean.setPid(ob.getInt("id"));
                                bean.setText(ob.getString("name"));
                                data.add(bean);
                            }
                            // The loading page is hidden in both branches; the empty page shows
                            // only when no templates came back.
                            if (data.size() == 0) {
                                noDataPage.setVisibility(View.VISIBLE);
                                loadingPage.setVisibility(View.GONE);
                            } else {
                                noDataPage.setVisibility(View.GONE);
                                loadingPage.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            noDataPage.setVisibility(View.VISIBLE);
                            loadingPage.setVisibility(View.GONE);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, 1000);

            }

            // A failure reported by the server shows its message and the empty page. onError shows
            // the same empty page without a message.
            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(CaseMoudleActivity.this, msg, Toast.LENGTH_SHORT).show();
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                noDataPage.setVisibility(View.VISIBLE);
                loadingPage.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Renders one row per template with a check image. When a row is tapped, the image itself
     * serves as that row's selection state.
     */
    class MyAdapter extends BaseAdapter {
        LayoutInflater inflater;
        private List<ProType> list;
        private Context context;
        private ArrayList<String> qdList;
        private ArrayList<Integer> idlist;
        CaseCallback callback;

        public MyAdapter(List<ProType> list, Context context, ArrayList<String> qdList, ArrayList<Integer> idlist, CaseCallback callback) {
            this.list = list;
            this.context = context;
            this.qdList = qdList;
            this.idlist = idlist;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder = null;
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.case_moudle_item, null);
                mViewHolder.tv = (TextView) convertView.findViewById(R.id.tv);
                mViewHolder.img = (ImageView) convertView.findViewById(R.id.img);
                mViewHolder.rl_case = (RelativeLayout) convertView.findViewById(R.id.rl_case);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            mViewHolder.tv.setText(list.get(position).getText());
            // Reset the state of a recycled row before marking selected items
            mViewHolder.img.setImageResource(R.drawable.select_no3x);
            // A row is checked when its name equals any entry in qdList. Matching is by name, not
            // by id.
            for (int i = 0; i < qdList.size(); i++) {
                if (qdList.get(i).equals(list.get(position).getText())) {
                    mViewHolder.img.setImageResource(R.drawable.select_yes3x);
                    break;
                }
            }
            // Final copy so the click listener can reach this row's views.
            final ViewHolder holder = mViewHolder;
            mViewHolder.rl_case.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tells unchecked from checked by comparing the shown drawable's constant
                    // state with each resource's constant state. An image matching neither leaves
                    // the lists unchanged, but the callback still fires.
                    if (holder.img.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(context, R.drawable.select_no3x).getConstantState())) {
                        holder.img.setImageResource(R.drawable.select_yes3x);
                        // The contains guard stops a name and its id from being added twice.
                        if (!qdList.contains(list.get(position).getText())) {
                            qdList.add(list.get(position).getText());
                            idlist.add(list.get(position).getPid());
                        }

                    } else if (holder.img.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(context, R.drawable.select_yes3x).getConstantState())) {
                        holder.img.setImageResource(R.drawable.select_no3x);
                        for (int i = 0; i < qdList.size(); i++) {
                            if (qdList.get(i).equals(list.get(position).getText())) {
                                qdList.remove(i);
                                // remove(int) removes by index here, so the id at the same
                                // position as the name is removed too, keeping both lists aligned.
                                idlist.remove(i);

                            }
                        }

                    }
                    // Reports both lists after every tap. For example, tapping an unchecked "A"
                    // with id 5 passes [..., "A"] and [..., 5].
                    callback.back(qdList, idlist);
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView tv;
            ImageView img;
            RelativeLayout rl_case;
        }

    }
}
