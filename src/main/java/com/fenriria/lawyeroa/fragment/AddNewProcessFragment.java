/*
 * A screen that offers two ways to add a stage to a case, passing each result up to the parent
 * TasksAndProcessFragment. The first way is a popup where the user types a name; it is sent to the
 * server and the returned id is handed to updateProcess. The second way opens CaseMoudleActivity,
 * and the ids it returns are handed to refList. setParentFragmentAndCaseId must run before either
 * button is used, because the click handlers and callbacks read the parent, caseId and typeId. The
 * popup is built on the first direct-add click and reused after that.
 */
package com.fenriria.lawyeroa.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.CaseMoudleActivity;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.ProjectProcessDetailBean;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MyNetWork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNewProcessFragment extends BaseFragment {

    private View rootView;
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Both result paths call into this, so it must be set before the user clicks.
     */
    TasksAndProcessFragment parentFragment;
    @BindView(R.id.addDirectLayout)
    LinearLayout addDirectLayout;
    @BindView(R.id.chooseFromModelLayout)
    LinearLayout chooseFromModelLayout;
    @BindView(R.id.chooseLayout)
    LinearLayout chooseLayout;

    /**
     * Built on the first direct-add click and kept, so every later showing reuses the same views
     * and listeners.
     */
    private View alertView;
    private CommonPopwindow alertPop;
    /**
     * Stays 0 until setParentFragmentAndCaseId runs, and is sent as a string in the add-stage
     * request.
     */
    int caseId = 0;


    /**
     * Only forwarded to the template activity under "typeId".
     */
    private int typeId;

    public AddNewProcessFragment() {

    }

    /**
     * Context for the add actions; call this before the view can be clicked.
     */
    public void setParentFragmentAndCaseId(TasksAndProcessFragment parent, int caseId, int typeId) {
        parentFragment = parent;
        this.caseId = caseId;
        this.typeId = typeId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_add_new_process, container,
                false);
        // Fills the @BindView fields and wires onViewClicked to the two layouts.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.chooseFromModelLayout, R.id.addDirectLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addDirectLayout:
                if (alertView == null) {
                    alertView = LayoutInflater.from(view.getContext()).inflate(R.layout.alert_new_process, null);
                    // One listener serves both dialog buttons, and its switch on the view id picks
                    // the action.
                    alertPop = new CommonPopwindow(getActivity())
                            .setMWidth(-1)
                            .setMContentView(alertView)
                            .setMarginHorizontal(dip2px(20))
                            .addOnClickListener(new int[]{R.id.cancel, R.id.submit}, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.cancel:
                                            // Cancel clears the field as well, so the next showing
                                            // starts empty.
                                            alertPop.dismiss();
                                            TextView view = (TextView) alertView.findViewById(R.id.processName);
                                            view.setText("");
                                            break;
                                        case R.id.submit:
                                            final TextView view1 = (TextView) alertView.findViewById(R.id.processName);
                                            // Trimmed so leading or trailing spaces are not sent
                                            // as part of the name.
                                            final String processNameStr = view1.getText().toString().trim();

                                            Map<String, String> map = new HashMap<>();
                                            // Map values are strings, so the id is concatenated,
                                            // for example caseId 42 becomes "42".
                                            map.put("caseId", "" + caseId);
                                            map.put("name", processNameStr);

                                            // The dialog stays open until the server answers with
                                            // success, so on failure the typed name is still there
                                            // to retry.
                                            MyNetWork.getData("lawcase/addStage", map, new IOnNetworkBack() {

                                                @Override
                                                public void onSuccess(JSONArray dataJA, Object obj) {
                                                    NetReqResponse netReqResponse = new NetReqResponse(dataJA);
                                                    // The field is cleared and the popup closed only
                                                    // after a successful add.
                                                    view1.setText("");
                                                    alertPop.dismiss();
                                                    // The new stage id is read from the "id" field of
                                                    // the JSON in netReqResponse.list; if parsing fails
                                                    // it stays null and the bean is still passed on.
                                                    String processId = null;
                                                    try {
                                                        processId = new JSONObject(netReqResponse.list).getString("id");
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    // The parent gets a bean that holds only the new
                                                    // stage's id and name.
                                                    parentFragment.updateProcess(initProjectProcessDetailBean(processId, processNameStr));
                                                }

                                                @Override
                                                public void onFail(int wrongCode, String errorMessage) {
                                                    // Shows the server's message and leaves the popup
                                                    // open.
                                                    Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onError(Exception e) {
                                                    Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            break;
                                    }
                                }
                            })
                            .build();
                }
                // Shown centred over this fragment's root view on every click, whether or not the
                // popup was just built.
                alertPop.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                break;
            case R.id.chooseFromModelLayout:
                Bundle bundle = new Bundle();
                // Both lists are empty, so the activity gets no earlier entries under "list" or
                // "idlist".
                ArrayList<String> originList = new ArrayList<>();
                ArrayList<Integer> originIdList = new ArrayList<>();
                bundle.putStringArrayList("list", originList);
                bundle.putIntegerArrayList("idlist", originIdList);
                bundle.putInt("typeId", typeId);
                Intent intent1 = new Intent(getContext(), CaseMoudleActivity.class);
                intent1.putExtras(bundle);
                // Request code 0; onActivityResult neither checks it nor checks the result code.
                startActivityForResult(intent1, 0);
                break;
        }
    }

    @NonNull
    private ProjectProcessDetailBean initProjectProcessDetailBean(String id, String name) {
        ProjectProcessDetailBean projectProcessDetailBean = new ProjectProcessDetailBean();
        // Wraps the id and name in the nested project bean.
        projectProcessDetailBean.project = new ProjectProcessDetailBean.ProjectBean(id, name);
        // A newly added stage has no tasks yet.
        projectProcessDetailBean.taskList = null;
        return projectProcessDetailBean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Integer> list = null;
        // The data is null when the activity finishes without an intent, for example if the user
        // goes back without setResult, and then the parent is not called.
        if (data != null) {
            // If the activity did not fill "idlist", this is null and is still handed to refList.
            list = data.getIntegerArrayListExtra("idlist");
            parentFragment.refList(list);
        }
    }

}
