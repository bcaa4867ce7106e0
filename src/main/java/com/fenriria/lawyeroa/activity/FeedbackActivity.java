/*
 * Collects user feedback, consisting of a type chosen from two toggle labels and free text, and
 * sends it to the server. Tapping either label restyles both labels and stores that label's text
 * in fag. Submit checks, in order, that a type is chosen, that the trimmed text is not empty and
 * that it is at most 500 characters. It then sends "index/suggestion" with content set to the
 * type, a full-width colon and the text. A loading dialog covers the request. On success a centred
 * popup shows for two seconds, then the popup and the screen close; failures show a toast and
 * leave the form as it is.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    RelativeLayout rl_img;
    RelativeLayout submit;
    EditText feedback;
    TextView tv_tiyan;
    TextView tv_yijian;
    private PopupWindow popCheck;
    private View checkView;
    private Dialog netDialog;
    /**
     * An empty string means no type has been chosen yet; after that it holds the text of the
     * selected label.
     */
    private String fag="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initView();
    }

    private void initView() {
        rl_img=(RelativeLayout) findViewById(R.id.rl_img);
        // The submit button is the header's rl_head_img view, not a separate form button.
        submit=(RelativeLayout) findViewById(R.id.rl_head_img);
        feedback=(EditText) findViewById(R.id.feedback);
        tv_tiyan=(TextView) findViewById(R.id.tv_tiyan);
        tv_yijian=(TextView) findViewById(R.id.tv_yijian);

        rl_img.setOnClickListener(this);
        submit.setOnClickListener(this);
        tv_tiyan.setOnClickListener(this);
        tv_yijian.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_img:
                 finish();
                break;
            case R.id.rl_head_img:
                // Trimmed first, so input made only of spaces counts as empty, and surrounding
                // spaces do not count toward the 500 limit.
                String content=feedback.getText().toString().trim();
                if("".equals(fag)){
                    Toast.makeText(this, "请先选择反馈类型",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(content.isEmpty()){
                    Toast.makeText(this, "请先填写反馈的内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Counts UTF-16 chars after trimming: exactly 500 passes and 501 is rejected.
                if(content.length()>500){
                    Toast.makeText(this, "填写的内容不能超过500字",Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> map=new HashMap<String,String>();
                // With type "A" and text "B" the sent content is "A：B", using a full-width colon.
                map.put("content",fag+"："+content);

                // Created before the request starts, and each of the three callbacks dismisses it,
                // so the dialog never outlives a response.
                netDialog= MLoadingDialog.showAndCreateDialog(this);
                MyNetWork.getData("index/suggestion", map, new IOnNetworkBack() {
                    @Override
                    public void onSuccess(JSONArray array,Object msg) {
                        netDialog.dismiss();
                        // Inflated once and reused if the user submits again, but a new
                        // PopupWindow wraps it each time.
                        if (checkView == null) {
                            checkView = getLayoutInflater().inflate(R.layout.layout_tishi, null);
                        }
                        popCheck = Utils.getMPopupWindow(FeedbackActivity.this,checkView, 300, 0, true);
                        popCheck.showAtLocation(getContentView(),
                                Gravity.CENTER, 0, 0);
                        // Posting through rl_img runs the runnable on the UI thread after 2000 ms,
                        // so the popup stays visible for two seconds before the screen closes.
                        rl_img.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popCheck.dismiss();
                                finish();
                            }
                        },2000);
                    }

                    @Override
                    public void onFail(int wrongCode,String msg) {
                        netDialog.dismiss();
                        Toast.makeText(FeedbackActivity.this,msg,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Exception e) {
                        netDialog.dismiss();
                        Toast.makeText(FeedbackActivity.this,"请求失败",Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.tv_tiyan:
                // The two labels act as a single choice: selecting one restyles it as chosen and
                // resets the other.
                tv_tiyan.setBackgroundResource(R.drawable.text_shape_yes);
                tv_yijian.setBackgroundResource(R.drawable.text_no);
                tv_tiyan.setTextColor(Color.WHITE);
                tv_yijian.setTextColor(Color.parseColor("#999999"));
                fag="体验问题";
                break;
            case R.id.tv_yijian:
                tv_yijian.setBackgroundResource(R.drawable.text_shape_yes);
                tv_tiyan.setBackgroundResource(R.drawable.text_no);
                tv_yijian.setTextColor(Color.WHITE);
                tv_tiyan.setTextColor(Color.parseColor("#999999"));
                fag="新功能建议";
                break;
        }
    }

}
