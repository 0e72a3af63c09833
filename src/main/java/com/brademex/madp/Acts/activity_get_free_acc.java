/*
 * Shows the user's point balance, lets them claim a daily reward after watching a rewarded video
 * ad, share an invite link, and convert points into account time, all through POST requests to
 * endpoints under activity_main.uf2. onCreate wires the buttons and immediately calls GetData,
 * whose reply fills every text view and sets the three flag fields that the click handlers read
 * later. Tapping the daily button runs requestAd, and only its onRewarded callback calls SetData.
 * The convert button calls ConvertVTA. Each of the three request methods sends the same login
 * fields from b_2, replaces the shared progress dialog and updates the balance text from the
 * reply.
 */
package com.brademex.madp.Acts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;


import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.CircleTransform;
import com.brademex.madp.Other.b_2;
import com.brademex.madp.Other.TextFormat;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;


import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Screen state lives in a few fields that only network replies write and only click handlers read,
 * so every button depends on GetData having answered first.
 */
public class activity_get_free_acc extends BaseActivitySave {
    /**
     * Server flag, "T" or "F", saying whether the daily reward can be claimed now. It is null
     * until GetData answers, and the click handler treats null as "F". SetData rewrites it after
     * each claim.
     */
    String AllowRecive_voite_daily;
    /**
     * Container for the referral note; GetData shows it only when des_refed_voite is non-empty and
     * otherwise sets it to GONE.
     */
    LinearLayout RelTxtDesRefVoite_AGFA;
    private TextView TxtVoite_AGFA, TxtVoiteDaily_AGFA, TxtVoiteRef_AGFA, TxtDesRefVoite_AGFA, TxtDes_AGFA, TxtConvertVoite_AGFA;
    /**
     * AllowConvert is rewritten by all three replies, while InviteLink_my is set only by GetData.
     * Both stay null until the first successful reply.
     */
    private String AllowConvert, InviteLink_my;
    /**
     * Shared by the three request methods; each call creates a new dialog and stores it here
     * before sending.
     */
    ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_free_acc);
        TxtDes_AGFA = findViewById(R.id.TxtDes_AGFA);
        TxtVoite_AGFA = findViewById(R.id.TxtVoite_AGFA);
        TxtVoiteDaily_AGFA = findViewById(R.id.TxtVoiteDaily_AGFA);
        TxtVoiteRef_AGFA = findViewById(R.id.TxtVoiteRef_AGFA);
        TxtDesRefVoite_AGFA = findViewById(R.id.TxtDesRefVoite_AGFA);
        TxtConvertVoite_AGFA = findViewById(R.id.TxtConvertVoite_AGFA);
        final RelativeLayout btnConvert = findViewById(R.id.RelBtnConvertVTA);
        // These locals are RelativeLayouts that shadow the TextView fields of the same name inside
        // onCreate, so the listeners below attach to the tappable containers while the network
        // callbacks write text into the field TextViews.
        final RelativeLayout TxtVoiteDaily_AGFA = findViewById(R.id.RelTxtVoiteDaily_AGFA);
        final RelativeLayout RelBack_AGFA = findViewById(R.id.RelBack_AGFA);
        final RelativeLayout TxtVoiteRef_AGFA = findViewById(R.id.RelTxtVoiteRef_AGFA);
        RelTxtDesRefVoite_AGFA = findViewById(R.id.RelTxtDesRefVoite_AGFA);

        // Focus styling is set up before the listeners; the drawables give the convert button and
        // the two reward buttons their own focused backgrounds.
        AppUtils.setFocusColor(activity_get_free_acc.this, RelBack_AGFA, 0);
        AppUtils.setFocusBackground(activity_get_free_acc.this, btnConvert, getResources().getDrawable(R.drawable.radius_h7));
        AppUtils.setFocusBackground(activity_get_free_acc.this, TxtVoiteDaily_AGFA, getResources().getDrawable(R.drawable.radius_h8));
        AppUtils.setFocusBackground(activity_get_free_acc.this, TxtVoiteRef_AGFA, getResources().getDrawable(R.drawable.radius_h8));
        // Starts the first load; until its reply arrives all three flags are null, so taps only
        // show the "not allowed" toasts.
        GetData(activity_get_free_acc.this);
        btnConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any reply, or after a VPN-blocked load, leaves the field null, and
                // it is pinned to "F" here so equals does not throw.
                if (AllowConvert == null) {
                    AllowConvert = "F";
                }
                if (AllowConvert.equals("T")) {
                    ConvertVTA(activity_get_free_acc.this);
                } else {
                    // The duration argument 1 equals Toast.LENGTH_LONG.
                    Toast.makeText(activity_get_free_acc.this, getResources().getString(R.string.Txt336), 1).show();
                }
            }
        });
        btnConvert.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View arg0, boolean hasFocus) {
                SetFocusRel(btnConvert, hasFocus, 2);
            }
        });
        TxtVoiteDaily_AGFA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same null-to-"F" default as the convert button, so a claim cannot start
                // before the server has said it is allowed.
                if (AllowRecive_voite_daily == null) {
                    AllowRecive_voite_daily = "F";
                }

                // Only starts the ad; the reward request is sent later from the ad's onRewarded
                // callback.
                if (AllowRecive_voite_daily.equals("T")) {
                    requestAd();

                } else {
                    Toast.makeText(activity_get_free_acc.this, getResources().getString(R.string.Txt337), 1).show();
                }
            }
        });
        TxtVoiteDaily_AGFA.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View arg0, boolean hasFocus) {
                SetFocusRel(TxtVoiteDaily_AGFA, hasFocus, 1);
            }
        });
        TxtVoiteRef_AGFA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null link becomes "", so a tap before GetData answers does nothing at all.
                if (InviteLink_my == null) {
                    InviteLink_my = "";
                }
                if (!InviteLink_my.equals("")) {
                    try {
                        // Uses a plain-text ACTION_SEND with the link as the body, so any app that
                        // accepts shared text can send the invite.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.TitleMsg24));
                        intent.putExtra(Intent.EXTRA_TEXT, InviteLink_my);
                        // The chooser makes the system ask the user every time. A failure to start
                        // it is swallowed, so the tap then has no visible effect.
                        startActivity(Intent.createChooser(intent, "choose one"));
                    } catch (Exception e) {
                    }
                }
            }
        });
        TxtVoiteRef_AGFA.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View arg0, boolean hasFocus) {
                SetFocusRel(TxtVoiteRef_AGFA, hasFocus, 1);
            }
        });
        RelBack_AGFA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back container goes through onBackPressed, so it behaves the same as the
                // system back key.
                onBackPressed();
            }
        });
    }

    private void SetFocusRel(RelativeLayout rel, boolean hasFocus, int type) {
    }

    private void ConvertVTA(final Context context) {
        // When AppUtils.isVpnBlocked() returns true, no dialog is shown and no request is sent.
        if (!AppUtils.isVpnBlocked()) {
            // A new dialog replaces the one in progress. It cannot be cancelled by tapping
            // outside, so only the reply or error callback closes it.
            progress = new ProgressDialog(context);
            progress.setMessage("لطفا شکیبا باشید!");
            progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
            progress.show();
            try {
                // The endpoint name is appended to the shared base URL; the server works out the
                // conversion from the posted login fields, since no amount is sent.
                final String url = activity_main.uf2 + "ConvertVoiteToAcc";
                RequestQueue requestQueue = Volley.newRequestQueue(context);
                Request sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            String iso = "ISO-8859-1";
                            // Volley's StringRequest decodes a body as ISO-8859-1 when the reply
                            // carries no charset. Encoding back with ISO-8859-1 restores the raw
                            // bytes, which are then decoded as UTF-8. For example, a two-byte
                            // UTF-8 letter that arrived as two Latin-1 characters becomes one
                            // character again.
                            response = new String(response.getBytes(iso), "UTF-8");
                            JSONObject jso = new JSONObject(response);
                            // getString throws JSONException when a key is missing. The catch
                            // below then skips every remaining UI update, but the dialog is still
                            // dismissed.
                            String state_all = jso.getString("state_all");
                            if (state_all.equals("T")) {
                                String voite = jso.getString("voite");
                                String stete_account = jso.getString("stete_account");
                                String tosal_date = jso.getString("tosal_date");
                                String msg = jso.getString("msg");
                                // Stored for the next tap, so a server that answers "F" here
                                // blocks further conversions until a later reply says "T".
                                AllowConvert = jso.getString("AllowConvert");
                                // The whole parsed reply goes to CircleTransform.onServerReply
                                // before the fields are applied.
                                CircleTransform.onServerReply(jso);
                                if (stete_account == null) {
                                    stete_account = "";
                                }
                                if (tosal_date == null) {
                                    tosal_date = "";
                                }
                                // An empty stete_account leaves the b_2 values as they are and
                                // skips the menu refresh. Otherwise both strings are copied into
                                // b_2 and activity_main.SetAccDataDrMenu is called.
                                if (!stete_account.equals("")) {
                                    b_2.b = tosal_date;
                                    b_2.T = stete_account;
                                    activity_main.SetAccDataDrMenu();
                                }
                                if (msg == null) {
                                    msg = "";
                                }
                                if (!msg.equals("")) {
                                    AppUtils.showLongMessage(context, TxtConvertVoite_AGFA, msg);
                                }
                                // Only the point total is refreshed here; the daily and invite
                                // button texts keep what GetData set.
                                TxtVoite_AGFA.setText(TextFormat.toPersianDigits(voite));
                            } else {
                                // On a non-"T" state_all only msg is read, and it is shown as a
                                // short message next to the description text.
                                String msg = jso.getString("msg");
                                AppUtils.showShortMessage(context, TxtDes_AGFA, msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This sits after the try/catch, so the dialog closes whether parsing
                        // succeeded or threw.
                        progress.dismiss();
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Covers timeouts, network failures and HTTP error codes; the generic
                        // ErrorMsg string is shown and no field changes.
                        progress.dismiss();
                        Toast.makeText(context, activity_get_free_acc.this.getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                    }
                }) {

                    @Override
                    protected Map<String, String> getParams() {
                        // Volley sends these eight values as the form-encoded POST body; the same
                        // keys and b_2 sources are used by GetData and SetData.
                        Map<String, String> map = new HashMap<>();
                        map.put("user_name", b_2.userName);
                        map.put("token", b_2.token);
                        map.put("body", b_2.auth);
                        map.put("an", b_2.F);
                        map.put("langueg", b_2.languageTitleMovies);
                        map.put("u_s", b_2.serverNightMode);
                        map.put("s_n", b_2.txSize);
                        map.put("apname", b_2.apName);
                        return map;
                    }
                };
                // Volley.newRequestQueue builds a new queue for each call rather than sharing one
                // across requests.
                requestQueue.add(sr);
                // 35000 ms initial timeout with one retry. With a backoff multiplier of 1.0 the
                // retry's timeout grows to 35000 + 35000 × 1.0 = 70000 ms.
                sr.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0F));
            } catch (Exception e) {
                // Catches only failures while building or queuing the request; reply handling has
                // its own catch inside onResponse.
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the full screen state: balance, reward amounts, description texts, the invite link and
     * all three flags.
     */
    private void GetData(final Context context) {
        // When this guard is true nothing loads, so the layout keeps its default texts and every
        // flag stays null.
        if (!AppUtils.isVpnBlocked()) {
            progress = new ProgressDialog(context);
            progress.setMessage("در حال بارگذاری ...");
            progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
            progress.show();
            try {
                // Endpoint that returns every value the screen shows, unlike the other two
                // endpoints, which return only part of it.
                final String url = activity_main.uf2 + "show_my_voites";
                RequestQueue requestQueue = Volley.newRequestQueue(context);
                Request sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            String iso = "ISO-8859-1";
                            response = new String(response.getBytes(iso), "UTF-8");
                            JSONObject jso = new JSONObject(response);
                            String state_all = jso.getString("state_all");
                            if (state_all.equals("T")) {
                                String voite = jso.getString("voite");
                                // Read from the reply, but it can be overridden a few lines below
                                // by the separate state key.
                                AllowRecive_voite_daily = jso.getString("AllowRecive_voite_daily");
                                String voite_daily = jso.getString("voite_daily");
                                String voite_ref = jso.getString("voite_ref");
                                String des = jso.getString("des");
                                String des_convert = jso.getString("des_convert");
                                String msg = jso.getString("msg");
                                String des_refed_voite = jso.getString("des_refed_voite");
                                String state = jso.getString("state");
                                AllowConvert = jso.getString("AllowConvert");
                                InviteLink_my = jso.getString("InviteLink_my");
                                CircleTransform.onServerReply(jso);
                                if (state == null) {
                                    state = "F";
                                }
                                // A state of "F" forces the daily flag to "F" whatever
                                // AllowRecive_voite_daily said. For example, state "F" with
                                // AllowRecive_voite_daily "T" still makes the daily button show
                                // Txt337 and refuse taps.
                                if (state.equals("F")) {
                                    AllowRecive_voite_daily = "F";
                                }
                                if (AllowRecive_voite_daily.equals("F")) {
                                    TxtVoiteDaily_AGFA.setText(getResources().getString(R.string.Txt337));
                                } else {
                                    // When claiming is allowed, the label is built from
                                    // voite_daily after TextFormat.toPersianDigits, so the
                                    // server's amount appears inside the button text.
                                    TxtVoiteDaily_AGFA.setText(("دریافت " + TextFormat.toPersianDigits(voite_daily) + " امتیاز"));
                                }
                                TxtDes_AGFA.setText(TextFormat.toPersianDigits(des));
                                TxtVoite_AGFA.setText(TextFormat.toPersianDigits(voite));
                                // The invite button always shows the referral amount, even when
                                // InviteLink_my is empty and tapping does nothing.
                                TxtVoiteRef_AGFA.setText("دعوت و دریافت " + TextFormat.toPersianDigits(voite_ref) + " امتیاز");
                                if (des_convert == null) {
                                    des_convert = "";
                                }
                                // Unlike SetData, this sets the conversion text even when it is
                                // empty, clearing any earlier text.
                                TxtConvertVoite_AGFA.setText(TextFormat.toPersianDigits(des_convert));
                                if (msg == null) {
                                    msg = "";
                                }
                                if (!msg.equals("")) {
                                    AppUtils.showLongMessage(context, TxtConvertVoite_AGFA, msg);
                                }
                                if (des_refed_voite == null) {
                                    des_refed_voite = "";
                                }
                                // The note's text and the visibility of its container change
                                // together, so an empty value hides the whole row instead of
                                // showing a blank one.
                                if (!des_refed_voite.equals("")) {
                                    TxtDesRefVoite_AGFA.setText(TextFormat.toPersianDigits(des_refed_voite));
                                    RelTxtDesRefVoite_AGFA.setVisibility(View.VISIBLE);
                                } else {
                                    RelTxtDesRefVoite_AGFA.setVisibility(View.GONE);
                                }
                            } else {
                                // On failure the server msg is shown next to the conversion text,
                                // and the rest of the screen keeps its default content.
                                String msg = jso.getString("msg");
                                AppUtils.showShortMessage(context, TxtConvertVoite_AGFA, msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs on both the success and the parse-failure paths, so the loading
                        // dialog never stays open after a reply arrives.
                        progress.dismiss();
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progress.dismiss();
                        Toast.makeText(context, activity_get_free_acc.this.getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                    }
                }) {

                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> map = new HashMap<>();
                        map.put("user_name", b_2.userName);
                        map.put("token", b_2.token);
                        map.put("body", b_2.auth);
                        map.put("an", b_2.F);
                        map.put("langueg", b_2.languageTitleMovies);
                        map.put("u_s", b_2.serverNightMode);
                        map.put("s_n", b_2.txSize);
                        map.put("apname", b_2.apName);
                        return map;
                    }
                };
                requestQueue.add(sr);
                sr.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0F));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Claims the daily reward. It is called only from the rewarded-ad callback and posts the same
     * login fields as the other two requests.
     */
    private void SetData(final Context context) {
        if (!AppUtils.isVpnBlocked()) {
            progress = new ProgressDialog(context);
            progress.setMessage("لطفا شکیبا باشید!");
            progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
            progress.show();
            try {
                // The reward is recorded on the server side; the client sends no amount, only the
                // login fields.
                final String url = activity_main.uf2 + "set_daily_voite";
                RequestQueue requestQueue = Volley.newRequestQueue(context);
                Request sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            String iso = "ISO-8859-1";
                            response = new String(response.getBytes(iso), "UTF-8");
                            JSONObject jso = new JSONObject(response);
                            String state_all = jso.getString("state_all");
                            if (state_all.equals("T")) {
                                String voite = jso.getString("voite");
                                // The server's new flag decides whether another claim is allowed,
                                // so a second tap after a successful claim normally hits the toast
                                // branch.
                                AllowRecive_voite_daily = jso.getString("AllowRecive_voite_daily");
                                String des_convert = jso.getString("des_convert");
                                String msg = jso.getString("msg");
                                AllowConvert = jso.getString("AllowConvert");
                                CircleTransform.onServerReply(jso);
                                if (msg == null) {
                                    msg = "";
                                }
                                if (!msg.equals("")) {
                                    AppUtils.showLongMessage(context, TxtConvertVoite_AGFA, msg);
                                }
                                // The button text changes only when claiming is now closed. A "T"
                                // leaves the current label, which still shows the amount from
                                // GetData.
                                if (AllowRecive_voite_daily.equals("F")) {
                                    TxtVoiteDaily_AGFA.setText(getResources().getString(R.string.Txt337));
                                }
                                TxtVoite_AGFA.setText(TextFormat.toPersianDigits(voite));
                                if (des_convert == null) {
                                    des_convert = "";
                                }
                                // An empty conversion text leaves the existing one in place
                                // instead of clearing it, which differs from GetData.
                                if (!des_convert.equals("")) {
                                    TxtConvertVoite_AGFA.setText(TextFormat.toPersianDigits(des_convert));
                                }
                            } else {
                                // Failure text is anchored to the referral note view rather than
                                // the conversion text used by the other two methods.
                                String msg = jso.getString("msg");
                                AppUtils.showShortMessage(context, TxtDesRefVoite_AGFA, msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        progress.dismiss();
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progress.dismiss();
                        Toast.makeText(context, activity_get_free_acc.this.getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                    }
                }) {

                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> map = new HashMap<>();
                        map.put("user_name", b_2.userName);
                        map.put("token", b_2.token);
                        map.put("body", b_2.auth);
                        map.put("an", b_2.F);
                        map.put("langueg", b_2.languageTitleMovies);
                        map.put("u_s", b_2.serverNightMode);
                        map.put("s_n", b_2.txSize);
                        map.put("apname", b_2.apName);
                        return map;
                    }
                };
                requestQueue.add(sr);
                sr.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0F));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Two steps: fetch an ad for zone b_2.tapsellVideoKey, then show it by the returned response id. The daily
     * reward is claimed only from onRewarded, so closing the ad early or failing to show it sends
     * nothing to the server.
     */
    private void requestAd() {
        // The first step runs in the background against the zone key in b_2; nothing is shown
        // until the response callback gets a model.
        TapsellPlus.requestRewardedVideoAd(this, b_2.tapsellVideoKey, new AdRequestCallback() {
                    @Override
                    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.response(tapsellPlusAdModel);

                        // The response id ties the show call to this specific fetched ad.
                        String responseId = tapsellPlusAdModel.getResponseId();
                        TapsellPlus.showRewardedVideoAd(activity_get_free_acc.this, responseId, new AdShowListener() {
                            @Override
                            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                                super.onOpened(tapsellPlusAdModel);
                            }

                            @Override
                            public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
                                super.onClosed(tapsellPlusAdModel);

                            }

                            @Override
                            public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
                                super.onRewarded(tapsellPlusAdModel);
                                // The reward request runs while the ad may still be on screen. Its
                                // own progress dialog and reply then update the balance and the
                                // daily flag.
                                SetData(activity_get_free_acc.this);
                            }

                            @Override
                            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                                super.onError(tapsellPlusErrorModel);
                                // The show-time failure and the fetch failure use different toast
                                // texts, so the two stages can be told apart on screen.
                                Toast.makeText(activity_get_free_acc.this, "خطا در نمایش", Toast.LENGTH_LONG).show();
                            }
                        });
                        // when we get response from server, we are going to show the ad by using response id
                    }

                    // Callback invoked when Tapsell ad could not be returned due to an error
                    @Override
                    public void error(String message) {
                        // No ad was returned, so nothing is shown and no reward request is sent.
                        Toast.makeText(activity_get_free_acc.this, "خطا در نمایش 2", Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    /**
     * Only defers to the base class, so the back container and the system back key both leave the
     * screen the same way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
