/*
 * Implements ICategory over plain fields. Count and parent status come from the direct child list
 * only, so a leaf has count zero and is not a parent.
 */
package app.search

import com.torlanix.data.model.category.ICategory

data class Category2(
    val _id: Int,
    val _name: String,
    val _childCategories: List<Category2>,
) : ICategory {

    override fun getCategoryId(): Int {
        return _id
    }

    override fun getChildList(): List<ICategory> {
        return _childCategories
    }

    override fun getCount(): Int {
        return getChildList().size
    }

    override fun getName(): String {
        return _name
    }

    override fun isParent(): Boolean {
        return getChildList().isNotEmpty()
    }

    override fun toString(): String {
        return "Category(_id=$_id, _name=$_name, _childCategories=$_childCategories)"
    }
}
