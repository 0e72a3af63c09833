/*
 * Loads the image at the picurl extra with Picasso into the full-screen touch image view, and
 * shows the placeholder drawable when loading fails; the back button only finishes the activity.
 */
package com.brademex.madp.Acts;

import android.os.Bundle;
import android.view.View;

import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;
import com.brademex.madp.databinding.ActivityShowImgBinding;
import com.squareup.picasso.Picasso;

/** Shows one image (picurl) full screen; the back button closes it. */
public class activity_show_img extends BaseActivitySave {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShowImgBinding binding = ActivityShowImgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Picasso loads off the main thread and sets the bitmap when it is ready; a failed load
        // shows R.drawable.placeholder instead.
        Picasso.get().load(getIntent().getStringExtra("picurl")).error(R.drawable.placeholder).into(binding.touchImageView);

        AppUtils.setFocusColor(this, binding.BtnBackShowPic, 0);
        binding.BtnBackShowPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
