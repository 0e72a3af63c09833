/*
 * Loads the messages of one ticket page by page from activity_main.uf4 with "show" appended, and
 * sends replies to the same base with "answer" appended. SetDataShowTiket is the only loader: it
 * removes a pending loading row, raises page_loadProducts and posts a request. Its reply appends
 * rows to List_Msg and lets the adapter page again. The adapter's load-more callback adds a null
 * loading row and calls the loader two seconds later, while SendAnswer resets the paging state and
 * loads again from page 1. List_Msg is shared with CaAdShowTikets, so every change to it is
 * followed by a notify call.
 */
package com.brademex.madp.Acts;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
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
import com.brademex.madp.Adapter.CaAdShowTikets;
import com.brademex.madp.Adapter.OnLoadMoreListener;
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

/**
 * The messages of one ticket (extra "id"), paged like the ticket list. While the ticket is open
 * (extra "stateopen" "T") the reply box is shown, and a sent reply reloads the messages.
 */
public class activity_show_tiket extends BaseActivitySave {

    RecyclerView recycler;
    CaAdShowTikets adapter;
    List<Ticket> List_Msg;
    /**
     * The ticket id from the extras, posted with every page load and every reply.
     */
    String id;
    /**
     * Last page asked for. It is 0 before the first load, so the first request asks for page 1.
     */
    int page_loadProducts;
    /**
     * Set once a page comes back empty; the loader then does nothing until SendAnswer clears it.
     */
    boolean isEnd;
    /** Position of the null loading row; 0 while none is shown. */
    int loadItemIndex;
    EditText EditTxt_ActShowTiket;

    private void SetDataShowTiket(final Context context) {
        // The page number is raised only when a request actually goes out, so a skipped call does
        // not skip a page.
        if (!isEnd && !AppUtils.isVpnBlocked()) {
            // The null loading row is taken out before the new page is appended, so the new rows
            // follow the old ones directly. Example: 10 messages plus the loading row at index 10;
            // that row is removed, and page 2's rows then start at index 10.
            if (loadItemIndex != 0) {
                List_Msg.remove(loadItemIndex);
                adapter.notifyItemRemoved(loadItemIndex);
                loadItemIndex = 0;
            }
            page_loadProducts++;
            // Example: on the first call page_loadProducts goes from 0 to 1 and the address ends
            // in show&pageno=1. The ticket id travels in the POST body, not in the address.
            String Address = activity_main.uf4 + "show" + "&pageno=" + page_loadProducts;
            RequestQueue Queue = Volley.newRequestQueue(context);
            StringRequest sr = new StringRequest(Request.Method.POST, Address, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // The text is re-read as UTF-8 as for a new ticket. Unlike that reply,
                        // this one is a single JSON object holding state_all, msg and the array
                        // all.
                        JSONObject o_J = new JSONObject(new String(response.getBytes("ISO-8859-1"), "UTF-8"));
                        // A refusal shows the server's msg and returns without calling
                        // setLoading(false), so the adapter stays in its loading state and asks
                        // for no further pages.
                        if (!o_J.getString("state_all").equals("T")) {
                            AppUtils.showShortMessage(activity_show_tiket.this, recycler, o_J.getString("msg"));
                            return;
                        }
                        JSONArray jarry = o_J.getJSONArray("all");
                        int le = jarry.length();
                        // An empty page ends the paging; the adapter stays in its loading state.
                        isEnd = le == 0;
                        for (int i = 0; i < le; i++) {
                            JSONObject j = jarry.getJSONObject(i);
                            List_Msg.add(new Ticket(j.getString("id"), j.getString("user_name"), j.getString("tit"), j.getString("des"),
                                    j.getString("sal"), j.getString("state"), j.getString("child_id"), j.getString("StateOpen"), j.getString("StateAnswer")));
                        }
                        // The whole list is redrawn rather than only the inserted range. On an
                        // empty page this still runs but adds nothing.
                        adapter.notifyDataSetChanged();
                        // Paging is allowed again only after rows were added, so the next scroll
                        // near the end can load the following page.
                        if (!isEnd) adapter.setLoading(false);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed request leaves the adapter loading and the page counter raised, so
                    // scrolling asks for no more pages after a failure.
                    Toast.makeText(activity_show_tiket.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_name", b_2.userName);
                    params.put("token", b_2.token);
                    params.put("id", id);
                    return params;
                }
            };
            sr.setShouldCache(false);
            Queue.add(sr);
        }
    }

    /** Sends the reply; on success the box is cleared and the messages load again from page 1. */
    private void SendAnswer(final String des) {
        if (!AppUtils.isVpnBlocked()) {
            RequestQueue Queue = Volley.newRequestQueue(this);
            StringRequest sr = new StringRequest(Request.Method.POST, activity_main.uf4 + "answer", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // The reply to an answer is a JSON array whose first object holds msg and
                        // state, the same shape as the reply to a new ticket.
                        JSONObject o_J = new JSONArray(new String(response.getBytes("ISO-8859-1"), "UTF-8")).getJSONObject(0);
                        Toast.makeText(activity_show_tiket.this, o_J.getString("msg"), Toast.LENGTH_LONG).show();
                        if (o_J.getString("state").equals("T")) {
                            EditTxt_ActShowTiket.setText("");
                            // Clearing the list also drops any pending loading row. That is why
                            // loadItemIndex goes back to 0 before the reload; otherwise the loader
                            // would try to remove a row that is gone.
                            List_Msg.clear();
                            adapter.notifyDataSetChanged();
                            loadItemIndex = 0;
                            page_loadProducts = 0;
                            isEnd = false;
                            // Reloads from page 1, so the new reply appears together with the
                            // earlier messages.
                            SetDataShowTiket(activity_show_tiket.this);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(activity_show_tiket.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_name", b_2.userName);
                    params.put("token", b_2.token);
                    params.put("id", id);
                    params.put("des", des);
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
        setContentView(R.layout.activity_show_tiket);

        id = getIntent().getStringExtra("id");
        List_Msg = new ArrayList<>();

        RelativeLayout RelBack = findViewById(R.id.RelBack_ActShowTiket);
        LinearLayout LinSend = findViewById(R.id.LinSend_ActShowTiket);
        LinearLayout BtnSend = findViewById(R.id.LinBtnSend_ActShowTiket);
        EditTxt_ActShowTiket = findViewById(R.id.EditTxt_ActShowTiket);
        AppUtils.setFocusColor(this, RelBack, 0);
        AppUtils.setFocusBackground(this, BtnSend, getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));

        // A closed ticket can be read but not answered.
        if (!"T".equals(getIntent().getStringExtra("stateopen"))) LinSend.setVisibility(View.GONE);

        recycler = findViewById(R.id.Recycler_ActShowTiket);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CaAdShowTikets(List_Msg, this, recycler);
        recycler.setAdapter(adapter);
        // The first page loads at once; later pages come from the load-more callback below.
        SetDataShowTiket(this);

        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Called from a scroll callback, where the adapter must not change: the loading row
                // is added after it, then the next page is asked for.
                recycler.post(new Runnable() {
                    @Override
                    public void run() {
                        List_Msg.add(null);
                        loadItemIndex = List_Msg.size() - 1;
                        adapter.notifyItemInserted(loadItemIndex);
                        // The Handler is created inside a runnable on the main thread, so the
                        // delayed load also starts on the main thread, two seconds after the
                        // loading row appears.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SetDataShowTiket(activity_show_tiket.this);
                            }
                        }, 2000);
                    }
                });
            }
        });

        BtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String des = EditTxt_ActShowTiket.getText().toString().trim();
                // Text that is blank after trimming is refused with a toast and nothing is sent.
                if (des.equals("")) {
                    Toast.makeText(activity_show_tiket.this, "لطفا متن پاسخ را وارد کنید", Toast.LENGTH_LONG).show();
                    return;
                }
                SendAnswer(des);
            }
        });

        RelBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
