/*
 * Lists subtitle tracks for a media3 player and applies the chosen one to a DefaultTrackSelector.
 * The list starts empty and grows only through updateItems, and position 0 is the entry that turns
 * subtitles off. posSelected marks the highlighted row. A tap or setItemSelected changes it, and
 * every change redraws all rows with notifyDataSetChanged.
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

public class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.Itemholder> {


    private List<ModelTrack> mList = new ArrayList<>();
    private DefaultTrackSelector trackSelector;
    /**
     * Starts at 0, so the off entry is highlighted until another row is chosen.
     */
    private int posSelected = 0;

    public SubtitleAdapter(DefaultTrackSelector defaultTrackSelector) {

        this.trackSelector = defaultTrackSelector;
    }

    @NonNull
    @Override
    public Itemholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player, parent, false);
        Itemholder holder = new Itemholder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull Itemholder holder, final int position) {
        // Both branches set the text colour and the background, because a recycled holder keeps
        // the previous row's highlight.
        holder.setData(position);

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

                // Tapping the row that is already selected changes no track settings but still
                // redraws. For example, tapping row 3 while row 1 is selected re-enables the
                // renderer, overrides it with row 3's group, and sets posSelected to 3.
                if (posSelected != holder.getAdapterPosition()) {
                    // renderer index 2 is the text (subtitle) renderer; item 0 turns subtitles off
                    if (position == 0) {
                        trackSelector.setParameters(trackSelector.buildUponParameters().setRendererDisabled(2, true));
                    } else {
                        Snackbar.make(holder.binding.layout, mList.get(position).getLabel() + " Selected", 2000).show();

                        // The renderer is re-enabled because choosing item 0 disables it. The
                        // override picks track 0 in the group from getGroup().
                        trackSelector.setParameters(trackSelector.buildUponParameters().setRendererDisabled(2, false).
                                setOverrideForType(new TrackSelectionOverride(mList.get(position).getGroup(), 0)));
                    }
                }
                posSelected = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void updateItems(List<ModelTrack> list) {
        // Appends rather than replaces, so a second call keeps the earlier tracks, and posSelected
        // is left as it was.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight without changing any track-selector parameters.
     */
    public void setItemSelected(int position) {
        posSelected = position;
        notifyDataSetChanged();
    }

    public class Itemholder extends RecyclerView.ViewHolder {
        ItemPlayerBinding binding;

        public Itemholder(@NonNull View itemView) {
            super(itemView);
            // The item_player layout must be a data-binding layout for this bind to return an
            // ItemPlayerBinding.
            binding = DataBindingUtil.bind(itemView);

        }

        public void setData(int position) {
            ModelTrack data = mList.get(position);
            // getLanguage() is read as a language code and shown in the device's language, with
            // getLabel() after it.
            // On an English device, "fr" gives "French (getLabel())".
            if (data.getLanguage() != null && !data.getLanguage().isEmpty()) {
                Locale locale = new Locale(data.getLanguage());
                binding.tvName.setText(locale.getDisplayLanguage() + " (" + data.getLabel() + ")");
            } else {
                binding.tvName.setText(data.getLabel());
            }
        }

    }
}
