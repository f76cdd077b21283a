package promote.wrapper

class PromoteCategoryWrapper(
    var category: app.promotion.v3.shop.CategoryWrapper?)
    : ItemWrapper<PromoteCategoryWrapper> {

    /**
     * View type 1 is the category header row.
     */
    override fun getViewType(): Int = 1
}
