/*
 * Lists audio tracks from ModelTrack entries as selectable rows and applies the picked one to a
 * shared DefaultTrackSelector. updateItems appends entries and redraws. onBindViewHolder labels
 * each row, styles the row at posSelected as active and the others as inactive, and attaches a
 * click handler. A click on a row other than the current one shows a Snackbar and rewrites the
 * selector parameters with that row's track group, using track 0 of the group. Every click then
 * moves posSelected and redraws all rows, so only one row looks selected.
 */
package com.brademex.madp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.recyclerview.widget.RecyclerView;

import com.brademex.madp.R;
import com.brademex.madp.databinding.ItemPlayerBinding;
import com.google.android.material.snackbar.Snackbar;

import i.ModelTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.Itemholder> {

    /**
     * Rows in display order; updateItems adds to this list rather than replacing it, so entries
     * from earlier calls remain.
     */
    private List<ModelTrack> mList = new ArrayList<>();
    /**
     * Index of the highlighted row, starting at the first one; setItemSelected lets the owner move
     * the highlight without changing the selector.
     */
    private int posSelected = 0;
    private DefaultTrackSelector trackSelector;

    public class Itemholder extends RecyclerView.ViewHolder {
        ItemPlayerBinding binding;

        public Itemholder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(int position) {
            ModelTrack modelTrack = mList.get(position);
            // A track with an empty language code shows only its label. Otherwise the code becomes
            // a display name in the device locale, so code "en" with label "Stereo" gives "English
            // (Stereo)".
            if(modelTrack.getLanguage().isEmpty()){
                binding.tvName.setText(modelTrack.getLabel());
            }else{
                // Show the track language name followed by the track label
                Locale locale = new Locale(modelTrack.getLanguage());
                String language = locale.getDisplayLanguage();
                binding.tvName.setText(language + " (" + modelTrack.getLabel() + ")");
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Itemholder holder, int position) {
        holder.setData(position);
        // Colour and background are set in both branches because holders are recycled; dropping
        // one branch would carry an old row's highlight onto a new row.
        if (posSelected == position) {
            holder.binding.tvName.setTextColor(ContextCompat.getColor(holder.binding.layout.getContext(), R.color.app_red));
            holder.binding.layout.setBackground(AppCompatResources.getDrawable(holder.binding.layout.getContext(), R.drawable.bg_item));
        } else {
            holder.binding.tvName.setTextColor(ContextCompat.getColor(holder.binding.layout.getContext(), R.color.white));
            holder.binding.layout.setBackground(AppCompatResources.getDrawable(holder.binding.layout.getContext(), R.drawable.bg_item_deactive));
        }
        holder.binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparing with the holder's current adapter position skips re-applying the track
                // and the Snackbar when the already selected row is tapped again.
                if (posSelected != holder.getAdapterPosition()) {
                    Snackbar.make(holder.binding.layout, mList.get(position).getLabel() + " Selected", 2000).show();
                    // Enable the audio renderer (1) and force the chosen track group
                    trackSelector.setParameters(trackSelector.buildUponParameters().setRendererDisabled(1, false).setOverrideForType(new TrackSelectionOverride(mList.get(position).getGroup(), 0)));

                }
                posSelected = holder.getAdapterPosition();
                // A full redraw lets the old and the new selected rows change colour together.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public Itemholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player, parent, false);
        return new Itemholder(view);
    }

    public AudioAdapter(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setItemSelected(int pos) {
        posSelected = pos;
        notifyDataSetChanged();
    }

    public void updateItems(List<ModelTrack> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

}
