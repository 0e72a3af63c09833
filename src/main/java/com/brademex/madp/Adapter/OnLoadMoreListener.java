package com.brademex.madp.Adapter;

/**
 * The list adapters call this when scrolling nears the list end, then stop until
 * setLoading(false) is called.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
