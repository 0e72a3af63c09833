/*
 * Takes the activation code the user types and posts it together with the user name; a successful
 * reply signs the user in. onCreate reads the username and pass extras, shows the prompt and wires
 * the send button, which refuses an empty field and otherwise calls PostCode. PostCode holds the
 * screen under a progress dialog the user cannot cancel until Volley answers. On login "T" it
 * copies the reply into b_2's static fields, saves the login to MyPrefers, updates the main screen
 * and its favourites, and brings activity_main back to the top.
 */
package com.brademex.madp.Acts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;


import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.b_2;
import com.brademex.madp.Other.TextFormat;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;
import com.brademex.madp.fragments.fr_favs;


import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activation of a new account: the code sent by SMS to the user name (extra "username") is posted
 * to uf1 "activation". The right code signs the user in as activity_login does and returns to the
 * main screen; a wrong one shows the server's msg.
 */
public class activity_encode extends BaseActivitySave {
    EditText EditTxtCode_ActEncode;
    Button BtnSend_ActEncode;
    ProgressDialog progress;
    SharedPreferences shPref;
    String username, pass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encode);

        shPref = getSharedPreferences("MyPrefers", Context.MODE_PRIVATE);
        // pass comes only from activity_signup; from activity_login's "E" there is none to keep
        username = getIntent().getStringExtra("username");
        pass = getIntent().getStringExtra("pass");
        // A missing extra becomes "", so neither the prompt nor the user_name parameter ever holds
        // null.
        if (username == null) username = "";

        TextView TxtDes_ActEncode = findViewById(R.id.TxtDes_ActEncode);
        EditTxtCode_ActEncode = findViewById(R.id.EditTxtCode_ActEncode);
        BtnSend_ActEncode = findViewById(R.id.BtnSend_ActEncode);
        AppUtils.setFocusColor(this, BtnSend_ActEncode, getResources().getColor(R.color.TxtLogin));

        TxtDes_ActEncode.setText("کد فعال سازی پیامک شده به شماره " + TextFormat.toPersianDigits(username) + " را وارد نمایید");

        BtnSend_ActEncode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused; any other text, spaces included, is posted as it
                // is.
                String code = EditTxtCode_ActEncode.getText() + "";
                if (code.length() > 0) {
                    PostCode(code);
                } else {
                    Toast.makeText(activity_encode.this, "لطفا کد فعال سازی را وارد نمایید", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    void PostCode(final String code) {
        // Returns before the dialog is built, so a blocked check leaves no dialog on screen.
        if (AppUtils.isVpnBlocked()) return;
        progress = new ProgressDialog(this);
        progress.setMessage("لطفا شکیبا باشید!");
        // The user cannot dismiss the dialog, so only the two listeners below close it.
        progress.setCancelable(false);
        progress.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, activity_main.uf1 + "activation", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Volley decodes a reply that names no charset as ISO-8859-1; re-encoding it
                    // to those bytes and decoding them as UTF-8 gives the server's text.
                    response = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                    JSONObject jsonObjectMain = new JSONObject(response);
                    // The reply is an object whose infos holds an array, read through getString
                    // and parsed again; only its first entry is used.
                    JSONObject jsonobject = new JSONArray(jsonObjectMain.getString("infos")).getJSONObject(0);
                    String log = jsonobject.getString("login");
                    // msg is read before login is checked, so a reply without it ends in the catch
                    // even on success.
                    String msg = jsonobject.getString("msg");

                    if (log.equals("T")) {
                        String getToken = jsonobject.getString("token");
                        String UserName = jsonobject.getString("user_name");
                        b_2.userName = UserName;
                        b_2.token = getToken;
                        b_2.b = jsonobject.getString("tosal");
                        b_2.T = jsonobject.getString("stete_account");
                        b_2.name = jsonobject.getString("name");
                        b_2.c = jsonobject.getString("sal");
                        b_2.userState = jsonobject.getString("state_user");
                        // activity_main checks b_2.s for "T" to show the account panel in place of
                        // the login button.
                        b_2.s = "T";
                        b_2.uptime = jsonobject.getString("uptime");

                        // as activity_login: the user name for its form, and the token for splash
                        if (pass != null) {
                            shPref.edit().putString("username", UserName).remove("pass").apply();
                        }
                        AppUtils.saveLogin(shPref, UserName, getToken);

                        // ShowRegOrProfileBtn does nothing when no main screen exists; the
                        // favourites are reloaded only once their tab has been created.
                        activity_main.ShowRegOrProfileBtn("ShowProfile");
                        if (activity_main.FirstRun_Frg1) {
                            fr_favs.EmptyList_Frg5();
                            fr_favs.SetDataFavs(activity_encode.this);
                        }

                        Intent intent = new Intent(activity_encode.this, activity_main.class);
                        // With CLEAR_TOP and SINGLE_TOP, an activity_main already in the task is
                        // kept and gets this intent through onNewIntent, while the screens above
                        // it are finished.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        AppUtils.showLongMessage(activity_encode.this, BtnSend_ActEncode, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This sits after the try so that a reply that fails to parse still closes the
                // dialog.
                progress.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error closes the dialog and shows a generic toast, and the
                // user stays signed out.
                progress.dismiss();
                Toast.makeText(activity_encode.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_name", username);
                params.put("code", code);
                params.put("apname", b_2.apName);
                return params;
            }
        };
        stringRequest.setShouldCache(false);
        Volley.newRequestQueue(this).add(stringRequest);
    }
}
