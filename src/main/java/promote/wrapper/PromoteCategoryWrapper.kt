/*
 * Category header item with view type 1; its category is mutable and nullable.
 */
package promote.wrapper

class PromoteCategoryWrapper(
    var category: app.category.tree.item.CategoryWrapper?)
    : ItemWrapper<PromoteCategoryWrapper> {

    override fun getViewType(): Int = 1
}
