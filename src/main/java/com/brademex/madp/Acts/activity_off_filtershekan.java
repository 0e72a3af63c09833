package com.brademex.madp.Acts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;

/**
 * Opened by splash when the server does not allow the app now (allow other than "T"): says so,
 * and lets the user try again from splash or leave.
 */
public class activity_off_filtershekan extends BaseActivitySave {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_filtershekan);

        Button BtnRetry_ActOff = findViewById(R.id.BtnRetry_ActOff);
        Button BtnExit_ActOff = findViewById(R.id.BtnExit_ActOff);
        AppUtils.setFocusColor(this, BtnRetry_ActOff, getResources().getColor(R.color.TxtLogin));
        AppUtils.setFocusColor(this, BtnExit_ActOff, 0);

        BtnRetry_ActOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity_off_filtershekan.this, activity_splash.class));
                finish();
            }
        });
        BtnExit_ActOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
    }
}
