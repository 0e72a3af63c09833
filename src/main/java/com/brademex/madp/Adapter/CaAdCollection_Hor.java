/*
 * Shows a fixed list of film collections with a title and an image, with no paging or loading
 * rows. Each bind sets the title, attaches a click handler that opens
 * activity_show_collection_movies with the collection's id and title, applies focus styling and
 * loads the image. The list is held by reference, so the owner's changes appear after notifying
 * the adapter.
 */
package com.brademex.madp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brademex.madp.Acts.activity_show_collection_movies;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import i.FilmCollection;

import java.util.List;

public class CaAdCollection_Hor extends RecyclerView.Adapter<CaAdCollection_Hor.FilmViewHolder> {

    List<FilmCollection> newspapers;
    Context context;

    public CaAdCollection_Hor(List<FilmCollection> newspapers, Context context) {
        this.newspapers = newspapers;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Every entry is drawn as a collection row, so the list must not hold null items.
        return newspapers.size();
    }

    @Override
    public void onBindViewHolder(FilmViewHolder holder, int position) {
        final FilmCollection item = newspapers.get(position);

        holder.TxtTitle_ItemCollHor.setText(item.getTitle());

        // A fresh handler per bind holds this position's item, so recycled rows open the
        // collection they currently show.
        holder.RelMain_ItemCollHor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(context, activity_show_collection_movies.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("title", item.getTitle());
                context.startActivity(intent);
            }
        });

        AppUtils.setFocusColor(context, holder.RelMain_ItemCollHor, 0);

        RequestCreator requestCreator;
        // An empty URL loads the placeholder drawable directly. Otherwise the placeholder covers
        // both the wait and a failed load.
        if (item.getImageUrl().length() == 0) {
            requestCreator = Picasso.get().load(R.drawable.placeholder);
        } else {
            requestCreator = Picasso.get()
                    .load(item.getImageUrl())
                    .error(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder);
        }
        requestCreator.into(holder.Img_ItemCollHor);
    }

    @Override
    public FilmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_home, parent, false);
        return new FilmViewHolder(view);
    }

    public class FilmViewHolder extends RecyclerView.ViewHolder {

        public TextView TxtTitle_ItemCollHor;
        public ImageView Img_ItemCollHor;
        public RelativeLayout RelMain_ItemCollHor;

        /**
         * Resolves the views of item_collection_home once, so onBindViewHolder only fills them.
         */
        public FilmViewHolder(View itemView) {
            super(itemView);

            TxtTitle_ItemCollHor = itemView.findViewById(R.id.TxtTitle_ItemCollHor);
            Img_ItemCollHor = itemView.findViewById(R.id.Img_ItemCollHor);
            RelMain_ItemCollHor = itemView.findViewById(R.id.RelMain_ItemCollHor);
        }
    }


}
