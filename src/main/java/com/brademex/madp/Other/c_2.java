package com.brademex.madp.Other;

import android.view.View;
import android.widget.AdapterView;

public class c_2 implements AdapterView.OnItemClickListener {
    /** A piece of the server's address (see splash). */
    public static String a = "";

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
