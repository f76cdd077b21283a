/*
 * Area id and name with a mutable selection flag that also counts in equality.
 */
package app.retailstore.model

data class AreaWrapper(
    val areaId: Int,
    val name: String,
    var isSelected: Boolean
)
