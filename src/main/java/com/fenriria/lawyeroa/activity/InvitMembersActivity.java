/*
 * Validates a typed phone number and hands it to an SMS app, with an invitation text naming the
 * current user filled in. The header's right area triggers invite, and the left area closes the
 * screen. Nothing is sent from this screen: the message is only composed in the other app.
 */
package com.fenriria.lawyeroa.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.utils.RegularExpressionUtils;

/**
 * 邀请成员：填写对方手机号，用短信发出邀请
 */
public class InvitMembersActivity extends BaseActivity {
    private RelativeLayout rl_img, rl_head_right;
    private TextView text_center, text_right;
    private EditText ed_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invit_members);
        rl_img = (RelativeLayout) findViewById(R.id.rl_img);
        rl_head_right = (RelativeLayout) findViewById(R.id.rl_head_right);
        text_center = (TextView) findViewById(R.id.text_center);
        text_right = (TextView) findViewById(R.id.text_right);
        ed_phone = (EditText) findViewById(R.id.ed_phone);

        text_center.setText("邀请成员");
        text_right.setText("邀请");
        text_right.setVisibility(View.VISIBLE);
        rl_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_head_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invite();
            }
        });
    }

    private void invite() {
        // Trimmed first, so input made only of spaces counts as empty and gets the first toast.
        String phone = ed_phone.getText().toString().trim();
        if (phone.isEmpty()) {
            Toast.makeText(this, "请先输入手机号", Toast.LENGTH_SHORT).show();
        } else if (!RegularExpressionUtils.isPhone(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else {
            // The smsto: URI addresses the message to the number, and ACTION_SENDTO limits the
            // choice to apps that handle that scheme.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
            // sms_body fills in the message text. App.USER_NAME is read at the time of the tap.
            intent.putExtra("sms_body", App.USER_NAME + "邀请您加入律者，下载律者App后用本手机号登录即可。");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "没有可以发送短信的应用", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
