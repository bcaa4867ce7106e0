/*
 * Shows two switches for new-message sound and vibration. Each switch starts from a stored boolean
 * preference, and every toggle shows a short toast, sets the switch and writes the new value under
 * that switch's key. ButterKnife.bind in onCreate fills the view fields, and it must run before
 * initView uses them.
 */
package com.fenriria.lawyeroa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.SwitchView;

public class NewMessageActivity extends BaseActivity {
    /**
     * These keys are used both for the reads in initView and the writes in the listeners, so
     * renaming one loses the already stored value.
     */
    public static final String NEW_MSG_SOUND = "new_msg_sound";
    public static final String NEW_MSG_VIBRATE = "new_msg_vibrate";

    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.switch_voice)
    SwitchView switchVoice;
    @BindView(R.id.switch_zhengdong)
    SwitchView switchZhengdong;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_message);
        // Binding must follow setContentView because the views are looked up in that layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        textCenter.setText("新消息提醒");
        rlImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The else-if branches cover exactly the false case, so each switch simply takes its
        // stored value.
        boolean sound = Utils.getPreferenceBoolean(this, NEW_MSG_SOUND);
        boolean virbate = Utils.getPreferenceBoolean(this, NEW_MSG_VIBRATE);
        if (sound){
            switchVoice.setOpened(true);
        }else if (sound ==false){
            switchVoice.setOpened(false);
        }
        if (virbate){
            switchZhengdong.setOpened(true);
        }else if (virbate ==false){
            switchZhengdong.setOpened(false);
        }

        // Each listener sets the switch state itself, then saves it, so the stored value follows
        // every toggle.
        switchVoice.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                Toast.makeText(NewMessageActivity.this,"开启声音",Toast.LENGTH_SHORT).show();
                view.setOpened(true);
                Utils.savePreference(NewMessageActivity.this,NEW_MSG_SOUND,true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                Toast.makeText(NewMessageActivity.this,"关闭声音",Toast.LENGTH_SHORT).show();
                view.setOpened(false);
                Utils.savePreference(NewMessageActivity.this,NEW_MSG_SOUND,false);
            }
        });
        // Same pattern as the sound switch, but stored under NEW_MSG_VIBRATE.
        switchZhengdong.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                Toast.makeText(NewMessageActivity.this,"开启震动",Toast.LENGTH_SHORT).show();
                view.setOpened(true);
                Utils.savePreference(NewMessageActivity.this,NEW_MSG_VIBRATE,true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                Toast.makeText(NewMessageActivity.this,"关闭震动",Toast.LENGTH_SHORT).show();
                view.setOpened(false);
                Utils.savePreference(NewMessageActivity.this,NEW_MSG_VIBRATE,false );
            }
        });

    }
}
