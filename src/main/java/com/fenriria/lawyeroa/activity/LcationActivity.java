package com.fenriria.lawyeroa.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenriria.lawyeroa.R;

/**
 * 选择位置: the place of a follow-up ("flag" write) or of a schedule entry ("flag" schudle). No map
 * SDK is at hand, so the place is typed in, and the device's last known position (0 when there is
 * none or no permission) goes with it as "lat"/"lon"; "title" is the place.
 */
public class LcationActivity extends BaseActivity implements View.OnClickListener {

    private EditText edtPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lcation);
        ((TextView) findViewById(R.id.text_center)).setText("选择位置");
        ((TextView) findViewById(R.id.text_right)).setText("确定");
        edtPlace = (EditText) findViewById(R.id.edt_place);
        findViewById(R.id.rl_img).setOnClickListener(this);
        findViewById(R.id.rl_head_right).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_img) {
            finish();
            return;
        }
        String title = edtPlace.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "请输入地点", Toast.LENGTH_SHORT).show();
            return;
        }
        Location location = null;
        try {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            for (String provider : lm.getProviders(true)) {
                if (location == null) {
                    location = lm.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
            location = null;
        }
        Intent data = new Intent();
        data.putExtra("title", title);
        data.putExtra("lat", location == null ? 0 : location.getLatitude());
        data.putExtra("lon", location == null ? 0 : location.getLongitude());
        setResult(RESULT_OK, data);
        finish();
    }
}
