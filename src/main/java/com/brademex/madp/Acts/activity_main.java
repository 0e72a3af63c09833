package com.brademex.madp.Acts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.b_2;
import com.brademex.madp.Other.TextFormat;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;
import com.brademex.madp.fragments.fr_favs;

/**
 * The main screen after splash: a plain menu to the other screens, the account panel and the
 * favourites tab. The static members are what the other screens call; they reach the live screen
 * through Main.
 */
public class activity_main extends BaseActivitySave {
    /** The request bases, built from the root that splash set in b_2.v. */
    public static String uf1, uf2, uf3, uf4, uf5;
    /** True once the favourites tab exists, so its statics may be called. */
    public static boolean FirstRun_Frg1;
    static activity_main Main;

    Button BtnLogin_ActMain;
    LinearLayout LinProfile_ActMain;
    TextView TxtName_ActMain, TxtTosal_ActMain, TxtState_ActMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Main = this;

        uf1 = b_2.v + "users.php?action=";
        uf2 = b_2.v + "videos.php?action=";
        uf3 = b_2.v + "favs.php?action=";
        uf4 = b_2.v + "tikets.php?action=";
        uf5 = b_2.v + "prices.php?action=";

        Button BtnSearch_ActMain = findViewById(R.id.BtnSearch_ActMain);
        Button BtnFilters_ActMain = findViewById(R.id.BtnFilters_ActMain);
        Button BtnTikets_ActMain = findViewById(R.id.BtnTikets_ActMain);
        Button BtnFreeAcc_ActMain = findViewById(R.id.BtnFreeAcc_ActMain);
        Button BtnAccount_ActMain = findViewById(R.id.BtnAccount_ActMain);
        BtnLogin_ActMain = findViewById(R.id.BtnLogin_ActMain);
        LinProfile_ActMain = findViewById(R.id.LinProfile_ActMain);
        TxtName_ActMain = findViewById(R.id.TxtName_ActMain);
        TxtTosal_ActMain = findViewById(R.id.TxtTosal_ActMain);
        TxtState_ActMain = findViewById(R.id.TxtState_ActMain);

        AppUtils.setFocusColor(this, BtnSearch_ActMain, getResources().getColor(R.color.BgDrMenu));
        AppUtils.setFocusColor(this, BtnFilters_ActMain, getResources().getColor(R.color.BgDrMenu));
        AppUtils.setFocusColor(this, BtnTikets_ActMain, getResources().getColor(R.color.BgDrMenu));
        AppUtils.setFocusColor(this, BtnFreeAcc_ActMain, getResources().getColor(R.color.BgDrMenu));
        AppUtils.setFocusColor(this, BtnAccount_ActMain, getResources().getColor(R.color.BgDrMenu));
        AppUtils.setFocusColor(this, BtnLogin_ActMain, getResources().getColor(R.color.BgDrMenu));

        // splash leaves b_2.s "T" when the saved token signed the user in
        ShowRegOrProfileBtn(b_2.s.equals("T") ? "ShowProfile" : "ShowReg");

        BtnSearch_ActMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity_main.this, activity_filters.class);
                intent.putExtra("RefrensFor", "SearchFilm");
                startActivity(intent);
            }
        });
        BtnFilters_ActMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity_main.this, activity_filters.class));
            }
        });
        BtnTikets_ActMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity_main.this, activity_tikets.class));
            }
        });
        BtnFreeAcc_ActMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity_main.this, activity_get_free_acc.class));
            }
        });
        BtnAccount_ActMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity_main.this, activity_account_list.class));
            }
        });
        BtnLogin_ActMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity_main.this, activity_login.class));
            }
        });

        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.FrameFavs_ActMain, new fr_favs()).commit();
    }

    /** "ShowProfile" shows the account panel in place of the login/signup button; anything else the button. */
    public static void ShowRegOrProfileBtn(String state) {
        if (Main == null) return;
        if (state.equals("ShowProfile")) {
            Main.BtnLogin_ActMain.setVisibility(View.GONE);
            Main.LinProfile_ActMain.setVisibility(View.VISIBLE);
            SetAccDataDrMenu();
        } else {
            Main.BtnLogin_ActMain.setVisibility(View.VISIBLE);
            Main.LinProfile_ActMain.setVisibility(View.GONE);
        }
    }

    /** Shows the account's name, subscription date (b_2.b) and state (b_2.T). */
    public static void SetAccDataDrMenu() {
        if (Main == null) return;
        Main.TxtName_ActMain.setText(b_2.name);
        Main.TxtTosal_ActMain.setText("تاریخ اشتراک : " + TextFormat.toPersianDigits(b_2.b));
        Main.TxtState_ActMain.setText(b_2.T.equals("T") ? "وضعیت اشتراک : فعال" : "وضعیت اشتراک : فاقد اشتراک");
    }

    /** Asks uf1 "ReGetUserInfo" for the account's state and shows it; the request is activity_account_list's. */
    public static void SetDataAccstate_MainAct(Context context) {
        activity_account_list.SetDataAccstate(context);
    }
}
