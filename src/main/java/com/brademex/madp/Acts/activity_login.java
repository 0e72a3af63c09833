/*
 * Runs the login screen: it reads a phone number and password, checks them locally, then POSTs
 * them with device details to the server's "login" endpoint through Volley. A successful reply
 * copies the session values into static fields of b_2, keeps only the username in preferences and
 * closes the screen through onBackPressed. When it was opened with refrens "ActDetialsVideo", the
 * video extras it received are passed on to the signup and forgot-password screens, and back to
 * the video details screen on exit. The TV check in onCreate decides the is_tv value sent with the
 * request.
 */
package com.brademex.madp.Acts;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;


import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.b_2;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.Other.ActivationPrompt;
import com.brademex.madp.R;
import com.brademex.madp.fragments.fr_favs;


import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class activity_login extends BaseActivitySave {
    Button BtnLogin_ActLogin;
    TextView TxtSignup_ActLogin, TxtTele_FrLoginFrg1, TxtForgetPass_FrLoginFrg1;
    EditText EditTxtUser_ActLogin, EditTxtPass_ActLogin;
    /**
     * Created by the login button just before PostLogin is called; every path through PostLogin
     * (VPN block, response, error) dismisses it, so PostLogin must not run before it is set.
     */
    ProgressDialog progress;
    /**
     * Private "MyPrefers" file; it holds the remembered username, and the "pass" key is read here
     * but removed on login and by the clear control.
     */
    SharedPreferences shPref;
    /**
     * Filled from the launching Intent only when refrens is "ActDetialsVideo", and forwarded
     * unchanged to signup, forgot-password and video details; otherwise they stay null.
     */
    String refrens, videoid, title_Bundel, what, des_Bundel, poster_Bundel, comment_Bundel;
    /**
     * Set once in onCreate and sent as POST parameters by getParams inside PostLogin.
     */
    private String android_id, app_verion, is_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        shPref = this.getSharedPreferences("MyPrefers", Context.MODE_PRIVATE);
        // Device type starts from a resource integer; a TV UI mode forces it to 0, and a 0 from
        // either source makes is_tv "Yes", otherwise it stays "No".
        b_2.isMobile = getResources().getInteger(R.integer.is_movile);
        is_tv = "No";
        if (checkIsTelevision()) {
            b_2.isMobile = 0;
        }
        if (b_2.isMobile == 0) {
            is_tv = "Yes";
        }

        ImageView imguser = findViewById(R.id.imguser_ActLogin);
        ImageView imgpass = findViewById(R.id.imgpass_ActLogin);
        EditTxtUser_ActLogin = findViewById(R.id.EditTxtUser_ActLogin);
        EditTxtPass_ActLogin = findViewById(R.id.EditTxtPass_ActLogin);
        EditTxtUser_ActLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                SetFocusTxt(EditTxtUser_ActLogin, hasFocus);
            }
        });
        EditTxtPass_ActLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                SetFocusTxt(EditTxtPass_ActLogin, hasFocus);
            }
        });
        BtnLogin_ActLogin = findViewById(R.id.BtnLogin_ActLogin);
        TxtSignup_ActLogin = findViewById(R.id.TxtSignup_ActLogin);
        RelativeLayout RelBackActLogin = findViewById(R.id.RelBackActLogin);
        final RelativeLayout RelClear_ALogin = findViewById(R.id.RelClear_ALogin);
        ImageView ImgRelClear_ALogin = findViewById(R.id.ImgRelClear_ALogin);
        TxtTele_FrLoginFrg1 = findViewById(R.id.TxtTele_FrLoginFrg1);
        TxtForgetPass_FrLoginFrg1 = findViewById(R.id.TxtForgetPass_FrLoginFrg1);

        // The login button gets its own color resource; the other views pass 0.
        AppUtils.setFocusColor(this, RelBackActLogin, 0);
        AppUtils.setFocusColor(this, TxtSignup_ActLogin, 0);
        AppUtils.setFocusColor(this, TxtForgetPass_FrLoginFrg1, 0);
        AppUtils.setFocusColor(this, TxtTele_FrLoginFrg1, 0);
        AppUtils.setFocusColor(this, BtnLogin_ActLogin, getResources().getColor(R.color.TxtLogin));

        // A missing bundle or any referrer other than "ActDetialsVideo" leaves every video extra
        // null.
        Bundle bundel = this.getIntent().getExtras();
        if (bundel != null) {
            refrens = bundel.getString("refrens");
            if (refrens != null && refrens.equals("ActDetialsVideo")) {
                videoid = bundel.getString("videoid");
                title_Bundel = bundel.getString("title");
                des_Bundel = bundel.getString("des");
                poster_Bundel = bundel.getString("poster");
                what = bundel.getString("what");
                comment_Bundel = bundel.getString("commentText");
            }
        }

        // Sent with the login request as "android_id".
        android_id = Settings.Secure.getString(activity_login.this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        app_verion = this.getResources().getString(R.string.version_sp2);

        // Night mode "1" selects the night icons; any other value selects the day icons.
        if (b_2.nightMode.equals("1")) {
            imguser.setImageDrawable(getResources().getDrawable(R.drawable.ic_mobile_night));
            imgpass.setImageDrawable(getResources().getDrawable(R.drawable.ic_userpass_night));
        } else {
            imguser.setImageDrawable(getResources().getDrawable(R.drawable.ic_mobile_day));
            imgpass.setImageDrawable(getResources().getDrawable(R.drawable.ic_userpass_day));
        }

        if (b_2.nightMode == null) {
            b_2.nightMode = "0";
        }
        if (b_2.nightMode.equals("1")) {
            ImgRelClear_ALogin.setImageResource(R.drawable.clear_orange);
        }
        // Prefill only happens when a non-empty username was saved: both fields are filled (the
        // password from "pass", "" when that key is absent) and the clear control becomes visible.
        String Pref_Name = "", Pref_Token = "";
        try {
            Pref_Name = shPref.getString("username", "");
            Pref_Token = shPref.getString("pass", "");
            if (Pref_Name == null) {
                Pref_Name = "";
            }
            if (Pref_Token == null) {
                Pref_Token = "";
            }
            if (!Pref_Name.equals("")) {
                EditTxtUser_ActLogin.setText(Pref_Name);
                EditTxtPass_ActLogin.setText(Pref_Token);
                RelClear_ALogin.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Clearing hides the control, empties both fields and, when a username is stored, removes
        // both keys in a single apply.
        RelClear_ALogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RelClear_ALogin.setVisibility(View.GONE);
                EditTxtUser_ActLogin.setText("");
                EditTxtPass_ActLogin.setText("");
                if (shPref.contains("username")) {
                    SharedPreferences.Editor editor = shPref.edit();
                    editor.remove("username");
                    editor.remove("pass");
                    editor.apply();
                }
            }
        });

        BtnLogin_ActLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appending "" turns each Editable into a String; the request URL is
                // activity_main.uf1 followed by "login".
                String log_username = EditTxtUser_ActLogin.getText() + "";
                String log_Pashow = EditTxtPass_ActLogin.getText() + "";
                String url = activity_main.uf1 + "login";
                // Only length is checked: an 11-character entry such as "09123456789" with any
                // non-empty password proceeds, while 10 or 12 characters, or an empty password,
                // shows a Toast and sends nothing.
                if (log_username.length() == 11) {
                    if (log_Pashow.length() > 0) {

                        // Not cancelable, so the screen stays blocked until PostLogin dismisses
                        // the dialog.
                        progress = new ProgressDialog(activity_login.this);
                        progress.setMessage("\u0644\u0637\u0641\u0627 \u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f!");
                        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
                        progress.show();

                        PostLogin(url, log_username, log_Pashow);
                    } else {
                        Toast.makeText(activity_login.this, "\u0644\u0637\u0641\u0627 \u062a\u0645\u0627\u0645 \u0628\u062e\u0634 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity_login.this, "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_LONG).show();
                }
            }
        });

        // A null refrens is turned into "" so equals cannot throw; for the video referrer the same
        // extras are re-sent so signup can continue the flow, and this screen then finishes.
        TxtSignup_ActLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent;
                if (refrens == null) {
                    refrens = "";
                }
                if (refrens.equals("ActDetialsVideo")) {
                    intent = new Intent(activity_login.this, activity_signup.class);
                    intent.putExtra("refrens", "ActDetialsVideo");
                    intent.putExtra("videoid", videoid);
                    intent.putExtra("title", title_Bundel);
                    intent.putExtra("des", des_Bundel);
                    intent.putExtra("poster", poster_Bundel);
                    intent.putExtra("commentText", comment_Bundel);
                    intent.putExtra("what", what);
                } else {
                    intent = new Intent(activity_login.this, activity_signup.class);
                }
                startActivity(intent);
                finish();
            }
        });

        TxtTele_FrLoginFrg1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shows the contact number resource as a long message anchored to the tapped view.
                String tele = activity_login.this.getResources().getString(R.string.ContactTel);
                AppUtils.showLongMessage(activity_login.this, v, tele);
            }
        });

        // Mirrors the signup handler, but opens activity_forgetpass with the same forwarded
        // extras.
        TxtForgetPass_FrLoginFrg1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent;
                if (refrens == null) {
                    refrens = "";
                }
                if (refrens.equals("ActDetialsVideo")) {
                    intent = new Intent(activity_login.this, activity_forgetpass.class);
                    intent.putExtra("refrens", "ActDetialsVideo");
                    intent.putExtra("videoid", videoid);
                    intent.putExtra("title", title_Bundel);
                    intent.putExtra("des", des_Bundel);
                    intent.putExtra("poster", poster_Bundel);
                    intent.putExtra("commentText", comment_Bundel);
                    intent.putExtra("what", what);
                } else {
                    intent = new Intent(activity_login.this, activity_forgetpass.class);
                }

                startActivity(intent);
                finish();
            }
        });

        // Routes through onBackPressed so that the return to video details also happens here.
        RelBackActLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private boolean checkIsTelevision() {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            try {
                int type = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2
                        && type == Configuration.UI_MODE_TYPE_TELEVISION)
                    result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    void HidKeyboard() {
        // Uses the login button's window token to hide the soft keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(BtnLogin_ActLogin.getWindowToken(), 0);
    }

    private void SetFocusTxt(TextView target, boolean HasFocus) {
    }

    public void PostLogin(String url, final String username, final String pass_word) {
        // When AppUtils reports a VPN block, only the dialog is dismissed and no request is built.
        if (AppUtils.isVpnBlocked()) {
            progress.dismiss();
        } else {
            RequestQueue requestQueue;
            // A fresh request queue is created for each login attempt.
            requestQueue = Volley.newRequestQueue(activity_login.this);
            // 1 = POST
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {

                            try {
                                // Re-encodes the string as ISO-8859-1 to recover the raw bytes and
                                // decodes them as UTF-8, which gives correct text when the body
                                // was first read as ISO-8859-1.
                                response = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                JSONObject jsonObjectMain = new JSONObject(response);
                                // Expected shape: an object whose "infos" value is a JSON array;
                                // only its first element is read, and a missing key or bad JSON
                                // throws into the catch, which shows the generic error Toast.
                                String getinfos = jsonObjectMain.getString("infos");
                                JSONArray jsonarraycontent = new JSONArray(getinfos);
                                JSONObject jsonobject = jsonarraycontent.getJSONObject(0);
                                String log = jsonobject.getString("login");
                                String msg = jsonobject.getString("msg");

                                // "T" is success, "E" opens ActivationPrompt, and any other value
                                // shows msg only when it is longer than one character, e.g. a
                                // one-character msg is ignored.
                                if (log.equals("T")) {
                                    String getID = jsonobject.getString("tosal");
                                    String getStet_Account = jsonobject.getString("stete_account");
                                    String getName = jsonobject.getString("name");
                                    String getSal = jsonobject.getString("sal");
                                    String getToken = jsonobject.getString("token");
                                    String Msg_Alert = jsonobject.getString("msg");
                                    String Getstate_user = jsonobject.getString("state_user");
                                    String UserName = jsonobject.getString("user_name");
                                    b_2.userName = UserName;
                                    String getuptime = jsonobject.getString("uptime");

                                    // The response values are held in static b_2 fields, and b_2.s
                                    // is set to "T" on this path.
                                    b_2.token = getToken;
                                    b_2.b = getID;
                                    b_2.T = getStet_Account;
                                    b_2.name = getName;
                                    b_2.c = getSal;
                                    b_2.userState = Getstate_user;
                                    b_2.s = "T";
                                    b_2.uptime = getuptime;

                                    // Only the username is kept under "username"; the "pass" key
                                    // is removed, and the returned token is handed to
                                    // AppUtils.saveLogin with the username.
                                    SharedPreferences.Editor editor = shPref.edit();
                                    editor.putString("username", username);
                                    editor.remove("pass");
                                    editor.apply();

                                    AppUtils.saveLogin(shPref, username, getToken);

                                    // The main screen is switched to its profile button before the
                                    // optional server message is shown.
                                    activity_main.ShowRegOrProfileBtn("ShowProfile");
                                    if (Msg_Alert.length() > 1) {
                                        AppUtils.showLongMessage(activity_login.this, BtnLogin_ActLogin, Msg_Alert);
                                    }
                                    // The fr_favs calls run only while activity_main.FirstRun_Frg1
                                    // is true.
                                    if (activity_main.FirstRun_Frg1) {
                                        fr_favs.EmptyList_Frg5();
                                        fr_favs.SetDataFavs(activity_login.this);
                                    }

                                    // Closes this screen and, for the video referrer, reopens
                                    // video details with the saved extras.
                                    onBackPressed();
                                } else {
                                    if (log.equals("E")) {
                                        // The "E" reply must also carry user_name; it is stored
                                        // before the activation prompt is shown with the server
                                        // message.
                                        String UserName = jsonobject.getString("user_name");
                                        b_2.userName = UserName;
                                        ActivationPrompt.show(activity_login.this, BtnLogin_ActLogin, msg);
                                    } else {
                                        if (msg.length() > 1) {
                                            AppUtils.showLongMessage(activity_login.this, BtnLogin_ActLogin, msg);
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(activity_login.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                            }
                            // Reached after success, failure and parse exceptions alike, so the
                            // dialog never stays open after a response.
                            progress.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Network or server errors dismiss the dialog and show the same
                            // generic error text as a parse failure.
                            progress.dismiss();
                            Toast.makeText(activity_login.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_name", username);
                    params.put("pass", pass_word);
                    params.put("android_id", android_id);
                    params.put("app_verion", app_verion);
                    params.put("apname", b_2.apName);
                    params.put("is_tv", is_tv);

                    return params;
                }
            };

            // Caching is off, so every attempt reaches the server.
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);
        }

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the video referrer starts activity_detials_video with
        // videoid, title, poster, commentText and what; other referrers simply finish.
        super.onBackPressed();
        if (refrens != null) {
            if (refrens.equals("ActDetialsVideo")) {
                Intent intent;
                intent = new Intent(activity_login.this, activity_detials_video.class);
                intent.putExtra("videoid", videoid);
                intent.putExtra("title", title_Bundel);
                intent.putExtra("poster", poster_Bundel);
                intent.putExtra("commentText", comment_Bundel);
                intent.putExtra("what", what);
                startActivity(intent);
            }
        }
        finish();
    }
}
