/*
 * isSelected is mutable and drives both row styling and the diff's content comparison.
 */
package category.wrapper.list

import category.subcategory.view.SubCategoryWrapper

data class PxCategoryWrapper(
    val categoryId: Int,
    val name: String,
    val subCategoryList: List<SubCategoryWrapper>,
    var isSelected: Boolean
)
