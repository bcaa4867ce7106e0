/*
 * Lists the firm's staff, loaded from AdminUser/searchUser with an empty keyword each time the
 * fragment resumes. Each result record becomes a map of string fields in people, which is the
 * SimpleAdapter's backing list, so refilling people and notifying the adapter redraws the rows. A
 * tap copies that row's whole map into the extras of an InforDetailActivity intent.
 */
package com.fenriria.lawyeroa.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.InforDetailActivity;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通讯录：律所的全部同事（AdminUser/searchUser，关键字为空），点击进入详细资料 InforDetailActivity。
 */
public class ContactListFragment extends BaseFragment {
    /**
     * Fields copied from each record; optString stores an empty string for a missing one, so every
     * map holds all six keys.
     */
    private static final String[] FIELDS = {"realname", "department", "account", "kariera", "email", "avatar"};
    private View noDataPage;
    private SimpleAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<Map<String, String>> people = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_list, container, false);
        ListView contactList = (ListView) view.findViewById(R.id.contactList);
        noDataPage = view.findViewById(R.id.noDataPage);
        // Only realname, department and account are shown, in the name, department and phone
        // views; the other fields travel to the detail screen.
        adapter = new SimpleAdapter(getActivity(), people, R.layout.item_contact,
                new String[]{"realname", "department", "account"}, new int[]{R.id.name, R.id.department, R.id.phone});
        contactList.setAdapter(adapter);
        contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), InforDetailActivity.class);
                // Every key becomes an extra of the same name, such as realname, email and avatar.
                for (Map.Entry<String, String> e : people.get(position).entrySet()) {
                    intent.putExtra(e.getKey(), e.getValue());
                }
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows changes made on other screens.
        getData();
    }

    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("keywords", "");
        MyNetWork.getData("AdminUser/searchUser", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonArray, Object msg) {
                try {
                    // people is cleared only after the response list has parsed, so a list that
                    // fails to parse leaves the previous rows showing.
                    JSONArray list = new JSONArray(new NetReqResponse(jsonArray).list);
                    people.clear();
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject ob = list.getJSONObject(i);
                        Map<String, String> person = new HashMap<>();
                        for (String field : FIELDS) {
                            person.put(field, ob.optString(field));
                        }
                        people.add(person);
                    }
                    adapter.notifyDataSetChanged();
                    // An empty result shows the no-data view; any rows hide it again.
                    noDataPage.setVisibility(people.isEmpty() ? View.VISIBLE : View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int wrongCode, String hits) {
                // The callback can arrive after the fragment has left its activity, and the toast
                // needs that activity as its context.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), hits, Toast.LENGTH_SHORT).show();
                noDataPage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                // Errors show the no-data view without a message.
                noDataPage.setVisibility(View.VISIBLE);
            }
        });
    }
}
