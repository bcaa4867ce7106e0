/*
 * Lets the user edit a promotion title and body, pre-filled from the launching intent's "title"
 * and "content" extras, and hands the trimmed text back as the activity result. onCreate caps the
 * prefill at 30 and 40 characters and sets each counter to match. onViewClicked either finishes on
 * the back area or, once both fields are non-blank, returns RESULT_OK with the edited values.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.utils.Utils;

public class EditShareActivity extends BaseActivity {

    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.textNum1)
    TextView textNum1;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.textNum2)
    TextView textNum2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_share);
        ButterKnife.bind(this);
        textCenter.setText("编辑推广内容");
        textRight.setVisibility(View.VISIBLE);
        textRight.setText("保存");
        textRight.setTextColor(Color.parseColor("#617FDE"));
        String s1 = getIntent().getStringExtra("title");
        String s2 = getIntent().getStringExtra("content");
        // Utils.TextNumber is given each field's counter and the same limit as the prefill below:
        // 30 for the title and 40 for the content.
        Utils.TextNumber(edtTitle, textNum1, 30);
        Utils.TextNumber(edtContent, textNum2, 40);
        // Longer extras are cut to the limit. A 35-character title shows its first 30 characters
        // and the counter reads "30/30"; a 12-character one is kept whole with "12/30".
        if (s1.length() > 30) {
            textNum1.setText("30/30");
            edtTitle.setText(s1.substring(0, 30));
        } else {
            textNum1.setText(s1.length() + "/30");
            edtTitle.setText(s1);
        }
        if (s2.length() > 40) {
            textNum2.setText("40/40");
            edtContent.setText(s2.substring(0, 40));
        } else {
            textNum2.setText(s2.length() + "/40");
            edtContent.setText(s2);
        }
    }

    @OnClick({R.id.rl_img, R.id.rl_head_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head_right:
                // Blank checks use the trimmed text, so a field of only spaces counts as empty and
                // blocks saving with a toast. The title is checked before the content.
                if (TextUtils.isEmpty(edtTitle.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入推广标题", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edtContent.getText().toString().trim())) {
                    Toast.makeText(this, "请先输入推广内容", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, PromoteActivity.class);
                    intent.putExtra("title", edtTitle.getText().toString().trim());
                    intent.putExtra("content", edtContent.getText().toString().trim());
                    // The caller reads the trimmed "title" and "content" extras.
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.rl_img:
                // Leaving through the back area sets no result, so the caller gets RESULT_CANCELED
                // with no extras.
                finish();
                break;
        }
    }
}
