/*
 * Shows the messages of one ticket in a RecyclerView and asks for more data as the user nears the
 * end of the list. Each Ticket is styled as an admin entry or a user entry, and a null entry in
 * the list becomes a loading row instead of a message. The scroll listener added in the
 * constructor calls the OnLoadMoreListener once, then sets isLoading, which blocks further
 * requests until the owner calls setLoading(false). The list is kept by reference, so whoever
 * changes it must also notify the adapter.
 */
package com.brademex.madp.Adapter;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brademex.madp.Other.TextFormat;
import com.brademex.madp.R;

import i.Ticket;

import java.util.List;

public class CaAdShowTikets extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    private OnLoadMoreListener onLoadMoreListener;
    boolean isLoading = false;
    /**
     * How many rows from the end the last visible row may be before more data is requested.
     */
    private int VisibleThershold = 4;
    /**
     * Held as the caller's own list; a null element marks a loading row.
     */
    List<Ticket> newsList;
    Context context;

    public CaAdShowTikets(List<Ticket> newsList, Context context, RecyclerView recyclerView) {
        this.newsList = newsList;
        this.context = context;

        // The RecyclerView must already have a LinearLayoutManager when this adapter is built,
        // since the listener uses it on every scroll.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Log.i("dddd", "totla : " + totalItemCount + "  lastVisibal : " + lastVisibleItem);
                // With 20 items and row 16 as the last visible, 20 <= 16 + 4 holds and the request
                // fires, while at row 15 it does not. isLoading is set even when no listener is
                // registered, so requests stay blocked until setLoading(false).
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
        // Type 1 is a message row and type 2 a loading row; onCreateViewHolder and
        // onBindViewHolder branch on these same two values.
        return newsList.get(position) != null ? 1 : 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiket, parent, false);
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
            // The match is exact and case-sensitive. Any value other than "Admin" gets the user
            // styling, and a null getUserName() throws here.
            if ((temp.getUserName().equals("Admin"))) {
                // Each branch sets both avatars, the background and the name, because a recycled
                // holder keeps whatever the previous row set.
                newsViewHolder.ImgAvatarUser_ItemTiket.setVisibility(View.GONE);
                newsViewHolder.ImgAvatarAdmin_ItemTiket.setVisibility(View.VISIBLE);
                newsViewHolder.LinDescription_ItemTiket.setBackgroundColor(context.getResources().getColor(R.color.BgTiketAdmins));
                newsViewHolder.TxtUserName_ItemTiket.setText("پشتیبان");

            } else {
                newsViewHolder.ImgAvatarAdmin_ItemTiket.setVisibility(View.GONE);
                newsViewHolder.ImgAvatarUser_ItemTiket.setVisibility(View.VISIBLE);
                newsViewHolder.LinDescription_ItemTiket.setBackgroundColor(context.getResources().getColor(R.color.BackTiketUser));
                newsViewHolder.TxtUserName_ItemTiket.setText("کاربر");
            }
            // The date is displayed only after it passes through TextFormat.toPersianDigits.
            newsViewHolder.TxtTime_ItemTiket.setText(TextFormat.toPersianDigits(temp.getDate()));
            // The text is parsed as HTML, and LinkMovementMethod makes its links respond to taps.
            // An exception here is only printed, so the view may keep text from the row it showed
            // before.
            try {
                newsViewHolder.TxtDes_ItemTiket.setText(Html.fromHtml(TextFormat.toPersianDigits(temp.getText())));
                newsViewHolder.TxtDes_ItemTiket.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (holder instanceof NewsLoadingViewHolder) {
            NewsLoadingViewHolder loadingViewHolder = (NewsLoadingViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * The owner must call this with false once new items are in place, or the scroll listener will
     * never ask again.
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
     * Looks up the views of one message row once, when it is inflated, so binding does not search
     * the layout each time.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView TxtTime_ItemTiket, TxtUserName_ItemTiket, TxtDes_ItemTiket;
        public RelativeLayout MainRel_ItemTiket;
        public LinearLayout LinAvatarAdmin_ItemTiket, LinAvatarUser_ItemTiket, LinTotal_ItemTiket,LinDescription_ItemTiket;
        public ImageView ImgAvatarUser_ItemTiket, ImgAvatarAdmin_ItemTiket;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            TxtTime_ItemTiket = itemView.findViewById(R.id.TxtTime_ItemTiket);
            TxtUserName_ItemTiket = itemView.findViewById(R.id.TxtUserName_ItemTiket);
            TxtDes_ItemTiket = itemView.findViewById(R.id.TxtDes_ItemTiket);
            MainRel_ItemTiket = itemView.findViewById(R.id.MainRel_ItemTiket);
            LinAvatarAdmin_ItemTiket = itemView.findViewById(R.id.LinAvatarAdmin_ItemTiket);
            LinAvatarUser_ItemTiket = itemView.findViewById(R.id.LinAvatarUser_ItemTiket);
            LinTotal_ItemTiket = itemView.findViewById(R.id.LinTotal_ItemTiket);
            LinDescription_ItemTiket = itemView.findViewById(R.id.LinDescription_ItemTiket);
            ImgAvatarUser_ItemTiket = itemView.findViewById(R.id.ImgAvatarUser_ItemTiket);
            ImgAvatarAdmin_ItemTiket = itemView.findViewById(R.id.ImgAvatarAdmin_ItemTiket);
        }
    }

    /**
     * Row shown for a null entry; it has no views to fill.
     */
    public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {
        public NewsLoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
