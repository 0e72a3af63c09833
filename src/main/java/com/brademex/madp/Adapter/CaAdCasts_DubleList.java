/*
 * Shows cast members as rows with a name and a photo, and requests another page as scrolling nears
 * the end. The constructor casts the given RecyclerView's layout manager to LinearLayoutManager
 * and adds a scroll listener to it. The listener fires the OnLoadMoreListener and then sets
 * isLoading. The owner must reset it with setLoading(false) once new items are in, or loading
 * stops for good. Null list entries are drawn as loading rows from news_loading. Tapping a cast
 * row starts activity_casts with id, name, type and photo URL extras.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brademex.madp.Acts.activity_casts;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import i.Cast;

import java.util.List;

public class CaAdCasts_DubleList extends RecyclerView.Adapter<RecyclerView.ViewHolder>   {

    /**
     * Held by reference; the owner's additions and null loading markers show up here after it
     * notifies the adapter.
     */
    List<Cast> newsList;
    Context context;
    boolean isLoading = false;
    /**
     * Rows left before the end that trigger loading.
     */
    private int VisibleThershold = 4;
    private OnLoadMoreListener onLoadMoreListener;

    public CaAdCasts_DubleList(List<Cast> newsList, Context context, RecyclerView recyclerView) {
        this.newsList = newsList;
        this.context = context;

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Request more items when the end of the list comes near
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int total = linearLayoutManager.getItemCount();
                int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                // Example: 30 items with position 25 last visible gives 30 <= 29, which is false,
                // so there is no load yet; at position 26, 30 <= 30 holds and a load starts. While
                // isLoading is true, scrolling does nothing.
                if (!isLoading && total <= lastVisible + VisibleThershold) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Raised whether or not a listener exists, so a page is requested at most once
                    // per setLoading(false).
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null slot means a loading row (type 2); a real Cast is type 1.
        if (newsList.get(position) != null) {
            return 1;
        } else {
            return 2;
        }

    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof NewsViewHolder) {
            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            final Cast newsItem = newsList.get(position);

            newsViewHolder.TxtTitle_ItemCasts.setText(newsItem.getName());

            // Each bind sets a new handler holding this position's Cast, so recycled rows open the
            // right member.
            newsViewHolder.RelMain_ItemCasts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(context, activity_casts.class);
                    intent.putExtra("id", newsItem.getId());
                    intent.putExtra("title", newsItem.getName());
                    intent.putExtra("Cast_type", newsItem.getType());
                    intent.putExtra("pic_url", newsItem.getPhotoUrl());
                    context.startActivity(intent);
                }
            });

            // Reapplied on every bind because the row view may come from another position.
            AppUtils.setFocusColor(context, newsViewHolder.RelMain_ItemCasts, 0);

            RequestCreator requestCreator;
            // An empty URL loads the drawable placeholder directly. A URL uses the same
            // placeholder while loading and if loading fails, so the image view always shows
            // something.
            if (newsItem.getPhotoUrl().length() == 0) {
                requestCreator = Picasso.get().load(R.drawable.placeholder);
            } else {
                requestCreator = Picasso.get()
                        .load(newsItem.getPhotoUrl())
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder);
            }
            requestCreator.into(newsViewHolder.Img_ItemCasts);

        } else if (holder instanceof NewsLoadingViewHolder) {
            NewsLoadingViewHolder loadingViewHolder = (NewsLoadingViewHolder) holder;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only types 1 and 2 are inflated, item_casts for entries and news_loading for null slots.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_casts, parent, false);
            return new NewsViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_loading, parent, false);
            return new NewsLoadingViewHolder(view);
        }
        return null;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public TextView TxtTitle_ItemCasts;
        public ImageView Img_ItemCasts;
        public RelativeLayout RelMain_ItemCasts;

        /**
         * Resolves the row's title, image and container once per holder.
         */
        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            TxtTitle_ItemCasts = itemView.findViewById(R.id.TxtTitle_ItemCasts);
            Img_ItemCasts = itemView.findViewById(R.id.Img_ItemCasts);
            RelMain_ItemCasts = itemView.findViewById(R.id.RelMain_ItemCasts);
        }
    }

    public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {
        public NewsLoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
