package com.brademex.madp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brademex.madp.databinding.ItemPlayerBindingImpl;

/**
 * The app's binding mapper (generated in a real build): item_player, whose root carries the tag
 * "layout/item_player_0", is the only data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.item_player) {
            Object tag = view.getTag();
            if ("layout/item_player_0".equals(tag)) {
                return new ItemPlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_player is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/item_player_0".equals(tag) ? R.layout.item_player : 0;
    }
}
