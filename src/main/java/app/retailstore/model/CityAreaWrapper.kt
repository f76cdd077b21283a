/*
 * Groups a named city with its list of AreaWrapper entries.
 */
package app.retailstore.model

data class CityAreaWrapper(
    val name: String,
    val areaList: List<AreaWrapper>
)
