/*
 * Forwards each PagedList of product cards emitted by the observed LiveData to the fragment's
 * adapter through submitList.
 */
package app.tagcategory

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.productcard.ProductCardEntity

class PagedListObserver(
    private val fragment: TagCategoryFragment
) : Observer<PagedList<ProductCardEntity>> {
    override fun onChanged(pagedList: PagedList<ProductCardEntity>) {
        fragment.adapter.submitList(pagedList)
    }
}
