package com.brademex.madp.Other;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image view of the show-image screen. */
public class TouchImageView extends AppCompatImageView {
    /** Pieces of the server's address (see splash). */
    public static String Res = "127.0.0.1", opsdic = ":8765";

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
