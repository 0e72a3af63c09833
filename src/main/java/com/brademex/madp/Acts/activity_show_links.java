/*
 * Turns the JSON array that the previous screen left in b_2.linksJson into VideoLink rows and
 * lists them with CaAdFilmPlayDownload. The title and poster extras are copied into every row. The
 * toolbar shows the same title, and the back button only finishes the activity.
 */
package com.brademex.madp.Acts;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brademex.madp.Adapter.CaAdFilmPlayDownload;
import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.b_2;
import com.brademex.madp.R;
import com.brademex.madp.Other.AppUtils;

import i.VideoLink;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The links of one title, handed over by the details screen in b_2.linksJson (a JSON array of
 * {title, link, size}). A tap on a link plays it in activity_video_player.
 */
public class activity_show_links extends BaseActivitySave {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_links);

        TextView TxtTitleToolbar_ActShowLinks = findViewById(R.id.TxtTitleToolbar_ActShowLinks);
        RelativeLayout RelBack_ActShowLinks = findViewById(R.id.RelBack_ActShowLinks);
        RecyclerView Recycler_ActShowLinks = findViewById(R.id.Recycler_ActShowLinks);

        String title = getIntent().getStringExtra("title");
        String poster = getIntent().getStringExtra("poster");
        // A missing poster extra becomes an empty string, so the rows never hold null there.
        if (poster == null) poster = "";
        TxtTitleToolbar_ActShowLinks.setText(title);

        List<VideoLink> List_Links = new ArrayList<>();
        // Each entry needs title, link and size. A missing key throws, which stops the loop and
        // keeps only the rows parsed so far. If b_2.linksJson is not a JSON array, no rows are
        // kept at all.
        try {
            JSONArray jAry = new JSONArray(b_2.linksJson);
            for (int r = 0; r < jAry.length(); r++) {
                JSONObject j = jAry.getJSONObject(r);
                // Tagged "play", so the adapter plays the link instead of opening it.
                List_Links.add(new VideoLink("", j.getString("title"), j.getString("link"), j.getString("size"), "", "play",
                        title, "", poster, "", false, "", "", "", "", "", "", "", "", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Recycler_ActShowLinks.setLayoutManager(new LinearLayoutManager(this));
        // The list is built once here; later changes to b_2.linksJson do not reach this screen.
        Recycler_ActShowLinks.setAdapter(new CaAdFilmPlayDownload(List_Links, this));

        AppUtils.setFocusColor(this, RelBack_ActShowLinks, 0);
        RelBack_ActShowLinks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
