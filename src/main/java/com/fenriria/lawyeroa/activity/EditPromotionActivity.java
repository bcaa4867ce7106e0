/*
 * Edits a promotion's title and body. One TextWatcher, attached to both fields, updates counters
 * shown as length/40 and length/80 and recolours the save button. The button's background is a
 * GradientDrawable built in initData. initData must therefore run before initView attaches it and
 * before any text change casts the background back to GradientDrawable. The button takes colour
 * #d74242 only when both fields hold text; otherwise it uses #535353.
 */
package com.fenriria.lawyeroa.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.lawyeroa.R;

public class EditPromotionActivity extends BaseActivity {
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.titleRightIco)
    ImageView titleRightIco;
    @BindView(R.id.promotionTitle)
    EditText promotionTitle;
    @BindView(R.id.titleInputCount)
    TextView titleInputCount;
    @BindView(R.id.promotionContent)
    EditText promotionContent;
    @BindView(R.id.proContentCount)
    TextView proContentCount;
    @BindView(R.id.save)
    Button save;
    /**
     * Starts as #535353 to match the empty fields; the watcher recolours this same drawable in
     * place through save.getBackground().
     */
    private GradientDrawable savaBg;
    private TextWatcher textWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_promotion);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        savaBg = new GradientDrawable();
        savaBg.setColor(Color.parseColor("#535353"));
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both lengths are read from the fields, not from s, because one watcher serves
                // both. For example, a five-character title with an empty body shows 5/40 and 0/80
                // and keeps #535353.
                int titleLen = promotionTitle.getText().length();
                int contentLen = promotionContent.getText().length();
                // The 40 and 80 are only shown in the counters; nothing in this class limits input
                // to them.
                titleInputCount.setText(titleLen + "/40");
                proContentCount.setText(contentLen + "/80");
                if (titleLen == 0 || contentLen == 0) {
                    GradientDrawable save1 = (GradientDrawable) save.getBackground();
                    save1.setColor(Color.parseColor("#535353"));
                } else {
                    GradientDrawable save2 = (GradientDrawable) save.getBackground();
                    save2.setColor(Color.parseColor("#d74242"));
                }
            }
        };

    }


    private void initView() {
        titleRightIco.setVisibility(View.INVISIBLE);
        titleCenterTxt.setText("编辑推广内容");
        // Attached only after initData has created textWatcher; adding a null watcher here would
        // fail on the first keystroke.
        promotionTitle.addTextChangedListener(textWatcher);
        promotionContent.addTextChangedListener(textWatcher);
        save.setBackground(savaBg);
    }


    /**
     * The back icon closes the screen without setting a result.
     */
    @OnClick({R.id.titleLeftIco, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeftIco:
                finish();
                break;
        }
    }
}
