/*
 * Both fields start null and are public and mutable, so the callback fills them in place.
 */
package app.queryinfo;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * The outcome of one query-info generation (QueryCallback kind 1): the query info, or the error.
 */
public final class QueryInfoEntry {
    public QueryInfo queryInfo;
    public String error;
}
