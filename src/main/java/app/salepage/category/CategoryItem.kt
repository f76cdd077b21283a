/*
 * Shape of one list row: a type code, a payload and an optional category id.
 */
package app.salepage.category

interface CategoryItem<D> {
    val type: Int

    val data: D

    val categoryId: Int?
}
