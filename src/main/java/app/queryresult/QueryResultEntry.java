/*
 * Both fields start null and can be written directly, so the callback sets whichever outcome
 * arrives.
 */
package app.queryresult;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * The outcome of one query-info generation (QueryCallback kinds other than 0 and 1): the query
 * info, or the error.
 */
public final class QueryResultEntry {
    public QueryInfo queryInfo;
    public String error;
}
