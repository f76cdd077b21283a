/*
 * Grid item of view type 1 holding a category wrapper; by default it wraps an empty Category, so
 * it can be built without arguments.
 */
package app.coupon.product

import com.torlanix.data.model.category.Category
import app.category.tree.item.CategoryDataWrapper
import app.category.tree.item.CategoryWrapper

internal class CategoryItem(
        categoryData: CategoryWrapper = CategoryDataWrapper(Category()),
        override val itemData: CategoryWrapper = categoryData,
        override val viewType: Int = 1): TypedItem<CategoryWrapper>
