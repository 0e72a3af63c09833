/*
 * Shows a paged grid of Film items, where a null entry is drawn as a loading row, and asks its
 * owner for the next page as the user nears the end. The constructor hooks a scroll listener on
 * the given RecyclerView, whose layout manager must already be set. When the last visible position
 * comes within four of the item count, the listener calls the OnLoadMoreListener once. It then
 * blocks further calls through isLoading until the owner calls setLoading(false). The owner adds
 * and removes the null row and the page items in the shared list and notifies the adapter; tapping
 * a film opens activity_detials_video.
 */
package com.brademex.madp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brademex.madp.Acts.activity_detials_video;
import com.brademex.madp.Other.TextFormat;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;
import com.brademex.madp.databinding.ItemFilmHomeBinding;
import com.brademex.madp.databinding.NewsLoadingBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import i.Film;

import java.util.List;

/**
 * The grid of films and series. A null entry is drawn as the loading row.
 */
public class CaAdFilm_DubleList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Film> newsList;
    Context context;
    /**
     * True from a load-more trigger until the owner calls setLoading(false); while it is true,
     * scrolling asks for nothing.
     */
    boolean isLoading = false;
    /**
     * How close the last visible position may come to the item count before more items are asked
     * for.
     */
    private int VisibleThershold = 4;
    private OnLoadMoreListener onLoadMoreListener;

    public CaAdFilm_DubleList(List<Film> newsList, Context context, RecyclerView recyclerView) {
        this.newsList = newsList;
        this.context = context;

        // A GridLayoutManager is a LinearLayoutManager, so the grid passes this cast.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Request more items when the end of the list comes near; an empty list waits for the
        // owner's page 1
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int total = linearLayoutManager.getItemCount();
                int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                // With 20 items the trigger fires once lastVisible reaches 16 (20 <= 16 + 4), not
                // at 15. isLoading is set even when no listener is set or the listener loads
                // nothing, so triggering stays off until setLoading(false).
                if (!isLoading && total > 0 && total <= lastVisible + VisibleThershold) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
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

        // Type 1 is a film row; type 2 is the loading row drawn for a null entry.
        if (newsList.get(position) != null) {
            return 1;
        } else {
            return 2;
        }

    }


    /**
     * The owner calls this with false once a page request has finished, which re-arms the scroll
     * trigger.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Loading rows carry no data, so only film rows are bound.
        if (holder instanceof NewsViewHolder) {
            ItemFilmHomeBinding binding = ((NewsViewHolder) holder).binding;
            final Film newsItem = newsList.get(position);

            binding.TxtTitleItemFilmHome.setText(newsItem.getTitle());
            // Year and IMDb score go through toPersianDigits, so "2019" shows with Persian digits
            // and a null value shows as empty text.
            binding.TxtYearItemFilmHome.setText(TextFormat.toPersianDigits(newsItem.getYear()));
            binding.TxtImdbItemFilmHome.setText(TextFormat.toPersianDigits(newsItem.getImdb()));

            binding.RelMainItemFilmHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details screen gets the film's id, title, poster address and kind under
                    // the keys videoid, title, poster and what.
                    final Intent intent = new Intent(context, activity_detials_video.class);
                    intent.putExtra("videoid", newsItem.getId());
                    intent.putExtra("title", newsItem.getTitle());
                    intent.putExtra("poster", newsItem.getPosterUrl());
                    intent.putExtra("what", newsItem.getKind());
                    context.startActivity(intent);
                }
            });

            AppUtils.setFocusColor(context, binding.RelMainItemFilmHome, 0);

            RequestCreator requestCreator;
            // An empty poster address loads the placeholder at once; otherwise the placeholder
            // covers the loading time and any failed download.
            if (newsItem.getPosterUrl().length() == 0) {
                requestCreator = Picasso.get().load(R.drawable.placeholder);
            } else {
                requestCreator = Picasso.get()
                        .load(newsItem.getPosterUrl())
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder);
            }
            requestCreator.into(binding.ImgItemFilmHome);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than 1 inflates the loading row.
        if (viewType == 1) {
            return new NewsViewHolder(ItemFilmHomeBinding.inflate(inflater, parent, false));
        }
        return new NewsLoadingViewHolder(NewsLoadingBinding.inflate(inflater, parent, false).getRoot());
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public ItemFilmHomeBinding binding;

        public NewsViewHolder(@NonNull ItemFilmHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {
        public NewsLoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
