/*
 * Holds one sale-page category node: its id, display name and child categories.
 */
package app.salepage.list.data

data class SalePageCategory(
    val categoryId: Int,
    val name: String,
    val subCategoryList: List<SalePageCategory>
)
