/*
 * Lists tickets by title and state, and asks for more as the user scrolls near the end. Tapping a
 * row or its button opens activity_show_tiket for that ticket. A null entry in the list is shown
 * as a loading row. The constructor's scroll listener calls the OnLoadMoreListener once and then
 * sets isLoading, which holds off further calls until the owner calls setLoading(false).
 */
package com.brademex.madp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brademex.madp.Acts.activity_show_tiket;
import com.brademex.madp.Other.TextFormat;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;

import i.Ticket;

import java.util.List;

public class CaAdTikets extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    private OnLoadMoreListener onLoadMoreListener;
    boolean isLoading = false;
    /**
     * Number of rows from the end at which the next load is triggered.
     */
    private int VisibleThershold = 4;
    List<Ticket> newsList;
    Context context;

    public CaAdTikets(List<Ticket> newsList, Context context, RecyclerView recyclerView) {
        this.newsList = newsList;
        this.context = context;

        // The RecyclerView must already have a LinearLayoutManager set before this adapter is
        // created, because the listener below reads it on every scroll.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Log.i("dddd", "totla : " + totalItemCount + "  lastVisibal : " + lastVisibleItem);
                // With 10 items and row 6 as the last visible, 10 <= 6 + 4 holds and one request
                // is made. The flag is set even without a listener, so later scrolls do nothing
                // until setLoading(false).
                if (!isLoading && totalItemCount <= (lastVisibleItem + VisibleThershold)) {
                    if (onLoadMoreListener != null)
                        onLoadMoreListener.onLoadMore();
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a ticket row and type 2 a loading row, matching the branches in
        // onCreateViewHolder and onBindViewHolder.
        return newsList.get(position) != null ? 1 : 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_tikets, parent, false);
            return new NewsViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_loading, parent, false);
            return new NewsLoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            final Ticket temp = newsList.get(position);
            newsViewHolder.ItemListTikets_TxtTiketTitle.setText(TextFormat.toPersianDigits(temp.getTitle()));
            // The state is shown as given, without the digit conversion that the title gets.
            newsViewHolder.ItemListTikets_TxtStateOpen.setText(temp.getState());
            // Both the button and the whole row start activity_show_tiket with the same "id" and
            // "stateopen" extras. The listeners are replaced on every bind, so a recycled row
            // opens its current ticket.
            newsViewHolder.ItemListTikets_LinBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, activity_show_tiket.class);
                    intent.putExtra("id", temp.getId());
                    intent.putExtra("stateopen", temp.getStateOpen());
                    context.startActivity(intent);

                }
            });
            // Runs on every bind, passing the button background drawable to
            // AppUtils.setFocusBackground.
            AppUtils.setFocusBackground(context, newsViewHolder.ItemListTikets_LinBtnView, context.getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
            newsViewHolder.ItemListTikets_MainRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, activity_show_tiket.class);
                    intent.putExtra("id", temp.getId());
                    intent.putExtra("stateopen", temp.getStateOpen());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof NewsLoadingViewHolder) {
            NewsLoadingViewHolder loadingViewHolder = (NewsLoadingViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Call with false after new tickets are added, or the scroll listener stops requesting more.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }


    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Keeps the views of one ticket row, looked up once when the row is inflated.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView ItemListTikets_TxtTiketTitle, ItemListTikets_TxtStateOpen;
        public RelativeLayout ItemListTikets_MainRel;
        public LinearLayout ItemListTikets_LinBtnView;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            ItemListTikets_TxtTiketTitle = itemView.findViewById(R.id.ItemListTikets_TxtTiketTitle);
            ItemListTikets_TxtStateOpen = itemView.findViewById(R.id.ItemListTikets_TxtStateOpen);
            ItemListTikets_MainRel = itemView.findViewById(R.id.ItemListTikets_MainRel);
            ItemListTikets_LinBtnView = itemView.findViewById(R.id.ItemListTikets_LinBtnView);
        }
    }

    /**
     * Row shown for a null entry, with nothing to bind.
     */
    public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {
        public NewsLoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
