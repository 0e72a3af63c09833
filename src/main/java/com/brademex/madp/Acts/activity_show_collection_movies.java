package com.brademex.madp.Acts;

import android.os.Bundle;

import com.brademex.madp.databinding.ActivityShowCollectionMoviesBinding;

/**
 * The films of one collection (extras id, title) in a grid: activity_casts' paging, tap and pull
 * to refresh, with the collection's own layout and uf2 action.
 */
public class activity_show_collection_movies extends activity_casts {
    ActivityShowCollectionMoviesBinding binding;

    @Override
    void SetContent(Bundle bundle) {
        action = "collection_videos";
        binding = ActivityShowCollectionMoviesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Recycler_ActCasts = binding.RecyclerASCM;
        Swipe_ActCasts = binding.SwipeASCM;
        RelLoadingMore = binding.RelLoadingMore;
        RelBack_ActCasts = binding.RelBackASCM;
        binding.TxtTitleToolbarASCM.setText(bundle.getString("title"));
    }
}
