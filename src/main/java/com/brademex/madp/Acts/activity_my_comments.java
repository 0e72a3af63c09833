/*
 * Lists one title's comments in a vertical list, fetched a page at a time. onCreate reads title,
 * action and videoid from the extras, builds the list and adapter, and asks for page 1; later
 * pages come from the adapter's load-more callback. Every request goes through SetDataComments,
 * which raises page_loadProducts before posting. Each reply removes the loading row through
 * RemoveLoadingRow before appending the page to List_Comments, the list the adapter shares.
 */
package com.brademex.madp.Acts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brademex.madp.Adapter.CaAdComment;
import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.b_2;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;
import com.brademex.madp.Other.CircleTransform;


import i.Comment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every comment of one title: the uf2 action from the extras ("select_comment") for videoid, a page
 * at a time; scrolling to the end adds the loading row and asks for the next page until one comes
 * back empty.
 */
public class activity_my_comments extends BaseActivitySave {
    /**
     * action is appended to uf2 as the request's action; videoid is posted with every page.
     */
    String action, videoid;
    List<Comment> List_Comments;
    CaAdComment adapter_Comments;
    RecyclerView Recycler_ActMyComments;
    RelativeLayout RelLoadingMore;
    /**
     * page_loadProducts is the last page asked for; loadItemIndex is the loading row's position,
     * with 0 standing for none.
     */
    int page_loadProducts, loadItemIndex;
    boolean isEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comments);

        TextView TxtTitleToolbar_ActMyComments = findViewById(R.id.TxtTitleToolbar_ActMyComments);
        RelativeLayout RelBack_ActMyComments = findViewById(R.id.RelBack_ActMyComments);
        Recycler_ActMyComments = findViewById(R.id.Recycler_ActMyComments);
        RelLoadingMore = findViewById(R.id.RelLoadingMore);

        // getExtras() is null without extras, so this screen has to be started with them.
        Bundle bundle = getIntent().getExtras();
        TxtTitleToolbar_ActMyComments.setText(bundle.getString("title"));
        action = bundle.getString("action");
        videoid = bundle.getString("videoid");

        // There is no refresh here, so this starting state is set only once, and a page that comes
        // back empty keeps isEnd true for the rest of the screen's life.
        page_loadProducts = 0; loadItemIndex = 0; isEnd = false;
        List_Comments = new ArrayList<>();
        Recycler_ActMyComments.setLayoutManager(new LinearLayoutManager(this));
        adapter_Comments = new CaAdComment(List_Comments, this, Recycler_ActMyComments);
        Recycler_ActMyComments.setAdapter(adapter_Comments);
        adapter_Comments.setOnLoadMoreListener(new com.brademex.madp.Adapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After an empty page nothing more is asked for, and no loading row is added.
                if (isEnd) return;
                // Called from a scroll callback, where RecyclerView warns of or throws on a change to
                // the list: the loading row goes in on the next turn of the main thread.
                Recycler_ActMyComments.post(new Runnable() {
                    @Override
                    public void run() {
                        RelLoadingMore.setVisibility(View.VISIBLE);
                        List_Comments.add(null);
                        // Example: with 10 comments the null goes in at 10 and loadItemIndex
                        // becomes 10, the row RemoveLoadingRow later takes out.
                        loadItemIndex = List_Comments.size() - 1;
                        adapter_Comments.notifyItemInserted(loadItemIndex);
                        SetDataComments(activity_my_comments.this);
                    }
                });
            }
        });
        // The first page is asked for with no loading row and no spinner, and the list stays empty
        // until it arrives.
        SetDataComments(this);

        AppUtils.setFocusColor(this, RelBack_ActMyComments, 0);
        RelBack_ActMyComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** Drops the loading row the load-more listener added, if there is one. */
    private void RemoveLoadingRow() {
        RelLoadingMore.setVisibility(View.GONE);
        // 0 means no loading row, so the reply to the first page removes nothing.
        if (loadItemIndex != 0) {
            List_Comments.remove(loadItemIndex);
            adapter_Comments.notifyItemRemoved(loadItemIndex);
            loadItemIndex = 0;
        }
    }

    /**
     * Example: the first call posts to uf2 + action + "&pageno=1" and the next one to pageno=2.
     * When AppUtils.isVpnBlocked() is true nothing is sent and the counter stays as it is.
     */
    private void SetDataComments(final Context c) {
        if (!AppUtils.isVpnBlocked()) {
            page_loadProducts++;
            String url = activity_main.uf2 + action + "&pageno=" + page_loadProducts;
            RequestQueue Queue = Volley.newRequestQueue(c);
            // 1 = POST
            Request sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The null row is taken out before new comments are appended; this runs even
                    // when the reply then fails to parse.
                    RemoveLoadingRow();
                    try {
                        // Volley decodes a reply that names no charset as ISO-8859-1; these bytes
                        // decoded as UTF-8 give the server's text.
                        String Data = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                        JSONObject jsonObjectAll = new JSONObject(Data);
                        if (jsonObjectAll.getString("state_all").equals("T")) {
                            CircleTransform.onServerReply(jsonObjectAll);
                            JSONArray jAry = new JSONArray(jsonObjectAll.getString("all"));
                            // An empty page ends the paging.
                            isEnd = jAry.length() == 0;
                            for (int r = 0; r < jAry.length(); r++) {
                                JSONObject j = jAry.getJSONObject(r);
                                // Each entry needs id, des, sal, name, des_admin and spoyl. A
                                // missing key throws JSONException, which the catch only logs, so
                                // rows added before it are not announced to the adapter.
                                List_Comments.add(new Comment(j.getString("id"), j.getString("des"), j.getString("sal"),
                                        j.getString("name"), "", "", j.getString("des_admin"), "No", j.getString("spoyl")));
                            }
                            adapter_Comments.notifyDataSetChanged();
                            adapter_Comments.setLoading(false);
                        } else {
                            // A state_all other than "T" shows the server's msg and leaves the
                            // list and isEnd unchanged.
                            AppUtils.showShortMessage(c, Recycler_ActMyComments, jsonObjectAll.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    RemoveLoadingRow();
                    Toast.makeText(c, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_name", b_2.userName);
                    params.put("token", b_2.token);
                    // The title's id goes as videoid, where activity_casts posts "id".
                    params.put("videoid", videoid);
                    params.put("apname", b_2.apName);
                    return params;
                }
            };
            sr.setShouldCache(false);
            Queue.add(sr);
        }
    }
}
