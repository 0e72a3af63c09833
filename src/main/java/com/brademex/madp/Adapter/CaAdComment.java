/*
 * Binds a caller-owned list of Comment objects into comment rows, and getItemViewType turns null
 * entries into loading rows. A scroll listener installed in the constructor calls the owner's
 * OnLoadMoreListener when the last visible row comes within VisibleThershold rows of the end. It
 * then blocks further calls until the owner calls setLoading(false). The owner adds and removes
 * rows in the shared list and must notify this adapter itself.
 */
package com.brademex.madp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brademex.madp.Other.TextFormat;
import com.brademex.madp.databinding.ItemCommentBinding;
import com.brademex.madp.databinding.NewsLoadingBinding;

import i.Comment;

import java.util.List;

/**
 * Lists the comments of a title. A spoiler's text stays hidden until its cover is tapped; an
 * admin's answer shows in its own box. A null entry is drawn as the loading row.
 */
public class CaAdComment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, not a copy; changes to it show only after the caller notifies the
     * adapter.
     */
    List<Comment> newsList;
    Context context;
    /**
     * True from the moment a load is requested until the owner calls setLoading(false); it keeps
     * each scroll event from asking again.
     */
    boolean isLoading = false;
    /**
     * How many rows before the end count as near enough to load more.
     */
    private int VisibleThershold = 4;
    private OnLoadMoreListener onLoadMoreListener;

    public CaAdComment(List<Comment> newsList, Context context, RecyclerView recyclerView) {
        this.newsList = newsList;
        this.context = context;

        // The RecyclerView must already have a LinearLayoutManager, or a subclass of it, when the
        // adapter is built. It is read only once here, and any other manager type makes this cast
        // fail.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Request more items when the end of the list comes near; an empty list waits for the
        // owner's page 1
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int total = linearLayoutManager.getItemCount();
                int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 20 rows and row 16 the last visible one, 20 <= 16 + 4 holds, so a
                // load is asked for; with row 15 last visible it waits.
                if (!isLoading && total > 0 && total <= lastVisible + VisibleThershold) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // isLoading is set even when no listener is attached, so paging stays blocked
                    // until setLoading(false) is called.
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

        // Type 1 is a comment row and type 2 the loading row; onCreateViewHolder uses the same
        // numbers.
        if (newsList.get(position) != null) {
            return 1;
        } else {
            return 2;
        }

    }


    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Loading rows have nothing to bind.
        if (holder instanceof NewsViewHolder) {
            final ItemCommentBinding binding = ((NewsViewHolder) holder).binding;
            final Comment newsItem = newsList.get(position);

            binding.TxtNameItemComment.setText(newsItem.getName());
            binding.TxtTimeItemComment.setText(TextFormat.toPersianDigits(newsItem.getDate()));
            binding.TxtDesItemComment.setText(newsItem.getText());
            // Nothing here deletes a comment.
            binding.LinManageItemComment.setVisibility(View.GONE);

            // The answer box is shown for any non-empty admin reply and hidden otherwise, because
            // a reused row may still show an earlier answer.
            if (newsItem.getAdminReply().length() > 0) {
                binding.TxtDesAdminItemComment.setText(newsItem.getAdminReply());
                binding.LinBoxAnswerItemComment.setVisibility(View.VISIBLE);
            } else {
                binding.LinBoxAnswerItemComment.setVisibility(View.GONE);
            }

            // Both branches set the views, because a recycled row keeps the previous state.
            if (newsItem.getSpoiler().equals("T")) {
                binding.TxtDesItemComment.setVisibility(View.GONE);
                binding.RelSpoylItemComment.setVisibility(View.VISIBLE);
                // A tap on the cover reveals the text only until the row is bound again; binding
                // it again hides the text once more.
                binding.RelSpoylItemComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.RelSpoylItemComment.setVisibility(View.GONE);
                        binding.TxtDesItemComment.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                binding.RelSpoylItemComment.setVisibility(View.GONE);
                binding.TxtDesItemComment.setVisibility(View.VISIBLE);
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new NewsViewHolder(ItemCommentBinding.inflate(inflater, parent, false));
        }
        // Every type other than 1, which means the null entries, gets the loading layout; it needs
        // no binding.
        return new NewsLoadingViewHolder(NewsLoadingBinding.inflate(inflater, parent, false).getRoot());
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public ItemCommentBinding binding;

        public NewsViewHolder(@NonNull ItemCommentBinding binding) {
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
