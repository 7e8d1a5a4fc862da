/*
 * A category entry whose fields all default to empty or zero, so it can be built with no
 * arguments. toString labels it Category.
 */
package app.model

data class CategoryItem(
    val thumbnail: String = "",
    val count: Int = 0,
    val category: String = "",
    val key: String = ""
) {
    override fun toString(): String =
        "Category(thumbnail=$thumbnail, count=$count, category=$category, key=$key)"
}
