package com.brademex.madp.Other;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brademex.madp.Acts.activity_encode;
import com.google.android.material.snackbar.Snackbar;

public class ActivationPrompt {
    /** Pieces of the server's address (see splash). */
    public static String a = "http://", b = "";

    /**
     * The account b_2.userName is not yet activated: shows the server's message at the view with an
     * action that opens activity_encode for that user.
     */
    public static void show(final Context context, View view, String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE).setAction("فعال سازی", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, activity_encode.class);
                intent.putExtra("username", b_2.userName);
                context.startActivity(intent);
            }
        }).show();
    }
}
