/*
 * Chooses the first screen at app start and then finishes itself so it does not stay on the back
 * stack. On the first launch it stores an "isFirstInstall" preference and opens the guide pages.
 * On every later launch it opens the login screen.
 */
package com.fenriria.lawyeroa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

public class LaunchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only whether the key exists is checked, not its value. commit writes synchronously,
        // before the next activity starts.
        if (!PreferenceManager.getDefaultSharedPreferences(LaunchActivity.this).
                contains("isFirstInstall")) {
            PreferenceManager.getDefaultSharedPreferences(LaunchActivity.this).edit().
                    putBoolean("isFirstInstall", true).commit();
            Intent intent = new Intent(LaunchActivity.this, GuidePageActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(LaunchActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
