/*
 * Shows a case's comments and lets the user post one. The parent's loading runs unchanged with
 * this class's layout and comment endpoint, and a send button opens a centred popup with an input
 * box. Submitting a non-empty comment posts it to lawcase/addCaseComment; on success the box is
 * cleared, the popup closed and the list reloaded.
 */
package com.fenriria.lawyeroa.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MyNetWork;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * 项目详情"评论"页：项目成员的评论列表，右下角按钮写一条新评论。
 */
public class RemarkOfProDetailFragment extends ProcessOfProDetailFragment {
    ImageView img_send;

    private View alertView;
    private CommonPopwindow alertPop;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the layout chosen by getLayoutId and binds the views, so img_send
        // can be used only after this call.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        img_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentPop(v);
            }
        });
        return rootView;
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_remark_of_pro_detail;
    }

    @Override
    String getListEndpoint() {
        return "lawcase/getCaseComment";
    }

    private void showCommentPop(View anchor) {
        // Built on first use and then reused, so the input box keeps its text between openings
        // unless cancel or a successful send cleared it.
        if (alertView == null) {
            alertView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.alert_case_comment, null);
            alertPop = new CommonPopwindow(getActivity())
                    .setMWidth(-1)
                    .setMContentView(alertView)
                    .setMarginHorizontal(dip2px(20))
                    .addOnClickListener(new int[]{R.id.cancel, R.id.submit}, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both buttons share one listener and are told apart by id.
                            EditText input = (EditText) alertView.findViewById(R.id.commentInput);
                            if (v.getId() == R.id.cancel) {
                                input.setText("");
                                alertPop.dismiss();
                            } else {
                                sendComment(input);
                            }
                        }
                    })
                    .build();
        }
        // Centred on the root view of the tapped button.
        alertPop.showAtLocation(anchor.getRootView(), Gravity.CENTER, 0, 0);
    }

    private void sendComment(final EditText input) {
        // Trimmed first, so "  ok  " is sent as "ok" and input of only spaces is rejected without
        // a request.
        String content = input.getText().toString().trim();
        if (content.isEmpty()) {
            Toast.makeText(getContext(), "请先输入评论内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        // caseId is the value the parent read from the arguments.
        map.put("caseId", caseId + "");
        map.put("content", content);
        MyNetWork.getData("lawcase/addCaseComment", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array, Object msg) {
                Toast.makeText(input.getContext(), "发布成功", Toast.LENGTH_SHORT).show();
                input.setText("");
                alertPop.dismiss();
                // Reloads the comment list so the new comment appears.
                refData();
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                // The popup stays open with the text, so the user can retry.
                Toast.makeText(input.getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(input.getContext(), "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
