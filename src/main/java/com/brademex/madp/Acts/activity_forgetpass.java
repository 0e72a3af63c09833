/*
 * Sends a mobile number to the server for a forgotten password and shows whatever message comes
 * back. The send button checks only the length, and then PostForget holds the screen under a
 * progress dialog while it posts the number. Back leads to activity_login rather than to the
 * screen below.
 */
package com.brademex.madp.Acts;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;


import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.b_2;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;


import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Forgotten password: the mobile number is posted to uf1 "forget_pass" and the server's msg is
 * shown. Back returns to activity_login with the extras this screen came with.
 */
public class activity_forgetpass extends BaseActivitySave {
    EditText EditTxtUser_ActForgetPass;
    Button BtnSend_ActForgetPass;
    ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpass);

        EditTxtUser_ActForgetPass = findViewById(R.id.EditTxtUser_ActForgetPass);
        BtnSend_ActForgetPass = findViewById(R.id.BtnSend_ActForgetPass);
        AppUtils.setFocusColor(this, BtnSend_ActForgetPass, getResources().getColor(R.color.TxtLogin));

        BtnSend_ActForgetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = EditTxtUser_ActForgetPass.getText() + "";
                // Exactly 11 characters are accepted, and the characters themselves are not
                // checked. A 10- or 12-character entry shows the toast and nothing is sent.
                if (mobile.length() == 11) {
                    PostForget(mobile);
                } else {
                    Toast.makeText(activity_forgetpass.this, "شماره موبایل خود را صحیح وارد نمایید", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    void PostForget(final String mobile) {
        // Returns before the dialog is built, so a blocked check leaves nothing on screen.
        if (AppUtils.isVpnBlocked()) return;
        progress = new ProgressDialog(this);
        progress.setMessage("لطفا شکیبا باشید!");
        // Only the listeners below close this dialog, since the user cannot cancel it.
        progress.setCancelable(false);
        progress.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, activity_main.uf1 + "forget_pass", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    response = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                    // Unlike the activation reply, this one is a bare JSON array, and the first
                    // entry's msg is shown whatever the outcome.
                    String msg = new JSONArray(response).getJSONObject(0).getString("msg");
                    AppUtils.showLongMessage(activity_forgetpass.this, BtnSend_ActForgetPass, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After the try, so that a reply that does not parse still closes the dialog.
                progress.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                Toast.makeText(activity_forgetpass.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The number goes as user_name, the key activation also uses for the user name.
                params.put("user_name", mobile);
                params.put("apname", b_2.apName);
                return params;
            }
        };
        stringRequest.setShouldCache(false);
        Volley.newRequestQueue(this).add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes this screen; the login screen is still started
        // after it.
        super.onBackPressed();
        // activity_login finished when it opened this screen: it is opened again with the same extras
        Intent intent = new Intent(this, activity_login.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }
}
