package c7

import app.di.QueryLimit
import com.google.firebase.database.Query

/**
 * The app's paging read (under the name its caller, ProtoSerializationHelper.fetchCategories,
 * uses): one page of a list in the database.
 */
@Suppress("ClassName")
object a0_2 {
    /**
     * The first [QueryLimit.queryLimit] children of [query] in key order that come after
     * [startAfterKey]; from the first child when it is null.
     */
    @JvmStatic
    fun d(query: Query, startAfterKey: String?): Query {
        var page = query.orderByKey()
        if (startAfterKey != null) {
            page = page.startAfter(startAfterKey)
        }
        return page.limitToFirst(QueryLimit.queryLimit)
    }
}
