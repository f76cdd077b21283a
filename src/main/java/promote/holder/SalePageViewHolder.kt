/*
 * Binds one sale-page row to a PromoteSalePageView and wires two click paths. The whole row
 * reports onSalePageClick with the current SalePage. The add-wording view reports onItemClick with
 * the wrapper and position.
 */
package promote.holder

import com.torlanix.data.model.promotion.v3.SalePage
import promotion.engine.salepage.list.TelreMexAdapter.PromotionPageListener
import promote.view.PromoteSalePageView
import promote.wrapper.PromoteSalePageWrapper

class SalePageViewHolder(
    private val mItemView: PromoteSalePageView,
    val listener: PromotionPageListener?
) : BaseViewHolder<Any>(mItemView) {

    lateinit var mData: SalePage

    /**
     * Registered once per holder, but reads mData at click time, so it always reports the most
     * recent bind and needs bind to have run first.
     */
    init {
        mItemView.setOnClickListener {
            listener?.onSalePageClick(mData)
        }
    }

    override fun bind(wrapper: Any, position: Int) {
        val salePageWrapper = wrapper as PromoteSalePageWrapper
        mData = salePageWrapper.mPromoteSalePage
        mItemView.setData(salePageWrapper)
        mItemView.setAddWordingListener(mData, SalePageClickListener(this, salePageWrapper, position))
    }

}
