/*
 * Shows one cast member's films in a grid, loaded page by page from the server. onCreate binds the
 * views through SetContent, builds the list and adapter, then resets the paging state and asks for
 * page 1 with the refresh spinner on. The first load, a pull to refresh and the adapter's
 * load-more callback all go through SetDataFilms, which raises page_loadProducts before posting.
 * Each reply first calls RemoveLoadingRow and then appends the page to List_Films, the list the
 * adapter shares. isEnd, page_loadProducts and loadItemIndex hold the paging state, and
 * ResetResult returns them to the start.
 */
package com.brademex.madp.Acts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brademex.madp.Adapter.CaAdFilm_DubleList;
import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.b_2;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;
import com.brademex.madp.Other.CircleTransform;
import com.squareup.picasso.Picasso;


import i.Film;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The films of one cast member (extras id, title: the name, pic_url: the photo) in a grid, a page
 * at a time as activity_filters pages them; a tap opens the details, pull to refresh starts again.
 */
public class activity_casts extends BaseActivitySave {
    RecyclerView Recycler_ActCasts; SwipeRefreshLayout Swipe_ActCasts; RelativeLayout RelLoadingMore;
    View RelBack_ActCasts;
    /** The uf2 action that pages the films; activity_show_collection_movies asks for its own. */
    String action = "cast_videos";
    /**
     * The cast member's id from the extras, posted as "id" with every page request.
     */
    String id;
    List<Film> List_Films;
    CaAdFilm_DubleList adapter_Films;
    /**
     * page_loadProducts is the last page asked for (0 before any request); loadItemIndex is the
     * position of the null loading row, with 0 standing for none.
     */
    int page_loadProducts, loadItemIndex;
    boolean isEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() is null when the intent carries no extras, so this screen has to be started
        // with at least the "id" extra.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        // The views are bound here, so this call has to come before the recycler is used on the
        // next lines.
        SetContent(bundle);

        List_Films = new ArrayList<>();
        Recycler_ActCasts.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.SpanCount)));
        adapter_Films = new CaAdFilm_DubleList(List_Films, this, Recycler_ActCasts);
        Recycler_ActCasts.setAdapter(adapter_Films);
        adapter_Films.setOnLoadMoreListener(new com.brademex.madp.Adapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After an empty page nothing more is asked for, and no loading row is added.
                if (isEnd) return;
                // Called from a scroll callback, where RecyclerView warns of or throws on a change to
                // the list: the loading row goes in on the next turn of the main thread.
                Recycler_ActCasts.post(new Runnable() {
                    @Override
                    public void run() {
                        RelLoadingMore.setVisibility(View.VISIBLE);
                        List_Films.add(null);
                        // Example: with 20 films the null goes in at 20 and loadItemIndex becomes
                        // 20, the row RemoveLoadingRow later takes out.
                        loadItemIndex = List_Films.size() - 1;
                        adapter_Films.notifyItemInserted(loadItemIndex);
                        SetDataFilms(activity_casts.this);
                    }
                });
            }
        });
        Swipe_ActCasts.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied and the page counter goes back to 0, so the request below
                // asks for page 1 again.
                ResetResult();
                SetDataFilms(activity_casts.this);
            }
        });
        ResetResult();
        // RemoveLoadingRow turns this spinner off on either a reply or an error.
        Swipe_ActCasts.setRefreshing(true);
        SetDataFilms(this);

        AppUtils.setFocusColor(this, RelBack_ActCasts, 0);
        RelBack_ActCasts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** The screen's layout, its views and its toolbar (the cast's name and photo). */
    void SetContent(Bundle bundle) {
        setContentView(R.layout.activity_casts);
        Recycler_ActCasts = findViewById(R.id.Recycler_ActCasts);
        Swipe_ActCasts = findViewById(R.id.Swipe_ActCasts);
        RelLoadingMore = findViewById(R.id.RelLoadingMore);
        RelBack_ActCasts = findViewById(R.id.RelBack_ActCasts);
        TextView TxtTitleToolbar_ActCasts = findViewById(R.id.TxtTitleToolbar_ActCasts);
        ImageView ImgCast_ActCasts = findViewById(R.id.ImgCast_ActCasts);

        TxtTitleToolbar_ActCasts.setText(bundle.getString("title"));
        String pic_url = bundle.getString("pic_url");
        if (pic_url == null || pic_url.length() == 0) {
            ImgCast_ActCasts.setImageDrawable(getResources().getDrawable(R.drawable.placeholder));
        } else {
            Picasso.get().load(pic_url).transform(new CircleTransform()).into(ImgCast_ActCasts);
        }
    }

    /**
     * Each caller follows this with SetDataFilms, which raises the page from 0 to 1.
     */
    private void ResetResult() {
        List_Films.clear();
        adapter_Films.notifyDataSetChanged();
        adapter_Films.setLoading(false);
        isEnd = false;
        page_loadProducts = 0;
        loadItemIndex = 0;
    }

    /** Drops the loading row the load-more listener added, if there is one. */
    private void RemoveLoadingRow() {
        RelLoadingMore.setVisibility(View.GONE);
        Swipe_ActCasts.setRefreshing(false);
        // 0 stands for no loading row, so the reply to a first page or a refresh removes nothing.
        if (loadItemIndex != 0) {
            List_Films.remove(loadItemIndex);
            adapter_Films.notifyItemRemoved(loadItemIndex);
            loadItemIndex = 0;
        }
    }

    /**
     * When AppUtils.isVpnBlocked() is true nothing is sent and the page number stays as it is.
     * Example: after ResetResult the counter is 0, so the first call posts to uf2 +
     * "cast_videos&pageno=1" and the next one to pageno=2.
     */
    private void SetDataFilms(final Context c) {
        if (!AppUtils.isVpnBlocked()) {
            page_loadProducts++;
            String url = activity_main.uf2 + action + "&pageno=" + page_loadProducts;
            RequestQueue Queue = Volley.newRequestQueue(c);
            // 1 = POST
            Request sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The loading row comes out before the page is appended, so the null is gone
                    // before new films go in; this runs for every reply, even one that fails to
                    // parse.
                    RemoveLoadingRow();
                    try {
                        // Volley decodes a reply that names no charset as ISO-8859-1; turning it
                        // back into those bytes and decoding them as UTF-8 recovers the server's
                        // text.
                        String Data = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                        JSONObject jsonObjectAll = new JSONObject(Data);
                        if (jsonObjectAll.getString("state_all").equals("T")) {
                            CircleTransform.onServerReply(jsonObjectAll);
                            JSONArray jAry = new JSONArray(jsonObjectAll.getString("all"));
                            // An empty page ends the paging.
                            isEnd = jAry.length() == 0;
                            for (int r = 0; r < jAry.length(); r++) {
                                JSONObject j = jAry.getJSONObject(r);
                                // Fields the reply does not carry are passed as empty strings. A
                                // missing key throws JSONException, which the catch below only
                                // logs, so rows added before it are never announced to the
                                // adapter.
                                List_Films.add(new Film(j.getString("videos_id"), j.getString("title"), "", "",
                                        j.getString("thumbnail_url"), "", "", j.getString("year"), j.getString("imdb")));
                            }
                            adapter_Films.notifyDataSetChanged();
                            adapter_Films.setLoading(false);
                        } else {
                            // A state_all other than "T" shows the server's msg and leaves isEnd
                            // and the list as they were.
                            AppUtils.showShortMessage(c, Recycler_ActCasts, jsonObjectAll.getString("msg"));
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
                    // Volley sends these as the form body of the POST. The b_2 values are read
                    // when Volley asks for the body, not when the request is built.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_name", b_2.userName);
                    params.put("token", b_2.token);
                    params.put("id", id);
                    params.put("apname", b_2.apName);
                    return params;
                }
            };
            sr.setShouldCache(false);
            Queue.add(sr);
        }
    }
}
