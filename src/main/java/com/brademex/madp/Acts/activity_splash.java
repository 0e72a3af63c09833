/*
 * Starts the app by posting the saved login and device details to a base address, copying the
 * reply's fields into static fields of b_2, and after 2.5 seconds opening activity_main when the
 * reply's allow is "T", or activity_off_filtershekan otherwise. onCreate picks the starting
 * address: a saved one longer than 10 characters, or else one built from constants. It derives uff
 * from that address through f_2 and calls CheckUser. Failed requests go to RetryListener, which
 * uses try_connect to step from the built-in address to GtCheckAcc, which fetches a replacement
 * address. A bad reply or a final failure shows the disconnect panel, whose reload button calls
 * CheckUser again after 2.5 seconds.
 */
package com.brademex.madp.Acts;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;


import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.TouchImageView;
import com.brademex.madp.Other.b_2;
import com.brademex.madp.Other.d_2;
import com.brademex.madp.Other.f_2;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.Other.ActivationPrompt;
import com.brademex.madp.Other.i_2;
import com.brademex.madp.R;
import com.brademex.madp.Other.CircleTransform;
import com.brademex.madp.Other.TextFormat;
import com.brademex.madp.Other.DropDownItemClickListener;


import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class activity_splash extends BaseActivitySave {
    /**
     * Base address that the first failure retries with. onCreate sets it to the built-in address,
     * and GtCheckAcc replaces it with the fetched one.
     */
    String main_m;
    /**
     * Last reply text after re-decoding; CheckUser and GtCheckAcc both write it.
     */
    String Data;

    /**
     * 0 until the first failure, which retries with the built-in address. At 1 a failure fetches a
     * new address through GtCheckAcc, which sets 2 before trying it. A failure at 2 shows the
     * disconnect panel and goes back to 1, so a failure after the reload button fetches again.
     */
    int try_connect;
    /**
     * LinMain is visible while loading. ShowErrorConnct swaps it for LinDisconnect, and the reload
     * button swaps them back.
     */
    LinearLayout LinMain_ActSplash, LinDisconnect_ActSplash;

    private SharedPreferences shPref;
    private String MyPref;
    /**
     * username and token come from AppUtils.loadLogin in onCreate and go with every login request.
     * uff is the base that CheckUser appends "login" to. is_tv is "Yes" or "No".
     */
    String token, username, uff, is_tv;
    /**
     * android_id becomes an empty string when Settings returns null, so getParams never puts a
     * null value.
     */
    private String android_id, app_verion, version_sp;


    /**
     * Sends a request to uff + "login" carrying the form fields built in getParams() below.
     */
    final void CheckUser(final Context  mContext) {
        try {
            // The address is rebuilt on each call, so a retry uses whatever uff RetryListener or
            // GtCheckAcc last set.
            String Address = uff + "login";
            // Each attempt builds its own request queue, so retries do not share one.
            RequestQueue Queue = Volley.newRequestQueue(mContext);
            Request sr2 = new StringRequest(Request.Method.POST, Address, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // The reply's ISO-8859-1 bytes are read back as UTF-8, so text the server
                        // sent as UTF-8 but Volley decoded as ISO-8859-1 reads correctly.
                        Data = new String(response.getBytes("ISO-8859-1"), "UTF-8");


                        // getString throws on any missing key. The catch at the end then shows the
                        // disconnect panel, whose reload button tries again.
                        JSONObject o_J = new JSONObject(Data);
                        // These go into static fields of b_2, which stay set after this activity
                        // finishes.
                        b_2.Y = o_J.getString("tapcell_enable_video");
                        b_2.tapsellMainKey = o_J.getString("tapcell_main_key");
                        b_2.tapsellVideoKey = o_J.getString("tapcell_video_key");
                        b_2.tapsellAnyBannerKey = o_J.getString("tapcell_any_banner_key");
                        b_2.tapsellCountShowVideo = o_J.getString("tapcell_count_show_video");
                        b_2.e0 = o_J.getString("tapcell_enable_any_banner");


                        // infos is a JSON array held as a string, and it is parsed only when allow
                        // is "T".
                        String infos = o_J.getString("infos");
                        String ch_vp = o_J.getString("ch_vp");
                        b_2.D = o_J.getString("q1");
                        b_2.t = o_J.getString("iirn");

                        // forse and the four address parts are read on every reply, even when
                        // forse does not use them, so a missing part still fails the whole reply.
                        String forse = o_J.getString("forse");
                        String protocol = o_J.getString("protocol");
                        String dtile = o_J.getString("dtile");
                        String sim = o_J.getString("sim");
                        String chart = o_J.getString("chart");

                        String allow = o_J.getString("allow");


                        if (forse == null) forse = "F";
                        // "TT" and "TF" both rebuild b_2.u from the four parts in this order. Only
                        // "TT" also calls AppUtils.saveAddress, the same call GtCheckAcc makes after
                        // setting b_2.u.
                        if (forse.equals("TT") || forse.equals("TF")) {
                            // The parts are joined with no separators. For example, parts "p",
                            // "d", "s" and "c" give "pdsc", so any dots or slashes must already be
                            // inside the parts.
                            b_2.u = protocol + dtile + sim + chart;
                            if (forse.equals("TT"))
                                AppUtils.saveAddress(shPref);
                        }


                        // Any allow value other than "T" leads to activity_off_filtershekan.
                        if (allow.equals("T")) {
                            JSONArray jarry = new JSONArray(infos);
                            // Only the first element of infos is read.
                            JSONObject jobject = jarry.getJSONObject(0);
                            String login = jobject.getString("login");
                            b_2.R = jobject.getString("StateDownload");
                            b_2.S = jobject.getString("StatePlay");
                            b_2.msgHome = jobject.getString("MsgHome");
                            b_2.msgHomeId = jobject.getString("MsgHomeId");
                            b_2.msgFirstIn = jobject.getString("MsgFirstIn");
                            b_2.P = jobject.getString("TitleTdst");
                            b_2.Q = jobject.getString("tdst");
                            b_2.auth = jobject.getString("auth");
                            b_2.msgStateble = jobject.getString("MsgStateble");
                            // b_2.s starts as "F" and becomes "T" only after every login field
                            // below has parsed. A throw in between leaves it "F" and shows the
                            // disconnect panel.
                            b_2.s = "F";
                            if (login.equals("T")) {
                                String tosal = jobject.getString("tosal");
                                String stete_account = jobject.getString("stete_account");
                                String name = jobject.getString("name");
                                String sal = jobject.getString("sal");
                                String Lc_token = jobject.getString("token");
                                // msg is read and discarded, but a missing key still throws.
                                jobject.getString("msg");
                                String state_user = jobject.getString("state_user");
                                String user_name = jobject.getString("user_name");
                                String uptime = jobject.getString("uptime");
                                b_2.unselectedGenres = jobject.getString("unselected_genres");
                                b_2.unselectedCountries = jobject.getString("unselected_countryes");
                                b_2.languageTitleMovies = jobject.getString("langueg_title_movies");
                                b_2.userName = user_name;
                                b_2.token = Lc_token;
                                b_2.b = tosal;
                                b_2.T = stete_account;
                                b_2.name = name;
                                b_2.c = sal;
                                b_2.userState = state_user;
                                b_2.s = "T";
                                b_2.uptime = uptime;


                                if (user_name == null) user_name = "";
                                if (Lc_token == null) Lc_token = "";
                                // Credentials are saved only when the token is longer than 10
                                // characters and the user name is longer than 5. For example, a
                                // 5-character name is not saved, though b_2 still holds it for
                                // this run.
                                if (Lc_token.length() > 10 && user_name.length() > 5)
                                    AppUtils.saveLogin(shPref, user_name, Lc_token);


                            }
                            // These three keys come from the top-level object and are read only on
                            // the allow path. b_2.serverNightMode is set before
                            // applyServerNightMode is called.
                            b_2.I = o_J.getString("q2");
                            b_2.serverNightMode = o_J.getString("night_mode");
                            b_2.txSize = o_J.getString("tx_size");
                            AppUtils.applyServerNightMode();
                            // This class sets b_2.checkVpn to true here and never sets it back to false.
                            if (ch_vp.equals("T")) {
                                b_2.checkVpn = true;
                            }




                            // Both branches wait 2500 ms before leaving. finish() then takes the
                            // splash off the back stack.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Intent intent = new Intent(activity_splash.this, activity_main.class);
                                        startActivity(intent);
                                        finish();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }, 2500);


                        } else {

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Intent intent = new Intent(activity_splash.this, activity_off_filtershekan.class);
                                        startActivity(intent);
                                        finish();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }, 2500);
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                        ShowErrorConnct(mContext);
                    }
                }
            }, new RetryListener(mContext)) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // Volley asks for these values when it builds the body, so each retry sends
                    // the fields as they stand at that time.
                    params.put("user_name", username);
                    params.put("token", token);
                    params.put("android_id", android_id);
                    params.put("app_verion", app_verion);
                    params.put("version_sp", version_sp);
                    params.put("is_tv", is_tv);
                    params.put("apname", b_2.apName);
                    return params;
                }
            };


            // Caching is off so each attempt goes to the network instead of reusing an earlier
            // reply.
            sr2.setShouldCache(false);
            // The timeout is 50 s with one Volley retry. With multiplier 1.0 the retry's timeout
            // doubles to 100 s, so RetryListener may hear of a failure only after about 150 s.
            sr2.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
            Queue.add(sr2);


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    // First failure retries once with the default address, later failures fetch a new address,
    // and a failure at the fetched address shows the disconnect panel
    class RetryListener implements Response.ErrorListener {

        /**
         * The retry and the error panel use the same context that CheckUser received.
         */
        private final Context context;

        RetryListener(Context c) {
            this.context = c;
        }

        @Override
        public void onErrorResponse(VolleyError vError) {
            Log.d("dsfoisofpdo", "error : " + vError);
            if (try_connect == 0) {
                try_connect++;
                // The retry uses main_m, which still holds the built-in address here, so a saved
                // address that failed gives way to it.
                f_2 cus = new f_2(main_m);
                uff = cus.d();
                b_2.v = cus.c();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        CheckUser(context);
                    }
                }, 1500);

            } else if (try_connect == 2) {
                try_connect = 1;
                ShowErrorConnct(context);
            } else {
                GtCheckAcc(context);
            }
        }


    }


    /**
     * Fetches a replacement base address with no parameters. The reply needs more than 6
     * characters once spaces, LF and CR are removed, and must pass AppUtils.isHttpUrl. It then
     * becomes b_2.u, main_m and uff, and login is tried again.
     */
    final void GtCheckAcc(final Context mContext) {
        try {
            String urlBase = ActivationPrompt.a + TouchImageView.Res;
            // The URL is joined from constants only, so it is the same on every call.
            String url = urlBase + TouchImageView.opsdic + TextFormat.b + AppUtils.i + AppUtils.e + d_2.f + DropDownItemClickListener.a + AppUtils.c;
            RequestQueue Queue = Volley.newRequestQueue(mContext);
            Request sr2 = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        Data = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                        if (Data == null) Data = "";
                        // For example, a reply of " abc def\r\n" becomes "abcdef": 6 characters,
                        // which fails the length test below.
                        Data = Data.replaceAll(" ", "");
                        Data = Data.replaceAll("\n", "");
                        Data = Data.replaceAll("\r", "");
                        if (Data.length() > 6) {
                            if (AppUtils.isHttpUrl(Data)) {
                                b_2.u = Data;
                                AppUtils.saveAddress(shPref);
                                main_m = Data;
                                // f_2 derives both uff and b_2.v from one address, as onCreate and
                                // RetryListener also do.
                                f_2 cus = new f_2(Data) ;
                                uff = cus.d();
                                b_2.v = cus.c();
                                // With try_connect at 2, a failure of this login shows the
                                // disconnect panel instead of fetching again.
                                try_connect = 2;
                                CheckUser(mContext);
                            } else {
                                ShowErrorConnct(mContext);
                            }
                        } else {
                            ShowErrorConnct(mContext);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError vError) {
                    // A failed fetch goes straight to the panel and leaves try_connect unchanged.
                    // If it was 1, the next login failure after reload fetches again.
                    Log.d("dsfoisofpdo", "error 2: " + vError);
                    ShowErrorConnct(mContext);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // This is a GET, for which Volley sends no body, so the empty map has no
                    // effect on the request.
                    Map<String, String> params = new HashMap<>();
                    return params;
                }
            };
            sr2.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
            Queue.add(sr2);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * try_connect is left as is, so what the next reload failure does depends on the value at this
     * point.
     */
    private void ShowErrorConnct(Context mContext) {
        LinMain_ActSplash.setVisibility(View.GONE);
        LinDisconnect_ActSplash.setVisibility(View.VISIBLE);
        Toast.makeText(mContext, mContext.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
    }


    @TargetApi(13)
    private boolean checkIsTelevision() {
        try {
            int uiMode = getResources().getConfiguration().uiMode;
            // The type bits of uiMode are masked off and compared with the television type. An
            // exception counts as "not a TV".
            return ((uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        MyPref = "MyPrefers";
        shPref = getSharedPreferences(MyPref, MODE_PRIVATE);


        // Night mode is set before super.onCreate so the first layout inflation uses it. A stored
        // value other than "1" or "0" leaves the default mode unchanged.
        if (shPref.contains("nightmode")) {
            b_2.nightMode = shPref.getString("nightmode", null);
            if (b_2.nightMode.equals("1"))
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            else if (b_2.nightMode.equals("0"))
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);


        is_tv = "No";
        LinMain_ActSplash = findViewById(R.id.LinMain_ActSplash);
        LinDisconnect_ActSplash = findViewById(R.id.LinDisconnect_ActSplash);
        LinearLayout btn_reload = findViewById(R.id.LinRload_ActSplash);


        // The resource integer is overridden to 0 on a detected TV. A 0 from either source makes
        // is_tv "Yes".
        b_2.isMobile = getResources().getInteger(R.integer.is_movile);
        boolean is_tv_ch = checkIsTelevision();
        if (is_tv_ch) b_2.isMobile = 0;

        if (b_2.isMobile == 0)
            is_tv = "Yes";

        String main_mess;
        String ans1;
        // Reset so each new splash starts at the first step of the retry ladder.
        try_connect = 0;
        main_m = "";


        String CL47q = getResources().getString(R.string.Txt804);
        String main_url = ActivationPrompt.a + TouchImageView.Res;
        main_url += TextFormat.c;


        username = "";
        token = "";
        app_verion = getResources().getString(R.string.version_sp2);
        version_sp = getResources().getString(R.string.version_sp);
        android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (android_id == null) android_id = "";
        ans1 = getResources().getString(R.string.ans1);

        String[] s;
        // The returned array holds the user name at index 0 and the token at index 1.
        s = AppUtils.loadLogin(shPref);
        username = s[0];
        token = s[1];

        main_url += AppUtils.h + i_2.a + CL47q + AppUtils.k + CircleTransform.b;
        // main_mess is the built-in address, also kept in main_m for RetryListener's first retry.
        main_m = main_mess = main_url + AppUtils.l + ActivationPrompt.b;


        String u;
        u = AppUtils.loadAddress(shPref);
        String start_url;
        // A saved address longer than 10 characters wins. One of 10 characters or fewer falls back
        // to the built-in address.
        if (u.length() > 10) start_url = u;
        else start_url = main_mess;
        b_2.m = ans1 + getResources().getString(R.string.d87) + TextFormat.d;


        f_2 cus = new f_2(start_url);
        uff = cus.d();
        b_2.v = cus.c();


        // First attempt, made with try_connect at 0.
        CheckUser(this);


        btn_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading view returns at once, before the 2.5 s delay. try_connect keeps the
                // value the last failure left.
                LinMain_ActSplash.setVisibility(View.VISIBLE);
                LinDisconnect_ActSplash.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            CheckUser(activity_splash.this);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                }, 2500);

            }
        });


    }



}
