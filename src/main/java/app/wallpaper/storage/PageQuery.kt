/*
 * Builds key-ordered, paged database queries.
 */
package app.wallpaper.storage

import app.di.QueryLimit
import com.google.firebase.database.Query

/**
 * The app's paging read: one page of a list in the database.
 */
object PageQuery {
    /**
     * The first [QueryLimit.queryLimit] children of [query] in key order that come after
     * [startAfterKey]; from the first child when it is null.
     */
    @JvmStatic
    fun after(query: Query, startAfterKey: String?): Query {
        // Ordering by key is what makes startAfter compare against child keys.
        var page = query.orderByKey()
        if (startAfterKey != null) {
            // The start is exclusive: with keys k1..k5, a limit of 2 and a start of k2, the page
            // is k3 and k4.
            page = page.startAfter(startAfterKey)
        }
        return page.limitToFirst(QueryLimit.queryLimit)
    }
}
