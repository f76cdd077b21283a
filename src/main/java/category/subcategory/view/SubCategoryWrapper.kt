/*
 * Describes one subcategory with its parent's id and name and whether it is selected.
 */
package category.subcategory.view

data class SubCategoryWrapper (
        val categoryId : Int,
        val name : String,
        val parentId : Int,
        val parentName : String,
        val selected : Boolean
) {
    /**
     * The output labels the class PxSubCategoryWrapper and the selected field isSelected.
     */
    override fun toString(): String {
        return "PxSubCategoryWrapper(categoryId=$categoryId, name=$name, parentId=$parentId, parentName=$parentName, isSelected=$selected)"
    }
}
