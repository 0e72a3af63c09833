/*
 * Drives a film search screen. The user can build a filter (dub or subtitle mode, genres,
 * countries, minimum score, type, sort order, year range, series state) plus an optional text
 * query, or a search can run straight away from values passed in the launching intent.
 * SetDataFilter first fetches the genre and country options, then Intilige turns every option list
 * into a dropdown popup. The search button, the IME search key, the history list and the dub
 * buttons all reset the results and call SetDataSearch, which posts the filter fields and appends
 * each returned page to List_Genre, shown in a grid RecyclerView. Paging runs through the
 * adapter's load-more callback, whose null loading row is removed by the next reply or error,
 * while interface_state (1 form, 2 first page pending, 3 on-screen search results, 4 intent search
 * results) decides which panel shows and what back does.
 */
package com.brademex.madp.Acts;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brademex.madp.Adapter.CaAdFilm_DubleList;
import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;
import com.brademex.madp.Other.CircleTransform;
import com.brademex.madp.Other.DropDownItemClickListener;


import i.Film;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every piece of state lives in instance fields that the UI callbacks and the Volley listeners
 * share. Volley delivers its replies on the main thread, so these fields are only touched from
 * that thread.
 */
public class activity_filters extends BaseActivitySave {
    /**
     * These are the dropdown buttons. Every one except 7 opens a list popup built in Intilige, and
     * 7 opens the year-range popup, so no popupWindowDogs_7 exists.
     */
    public Button buttonShowDropDown_1;
    public Button buttonShowDropDown_2;
    public Button buttonShowDropDown_3;
    public Button buttonShowDropDown_8;
    public Button buttonShowDropDown_4;
    public Button buttonShowDropDown_5;
    public Button buttonShowDropDown_6;
    public Button buttonShowDropDown_7;
    /**
     * These popups are built once in Intilige from the matching popUpContents array and are shown
     * again by the shared click listener each time their button is pressed.
     */
    public PopupWindow popupWindowDogs_1;
    public PopupWindow popupWindowDogs_2;
    public PopupWindow popupWindowDogs_3;
    public PopupWindow popupWindowDogs_8;
    public PopupWindow popupWindowDogs_4;
    public PopupWindow popupWindowDogs_5;
    public PopupWindow popupWindowDogs_6;
    /**
     * These are parallel arrays filled by SetDataFilter: index i of the id array belongs to index
     * i of the title array. ShowListViewPop maps checked list positions back through them.
     */
    String[] items_ids_country;
    String[] items_titles_country;
    String[] items_ids_genre;
    String[] items_titles_genre;
    /**
     * Genre and country entries stored as "name::id". onCreate seeds each list with an all entry,
     * SetDataFilter appends the server items, and Intilige copies both lists into popUpContents_2
     * and popUpContents_3.
     */
    List<String> dogsList_2;
    List<String> dogsList_3;

    Button buttonShowListGenre;

    Button buttonShowListCountry;
    /**
     * Each array holds "label::value" strings for one dropdown. dogsAdapter splits every string on
     * "::" to show the label and tag the row with the value.
     */
    String[] popUpContents_1;
    String[] popUpContents_2;
    String[] popUpContents_3;
    String[] popUpContents_4;
    String[] popUpContents_5;
    String[] popUpContents_6;
    String[] popUpContents_8;
    /**
     * Holds the number of the dropdown opened last (1 to 6 or 8). onCreate sets it to 0 before any
     * dropdown exists.
     */
    public int NumberListSelected;
    /**
     * Launch mode read from the RefrensFor extra. Only "SearchFilm" is tested, and a null value
     * becomes empty.
     */
    private String RefrensFor;
    /**
     * Title put back on the toolbar when leaving state 3 or when the search text is empty. It
     * defaults to TxtFilter12 and can be replaced by the toolbar_title extra.
     */
    String toolbar_title;
    String run_dispach;
    /**
     * These four buttons choose Dub_ActFilters. Their background colours mark the selected value.
     */
    private LinearLayout LinAllM_ACTFilters;
    private LinearLayout LinDubM_ACTFilters;
    private LinearLayout LinSubM_ACTFilters;
    private LinearLayout LinNoSubM_ACTFilters;//Btns state type
    LinearLayout LinSearchBox_Af;
    /**
     * This field is static, so every instance of this activity shares it. It is the anchor for
     * server messages and the view whose window token HidKeyboard uses.
     */
    private static RelativeLayout RelLoadingMore;
    /**
     * The form, loading and result panels that the search flow switches between.
     */
    private LinearLayout LinFilters_ActFilter;
    private LinearLayout LinLoading_ActFilter;
    private LinearLayout LinResult_ActFilter;

    /**
     * SetNightMode_Icons swaps these icons between the day and night drawables.
     */
    ImageView Icon1_ActFilters;
    ImageView Icon2_ActFilters;
    ImageView Icon3_ActFilters;
    ImageView Icon4_ActFilters;
    ImageView Icon5_ActFilters;
    ImageView Icon6_ActFilters;
    ImageView Icon7_ActFilters;
    ImageView Icon8_ActFilters;
    ImageView Icon50_ActFilters;//Icons
    /**
     * Screen state read by BackFunction and both search listeners: 1 is the filter form, 2 waits
     * for the first page of an on-screen search, 3 shows that search's results, and 4 shows the
     * results of a search started by the intent.
     */
    int interface_state;

    /**
     * Last page number requested. SetDataSearch adds one before each request, so after ResetResult
     * with no page extra the first request asks for page 1.
     */
    int page_loadProducts = 0;
    /**
     * Set when a reply page is empty and cleared by a non-empty page or by ResetResult.
     */
    boolean isEnd = false;
    /**
     * Backing list of adapter_Genre. It may hold one null loading row at loadItemIndex.
     */
    private List<Film> List_Genre;
    private CaAdFilm_DubleList adapter_Genre;
    private TextView TxtTitleToolbar_ActFilters;//TxtTitle
    private RecyclerView Recycler_ActFilter;
    /**
     * Index of the null loading row that onLoadMore inserted, or 0 when none was added since the
     * last ResetResult.
     */
    int loadItemIndex;

    private TextView TxtListGenre;
    private TextView TxtListCountry;
    /**
     * EditTxtSearch_ActSearchFilm is the box of SearchFilm mode, and EditTxtSearch_AF is filled
     * from the SearchKey extra. SetDataSearch prefers the first whenever it has text.
     */
    private EditText EditTxtSearch_AF;
    private EditText EditTxtSearch_ActSearchFilm;
    private SwipeRefreshLayout Swipe_ActFilter;
    /**
     * Filter values that SetDataSearch sends. ResetInputs empties them all, and an intent search
     * overwrites them from its extras.
     */
    public String type_ActFilters;
    public String Dub_ActFilters; // all, dub, sub, nosub
    public String Genre_ActFilters;
    public String Country_ActFilters;
    public String Imdb_ActFilters;
    public String YearFrom_ActFilters;
    public String YearTo_ActFilters;
    public String Sort_ActFilters; // YearNew , YearOld ,//ImdbLager , ImdbSmall ,//OldMovie , NewMovie
    public String StateSerie;
    /**
     * Optional start page taken from the intent. ResetResult parses it into page_loadProducts.
     */
    public String page_ActFilters;
    /**
     * "T" means the next SetDataSearch with non-empty text stores that text in the history and
     * puts it on the toolbar. The flag then becomes "F", so later pages and refreshes of the same
     * search do not store it again.
     */
    private String FirstRunSave;
    /**
     * Maximum number of history entries that SavePref keeps.
     */
    private int CountSaveItem;
    /**
     * Opened as the SearchHistory preferences file. The whole history sits under the single key
     * itemsList.
     */
    private SharedPreferences sharedPreferences;
    /**
     * History controls shown in SearchFilm mode: one shows past searches, one deletes them, and
     * ListV_ASF lists them.
     */
    private TextView TxtDelLastSearch_ActSearch;
    private TextView TxtLastSearch_ActSearch;
    private ListView ListV_ASF;



    /**
     * The toolbar back button and an empty first page both call this method, so every back path
     * shares BackFunction.
     */
    @Override
    public void onBackPressed() {
        BackFunction();
    }

    /**
     * Hides the loading-more bar first. States 1 and 4 finish the activity. States 2 and 3 hide
     * the results and loading panels, show the form again and set state 1. Only state 3 also
     * restores toolbar_title, which SetDataSearch may have replaced with the search text.
     */
    private void BackFunction() {
        RelLoadingMore.setVisibility(View.GONE);
        if (interface_state == 1 || interface_state == 4) {
            finish();
        } else if (interface_state == 2) {
            LinResult_ActFilter.setVisibility(View.GONE);
            LinLoading_ActFilter.setVisibility(View.GONE);
            LinFilters_ActFilter.setVisibility(View.VISIBLE);
            interface_state = 1;
        } else if (interface_state == 3) {
            LinResult_ActFilter.setVisibility(View.GONE);
            LinLoading_ActFilter.setVisibility(View.GONE);
            LinFilters_ActFilter.setVisibility(View.VISIBLE);
            interface_state = 1;
            TxtTitleToolbar_ActFilters.setText(toolbar_title);
        }
    }

    /**
     * Builds the fixed option lists, copies the genre and country lists, creates one popup per
     * list and wires the dropdown buttons. It must run after SetDataFilter has filled dogsList_2
     * and dogsList_3, because those lists are copied into arrays here. Entries appended later do
     * not reach the popups. Every entry is "label::value", and the first entry of each list
     * carries the value all.
     */
    private void Intilige() {

        // Dub and subtitle options. The values are the same four that StateSeletectBtnDubSub tests
        // for.
        List<String> items_list_1 = new ArrayList<>();
        items_list_1.add("مهم نیست::" + "all");
        items_list_1.add("دوبله::" + "dub");
        items_list_1.add("زیرنویس::" + "sub");
        items_list_1.add("زیرنویس جدا::" + "nosub");
        // Minimum score options from 1.0 to 9.5 in steps of 0.5. Each value is the score as text.
        List<String> items_list_4 = new ArrayList<>();
        items_list_4.add("مهم نیست::" + "all");
        items_list_4.add("حداقل امتیاز 1.0::" + "1.0");
        items_list_4.add("حداقل امتیاز 1.5::" + "1.5");
        items_list_4.add("حداقل امتیاز 2.0::" + "2.0");
        items_list_4.add("حداقل امتیاز 2.5::" + "2.5");
        items_list_4.add("حداقل امتیاز 3.0::" + "3.0");
        items_list_4.add("حداقل امتیاز 3.5::" + "3.5");
        items_list_4.add("حداقل امتیاز 4.0::" + "4.0");
        items_list_4.add("حداقل امتیاز 4.5::" + "4.5");
        items_list_4.add("حداقل امتیاز 5.0::" + "5.0");
        items_list_4.add("حداقل امتیاز 5.5::" + "5.5");
        items_list_4.add("حداقل امتیاز 6.0::" + "6.0");
        items_list_4.add("حداقل امتیاز 6.5::" + "6.5");
        items_list_4.add("حداقل امتیاز 7.0::" + "7.0");
        items_list_4.add("حداقل امتیاز 7.5::" + "7.5");
        items_list_4.add("حداقل امتیاز 8.0::" + "8.0");
        items_list_4.add("حداقل امتیاز 8.5::" + "8.5");
        items_list_4.add("حداقل امتیاز 9.0::" + "9.0");
        items_list_4.add("حداقل امتیاز 9.5::" + "9.5");
        //نوع
        List<String> items_list_5 = new ArrayList<>();
        // Type options. Their values movie and serie match what the intent type codes are mapped
        // to in onCreate.
        items_list_5.add("مهم نیست::" + "all");
        items_list_5.add("سینمایی::" + "movie");
        items_list_5.add("سریال::" + "serie");
        //مرتب سازی
        List<String> items_list_6 = new ArrayList<>();
        // Sort options. Their values are the sort keys listed beside Sort_ActFilters.
        items_list_6.add("مهم نیست::" + "all");
        items_list_6.add("سال (جدیدترین)::" + "YearNew");
        items_list_6.add("سال (قدیمی ترین)::" + "YearOld");
        items_list_6.add("امتیاز (بیشترین)::" + "ImdbLager");
        items_list_6.add("امتیاز (کمترین)::" + "ImdbSmall");
        items_list_6.add("نماراد (جدیدترین)::" + "NewMovie");
        items_list_6.add("نماراد (قدیمی ترین)::" + "OldMovie");

        // Series state options.
        List<String> items_list_8 = new ArrayList<>();
        items_list_8.add("مهم نیست::" + "all");
        items_list_8.add("پایان یافته::" + "SerieEnd");
        items_list_8.add("در حال پخش::" + "SerieInPlay");
        items_list_8.add("کنسل شده::" + "SerieKansel");

        // toArray fills the array assigned inside the argument, because that array is exactly the
        // list's size. Lists 4, 5, 6 and 8 use the same form.
        items_list_1.toArray(popUpContents_1 = new String[items_list_1.size()]);

        popUpContents_2 = new String[dogsList_2.size()];
        dogsList_2.toArray(popUpContents_2);

        popUpContents_3 = new String[dogsList_3.size()];
        dogsList_3.toArray(popUpContents_3);

        items_list_4.toArray(popUpContents_4 = new String[items_list_4.size()]);
        items_list_5.toArray(popUpContents_5 = new String[items_list_5.size()]);
        items_list_6.toArray(popUpContents_6 = new String[items_list_6.size()]);
        items_list_8.toArray(popUpContents_8 = new String[items_list_8.size()]);
        // initialize a pop up window type

        popupWindowDogs_1 = popupWindowDogs_1(popUpContents_1);
        // Popups 2 and 3 show the server genre and country entries together with their all entry.
        popupWindowDogs_2 = popupWindowDogs_1(popUpContents_2);
        popupWindowDogs_3 = popupWindowDogs_1(popUpContents_3);
        popupWindowDogs_4 = popupWindowDogs_1(popUpContents_4);
        popupWindowDogs_5 = popupWindowDogs_1(popUpContents_5);

        popupWindowDogs_6 = popupWindowDogs_1(popUpContents_6);

        popupWindowDogs_8 = popupWindowDogs_1(popUpContents_8);

        // A single listener serves every list dropdown. It hides the keyboard, records the
        // dropdown number and picks that popup. A click from any other view id returns without
        // showing anything.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindow popupWindow;
                if(v.getId()==R.id.buttonShowDropDown_1){
                    HidKeyboard();
                    NumberListSelected = 1;
                    popupWindow = popupWindowDogs_1;
                }
                else if(v.getId()==R.id.buttonShowDropDown_2){
                    HidKeyboard();
                    NumberListSelected = 2;
                    popupWindow = popupWindowDogs_2;
                }
                else if(v.getId()==R.id.buttonShowDropDown_3){
                    HidKeyboard();
                    NumberListSelected = 3;
                    popupWindow = popupWindowDogs_3;
                }
                else if(v.getId()==R.id.buttonShowDropDown_4){
                    HidKeyboard();
                    NumberListSelected = 4;
                    popupWindow = popupWindowDogs_4;
                }
                else if(v.getId()==R.id.buttonShowDropDown_5){
                    HidKeyboard();
                    NumberListSelected = 5;
                    popupWindow = popupWindowDogs_5;
                }
                else if(v.getId()==R.id.buttonShowDropDown_6){
                    HidKeyboard();
                    NumberListSelected = 6;
                    popupWindow = popupWindowDogs_6;
                }
                else if(v.getId()==R.id.buttonShowDropDown_8){
                    HidKeyboard();
                    NumberListSelected = 8;
                    popupWindow = popupWindowDogs_8;
                }
                else {
                    return;
                }
                // Both offsets are in pixels: 5 to the left and none downwards, just below the
                // pressed button.
                popupWindow.showAsDropDown(v,-5,0);
            }
        };
        buttonShowDropDown_1 = findViewById(R.id.buttonShowDropDown_1);
        buttonShowDropDown_1.setOnClickListener(listener);

        buttonShowDropDown_2 = findViewById(R.id.buttonShowDropDown_2);
        buttonShowDropDown_2.setOnClickListener(listener);

        buttonShowDropDown_3 = findViewById(R.id.buttonShowDropDown_3);
        buttonShowDropDown_3.setOnClickListener(listener);

        buttonShowDropDown_4 = findViewById(R.id.buttonShowDropDown_4);
        buttonShowDropDown_4.setOnClickListener(listener);

        buttonShowDropDown_5 = findViewById(R.id.buttonShowDropDown_5);
        buttonShowDropDown_5.setOnClickListener(listener);

        buttonShowDropDown_6 = findViewById(R.id.buttonShowDropDown_6);
        buttonShowDropDown_6.setOnClickListener(listener);

        // Button 7 has its own listener because it opens the year-range popup instead of a list.
        buttonShowDropDown_7 = findViewById(R.id.buttonShowDropDown_7);
        buttonShowDropDown_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HidKeyboard();
                PopUpSelectYear(activity_filters.this,buttonShowDropDown_7);
            }
        });

        buttonShowDropDown_8 = findViewById(R.id.buttonShowDropDown_8);
        buttonShowDropDown_8.setOnClickListener(listener);
        // Every filter button gets the same drawable through AppUtils.setFocusBackground. The
        // genre and country list buttons are included here too.
        AppUtils.setFocusBackground(activity_filters.this,buttonShowDropDown_5, getResources().getDrawable( R.drawable.radius_bg_btn_act_filters));
        AppUtils.setFocusBackground(activity_filters.this,buttonShowDropDown_1, getResources().getDrawable( R.drawable.radius_bg_btn_act_filters));
        AppUtils.setFocusBackground(activity_filters.this,buttonShowDropDown_8, getResources().getDrawable( R.drawable.radius_bg_btn_act_filters));
        AppUtils.setFocusBackground(activity_filters.this,buttonShowListGenre, getResources().getDrawable( R.drawable.radius_bg_btn_act_filters));
        AppUtils.setFocusBackground(activity_filters.this,buttonShowListCountry, getResources().getDrawable( R.drawable.radius_bg_btn_act_filters));
        AppUtils.setFocusBackground(activity_filters.this,buttonShowDropDown_4, getResources().getDrawable( R.drawable.radius_bg_btn_act_filters));
        AppUtils.setFocusBackground(activity_filters.this,buttonShowDropDown_7, getResources().getDrawable( R.drawable.radius_bg_btn_act_filters));
        AppUtils.setFocusBackground(activity_filters.this,buttonShowDropDown_6, getResources().getDrawable( R.drawable.radius_bg_btn_act_filters));

    }

    /**
     * Shows a full-screen focusable popup with from and to year fields, prefilled from the stored
     * years. OK validates both fields, stores the valid years, writes a summary onto
     * buttonShowDropDown_7 and closes. Any error shows a toast and keeps the popup open. An
     * exception while the popup is being built or shown is only printed.
     */
    private void PopUpSelectYear(Context context, View anchor_1) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View promptView = inflater.inflate(R.layout.popup_show_filter_year, null);
            // MATCH_PARENT for both sizes makes the popup cover the whole screen.
            PopupWindow popupWindow = new PopupWindow(promptView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            popupWindow.setFocusable(true);
            popupWindow.update();

            Button btnOk = promptView.findViewById(R.id.PopupShowMsg_BtnOk);
            final EditText EditTxtYearFrom = promptView.findViewById(R.id.EditTxtYearFrom_PopupShowMsg);
            final EditText EditTxtYearTo = promptView.findViewById(R.id.EditTxtYearTo_PopupShowMsg);

            // Both year fields must be non-null here, which ResetInputs and ResetInputs_null
            // ensure. An empty field means no bound, so only non-empty values are put back into
            // the inputs.
            if(!YearFrom_ActFilters.equals(""))
                EditTxtYearFrom.setText(YearFrom_ActFilters);

            if(!YearTo_ActFilters.equals(""))
                EditTxtYearTo.setText(YearTo_ActFilters);

            AppUtils.setFocusColor(context, btnOk, context.getResources().getColor(R.color.TxtLogin));
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String inputFrom = EditTxtYearFrom.getText().toString();
                    String inputTo = EditTxtYearTo.getText().toString();

                    boolean state_error_all = false;

                    int int_from = 0;
                    int int_to = 0;

                    // An empty field clears the bound. A number outside 1000 to 9999 shows Txt9
                    // and keeps the previously stored year, while int_from still takes the typed
                    // number for the order check. For example, 0999 parses to 999 and is rejected.
                    if (inputFrom != null && !inputFrom.equals("")) {
                        int intValue = Integer.parseInt(inputFrom);
                        if (intValue > 9999 || intValue < 1000) {
                            state_error_all = true;
                            Toast.makeText(context, context.getResources().getString(R.string.Txt9), Toast.LENGTH_LONG).show();
                        } else {
                            YearFrom_ActFilters = inputFrom;
                        }
                        int_from = intValue;
                    } else {
                        YearFrom_ActFilters = "";
                    }


                    // The upper bound follows the same rules as the lower one and fills int_to.
                    if (inputTo != null && !inputTo.equals("")) {
                        int intValue = Integer.parseInt(inputTo);
                        if (intValue > 9999 || intValue < 1000) {
                            state_error_all = true;
                            Toast.makeText(context, context.getResources().getString(R.string.Txt9), Toast.LENGTH_LONG).show();
                        } else {
                            YearTo_ActFilters = inputTo;
                        }
                        int_to = intValue;
                    } else {
                        YearTo_ActFilters = "";
                    }

                    //check range year
                    if (int_from > 0 && int_to > 0) {
                        if (int_from > int_to) {
                            state_error_all = true;
                            Toast.makeText(context, context.getResources().getString(R.string.Txt11), Toast.LENGTH_LONG).show();
                        }
                    }

                    if(!state_error_all){

                        // Trace of the label: from 2010 and to 2020 give "از : 2010 - تا : 2020".
                        // Only to 2015 gives " - تا : 2015". Both empty fall back to Txt10 through
                        // the length check.
                        String FuncName_ActAbout = context.getResources().getString(R.string.Txt10);

                        if(!YearFrom_ActFilters.equals(""))
                            FuncName_ActAbout = "از : "+YearFrom_ActFilters;

                        if(YearFrom_ActFilters.equals(""))
                            FuncName_ActAbout = "";

                        if(!YearTo_ActFilters.equals(""))
                            FuncName_ActAbout = FuncName_ActAbout + " - تا : "+YearTo_ActFilters;


                        if (FuncName_ActAbout.length() == 0)
                            FuncName_ActAbout = context.getResources().getString(R.string.Txt10);

                        buttonShowDropDown_7.setText(FuncName_ActAbout);

                        popupWindow.dismiss();


                    }

                }
            });

            // show the popup centered on the screen
            popupWindow.showAtLocation(anchor_1, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties every filter. onCreate runs it before any extras are read, so later equals calls on
     * these fields find strings rather than null.
     */
    private void ResetInputs() {
        type_ActFilters = "";
        Dub_ActFilters = "";
        Genre_ActFilters = "";
        Country_ActFilters = "";
        Imdb_ActFilters = "";
        YearFrom_ActFilters = "";
        YearTo_ActFilters = "";
        Sort_ActFilters = "";
        page_ActFilters = "";
        StateSerie = "";
    }

    /**
     * Bundle.getString returns null for a missing extra. This turns each null filter into an empty
     * string so that the equals calls on them, such as the type mapping in onCreate, do not throw.
     */
    private void ResetInputs_null() {
        if (type_ActFilters == null)
            type_ActFilters = "";

        if (Dub_ActFilters == null)
            Dub_ActFilters = "";

        if (Genre_ActFilters == null)
            Genre_ActFilters = "";

        if (Country_ActFilters == null)
            Country_ActFilters = "";

        if (Imdb_ActFilters == null)
            Imdb_ActFilters = "";

        if (YearFrom_ActFilters == null)
            YearFrom_ActFilters = "";

        if (YearTo_ActFilters == null)
            YearTo_ActFilters = "";

        if (Sort_ActFilters == null)
            Sort_ActFilters = "";

        if (page_ActFilters == null)
            page_ActFilters = "";

        if (StateSerie == null)
            StateSerie = "";
    }

    /**
     * Prepares for a fresh first page: it empties the list and grid, clears the end flag and the
     * loading row index, and resets the page counter. When the intent gave a page, counting starts
     * there, so page "2" makes the next request ask for pageno=3. A new search must call this
     * before SetDataSearch.
     */
    private void ResetResult() {
        List_Genre.clear();
        Recycler_ActFilter.removeAllViews();
        adapter_Genre.notifyDataSetChanged();
        isEnd = false;
        page_loadProducts = 0;
        loadItemIndex = 0;
        if (!"".equals(page_ActFilters)) {
            page_loadProducts = Integer.parseInt(page_ActFilters);
        }
    }

    /**
     * Appends one search text to the history string under itemsList, joined by "**", after turning
     * each '+' into a space. Without an existing key the text is stored alone. Duplicates are
     * kept. When the joined list exceeds CountSaveItem, the first (oldest) entry is dropped, so
     * 100 stored plus one new makes 101 and leaves 100.
     */
    private void SavePref(String key) {
        key = key.replace('+', ' ');
        String itemName =key;
        String items = itemName;
        if (sharedPreferences.contains("itemsList")) {
            String existingItems = sharedPreferences.getString("itemsList", "");
            existingItems += "**" + itemName;


            // Split the existing items string into an array
            String[] itemsArray = existingItems.split("\\*\\*");

            // Check if there are more than CountSaveItem items
            if (itemsArray.length > CountSaveItem) {
                // If there are too many items, remove the first item
                String[] newItemsArray = new String[itemsArray.length - 1];
                System.arraycopy(itemsArray, 1, newItemsArray, 0, itemsArray.length - 1);

                // Convert the new array back into a string
                existingItems = TextUtils.join("**", newItemsArray);
            }

            items = existingItems;
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("itemsList", items);
        editor.apply();
    }

    /**
     * Starts a new search from the current inputs: it clears results, enters state 2 and shows
     * only the loading panel. It leaves FirstRunSave unchanged, so the text goes into history only
     * if the flag is still "T".
     */
    private void SearchKara(){
        ResetResult();
        interface_state = 2;
        LinLoading_ActFilter.setVisibility(View.VISIBLE);
        LinResult_ActFilter.setVisibility(View.GONE);
        LinFilters_ActFilter.setVisibility(View.GONE);
        activity_filters SearchContext = this;
        SetDataSearch(SearchContext);
    }

    /**
     * Posts the session values to Filter_Option and fills the genre and country options from the
     * reply. Each list comes as a JSON array inside a string field and is parsed twice: once into
     * "name::id" entries for the dropdown lists and once into the parallel id and title arrays for
     * the multi-select popups. One second later Intilige runs and the form replaces the loading
     * panel. A network error opens the disconnect popup, whose retry calls this method again.
     */
    private void SetDataFilter(Context context) {
        // No request is made when AppUtils.isVpnBlocked() returns true.
        if (!AppUtils.isVpnBlocked()) {
            try {
                // The request URL is activity_main.uf2 followed by the action name.
                String url = activity_main.uf2 + "Filter_Option";
                Volley.newRequestQueue(context).add(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String jsonP) {
                        String jsonresultstate, msg, country, genre;
                        try {
                            // Volley's StringRequest decodes with ISO-8859-1 when the response
                            // names no charset. Turning the text back into those bytes and
                            // decoding them as UTF-8 restores the original characters.
                            // SetDataSearch does the same.
                            String json = new String(jsonP.getBytes("ISO-8859-1"), "UTF-8");
                            JSONObject jobject = new JSONObject(json);
                            jsonresultstate = jobject.getString("state_all");
                            // Any state other than T shows the server's msg and returns, so the
                            // loading panel stays on screen.
                            if (jsonresultstate.equals("T")) {
                                country = jobject.getString("country");
                                genre = jobject.getString("genre");
                                // The whole reply is passed to CircleTransform.onServerReply
                                // before the lists are read.
                                CircleTransform.onServerReply(jobject);
                            } else {
                                msg = jobject.getString("msg");
                                AppUtils.showShortMessage(context, RelLoadingMore, msg);
                                return;
                            }

                            try {
                                // An empty genre string adds nothing. An item that lacks genre_id
                                // or name is skipped and the loop continues.
                                if (!genre.equals("")) {
                                    JSONArray jArray_Genres = new JSONArray(genre);
                                    int count = jArray_Genres.length();
                                    for (int i = 0; i < count; i++) {
                                        JSONObject jobject2 = jArray_Genres.getJSONObject(i);
                                        try {
                                            String genre_id = jobject2.getString("genre_id");
                                            String name = jobject2.getString("name") + "::" + genre_id;
                                            dogsList_2.add(name);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                if (!genre.equals("")) {
                                    JSONArray jArray_GenresStr = new JSONArray(genre);
                                    int count = jArray_GenresStr.length();
                                    if (count > 0) {
                                        // The arrays are sized from the full count, so an item
                                        // that fails to parse leaves null at its index.
                                        items_titles_genre = new String[count];
                                        items_ids_genre = new String[count];

                                        for (int i = 0; i < count; i++) {
                                            try {
                                                JSONObject jobject2 = jArray_GenresStr.getJSONObject(i);

                                                String genre_id = jobject2.getString("genre_id");
                                                String name = jobject2.getString("name");

                                                items_ids_genre[i] = genre_id;
                                                items_titles_genre[i] = name;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                // When the genre string fails to parse here, the method returns
                                // before the country lists are built and before Intilige is
                                // scheduled.
                                return;
                            }

                            // Country options go through the same two passes as genres, reading
                            // country_id instead of genre_id.
                            try {
                                if (!country.equals("")) {
                                    JSONArray jArray_Genres = new JSONArray(country);
                                    int count = jArray_Genres.length();
                                    for (int i = 0; i < count; i++) {
                                        JSONObject jobject2 = jArray_Genres.getJSONObject(i);
                                        try {
                                            String genre_id = jobject2.getString("country_id");
                                            String name = jobject2.getString("name") + "::" + genre_id;
                                            dogsList_3.add(name);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                if (!country.equals("")) {
                                    JSONArray jArray_CountryesStr = new JSONArray(country);
                                    int count = jArray_CountryesStr.length();
                                    if (count > 0) {
                                        items_titles_country = new String[count];
                                        items_ids_country = new String[count];

                                        for (int i = 0; i < count; i++) {
                                            try {
                                                JSONObject jobject2 = jArray_CountryesStr.getJSONObject(i);

                                                String country_id = jobject2.getString("country_id");
                                                String name = jobject2.getString("name");

                                                items_ids_country[i] = country_id;
                                                items_titles_country[i] = name;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }

                                // Intilige is scheduled only from inside this block, so a country
                                // string that fails to parse leaves the loading panel shown. The
                                // Handler belongs to the main thread that delivered the reply.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intilige();
                                        LinFilters_ActFilter.setVisibility(View.VISIBLE);
                                        LinLoading_ActFilter.setVisibility(View.GONE);
                                    }
                                }, 1000);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The disconnect popup is anchored on the loading panel, which is the
                        // panel visible while options load.
                        ShowMsgDisConnect(context, LinLoading_ActFilter);
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        // Session and display values are read from static fields of b_2 at the
                        // moment Volley builds the request body.
                        Map<String, String> parm = new HashMap<>();
                        parm.put("user_name", com.brademex.madp.Other.b_2.userName);
                        parm.put("token", com.brademex.madp.Other.b_2.token);
                        parm.put("body", com.brademex.madp.Other.b_2.auth);
                        parm.put("an", com.brademex.madp.Other.b_2.F);
                        parm.put("langueg", com.brademex.madp.Other.b_2.languageTitleMovies);
                        parm.put("u_s", com.brademex.madp.Other.b_2.serverNightMode);
                        parm.put("s_n", com.brademex.madp.Other.b_2.txSize);
                        parm.put("apname", com.brademex.madp.Other.b_2.apName);
                        return parm;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends one page of the filtered search and appends the returned films. Each call advances
     * page_loadProducts before sending, so a caller that wants page 1 must run ResetResult first.
     * No request goes out when AppUtils.isVpnBlocked() is true, and once isEnd is set only the
     * loading row is dropped.
     */
    private void SetDataSearch(Context context) {
        // Recolours the dub buttons for Dub_ActFilters, so that field must not be null when this
        // runs.
        StateSeletectBtnDubSub();
        String search_key_key_ac = ""+EditTxtSearch_AF.getText().toString();
        String search_key_key_oldAc = ""+EditTxtSearch_ActSearchFilm.getText().toString();

        int int_oldac = search_key_key_oldAc.length();

        // The search-film box wins when it has text. For example, "abc" there and "xyz" in the
        // filter box sends "abc".
        if(int_oldac>0)
            search_key_key_ac = search_key_key_oldAc;

        if(search_key_key_ac == null)
            search_key_key_ac = "";

        // Only the first call of a search stores its text and shows it as the title. An empty text
        // restores toolbar_title. A non-empty text while FirstRunSave is "F" leaves the title
        // unchanged.
        if(!search_key_key_ac.equals("") && FirstRunSave.equals("T")){
            FirstRunSave = "F";
            SavePref(search_key_key_ac);
            TxtTitleToolbar_ActFilters.setText(search_key_key_ac);
        }else if(search_key_key_ac.equals("")){
            TxtTitleToolbar_ActFilters.setText(toolbar_title);
        }

        if (!AppUtils.isVpnBlocked()){
            if(!isEnd){
                try {
                    // Example: after ResetResult with no page extra the counter is 0, so this call
                    // asks for pageno=1 and the next load-more call asks for pageno=2.
                    page_loadProducts = page_loadProducts + 1;
                    //type,dub,genre,country,imdb,year,sort ,
                    String search_key_key = search_key_key_ac;
                    // search_key_key is fixed here. The filter fields used in getParams() are read from
                    // the activity when getParams() runs, so a filter changed before then goes into this
                    // request.
                    String url = activity_main.uf2 + "filter_search&pageno="+page_loadProducts;
                    Volley.newRequestQueue(context).add(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String jsonP) {
                            String jsonresultstate,all,msg;
                            try {
                                // The loading-more bar is hidden before parsing, so it also goes
                                // away when the reply carries an error message.
                                RelLoadingMore.setVisibility(View.GONE);
                                String json = new String(jsonP.getBytes("ISO-8859-1"), "UTF-8");
                                JSONObject jobject = new JSONObject(json);
                                jsonresultstate = jobject.getString("state_all");

                                if (jsonresultstate.equals("T")) {
                                    // all holds the page's films as a JSON array inside a string.
                                    all = jobject.getString("all");
                                    // The "test" key is optional: a reply without it is read
                                    // like one with it.
                                    jobject.optString("test");
                                    CircleTransform.onServerReply(jobject);
                                } else {
                                    // A non-T reply shows msg and returns, leaving the loading
                                    // row, the adapter's loading flag and the panels as they were.
                                    msg = jobject.getString("msg");
                                    AppUtils.showShortMessage(context, RelLoadingMore, msg);
                                    return;
                                }

                                try {

                                    try{
                                        // loadItemIndex is non-zero only after onLoadMore has
                                        // added its null row. That row is removed before the new
                                        // films are appended, so it does not stay inside the list.
                                        if(loadItemIndex != 0 ){
                                            List_Genre.remove(loadItemIndex);
                                            adapter_Genre.notifyItemRemoved(loadItemIndex);
                                        }
                                    } catch(Exception e) {
                                        e.printStackTrace();
                                    }

                                    JSONArray jArray = new JSONArray(all);
                                    int count = jArray.length();

                                    // An empty page marks the end of the results. While isEnd is
                                    // true, SetDataSearch sends no request; it hides the
                                    // loading-more bar and drops the loading row. ResetResult
                                    // clears the flag for a new search.
                                    if(count==0)
                                        isEnd =true;
                                    else
                                        isEnd =false;

                                    if(count>0){
                                        // These variables are declared outside the loop.
                                        // country_name is never read from the reply, so every Film
                                        // gets an empty country.
                                        String videos_id ="",title = "",year = "",country_name = "",imdb ="" ,thumbnail_url="";

                                        for (int i = 0; i < count; i++) {
                                            try {
                                                JSONObject jobject2 = jArray.getJSONObject(i);

                                                videos_id = jobject2.getString("videos_id");
                                                title = jobject2.getString("title");
                                                thumbnail_url = jobject2.getString("thumbnail_url");
                                                year = jobject2.getString("year");
                                                imdb = jobject2.getString("imdb");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // The other Film arguments are passed as empty
                                            // strings.
                                            Film Genre_Item = new Film(videos_id,title,"","",thumbnail_url,"",country_name,year,imdb);
                                            List_Genre.add(Genre_Item);
                                        }

                                        // The whole adapter is refreshed once after the batch
                                        // rather than once per film.
                                        adapter_Genre.notifyDataSetChanged();
                                    }
                                    // The adapter's loading flag is cleared and the swipe spinner
                                    // stops, whether or not the page had films.
                                    adapter_Genre.setLoading(false);
                                    Swipe_ActFilter.setRefreshing(false);

                                    // State 4 keeps its value and also hides the form. Any other
                                    // state becomes 3, so back from these results reopens the
                                    // filter form.
                                    if (interface_state == 4) {
                                        LinFilters_ActFilter.setVisibility(View.GONE);
                                        LinLoading_ActFilter.setVisibility(View.GONE);
                                        LinResult_ActFilter.setVisibility(View.VISIBLE);
                                    } else {
                                        interface_state = 3;
                                        LinLoading_ActFilter.setVisibility(View.GONE);
                                        LinResult_ActFilter.setVisibility(View.VISIBLE);
                                    }


                                    // An empty first page shows Txt327 and goes back. From state 3
                                    // that reopens the filter form, and from state 4 it finishes
                                    // the activity.
                                    if (page_loadProducts == 1 && count < 1) {
                                        AppUtils.showLongMessage(context, TxtListGenre, getResources().getString(R.string.Txt327));
                                        onBackPressed();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // A failed page hides the loading bar and shows ErrorMsg. The panels
                            // return to the results for state 4 and to the filter form otherwise.
                            // interface_state is not changed, so a failed first search stays in
                            // state 2, and back then reopens the form.
                            RelLoadingMore.setVisibility(View.GONE);
                            Toast.makeText(context, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                            // The load-more listener's loading row goes with the failed page.
                            if(loadItemIndex != 0 ){
                                List_Genre.remove(loadItemIndex);
                                adapter_Genre.notifyItemRemoved(loadItemIndex);
                            }
                            adapter_Genre.setLoading(false);
                            Swipe_ActFilter.setRefreshing(false);
                            int x = interface_state;
                            LinLoading_ActFilter.setVisibility(View.GONE);
                            if (x == 4) {
                                LinResult_ActFilter.setVisibility(View.VISIBLE);
                                LinFilters_ActFilter.setVisibility(View.GONE);
                            } else {
                                LinResult_ActFilter.setVisibility(View.GONE);
                                LinFilters_ActFilter.setVisibility(View.VISIBLE);
                            }

                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> parm = new HashMap<>();
                            parm.put("user_name", com.brademex.madp.Other.b_2.userName);
                            parm.put("token", com.brademex.madp.Other.b_2.token);
                            parm.put("body", com.brademex.madp.Other.b_2.auth);
                            parm.put("type", type_ActFilters);
                            parm.put("dub", Dub_ActFilters);
                            parm.put("genre", Genre_ActFilters);
                            parm.put("country", Country_ActFilters);
                            parm.put("imdb", Imdb_ActFilters);
                            parm.put("sort_by", Sort_ActFilters);
                            parm.put("year_from", YearFrom_ActFilters);
                            parm.put("year_to", YearTo_ActFilters);
                            parm.put("an", com.brademex.madp.Other.b_2.F);
                            parm.put("langueg", com.brademex.madp.Other.b_2.languageTitleMovies);
                            parm.put("u_s", com.brademex.madp.Other.b_2.serverNightMode);
                            parm.put("s_n", com.brademex.madp.Other.b_2.txSize);
                            parm.put("StateSerie", StateSerie);
                            parm.put("search_text", search_key_key);
                            parm.put("apname", com.brademex.madp.Other.b_2.apName);
                            return parm;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                RelLoadingMore.setVisibility(View.GONE);
                // After the last page the load-more listener's loading row goes without a request.
                List_Genre.remove(loadItemIndex);
                adapter_Genre.notifyItemRemoved(loadItemIndex);
            }
        }

    }

    /**
     * Chooses the day icon set when b_2.nightMode is "0" and the night set for any other value.
     * nightMode must be non-null, which onCreate ensures before calling this.
     */
    private void SetNightMode_Icons() {
        if (com.brademex.madp.Other.b_2.nightMode.equals("0")) {
            Icon1_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_subtitles2));
            Icon2_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_genre));
            Icon3_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_country));
            Icon4_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_imdb));
            Icon5_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_movies));
            Icon6_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort));
            Icon7_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_calendar));
            Icon8_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.state_show));
            Icon50_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.name_film));
        }else{
            Icon1_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_subtitles_night));
            Icon2_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_genre_night));
            Icon3_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_country_night));
            Icon4_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_imdb_night));
            Icon5_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_movies_night));
            Icon6_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_night));
            Icon7_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_calendar_night));
            Icon8_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.state_show_w));
            Icon50_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.name_film_w));
        }
    }

    /**
     * Full-screen popup shown when loading the filter options fails. OK retries SetDataFilter and
     * closes the popup. The other button is relabelled and finishes the activity. A retry that
     * fails again opens a new popup through the same error listener.
     */
    private void ShowMsgDisConnect(Context context, View anchor) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View promptView = inflater.inflate(R.layout.popup_show_disconnect, null);
            final PopupWindow popupWindow = new PopupWindow(promptView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.update();
            Button btnOk = promptView.findViewById(R.id.PopupShowDisConnect_BtnOk);
            // Both buttons come from the popup_show_disconnect layout, so their ids must exist
            // there or the lookup returns null and the catch below prints the exception.
            Button btnNo = promptView.findViewById(R.id.PopupShowDisConnect_BtnNo);
            // retry loading the filter options
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SetDataFilter(activity_filters.this);
                    popupWindow.dismiss();
                }
            });
            btnNo.setText("بازگشت");
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // highlight the dub/sub button matching Dub_ActFilters
    private void StateSeletectBtnDubSub() {
        // An empty value counts as all, so a fresh form highlights the first button. A value
        // outside the four leaves every colour unchanged.
        if (Dub_ActFilters.equals("all") || Dub_ActFilters.equals("")) {
            LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
            LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
        } else if (Dub_ActFilters.equals("dub")) {
            LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
            LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
        } else if (Dub_ActFilters.equals("sub")) {
            LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
            LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
        } else if (Dub_ActFilters.equals("nosub")) {
            LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
        }
    }

    /**
     * Sets up the views, listeners and result grid, then chooses one of three starts. With extras
     * and RefrensFor SearchFilm, it shows the text box and history and loads the options. With
     * other extras, it runs a preset search after a second in state 4. Without extras, it loads
     * the options for the plain filter form. The lists that SetDataFilter's reply appends to are
     * created before either call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);

        // "T" makes the first search of this screen go into history. The cap of 100 history
        // entries is set here as well.
        FirstRunSave = "T";
        RefrensFor = "";
        CountSaveItem = 100;
        sharedPreferences = getSharedPreferences("SearchHistory", Context.MODE_PRIVATE);

        // Route back presses through BackFunction
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BackFunction();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);

        LinAllM_ACTFilters = findViewById(R.id.LinAllM_ACTFilters);
        LinDubM_ACTFilters = findViewById(R.id.LinDubM_ACTFilters);
        LinSubM_ACTFilters = findViewById(R.id.LinSubM_ACTFilters);
        LinNoSubM_ACTFilters = findViewById(R.id.LinNoSubM_ACTFilters);

        AppUtils.setFocusKeepBackground(activity_filters.this, LinAllM_ACTFilters);
        AppUtils.setFocusKeepBackground(activity_filters.this, LinDubM_ACTFilters);
        AppUtils.setFocusKeepBackground(activity_filters.this, LinSubM_ACTFilters);
        AppUtils.setFocusKeepBackground(activity_filters.this, LinNoSubM_ACTFilters);

        RelativeLayout RelShowMoreFilters_AF = findViewById(R.id.RelShowMoreFilters_AF);
        LinearLayout LinFiltersBtns_Af = findViewById(R.id.LinFiltersBtns_Af);
        LinearLayout LinBtnHistory_AF = findViewById(R.id.LinBtnHistory_AF);
        LinearLayout LinBtnSearch_ActSearchFilm = findViewById(R.id.LinBtnSearch_ActSearchFilm);
        LinearLayout LinSearchBoxKuodesh_Af = findViewById(R.id.LinSearchBoxKuodesh_Af);
        LinSearchBox_Af = findViewById(R.id.LinSearchBox_Af);


        RelLoadingMore = findViewById(R.id.RelLoadingMore);
        TxtListGenre = findViewById(R.id.TxtListGenre);
        TxtListCountry = findViewById(R.id.TxtListCountry);
        EditTxtSearch_AF = findViewById(R.id.EditTxtSearch_AF);
        EditTxtSearch_ActSearchFilm = findViewById(R.id.EditTxtSearch_ActSearchFilm);
        LinearLayout LinBtnClearSearch_ActSearchFilm = findViewById(R.id.LinBtnClearSearch_ActSearchFilm);

        TxtLastSearch_ActSearch = findViewById(R.id.TxtLastSearch_ActSearch);
        TxtDelLastSearch_ActSearch = findViewById(R.id.TxtDelLastSearch_ActSearch);
        ListV_ASF = findViewById(R.id.ListV_ASF);
        ImageView imgClearsearch_ASF = findViewById(R.id.imgClearsearch_ASF);
        ImageView imgsearch_ASF = findViewById(R.id.imgsearch_ASF);
        // A null b_2.nightMode defaults to "0". "1" switches the search icons to the orange set.
        if(com.brademex.madp.Other.b_2.nightMode == null)
            com.brademex.madp.Other.b_2.nightMode="0";
        if(com.brademex.madp.Other.b_2.nightMode.equals("1")){
            imgsearch_ASF.setImageResource( R.drawable.ic_search_orange);
            imgClearsearch_ASF.setImageResource( R.drawable.clear_orange);
        }



        run_dispach = "F";
        // State 1 while options load, so back finishes the activity at this point.
        interface_state = 1;

        // In SearchFilm mode this swaps the text-search controls for the full filter buttons.
        RelShowMoreFilters_AF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelShowMoreFilters_AF.setVisibility(View.GONE);
                LinBtnSearch_ActSearchFilm.setVisibility(View.GONE);
                LinBtnHistory_AF.setVisibility(View.GONE);
                LinSearchBoxKuodesh_Af.setVisibility(View.GONE);

                LinFiltersBtns_Af.setVisibility(View.VISIBLE);
            }
        });

        // The grid column count comes from the SpanCount integer resource, so it can differ with
        // the device configuration.
        int SpanCount = activity_filters.this.getResources().getInteger(R.integer.SpanCount);

        ResetInputs();

        Icon1_ActFilters = findViewById(R.id.Icon1_ActFilters);
        Icon2_ActFilters = findViewById(R.id.Icon2_ActFilters);
        Icon3_ActFilters = findViewById(R.id.Icon3_ActFilters);
        Icon4_ActFilters = findViewById(R.id.Icon4_ActFilters);
        Icon5_ActFilters = findViewById(R.id.Icon5_ActFilters);
        Icon6_ActFilters = findViewById(R.id.Icon6_ActFilters);
        Icon7_ActFilters = findViewById(R.id.Icon7_ActFilters);
        Icon8_ActFilters = findViewById(R.id.Icon8_ActFilters);
        Icon50_ActFilters = findViewById(R.id.Icon50_ActFilters);

        TxtTitleToolbar_ActFilters = findViewById(R.id.TxtTitleToolbar_ActFilters);


        // This call comes after the null default for nightMode is set above, because
        // SetNightMode_Icons calls equals on it.
        SetNightMode_Icons();

        LinFilters_ActFilter = findViewById(R.id.LinFilters_ActFilter);
        LinLoading_ActFilter = findViewById(R.id.LinLoading_ActFilter);
        LinResult_ActFilter = findViewById(R.id.LinResult_ActFilter);

        Swipe_ActFilter = findViewById(R.id.Swipe_ActFilter);
        Recycler_ActFilter = findViewById(R.id.Recycler_ActFilter);

        TextView TxtBtnSearch_ActFilter = findViewById(R.id.TxtBtnSearch_ActFilter);
        RelativeLayout RelBack_ActFilters = findViewById(R.id.RelBack_ActFilters);

        buttonShowListGenre = findViewById(R.id.buttonShowListGenre);
        buttonShowListCountry = findViewById(R.id.buttonShowListCountry);

        AppUtils.setFocusColor(activity_filters.this, RelBack_ActFilters, 0);
        AppUtils.setFocusColor(activity_filters.this, LinBtnSearch_ActSearchFilm, 0);
        AppUtils.setFocusColor(activity_filters.this, LinBtnClearSearch_ActSearchFilm, 0);
        AppUtils.setFocusColor(activity_filters.this, RelShowMoreFilters_AF, 0);

        AppUtils.setFocusBackground(activity_filters.this,TxtLastSearch_ActSearch, getResources().getDrawable( R.drawable.radius_bg_btn_act_filters));
        AppUtils.setFocusBackground(activity_filters.this,TxtDelLastSearch_ActSearch, getResources().getDrawable( R.drawable.radius_bg_btn_act_filters));

        // Only the loading panel is visible until the options load or the preset search replies.
        LinResult_ActFilter.setVisibility(View.GONE);
        LinFilters_ActFilter.setVisibility(View.GONE);
        LinLoading_ActFilter.setVisibility(View.VISIBLE);

        List_Genre = new ArrayList<>();
        RecyclerView.LayoutManager mLayoutManager_TopMoviews = new GridLayoutManager(this, SpanCount);
        Recycler_ActFilter.setLayoutManager(mLayoutManager_TopMoviews);
        // The adapter is given this same list instance, so each add or remove in this class is
        // followed by a matching notify call.
        adapter_Genre = new CaAdFilm_DubleList(List_Genre, activity_filters.this, Recycler_ActFilter);
        Recycler_ActFilter.setAdapter(adapter_Genre);
        adapter_Genre.setOnLoadMoreListener(new com.brademex.madp.Adapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // add a null placeholder for the loading row
                RelLoadingMore.setVisibility(View.VISIBLE);
                // The null element is the loading row. With 20 films it lands at index 20,
                // loadItemIndex records 20, and the next reply or error removes index 20.
                List_Genre.add(null);
                loadItemIndex = List_Genre.size() - 1;
                adapter_Genre.notifyItemInserted(loadItemIndex);

                // After 2000 ms on the main thread, SetDataSearch asks for the next page with the
                // filters as they stand at that moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        try {

                            activity_filters SearchContext = activity_filters.this;
                            SetDataSearch(SearchContext);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, 2000);
            }
        });


        // Pull-to-refresh restarts from the first page with the same filters. FirstRunSave is not
        // reset, so the text is not stored again.
        Swipe_ActFilter.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                activity_filters.this.ResetResult();
                SetDataSearch(activity_filters.this);

            }
        });

        RelBack_ActFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }

        });
        // These lists are created here, before SetDataFilter is called below, because its reply
        // appends to them. The first entry of each is the all option.
        dogsList_2 = new ArrayList<>();
        dogsList_2.add("مهم نیست::" + "all");

        dogsList_3 = new ArrayList<>();
        dogsList_3.add("مهم نیست::" + "all");
        NumberListSelected = 0;
        // Search button of the filter form. It marks the text for saving, clears results, enters
        // state 2 and requests the first page, even when the text is empty.
        TxtBtnSearch_ActFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FirstRunSave = "T";
                ResetResult();
                interface_state = 2;
                LinLoading_ActFilter.setVisibility(View.VISIBLE);
                LinResult_ActFilter.setVisibility(View.GONE);
                LinFilters_ActFilter.setVisibility(View.GONE);
                activity_filters SearchContext = activity_filters.this;
                SetDataSearch(SearchContext);

            }

        });

        // Requires text in the search-film box. An empty box only shows a toast.
        LinBtnSearch_ActSearchFilm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstRunSave = "T";
                String key = "" + EditTxtSearch_ActSearchFilm.getText();
                if(!key.equals("")){
                    SearchKara();
                }else{
                    Toast.makeText(activity_filters.this, "لطفا متنی جهت جستجو وارد نمایید", Toast.LENGTH_LONG).show();
                }
            }

        });

        // The genre and country pickers share ShowListViewPop and one title resource and differ
        // only in the type string. Both read the arrays that SetDataFilter fills.
        buttonShowListGenre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HidKeyboard();
                String title = activity_filters.this.getResources().getString(R.string.Txt320);
                String type = "genre";
                ShowListViewPop(activity_filters.this, buttonShowListGenre, type, title);
            }

        });

        buttonShowListCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HidKeyboard();
                String title = activity_filters.this.getResources().getString(R.string.Txt320);
                String type = "country";
                ShowListViewPop(activity_filters.this, buttonShowListCountry, type, title);
            }

        });
        // Bundle.getString with a default returns that default when the key is missing or mapped
        // to null.
        toolbar_title = getResources().getString(R.string.TxtFilter12);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            RefrensFor = extras.getString("RefrensFor");


            toolbar_title =  extras.getString("toolbar_title", toolbar_title);
            if(toolbar_title!=null)
                TxtTitleToolbar_ActFilters.setText(toolbar_title);

            if (RefrensFor == null)
                RefrensFor = "";

            // SearchFilm mode shows the text box instead of the filter buttons and loads the
            // options. interface_state stays 1, so back from the form finishes the activity.
            if (RefrensFor.equals("SearchFilm")) {
                LinSearchBox_Af.setVisibility(View.VISIBLE);
                LinFiltersBtns_Af.setVisibility(View.GONE);

                //get Filter info
                SetDataFilter(activity_filters.this);
                EditTxtSearch_ActSearchFilm.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the IME search action is handled. It closes the keyboard, runs the
                        // search when there is text and returns true to consume the action. Other
                        // actions return false and keep their default handling.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            FirstRunSave = "T";
                            EditTxtSearch_ActSearchFilm.clearFocus();
                            InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            in.hideSoftInputFromWindow(EditTxtSearch_ActSearchFilm.getWindowToken(), 0);
                            String key = "" + EditTxtSearch_ActSearchFilm.getText();
                            if(!key.equals("")){
                                ResetResult();
                                interface_state = 2;
                                LinLoading_ActFilter.setVisibility(View.VISIBLE);
                                LinResult_ActFilter.setVisibility(View.GONE);
                                LinFilters_ActFilter.setVisibility(View.GONE);
                                activity_filters SearchContext = activity_filters.this;
                                SetDataSearch(SearchContext);
                            }else{
                                Toast.makeText(activity_filters.this, "لطفا متنی جهت جستجو وارد نمایید", Toast.LENGTH_LONG).show();
                            }
                            return true;
                        }
                        return false;
                    }
                });

                // Only onTextChanged does work. The clear button appears with the first character
                // and disappears when the box is empty.
                EditTxtSearch_ActSearchFilm.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Show or hide the clear button based on the input text
                        if (s.toString().isEmpty()) {
                            LinBtnClearSearch_ActSearchFilm.setVisibility(View.GONE);
                        } else {
                            LinBtnClearSearch_ActSearchFilm.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                LinBtnClearSearch_ActSearchFilm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditTxtSearch_ActSearchFilm.setText("");
                    }
                });

                // Replaces the history and filter buttons with the list of past searches, newest
                // first. Without the itemsList key, only the Txt341 toast appears.
                TxtLastSearch_ActSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sharedPreferences.contains("itemsList")) {
                            TxtLastSearch_ActSearch.setVisibility(View.GONE);
                            TxtDelLastSearch_ActSearch.setVisibility(View.GONE);
                            RelShowMoreFilters_AF.setVisibility(View.GONE);
                            ListV_ASF.setVisibility(View.VISIBLE);

                            String itemsListString = sharedPreferences.getString("itemsList", "");
                            final String[] items = itemsListString.split("\\*\\*");

                            //reverse list
                            for (int i = 0; i < items.length / 2; i++) {
                                String temp = items[i];
                                items[i] = items[items.length - 1 - i];
                                items[items.length - 1 - i] = temp;
                            }

                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity_filters.this, android.R.layout.simple_list_item_1, items);
                            ListV_ASF.setAdapter(adapter);
                            ListV_ASF.setBackgroundColor(getResources().getColor(R.color.BgListViewAc));
                            ListV_ASF.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Clicking an entry puts it in the search-film box, which
                                    // SetDataSearch prefers, and starts a search. FirstRunSave is
                                    // not set here.
                                    String searchKey = items[position];
                                    EditTxtSearch_ActSearchFilm.setText(searchKey);
                                    activity_filters.this.SearchKara();
                                }
                            });
                        } else {
                            Toast.makeText(activity_filters.this, activity_filters.this.getResources().getString(R.string.Txt341), Toast.LENGTH_LONG).show();
                        }
                    }
                });

                // Deletes the whole history key. Txt340 confirms the deletion, and Txt341 reports
                // that there was nothing to delete.
                TxtDelLastSearch_ActSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sharedPreferences.contains("itemsList")) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("itemsList");
                            editor.apply();
                            Toast.makeText(activity_filters.this, activity_filters.this.getResources().getString(R.string.Txt340), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(activity_filters.this, activity_filters.this.getResources().getString(R.string.Txt341), Toast.LENGTH_LONG).show();
                        }
                    }
                });


            } else {
                LinSearchBox_Af.setVisibility(View.GONE);
                LinFiltersBtns_Af.setVisibility(View.VISIBLE);

                // Any of these extras may be missing. ResetInputs_null below turns nulls into
                // empty strings before any equals call. The lower year comes from the extra named
                // year and the upper from yearto.
                type_ActFilters = extras.getString("type");
                Dub_ActFilters = extras.getString("dub");
                Genre_ActFilters = extras.getString("genre");
                Country_ActFilters = extras.getString("country");
                Imdb_ActFilters = extras.getString("imdb");
                YearFrom_ActFilters = extras.getString("year");
                YearTo_ActFilters = extras.getString("yearto");
                Sort_ActFilters = extras.getString("sort");
                page_ActFilters = extras.getString("page");
                StateSerie = extras.getString("StateSerie");

                // SearchKey fills EditTxtSearch_AF, which SetDataSearch uses only while the
                // search-film box is empty.
                String SearchKey = extras.getString("SearchKey");
                EditTxtSearch_AF.setText(SearchKey);

                ResetInputs_null();
                // The type is sent as movie or serie, so the intent codes "1" and "0" are mapped.
                // Any other value is sent unchanged.
                if (type_ActFilters.equals("1")) {
                    type_ActFilters = "movie";
                } else if (type_ActFilters.equals("0")) {
                    type_ActFilters = "serie";
                }

                // State 4 marks an intent search: its replies keep the state and back finishes the
                // activity. The refresh spinner shows until the first reply.
                interface_state = 4;
                LinFilters_ActFilter.setVisibility(View.GONE);
                LinResult_ActFilter.setVisibility(View.GONE);
                LinLoading_ActFilter.setVisibility(View.VISIBLE);
                Swipe_ActFilter.setRefreshing(true);
                // Runs after 1000 ms. ResetResult is called again so that page_ActFilters, read
                // above, sets the starting page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetResult();
                        SetDataSearch(activity_filters.this);
                    }
                }, 1000);

                interface_state = 4;
            }
        }else {
            //get Filter info
            SetDataFilter(activity_filters.this);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    run_dispach = "T";
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 2000);

        // Each dub button runs the same steps with its own value, so a new option needs all four
        // button colours and a value that StateSeletectBtnDubSub recognises.
        LinAllM_ACTFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                // Picking a dub option re-runs the search at once. The response then moves the
                // screen to results, as state 3 unless the state is 4.
                // AppUtils.setFocusKeepBackground is reapplied to all four buttons after their
                // colours change.
                Dub_ActFilters = "all";
                activity_filters SearchContext = activity_filters.this;
                ResetResult();
                SetDataSearch(SearchContext);

                AppUtils.setFocusKeepBackground(activity_filters.this, LinAllM_ACTFilters);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinDubM_ACTFilters);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinSubM_ACTFilters);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinNoSubM_ACTFilters);
            }
        });

        // Same steps as the all button with the value dub. StateSeletectBtnDubSub inside
        // SetDataSearch then sets the same colours again.
        LinDubM_ACTFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                Dub_ActFilters = "dub";
                activity_filters SearchContext = activity_filters.this;
                ResetResult();
                SetDataSearch(SearchContext);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinAllM_ACTFilters);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinDubM_ACTFilters);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinSubM_ACTFilters);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinNoSubM_ACTFilters);
            }

        });

        LinSubM_ACTFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                Dub_ActFilters = "sub";
                activity_filters SearchContext = activity_filters.this;
                ResetResult();
                SetDataSearch(SearchContext);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinAllM_ACTFilters);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinDubM_ACTFilters);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinSubM_ACTFilters);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinNoSubM_ACTFilters);
            }
        });

        LinNoSubM_ACTFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                Dub_ActFilters = "nosub";
                activity_filters SearchContext = activity_filters.this;
                ResetResult();
                SetDataSearch(SearchContext);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinAllM_ACTFilters);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinDubM_ACTFilters);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinSubM_ACTFilters);
                AppUtils.setFocusKeepBackground(activity_filters.this, LinNoSubM_ACTFilters);
            }
        });
        // The ad request runs last, after every view and listener exists.
        requestAd();
    }

    /**
     * Builds a focusable dropdown for the given "label::value" entries. Item clicks go to a
     * DropDownItemClickListener.
     */
    public PopupWindow popupWindowDogs_1(String[] l) {

        // initialize a popup window
        PopupWindow popupWindow = new PopupWindow(this);

        // the drop down list is a list view
        ListView listViewDogs = new ListView(this);

        // set our adapter and pass our pop up window contents
        listViewDogs.setAdapter(dogsAdapter(l));

        // set the item click listener
        listViewDogs.setOnItemClickListener(new DropDownItemClickListener());

        // some other visual settings for popup window
        popupWindow.setFocusable(true);
        // The width is 250 pixels, and the height wraps the list.
        popupWindow.setWidth(250);

        // set the listview as popup content
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listViewDogs);
        return popupWindow;
    }

    /**
     * Renders each "label::value" entry as a new white TextView that shows the label in the sans
     * font and carries the value as its tag. convertView is not reused, and the font is looked up
     * for every row.
     */
    private ArrayAdapter<String> dogsAdapter(final String[] dogsArray) {
        // setting the ArrayAdapter to show the list item
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, dogsArray) {

            // setting the ID and text for every items in the list
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // visual settings for the list item
                String json = getItem(position);

                // Every entry built in this class contains "::". array[0] is the label and
                // array[1] is the value, such as all or a server id.
                String[] array = json.split("::");

                String title1 = array[0];
                String id1 = array[1];

                Typeface typeface_Sans = ResourcesCompat.getFont(activity_filters.this, R.font.sans);
                TextView listItem = new TextView(activity_filters.this);

                listItem.setText(title1);
                listItem.setTypeface(typeface_Sans);
                listItem.setTag(id1);

                listItem.setTextSize(17);
                listItem.setPadding(10, 10, 10, 10);
                listItem.setTextColor(Color.WHITE);
                return listItem;
            }
        };

        return adapter;
    }

    /**
     * Decides from the b_2 flags whether to show an ad. When b_2.s and b_2.T are both "T", Y and
     * e0 are forced to "F" and nothing is requested. A null e0 also counts as "F". With e0 "T", a
     * rewarded-video ad is requested with b_2.tapsellAnyBannerKey, and its response id is shown
     * through showInterstitialAd.
     */
    private void requestAd() {
        if (com.brademex.madp.Other.b_2.s.equals("T") && com.brademex.madp.Other.b_2.T.equals("T")) {
            com.brademex.madp.Other.b_2.Y = "F";
            com.brademex.madp.Other.b_2.e0 = "F";
        }

        // The default runs after the override above, so e0 is non-null before equals is called on
        // it.
        if (com.brademex.madp.Other.b_2.e0 == null)
            com.brademex.madp.Other.b_2.e0 = "F";

        if (com.brademex.madp.Other.b_2.e0.equals("T")) {
            TapsellPlus.requestRewardedVideoAd(activity_filters.this, com.brademex.madp.Other.b_2.tapsellAnyBannerKey, new AdRequestCallback() {
                @Override
                public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.response(tapsellPlusAdModel);
                    final String responseId = tapsellPlusAdModel.getResponseId();
                    // Every show callback only calls its super method.
                    TapsellPlus.showInterstitialAd(activity_filters.this, responseId, new AdShowListener() {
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
                        }

                        @Override
                        public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                            super.onError(tapsellPlusErrorModel);
                        }
                    });
                }

                // A failed ad request is ignored, and the screen carries on without an ad.
                @Override
                public void error(String s) {
                }
            });
        }

    }

    /**
     * hideSoftInputFromWindow needs a window token, and any view attached to this window supplies
     * one. RelLoadingMore is used for that.
     */
    void HidKeyboard() {
        InputMethodManager in = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(RelLoadingMore.getWindowToken(), 0);
    }

    /**
     * Full-screen multi-select list of genres or countries. Rows whose ids appear in the current
     * comma-separated filter start checked. OK writes the checked ids back comma-joined and shows
     * the names under the button. The choices take effect on the next search, not at once.
     */
    void ShowListViewPop(Context context, View anchor, final String typeForList, final String topic) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View promptView = inflater.inflate(R.layout.popup_show_listview, null);
            final PopupWindow popupWindow = new PopupWindow(promptView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.update();
            Button btnOk = promptView.findViewById(R.id.PopupListV_BtnOk);
            RelativeLayout PopupListV_LinBtnClose = promptView.findViewById(R.id.PopupListV_LinBtnClose);
            ListView list_view = promptView.findViewById(R.id.PopupListV_list_view);
            TextView PopupListV_TxtGenre = promptView.findViewById(R.id.PopupListV_TxtGenre);
            TextView PopupListHelp_TxtGenre = promptView.findViewById(R.id.PopupListHelp_TxtGenre);

            AppUtils.setFocusColor(context, btnOk, context.getResources().getColor(R.color.TxtLogin));
            PopupListV_LinBtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            PopupListHelp_TxtGenre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupListHelp_TxtGenre.setVisibility(View.GONE);
                }
            });

            list_view.setBackgroundColor(getResources().getColor(R.color.BgListViewAc));
            // CHOICE_MODE_MULTIPLE makes getCheckedItemPositions track every row separately.
            list_view.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            if (typeForList.equals("genre")) {
                PopupListHelp_TxtGenre.setText(getResources().getString(R.string.Txt328));
                ListAdapter Adapter_list_view = new ArrayAdapter<String>(activity_filters.this,
                        android.R.layout.simple_list_item_multiple_choice, items_titles_genre);
                list_view.setAdapter(Adapter_list_view);

                if (Genre_ActFilters == null)
                    Genre_ActFilters = "";

                // Example: Genre_ActFilters "3,7" with items_ids_genre [1, 3, 5, 7] checks
                // positions 1 and 3. Ids are compared as strings, so "03" would not match "3".
                if (!Genre_ActFilters.equals("")) {
                    String[] genereIds = Genre_ActFilters.split(",");
                    for (int i = 0; i < items_ids_genre.length; i++) {
                        for (int j = 0; j < genereIds.length; j++) {
                            if (items_ids_genre[i].equals(genereIds[j])) {
                                list_view.setItemChecked(i, true);
                            }
                        }
                    }
                }


            } else if (typeForList.equals("country")) {
                PopupListHelp_TxtGenre.setText(getResources().getString(R.string.Txt329));
                ListAdapter Adapter_list_view = new ArrayAdapter<String>(activity_filters.this,
                        android.R.layout.simple_list_item_multiple_choice, items_titles_country);
                list_view.setAdapter(Adapter_list_view);

                if (Country_ActFilters == null)
                    Country_ActFilters = "";

                if (!Country_ActFilters.equals("")) {
                    String[] genereIds = Country_ActFilters.split(",");
                    for (int i = 0; i < items_ids_country.length; i++) {
                        for (int j = 0; j < genereIds.length; j++) {
                            if (items_ids_country[i].equals(genereIds[j])) {
                                list_view.setItemChecked(i, true);
                            }
                        }
                    }
                }
            }
            PopupListV_TxtGenre.setText(topic);
            btnOk.setText("تایید");
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (typeForList.equals("genre")) {
                        // The array also keeps rows that were checked and then unchecked, with the
                        // value false, so valueAt is tested. Trace: positions 1 and 3 with ids 3
                        // and 7 and names A and B give "3,7," and "A - B - ", trimmed by one and
                        // three characters to "3,7" and "A - B".
                        SparseBooleanArray checked = list_view.getCheckedItemPositions();
                        String selectedItems = "";
                        String selectedItem_names = "";
                        for (int i = 0; i < checked.size(); i++) {
                            int position = checked.keyAt(i);
                            if (checked.valueAt(i)) {
                                selectedItems += items_ids_genre[position] + ",";
                                selectedItem_names += items_titles_genre[position] + " - ";
                            }
                        }


                        // No selection clears the filter to empty, hides the name line and
                        // restores the default button label.
                        if (!selectedItems.equals("")) {
                            selectedItems = selectedItems.substring(0, selectedItems.length() - 1);
                            selectedItem_names = selectedItem_names.substring(0, selectedItem_names.length() - 3);

                            TxtListGenre.setVisibility(View.VISIBLE);
                            buttonShowListGenre.setText("انتخاب شده");
                        } else {

                            TxtListGenre.setVisibility(View.GONE);
                            buttonShowListGenre.setText(getResources().getString(R.string.TxtFilter2));
                        }
                        Genre_ActFilters = selectedItems;
                        TxtListGenre.setText(selectedItem_names);
                    } else if (typeForList.equals("country")) {
                        // Countries go through the same steps as genres, writing
                        // Country_ActFilters and TxtListCountry.
                        SparseBooleanArray checked = list_view.getCheckedItemPositions();
                        String selectedItems = "";
                        String selectedItem_names = "";
                        for (int i = 0; i < checked.size(); i++) {
                            int position = checked.keyAt(i);
                            if (checked.valueAt(i)) {
                                selectedItems += items_ids_country[position] + ",";
                                selectedItem_names += items_titles_country[position] + " - ";
                            }
                        }

                        if (!selectedItems.equals("")) {
                            selectedItems = selectedItems.substring(0, selectedItems.length() - 1);
                            selectedItem_names = selectedItem_names.substring(0, selectedItem_names.length() - 3);

                            TxtListCountry.setVisibility(View.VISIBLE);
                            buttonShowListCountry.setText("انتخاب شده");
                        } else {

                            TxtListCountry.setVisibility(View.GONE);
                            buttonShowListCountry.setText(getResources().getString(R.string.TxtFilter2));
                        }
                        Country_ActFilters = selectedItems;
                        TxtListCountry.setText(selectedItem_names);
                    }
                    // The popup closes for either list type once the choice is stored.
                    popupWindow.dismiss();
                }
            });

            // show the popup centered on the screen
            popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
