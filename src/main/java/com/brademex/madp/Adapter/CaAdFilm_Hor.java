/*
 * Binds a fixed list of films into item_film_home rows for a horizontal strip. Each row shows the
 * title, year and IMDb score in Persian digits and the poster through Picasso. Unlike the grid
 * adapter it has no loading row and no paging, so the list given to the constructor is shown as it
 * stands. A tap opens activity_detials_video with the film's id, title, poster address and kind.
 */
package com.brademex.madp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brademex.madp.Acts.activity_detials_video;
import com.brademex.madp.Other.TextFormat;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;
import com.brademex.madp.databinding.ItemFilmHomeBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import i.Film;

import java.util.List;

/**
 * A horizontal row of films or series (the related and collection rows of the details screen).
 */
public class CaAdFilm_Hor extends RecyclerView.Adapter<CaAdFilm_Hor.FilmViewHolder> {

    List<Film> newspapers;
    Context context;

    public CaAdFilm_Hor(List<Film> newspapers, Context context) {
        this.newspapers = newspapers;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return newspapers.size();
    }

    @Override
    public void onBindViewHolder(FilmViewHolder holder, int position) {
        final Film item = newspapers.get(position);

        holder.binding.TxtTitleItemFilmHome.setText(item.getTitle());
        // toPersianDigits rewrites only the digits 0 to 9 and turns a null year or score into
        // empty text.
        holder.binding.TxtYearItemFilmHome.setText(TextFormat.toPersianDigits(item.getYear()));
        holder.binding.TxtImdbItemFilmHome.setText(TextFormat.toPersianDigits(item.getImdb()));

        holder.binding.RelMainItemFilmHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras use the same keys as the grid adapter (videoid, title, poster, what),
                // so the details screen reads both alike.
                final Intent intent = new Intent(context, activity_detials_video.class);
                intent.putExtra("videoid", item.getId());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("poster", item.getPosterUrl());
                intent.putExtra("what", item.getKind());
                context.startActivity(intent);
            }
        });

        // With 0 the row is transparent while unfocused and colorPrimary while D-pad focus is on
        // it.
        AppUtils.setFocusColor(context, holder.binding.RelMainItemFilmHome, 0);

        RequestCreator requestCreator;
        // An empty poster address skips the network and loads the placeholder; otherwise the
        // placeholder shows while loading and replaces a failed image.
        if (item.getPosterUrl().length() == 0) {
            requestCreator = Picasso.get().load(R.drawable.placeholder);
        } else {
            requestCreator = Picasso.get()
                    .load(item.getPosterUrl())
                    .error(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder);
        }
        requestCreator.into(holder.binding.ImgItemFilmHome);
    }

    @Override
    public FilmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is inflated without attaching to the parent, since RecyclerView attaches
        // each row itself.
        return new FilmViewHolder(ItemFilmHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class FilmViewHolder extends RecyclerView.ViewHolder {

        public ItemFilmHomeBinding binding;

        public FilmViewHolder(ItemFilmHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
