/*
 * Shows cast members as rows with name, role and photo, and asks for more data as the user nears
 * the end of the list. The constructor needs a RecyclerView whose layout manager is a
 * LinearLayoutManager and adds a scroll listener to it. That listener calls the OnLoadMoreListener
 * once and then sets isLoading. Nothing in this class clears that flag, so the owner must call
 * setLoading(false) after adding a page, or no further loads are requested. A null entry marks a
 * loading row. Tapping a cast row opens activity_casts with the member's id, name, type and photo
 * URL as extras.
 */
package com.brademex.madp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.brademex.madp.Other.TextFormat;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;
import com.brademex.madp.Other.CircleTransform;
import com.squareup.picasso.Picasso;

import i.Cast;

import java.util.List;

public class CaAdCast_Hor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed in is kept by reference, so items the owner adds to it appear after a notify
     * call.
     */
    List<Cast> newsList;
    Context context;
    boolean isLoading = false;
    /**
     * How many rows before the end loading begins.
     */
    private int VisibleThershold = 4;
    private OnLoadMoreListener onLoadMoreListener;

    public CaAdCast_Hor(List<Cast> newsList, Context context, RecyclerView recyclerView) {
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
                Log.i("dddd", "totla : " + total + "  lastVisibal : " + lastVisible);

                // Example: with 20 items and last visible position 16, 20 <= 16 + 4 holds and a
                // load starts; at position 15 it does not. The isLoading check stops further
                // scroll events from asking again for the same page.
                if (!isLoading && total <= lastVisible + VisibleThershold) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so a listener attached later gets
                    // no call until setLoading(false) runs.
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

        // Null entries become type 2 (loading row); every other entry is a cast row of type 1.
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

            // Name and role both pass through TextFormat.toPersianDigits before display.
            newsViewHolder.TxtTitle_ItemCastHome.setText(TextFormat.toPersianDigits(newsItem.getName()));
            newsViewHolder.TxtAction_ItemCastHome.setText(TextFormat.toPersianDigits(newsItem.getRole()));

            // An empty photo URL shows the local placeholder without starting a Picasso request;
            // otherwise the image is loaded and cut to a circle by CircleTransform.
            if (newsItem.getPhotoUrl().length() == 0) {
                newsViewHolder.Img_ItemCastHome.setImageDrawable(context.getResources().getDrawable(R.drawable.placeholder));

            } else {
                Picasso.get().load(newsItem.getPhotoUrl()).transform(new CircleTransform()).into(newsViewHolder.Img_ItemCastHome);
            }

            // The handler captures this bind's Cast, and each bind replaces it, so a recycled
            // holder opens the item it now shows.
            newsViewHolder.RelMain_ItemCastHome.setOnClickListener(new View.OnClickListener() {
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

            // Applied on every bind so recycled rows get the same focus styling.
            AppUtils.setFocusColor(context, newsViewHolder.RelMain_ItemCastHome, 0);
        } else if (holder instanceof NewsLoadingViewHolder) {
            NewsLoadingViewHolder loadingViewHolder = (NewsLoadingViewHolder) holder;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates item_cast_home and type 2 inflates news_loading, matching
        // getItemViewType.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cast_home, parent, false);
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

        public TextView TxtTitle_ItemCastHome, TxtAction_ItemCastHome;
        public RelativeLayout RelMain_ItemCastHome;
        public ImageView Img_ItemCastHome;

        /**
         * Looks up the views of item_cast_home once, so binds don't search the layout again.
         */
        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            TxtTitle_ItemCastHome = itemView.findViewById(R.id.TxtTitle_ItemCastHome);
            TxtAction_ItemCastHome = itemView.findViewById(R.id.TxtAction_ItemCastHome);
            RelMain_ItemCastHome = itemView.findViewById(R.id.RelMain_ItemCastHome);
            Img_ItemCastHome = itemView.findViewById(R.id.Img_ItemCastHome);

        }
    }

    public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {
        public NewsLoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
