package com.brademex.madp.Adapter;

/**
 * The film, cast and collection lists call a() when scrolling nears the list end, then stop until
 * setLoading(false) is called.
 */
public interface a_2 {
    void a();
}
