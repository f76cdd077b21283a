/*
 * Turns the category list from the presenter's category request into view wrappers and marks the
 * category with id 0 as selected. It then clears the category error flag and refreshes the
 * presenter's state.
 */
package app.coupon.product

import app.category.tree.item.CategoryDataWrapper
import com.torlanix.data.model.category.Category
import io.reactivex.functions.Consumer

class CategoryListConsumer<T>(private val presenter: CouponProductPresenter) : Consumer<T> {
    override fun accept(t: T) {
        val categoryData = arrayListOf<CategoryDataWrapper>()

        t as ArrayList<Category>?

        t?.forEach { category ->
            if (category.categoryId == 0) {
                presenter.view?.showCategorySelected(CategoryDataWrapper(category))
            }
            categoryData.add(CategoryDataWrapper(category))
        }

        // The list is shown only if it is non-empty and the coupon is not collected but unused;
        // otherwise loading is just hidden.
        if (categoryData.isNotEmpty() && !CouponProductPresenter.isCollectedNotUsed(presenter.coupon)) {
            presenter.view?.showCategories(categoryData)
        } else {
            presenter.view?.hideLoading()
        }
        presenter.isCategoryError = false
        presenter.updateState()
    }

}
