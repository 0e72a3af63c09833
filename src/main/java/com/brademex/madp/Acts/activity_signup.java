/*
 * Runs a signup screen that collects a name, an 11-character user name and a password, asks the
 * user to confirm, then POSTs them with Volley to activity_main.uf1 plus "new". When the reply's
 * first element has login "E" and echoes the entered user name, the user name and token go into
 * b_2 and activity_encode opens with the user name and password. Video details that arrive under
 * refrens "ActDetialsVideo" are kept in fields and passed on when the user goes back or switches
 * to the login screen. onCreate must run first, since the click handlers use the views it looks up
 * and the is_tv value the request sends.
 */
package com.brademex.madp.Acts;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import org.json.JSONObject;

public class activity_signup extends BaseActivitySave {
    EditText EditTxtName_ActSignup, EditTxtUser_ActSignup, EditTxtPass_ActSignup;
    Button BtnLogin_ActSignup;
    TextView TxtContact_ActSignup;
    ProgressDialog progress;

    SharedPreferences shPref;
    private String MyPref = "MyPrefers";


    /**
     * These are filled from the starting intent only when refrens is "ActDetialsVideo". Otherwise
     * they stay null and are forwarded as null extras.
     */
    String videoid, title_Bundel, des_Bundel, poster_Bundel, refrens, what, comment_Bundel, is_tv;

    @TargetApi(13)
    private boolean checkIsTelevision() {
        boolean TV_BUILD = false;
        try {
            // UI mode type is television
            if (((this.getResources().getConfiguration().uiMode) & 15)
                    == 4) {
                TV_BUILD = true;
            } else {
                TV_BUILD = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            TV_BUILD = false;
        }
        return TV_BUILD;
    }


    /**
     * The response arrives on Volley's callbacks. Both the success and error listeners dismiss the
     * progress dialog and enable the button again. When AppUtils.isVpnBlocked() is true, no
     * request is built or sent.
     */
    public void PostSignup(final String url, final String name, final String urser_name, final String pass) {
        if (AppUtils.isVpnBlocked()) {
            return;
        } else {
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    b(response);
                }

                public void b(String response) {
                    try {
                        // The response text is turned back into bytes one character per byte and
                        // those bytes are read as UTF-8. This recovers multibyte text that was
                        // decoded as single-byte characters.
                        String uFT8 = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                        JSONArray jsonArray = new JSONArray(uFT8);
                        // An empty array shows no message, but the dialog is still dismissed
                        // below.
                        if (jsonArray.length() > 0) {

                            JSONObject object = jsonArray.getJSONObject(0);
                            // getString throws when any of the four keys is missing. The catch
                            // below then shows the generic error toast.
                            String msg = object.getString("msg");
                            String user_name = object.getString("user_name");
                            String token = object.getString("token");
                            String login = object.getString("login");
                            if (login.equals("E")) {
                                // A login of "E" alone is not enough. The returned user_name must
                                // equal the one the user typed, or the server's msg is shown
                                // instead.
                                if (user_name.equals(urser_name)) {
                                    b_2.userName = user_name;
                                    b_2.token = token;


                                    EditTxtName_ActSignup.setText("");
                                    EditTxtUser_ActSignup.setText("");
                                    EditTxtPass_ActSignup.setText("");

                                    // The password travels as an intent extra alongside the user
                                    // name. activity_encode receives both.
                                    Intent intent = new Intent(activity_signup.this, activity_encode.class);
                                    intent.putExtra("username", user_name);
                                    intent.putExtra("pass", pass);
                                    startActivity(intent);
                                    // finish removes this screen, so pressing back from
                                    // activity_encode does not return to the cleared form.
                                    finish();

                                } else {
                                    AppUtils.showLongMessage(activity_signup.this,
                                            BtnLogin_ActSignup, msg);
                                }
                            } else {
                                AppUtils.showLongMessage(activity_signup.this,
                                        BtnLogin_ActSignup, msg);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity_signup.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                    }
                    // This runs after success, a server message and a parse exception alike, so
                    // the button is free for another try. progress must already exist, which the
                    // confirm handler ensures.
                    progress.dismiss();
                    BtnLogin_ActSignup.setEnabled(true);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {


                    // Network and HTTP failures end up here. This path restores the button the
                    // same way the success path does.
                    progress.dismiss();
                    BtnLogin_ActSignup.setEnabled(true);

                    Log.d("dsfjkjfki", "" + error);
                    Toast.makeText(activity_signup.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                }
            }) {
                // Request parameters
                @Override
                protected Map<String, String> getParams() {
                    // Volley sends these as form fields of the POST body. is_tv is "Yes" or "No"
                    // as set in onCreate, and apname comes from b_2.
                    Map<String, String> noHash = new HashMap<>();

                    noHash.put("name", name);
                    noHash.put("user_name", urser_name);
                    noHash.put("pass", pass);
                    noHash.put("apname", b_2.apName);
                    noHash.put("is_tv",is_tv);

                    return noHash;
                }
            };


            // Each call creates a new request queue for this one request.
            Volley.newRequestQueue(activity_signup.this).add(stringRequest);
        }
    }

    @Override
    public void onBackPressed() {
        // The parent's back handling runs first. The activity for the video details is then
        // started with the saved extras, and this screen finishes in every case.
        super.onBackPressed();

        if (refrens != null) {
            if (refrens.equals("ActDetialsVideo")) {
                Intent intent = new Intent(activity_signup.this, activity_detials_video.class);
                intent.putExtra("refrens", "ActDetialsVideo");
                intent.putExtra("videoid", videoid);
                intent.putExtra("title", title_Bundel);
                intent.putExtra("des", des_Bundel);
                intent.putExtra("poster", poster_Bundel);
                intent.putExtra("commentText", comment_Bundel);
                intent.putExtra("what", what);
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // is_tv defaults to "No". It becomes "Yes" when b_2.isMobile is 0, either from the is_movile
        // resource or because TV detection forces it to 0.
        is_tv="No";

        // The resource value is overwritten with 0 when the device reports a television UI mode,
        // whatever the resource says.
        b_2.isMobile = getResources().getInteger(R.integer.is_movile);
        if (checkIsTelevision()) {
            b_2.isMobile = 0;
        }

        if (b_2.isMobile == 0) {
            is_tv="Yes";
        }



        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            refrens = bundle.getString("refrens");
            // Calling equals on the literal avoids a NullPointerException when the extras have no
            // "refrens" entry.
            if ("ActDetialsVideo".equals(refrens)) {
                videoid = bundle.getString("videoid");
                title_Bundel = bundle.getString("title");
                des_Bundel = bundle.getString("des");
                poster_Bundel = bundle.getString("poster");
                what = bundle.getString("what");
                comment_Bundel = bundle.getString("commentText");
            }
        }


        ImageView imgname_ActSignup = findViewById(R.id.imgname_ActSignup);
        ImageView imguser_ActSignup = findViewById(R.id.imguser_ActSignup);
        ImageView imgpass_ActSignup = findViewById(R.id.imgpass_ActSignup);


        // Only the value "1" selects the night icons. Any other value, including an empty string,
        // gets the day set.
        if (b_2.nightMode.equals("1")) {
            imgname_ActSignup.setImageDrawable(getResources().getDrawable(R.drawable.ic_username_night));
            imguser_ActSignup.setImageDrawable(getResources().getDrawable(R.drawable.ic_mobile_night));
            imgpass_ActSignup.setImageDrawable(getResources().getDrawable(R.drawable.ic_userpass_night));
        } else {
            imgname_ActSignup.setImageDrawable(getResources().getDrawable(R.drawable.ic_username_day));
            imguser_ActSignup.setImageDrawable(getResources().getDrawable(R.drawable.ic_mobile_day));
            imgpass_ActSignup.setImageDrawable(getResources().getDrawable(R.drawable.ic_userpass_day));
        }

        shPref = getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        EditTxtName_ActSignup = findViewById(R.id.EditTxtName_ActSignup);
        EditTxtUser_ActSignup = findViewById(R.id.EditTxtUser_ActSignup);
        EditTxtPass_ActSignup = findViewById(R.id.EditTxtPass_ActSignup);
        BtnLogin_ActSignup = findViewById(R.id.BtnLogin_ActSignup);
        TxtContact_ActSignup = findViewById(R.id.TxtContact_ActSignup);

        RelativeLayout RelBackActSignup = findViewById(R.id.RelBackActSignup);

        // Only the submit button gets a focus color from resources. The back area and contact text
        // are passed 0.
        AppUtils.setFocusColor(activity_signup.this, BtnLogin_ActSignup, getResources().getColor(R.color.TxtLogin));

        AppUtils.setFocusColor(activity_signup.this, RelBackActSignup, 0);
        AppUtils.setFocusColor(activity_signup.this, TxtContact_ActSignup, 0);


        BtnLogin_ActSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Appending "" turns each Editable into a String. An empty field yields "", which
                // the length checks below reject.
                final String name_edt = EditTxtName_ActSignup.getText() + "";
                final String usename_edt = EditTxtUser_ActSignup.getText() + "";
                final String pass_edt = EditTxtPass_ActSignup.getText() + "";

                String url = activity_main.uf1 + "new";

                // The user name must have exactly 11 characters, so "09123456789" passes while a
                // 10- or 12-character entry shows the error toast. Name and password need at least
                // one character each.
                if (usename_edt.length() == 11) {
                    if (pass_edt.length() > 0 && name_edt.length() > 0) {
                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:

                                        // A new dialog is created for each confirmation and stored
                                        // in the field. The Volley callbacks use that field to
                                        // dismiss it later.
                                        progress = new ProgressDialog(activity_signup.this);
                                        progress.setMessage("لطفا شکیبا باشید!");
                                        progress.setCancelable(false);
                                        progress.show();

                                        // This blocks repeat submissions while the request is
                                        // pending. Either callback enables the button again.
                                        BtnLogin_ActSignup.setEnabled(false);
                                        PostSignup(url, name_edt, usename_edt, pass_edt);

                                        break;

                                    case DialogInterface.BUTTON_NEGATIVE:
                                        // The negative choice only closes the dialog and leaves
                                        // the fields as typed for editing.
                                        break;
                                }
                            }
                        };


                        // The confirmation text embeds the entered number so the user can check it
                        // before anything is sent.
                        String title = "کد فعالسازی به شماره موبایل " + usename_edt + " ارسال خواهد شد. آیا تایید می کنید؟";

                        AlertDialog.Builder builder = new AlertDialog.Builder(activity_signup.this);
                        builder.setMessage(title)
                                .setPositiveButton("تایید", dialogClickListener)
                                .setNegativeButton("ویرایش شماره موبایل", dialogClickListener).show();

                    } else {
                        Toast.makeText(activity_signup.this, "لطفا تمام بخش را وارد نمایید", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity_signup.this, "شماره موبایل خود را صحیح وارد نمایید", Toast.LENGTH_LONG).show();
                }

            }
        });

        TxtContact_ActSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = null;
                // A null refrens is replaced with "" so the equals call below cannot throw. The
                // field keeps that value afterwards.
                if (refrens == null) {
                    refrens = "";
                }

                if (refrens.equals("ActDetialsVideo")) {
                    intent = new Intent(activity_signup.this, activity_login.class);
                    intent.putExtra("refrens", "ActDetialsVideo");
                    intent.putExtra("videoid", videoid);
                    intent.putExtra("title", title_Bundel);
                    intent.putExtra("des", des_Bundel);
                    intent.putExtra("poster", poster_Bundel);
                    intent.putExtra("commentText", comment_Bundel);
                    intent.putExtra("what", what);
                } else {
                    intent = new Intent(activity_signup.this, activity_login.class);
                }

                startActivity(intent);
                // This screen finishes after starting the login screen, so the two screens replace
                // each other rather than stacking.
                finish();
            }
        });

        RelBackActSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back area follows the same path as the system back key, including
                // the return to the video details.
                onBackPressed();
            }
        });


    }


}
