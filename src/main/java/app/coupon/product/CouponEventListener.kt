/*
 * Handles the coupon product list's clicks by acting on the fragment it was built with. A coupon
 * click shows the offline-use dialog, whose button opens the offline coupon use page through the
 * nested click listener. The other handlers open the coupon detail, reopen the category dialog on
 * the clicked category, open a sale page, or request the store list. The fragment's context,
 * activity and dialog are read when each click happens, not stored.
 */
package app.coupon.product

import android.content.Context
import android.view.View
import app.category.tree.item.CategoryWrapper
import app.coupon.StringRes2
import app.coupon.exchange.MisaRiaManager
import app.coupon.model.CouponData
import app.navigation2.Navigator
import app.salepage.list2.SalePage2
import app.settings.AppConfig
import app.theme.UiHelper
import app.ui.dialog.CoroutineUtils

internal class CouponEventListener(private val fragment: CouponProductFragment) : CouponProductAdapter.Listener {
    override fun onCouponClick(item: CouponData) {
        // Does nothing when the fragment has no context, for example when it is not attached.
        fragment.context?.let {
            UiHelper.showCouponOfflineDialog(it,
                    fragment.getString(StringRes2.coupon_offline_dialog_confirm_use_msg),
                    MisaRiaManager.getOfflineLocationText(it, item, false),
                    CouponUseClickListener(it, this@CouponEventListener, item))
        }
    }

    override fun onCouponUse(item: CouponData) {
        Navigator.openCouponDetail(fragment.context, item.startTimeMillis, item.expireTimeMillis, fragment.fromArg)
    }

    override fun onCategoryClick(categoryWrapper: CategoryWrapper) {
        // The tree selects the clicked category before the dialog is shown, so the dialog opens on
        // it. Both calls are skipped when the fragment has no dialog.
        fragment.categoryDialog?.categoryTree?.selectCategory(categoryWrapper.category.categoryId)
        fragment.categoryDialog?.dialog?.show()
    }

    override fun onProductClick(item: SalePage2, position: Int) {
        // From the shopping cart the sale page opens in the cart's flow, otherwise as a normal page.
        if (fragment.isFromShoppingCart()) {
            CoroutineUtils.startShoppingCartSalePage(fragment.activity, item.salePageId)
        } else {
            CoroutineUtils.startSalePage(fragment.activity, item.salePageId)
        }
    }

    override fun onSeeStoreClick() {
        CoroutineUtils.createO2oShopListRequest(AppConfig.shopId).onAttach(fragment.context)
    }

    internal class CouponUseClickListener(private val context: Context, listener: CouponEventListener, private val item: CouponData) : View.OnClickListener {
        override fun onClick(v: View) {
            Navigator.openCouponOfflineUse(context, item.startTimeMillis, item.expireTimeMillis, "com.torlanix.module.coupon.ui.use.offline.use", "coupon")
        }
    }
}
