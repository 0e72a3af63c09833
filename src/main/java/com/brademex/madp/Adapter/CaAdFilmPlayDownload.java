/*
 * Binds each of a title's links into a playlist row with its title, size in Persian digits and
 * poster, and turns a tap into an intent. The constructor keeps the caller's list itself, so the
 * owner's later changes show once it notifies the adapter. A row whose type is exactly "download"
 * goes to whatever app handles ACTION_VIEW for its URL. Every other row starts
 * activity_video_player with its url and title.
 */
package com.brademex.madp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brademex.madp.Acts.activity_video_player;
import com.brademex.madp.Other.TextFormat;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;
import com.brademex.madp.databinding.ItemVideoPlaylistBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * Lists a title's links (and, in the details screen's playlist popup, its subtitles). A tap on a
 * "download" item opens its link in the browser; any other item is played in activity_video_player.
 */
public class CaAdFilmPlayDownload extends RecyclerView.Adapter<CaAdFilmPlayDownload.FilmViewHolder> {

    List<i.VideoLink> newspapers;
    Context context;

    public CaAdFilmPlayDownload(List<i.VideoLink> newspapers, Context context) {
        this.newspapers = newspapers;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return newspapers.size();
    }

    @Override
    public void onBindViewHolder(FilmViewHolder holder, int position) {
        final i.VideoLink item = newspapers.get(position);

        holder.binding.TxtTitleIPD.setText(item.getTitle());
        // toPersianDigits maps only the ASCII digits 0 to 9, so a size such as "700 MB" keeps its
        // letters, and a null size shows as empty text.
        holder.binding.TxtSizeIPD.setText(TextFormat.toPersianDigits(item.getSize()));

        holder.binding.RelMainIPD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType().equals("download")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
                    context.startActivity(intent);
                } else {
                    // The player gets the link under "url" and the row's title under "title"; the
                    // compare above is exact and case-sensitive, so any other spelling of download
                    // is played here.
                    Intent intent = new Intent(context, activity_video_player.class);
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("title", item.getTitle());
                    context.startActivity(intent);
                }
            }
        });

        // A colour of 0 gives a transparent background while the row is unfocused and colorPrimary
        // while D-pad focus is on it.
        AppUtils.setFocusColor(context, holder.binding.RelMainIPD, 0);

        RequestCreator requestCreator;
        // An empty poster address loads the placeholder at once; otherwise the placeholder shows
        // while the image loads and again if the download fails.
        if (item.getPosterUrl().length() == 0) {
            requestCreator = Picasso.get().load(R.drawable.placeholder);
        } else {
            requestCreator = Picasso.get()
                    .load(item.getPosterUrl())
                    .error(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder);
        }
        requestCreator.into(holder.binding.ImgPosterIPD);
    }

    @Override
    public FilmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call inflates a new item_video_playlist binding without attaching it to the parent,
        // since RecyclerView attaches the row itself.
        return new FilmViewHolder(ItemVideoPlaylistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class FilmViewHolder extends RecyclerView.ViewHolder {

        public ItemVideoPlaylistBinding binding;

        public FilmViewHolder(ItemVideoPlaylistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
