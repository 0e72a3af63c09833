/*
 * Lists the user's support tickets page by page. onCreate builds the adapter and loads the first
 * page. Each load-more from the adapter appends a null placeholder row, waits 2 s, then calls
 * SetDataTiketList, which removes the placeholder and posts for the next page. Each reply also
 * refreshes three settings that the new-ticket button passes to activity_send_tiket, and the
 * button will not open that screen until allow_req_film is non-empty. Paging stops for good once a
 * page comes back empty.
 */
package com.brademex.madp.Acts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brademex.madp.Adapter.CaAdTikets;
import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.b_2;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;


import i.Ticket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class activity_tikets extends BaseActivitySave {

    RecyclerView recycler;
    CaAdTikets adapter;
    List<Ticket> List_Tiket;
    String mg_in_send_tiket, allow_req_film_msg, allow_req_film;
    /**
     * Last page number requested. It is incremented before each request, so the first request asks
     * for page 1.
     */
    int page_loadProducts;
    String Address;
    ProgressDialog progress;
    String user_name;
    boolean isEnd;
    /**
     * Index of the null placeholder row. At 0 the call is treated as the first load, which shows
     * the progress dialog instead.
     */
    int loadItemIndex;

    private void SetDataTiketList(final Context context) {

        // No further page is requested once a page comes back empty (isEnd) or while AppUtils.isVpnBlocked() is
        // true.
        if (!isEnd && !AppUtils.isVpnBlocked()) {
            try {

                if (loadItemIndex != 0) {
                    // The placeholder added by onLoadMore is removed before new rows arrive, so
                    // the new rows follow the real ones.
                    List_Tiket.remove(loadItemIndex);
                    adapter.notifyItemRemoved(loadItemIndex);
                } else {
                    progress = new ProgressDialog(this);
                    progress.setMessage("در حال بارگذاری");
                    progress.setCancelable(true);
                    progress.show();
                }


                page_loadProducts++;
                // For example, the third call requests activity_main.uf4 + "all&pageno=3".
                Address = activity_main.uf4 + "all" + "&pageno=" + page_loadProducts;

                RequestQueue Queue = Volley.newRequestQueue(context);


                StringRequest sr2 = new StringRequest(Request.Method.POST, Address, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String Items = null;
                        try {
                            // The ISO-8859-1 bytes are read back as UTF-8 so ticket text sent as
                            // UTF-8 reads correctly.
                            Items = new String(response.getBytes("ISO-8859-1"), "UTF-8");


                            JSONObject o_J = new JSONObject(Items);
                            String main = o_J.getString("all");

                            // These three values are overwritten by every page reply; the
                            // new-ticket button reads the latest ones.
                            allow_req_film = o_J.getString("allow_req_film");
                            allow_req_film_msg = o_J.getString("allow_req_film_msg");


                            mg_in_send_tiket = o_J.getString("mg_in_send_tiket");


                            JSONArray jarry = new JSONArray(main);

                            int le = jarry.length();

                            // An empty page marks the end, which stops all further requests; any
                            // other page lets the adapter ask for the next one.
                            if (le == 0) isEnd = true;
                            else { isEnd = false; adapter.setLoading(false); }

                            for (int i = 0; i < le; i++) {
                                JSONObject jobject = jarry.getJSONObject(i);
                                String id = jobject.getString("id");
                                String user_name = jobject.getString("user_name");
                                String tit = jobject.getString("tit");
                                String des = jobject.getString("des");
                                String sal = jobject.getString("sal");
                                String state = jobject.getString("state");
                                String child_id = jobject.getString("child_id");
                                String StateOpen = jobject.getString("StateOpen");
                                String StateAnswer = jobject.getString("StateAnswer");

                                List_Tiket.add(new Ticket(id, user_name, tit, des, sal, state, child_id, StateOpen, StateAnswer));
                                // Notified once per row, so the whole list is rebound after each
                                // added ticket.
                                adapter.notifyDataSetChanged();


                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Runs whether or not parsing succeeded, so the dialog closes either way.
                        progress.dismiss();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progress.dismiss();
                        Toast.makeText(activity_tikets.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                        // The second toast shows the Volley error text itself.
                        Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        // Uses the field taken from b_2.userName in onCreate, not the local of the same
                        // name inside the response loop.
                        params.put("user_name", user_name);
                        return params;
                    }

                };
                Queue.add(sr2);


            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tikets);

        List_Tiket = new ArrayList<>();
        page_loadProducts = 0;
        Address = "";
        allow_req_film = "";
        allow_req_film_msg = "";
        mg_in_send_tiket = "";
        isEnd = false;
        // Taken from b_2.userName, which the splash sets only after a successful login.
        user_name = b_2.userName;

        if (user_name.equals("")) finish();


        LinearLayout BtnNewTiket = findViewById(R.id.LinBtnNewTiket_ActTikets);
        RelativeLayout RelBack = findViewById(R.id.RelBack_ActShowNews);
        ImageView ImgAddNewMsg = findViewById(R.id.ImgAddNewMsg_AT);
        AppUtils.setFocusColor(this, ImgAddNewMsg, 0);

        AppUtils.setFocusBackground(this, BtnNewTiket, getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));

        // In night mode "1" the white add icon replaces the layout's drawable; other values keep
        // the layout's one.
        if (b_2.nightMode.equals("1")) {
            ImgAddNewMsg.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_w));
        }


        recycler = findViewById(R.id.Recycler_ActTiketss);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CaAdTikets(List_Tiket, this, recycler);
        recycler.setAdapter(adapter);
        SetDataTiketList(this);


        adapter.setOnLoadMoreListener(new com.brademex.madp.Adapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The null entry is the loading row. Its index is kept so SetDataTiketList can
                // remove it.
                List_Tiket.add(null);
                loadItemIndex = List_Tiket.size() - 1;
                adapter.notifyItemInserted(loadItemIndex);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            SetDataTiketList(activity_tikets.this);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, 2000);

            }
        });

        BtnNewTiket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // allow_req_film stays empty until a page reply sets it, so this guard blocks the
                // button while the first page loads or after that load failed.
                if (allow_req_film == null) allow_req_film = "";

                if (allow_req_film.equals("")) {
                    Toast.makeText(activity_tikets.this, "لطفا تا بارگذاری کامل صبر کنید ...", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent(activity_tikets.this, activity_send_tiket.class);
                intent.putExtra("action", "New");
                intent.putExtra("allow_req_film", allow_req_film);
                intent.putExtra("allow_req_film_msg", allow_req_film_msg);
                intent.putExtra("mg_in_send_tiket", mg_in_send_tiket);

                startActivity(intent);
                overridePendingTransition(R.anim.act_slide_in, R.anim.act_slide_out);
                // finish() takes this list off the back stack after starting the new-ticket
                // screen.
                finish();
            }
        });


        RelBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The back arrow takes the same path as the system back button, which also calls
                // finish().
                activity_tikets.this.onBackPressed();
            }
        });


    }

}
