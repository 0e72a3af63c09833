package com.brademex.madp.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class fr_favs extends Fragment {
    public static void EmptyList_Frg5() {
    }

    public static void SetDataFavs(Context context) {
    }
}
