// Stand-in for androidx.databinding (not served here): maps a tagged layout to its binding; the app's
// generated com.brademex.madp.DataBinderMapperImpl implements it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    // The layout id for a root tag such as "layout/item_player_0", 0 when unknown.
    public abstract int getLayoutId(String tag);
}
