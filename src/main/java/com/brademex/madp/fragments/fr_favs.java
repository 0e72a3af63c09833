/*
 * Shows the signed-in user's favourite films and series in two grids, each a Tab that owns its
 * list, adapter, page counter and pull-to-refresh. Tapping a tab button switches which grid is
 * visible. onCreateView stores the fragment in the static Frg5, so the static EmptyList_Frg5 and
 * SetDataFavs act on the latest view and do nothing before one exists. Each Tab posts the user's
 * name, token and its type to uf3 with "all&pageno=N", appends the films from the reply and stops
 * at the first empty page. When b_2.s is not "T", no request is made and the sign-in prompt is
 * shown instead.
 */
package com.brademex.madp.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brademex.madp.Acts.activity_login;
import com.brademex.madp.Acts.activity_main;
import com.brademex.madp.Adapter.CaAdFilm_DubleList;
import com.brademex.madp.Other.b_2;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;
import com.brademex.madp.databinding.FrFavsBinding;


import i.Film;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The favourites tab of the main screen: the signed-in user's favourite films (TabFaraB) and
 * series (TabB), paged from uf3 "all", or the sign-in prompt when no one is signed in. The
 * statics reach the live tab through Frg5.
 */
public class fr_favs extends Fragment {
    static fr_favs Frg5;
    FrFavsBinding binding;
    Tab Cinema, Seryal;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrFavsBinding.inflate(inflater, container, false);
        // Frg5 must be set before the Tabs are built and before SetDataFavs runs, since both reach
        // the fragment through it.
        Frg5 = this;

        Cinema = new Tab("1", "movie", binding.RecyclerCinemaFrg5, binding.Swipe1Fr5, binding.TxtMsg1Fr5, binding.TabFaraBFrg5);
        Seryal = new Tab("0", "seryal", binding.RecyclerSeryalFrg5, binding.Swipe2Fr5, binding.TxtMsg2Fr5, binding.TabBFrg5);
        // Films are the visible list on opening, but both lists still load.
        Cinema.Show(true);
        Seryal.Show(false);
        binding.TxtMsg1Fr5.setText("فیلمی در لیست علاقه مندی های شما نیست");
        binding.TxtMsg2Fr5.setText("سریالی در لیست علاقه مندی های شما نیست");

        binding.TabFaraBFrg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cinema.Show(true);
                Seryal.Show(false);
            }
        });
        binding.TabBFrg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cinema.Show(false);
                Seryal.Show(true);
            }
        });
        binding.FrLayoutLoginFrg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), activity_login.class));
            }
        });
        // The toolbar's menu icon shows or hides the main screen's menu.
        binding.RelIcMenuToolBarFrg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View menu = requireActivity().findViewById(R.id.ScrollMenu_ActMain);
                menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        AppUtils.setFocusColor(getContext(), binding.TabFaraBFrg5, 0);
        AppUtils.setFocusColor(getContext(), binding.TabBFrg5, 0);
        AppUtils.setFocusColor(getContext(), binding.RelIcMenuToolBarFrg5, 0);

        activity_main.FirstRun_Frg1 = true;
        // Both lists request page 1 here, since each Tab starts at page 0.
        SetDataFavs(getContext());
        return binding.getRoot();
    }

    /** Empties both lists so the next SetDataFavs starts from page 1. */
    public static void EmptyList_Frg5() {
        if (Frg5 == null) return;
        Frg5.Cinema.Clear();
        Frg5.Seryal.Clear();
    }

    /** Loads the next page of both lists, or shows the sign-in prompt unless b_2.s is "T", as on main. */
    public static void SetDataFavs(Context context) {
        if (Frg5 == null) return;
        // Any value other than "T" stops here with both spinners turned off, so a pull-to-refresh
        // while signed out ends without a request.
        if (!b_2.s.equals("T")) {
            Frg5.binding.FrLayoutLoginFrg5.setVisibility(View.VISIBLE);
            Frg5.Cinema.swipe.setRefreshing(false);
            Frg5.Seryal.swipe.setRefreshing(false);
            return;
        }
        Frg5.binding.FrLayoutLoginFrg5.setVisibility(View.GONE);
        Frg5.Cinema.Load(context);
        Frg5.Seryal.Load(context);
    }

    /** One list of the tab: type "1" films or "0" series; what is handed to the details screen. */
    class Tab {
        final String type, what;
        final SwipeRefreshLayout swipe;
        final TextView TxtMsg;
        final LinearLayout TabBtn;
        final List<Film> list = new ArrayList<>();
        final CaAdFilm_DubleList adapter;
        /**
         * page is the last page number requested, 0 before any; loadItemIndex is where the null
         * loading row sits in list, or -1 when there is none.
         */
        int page, loadItemIndex = -1;
        /**
         * isEnd is set when the last reply held an empty page; shown marks the visible tab and is
         * kept so Clear and Done can redraw it the same way.
         */
        boolean isEnd, shown;

        Tab(String type, String what, RecyclerView recycler, SwipeRefreshLayout swipe, TextView TxtMsg, LinearLayout TabBtn) {
            this.type = type;
            this.what = what;
            this.swipe = swipe;
            this.TxtMsg = TxtMsg;
            this.TabBtn = TabBtn;
            // The span count comes from the SpanCount integer resource. The manager is set before
            // the adapter is built because the adapter's constructor reads it.
            recycler.setLayoutManager(new GridLayoutManager(getContext(), getResources().getInteger(R.integer.SpanCount)));
            adapter = new CaAdFilm_DubleList(list, getContext(), recycler);
            recycler.setAdapter(adapter);
            adapter.setOnLoadMoreListener(new com.brademex.madp.Adapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // After an empty page no loading row is added, and the adapter's isLoading
                    // stays set, so scrolling stops asking until Clear re-arms it.
                    if (isEnd) return;
                    // the null entry is the loading row, removed by Done when the reply comes
                    binding.RelLoadingMore.setVisibility(View.VISIBLE);
                    list.add(null);
                    // The row was added last, so its index is size - 1: 20 after 20 films. The
                    // page's films are appended after it.
                    loadItemIndex = list.size() - 1;
                    adapter.notifyItemInserted(loadItemIndex);
                    Load(getContext());
                }
            });
            swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull on either list clears and reloads both lists.
                    EmptyList_Frg5();
                    SetDataFavs(getContext());
                }
            });
        }

        void Show(boolean show) {
            shown = show;
            swipe.setVisibility(show ? View.VISIBLE : View.GONE);
            // The empty message shows only for the visible tab, once an empty page has come and no
            // films are held.
            TxtMsg.setVisibility(show && isEnd && list.isEmpty() ? View.VISIBLE : View.GONE);
            // The hidden tab's button is dimmed to half opacity.
            TabBtn.setAlpha(show ? 1f : 0.5f);
        }

        void Clear() {
            list.clear();
            page = 0;
            loadItemIndex = -1;
            isEnd = false;
            // Re-arms the adapter's scroll trigger, which stays blocked once the end has been
            // reached.
            adapter.setLoading(false);
            adapter.notifyDataSetChanged();
            // Redraws with isEnd false, so the empty message hides until page 1 answers.
            Show(shown);
        }

        void Load(final Context context) {
            // Under a VPN block nothing is sent and page is not advanced.
            if (AppUtils.isVpnBlocked()) return;
            // page is advanced before sending, so after Clear the first request asks for page 1.
            page++;
            String url = activity_main.uf3 + "all&pageno=" + page;
            Volley.newRequestQueue(context).add(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Volley decodes a reply whose header names no charset as ISO-8859-1.
                        // Encoding it back with that charset gives the raw bytes, which are then
                        // read as UTF-8.
                        String json = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                        JSONObject jobject = new JSONObject(json);
                        if (jobject.getString("state_all").equals("T")) {
                            // The "all" field holds the list as a JSON string, so it is parsed a
                            // second time.
                            JSONArray jArray = new JSONArray(jobject.getString("all"));
                            // an empty page ends the list
                            isEnd = jArray.length() == 0;
                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject item = jArray.getJSONObject(i);
                                // Each film is stored with this tab's what value, "movie" or
                                // "seryal".
                                list.add(new Film(item.getString("videos_id"), item.getString("title"), "", "",
                                        item.getString("thumbnail_url"), "", what, item.getString("year"), item.getString("imdb")));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // A state_all other than "T" shows the server's msg at this tab's list
                            // and adds nothing.
                            AppUtils.showShortMessage(context, swipe, jobject.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Done runs even after a parse failure, so a bad reply still clears the
                    // loading row and spinners.
                    Done();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network or server error shows the generic ErrorMsg toast and then clears
                    // the loading state like a reply does.
                    Toast.makeText(context, context.getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                    Done();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Sent as a form POST: user_name and token from b_2, plus this tab's type, "1"
                    // or "0".
                    Map<String, String> params = new HashMap<>();
                    params.put("user_name", b_2.userName);
                    params.put("token", b_2.token);
                    params.put("type", type);
                    return params;
                }
            });
        }

        /** After a reply: the loading row goes (the page was added after it), the spinners stop. */
        void Done() {
            // With 20 films the null row sits at 20 and the next 20 films land at 21 to 40.
            // Removing index 20 leaves them at 20 to 39.
            if (loadItemIndex >= 0) {
                list.remove(loadItemIndex);
                adapter.notifyItemRemoved(loadItemIndex);
                loadItemIndex = -1;
            }
            // Re-arms the scroll trigger so that the next page can be asked for.
            adapter.setLoading(false);
            swipe.setRefreshing(false);
            // RelLoadingMore is shared by both tabs, so either tab's reply hides it.
            binding.RelLoadingMore.setVisibility(View.GONE);
            Show(shown);
        }
    }
}
