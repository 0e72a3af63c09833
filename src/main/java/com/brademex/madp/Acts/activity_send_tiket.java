/*
 * Builds the new-ticket form from the extras the ticket list passes in, then posts the ticket to
 * activity_main.uf4 with "new" appended. SetSubject keeps the chosen subject's view in Subject and
 * its code in Type. The submit button sends that view's text as tit and the typed text as des
 * through SendTiket, whose parameters are read when Volley builds the request body. A reply whose
 * state is "T" opens activity_tikets and closes this screen; any other reply only shows its msg.
 */
package com.brademex.madp.Acts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.brademex.madp.Other.TextFormat;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;
import com.brademex.madp.databinding.ActivitySendTiketBinding;


import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A new ticket: the user picks a subject, writes the text and sends it (uf4 "new"); the ticket
 * list then opens again. A film request is offered only when the list's allow_req_film is "T".
 */
public class activity_send_tiket extends BaseActivitySave {

    ActivitySendTiketBinding binding;
    /**
     * The highlighted subject view. onCreate sets it before any click can happen, so the submit
     * handler can always read its text.
     */
    TextView Subject;
    /**
     * Server code of the chosen subject: acc, problem, other or film.
     */
    String Type;

    /** Marks the tapped subject as the chosen one; type is sent with the ticket. */
    private void SetSubject(TextView txt, String type) {
        // Clears the previous highlight with colour 0, which is fully transparent, so only one
        // subject is marked at a time.
        if (Subject != null) Subject.setBackgroundColor(0);
        Subject = txt;
        Type = type;
        Subject.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }

    private void SendTiket(final String tit, final String des) {
        // When AppUtils.isVpnBlocked() returns true nothing is sent, and this method shows no
        // message either.
        if (!AppUtils.isVpnBlocked()) {
            RequestQueue Queue = Volley.newRequestQueue(this);
            StringRequest sr = new StringRequest(Request.Method.POST, activity_main.uf4 + "new", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Volley decodes a body as ISO-8859-1 when the response names no charset.
                        // Turning the text back into those bytes and reading them as UTF-8
                        // recovers the server's text. The reply is a JSON array whose first object
                        // carries msg and state.
                        JSONObject o_J = new JSONArray(new String(response.getBytes("ISO-8859-1"), "UTF-8")).getJSONObject(0);
                        Toast.makeText(activity_send_tiket.this, o_J.getString("msg"), Toast.LENGTH_LONG).show();
                        // Only state "T" leaves the screen; with any other state the form stays
                        // filled, so the user can send it again.
                        if (o_J.getString("state").equals("T")) {
                            startActivity(new Intent(activity_send_tiket.this, activity_tikets.class));
                            finish();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP failures show the generic ErrorMsg string, not a message
                    // from the server.
                    Toast.makeText(activity_send_tiket.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_name", b_2.userName);
                    params.put("token", b_2.token);
                    params.put("tit", tit);
                    params.put("des", des);
                    // Type is read here, when the request body is built, so it is the subject
                    // chosen at the time of sending.
                    params.put("type", Type);
                    return params;
                }
            };
            sr.setShouldCache(false);
            Queue.add(sr);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendTiketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final String allow_req_film = getIntent().getStringExtra("allow_req_film");
        final String allow_req_film_msg = getIntent().getStringExtra("allow_req_film_msg");
        // The notice above the form comes from the extra mg_in_send_tiket and is passed through
        // TextFormat.toPersianDigits.
        binding.TxtMsgAllAST.setText(TextFormat.toPersianDigits(getIntent().getStringExtra("mg_in_send_tiket")));
        AppUtils.setFocusColor(this, binding.RelBackActShowNews, 0);
        AppUtils.setFocusBackground(this, binding.LinBtnSubmitActSendTiket, getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));

        // The account subject is chosen before any tap, so Subject and Type are never null when
        // the form is sent.
        SetSubject(binding.TxtAccAST, "acc");
        binding.TxtAccAST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetSubject(binding.TxtAccAST, "acc");
            }
        });
        binding.TxtProblemAST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetSubject(binding.TxtProblemAST, "problem");
            }
        });
        binding.TxtOtherAST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetSubject(binding.TxtOtherAST, "other");
            }
        });
        // A film request is offered only when the server allows it; otherwise its message shows.
        binding.TxtReqFilmAST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("T".equals(allow_req_film)) SetSubject(binding.TxtReqFilmAST, "film");
                else AppUtils.showLongMessage(activity_send_tiket.this, view, allow_req_film_msg);
            }
        });

        binding.LinBtnSubmitActSendTiket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String des = binding.EditTxtDesActSendTiket.getText().toString().trim();
                // Text that is empty after trimming is refused with a toast and nothing is sent.
                // The subject needs no check because one is always chosen.
                if (des.equals("")) {
                    Toast.makeText(activity_send_tiket.this, "لطفا متن تیکت را وارد کنید", Toast.LENGTH_LONG).show();
                    return;
                }
                // The title sent is the visible label of the chosen subject; the form has no
                // separate title field.
                SendTiket(Subject.getText().toString(), des);
            }
        });

        binding.RelBackActShowNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
