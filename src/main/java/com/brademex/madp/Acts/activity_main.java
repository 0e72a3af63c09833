package com.brademex.madp.Acts;

import android.content.Context;

import com.brademex.madp.Other.BaseActivitySave;

public class activity_main extends BaseActivitySave {
    public static String uf1, uf2, uf3, uf4, uf5;
    public static boolean FirstRun_Frg1;

    public static void ShowRegOrProfileBtn(String state) {
    }

    public static void SetAccDataDrMenu() {
    }

    public static void SetDataAccstate_MainAct(Context context) {
    }
}
