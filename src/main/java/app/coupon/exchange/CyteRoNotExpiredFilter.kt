/*
 * An RxJava predicate that keeps an item only when MisaRiaManager does not treat its CyteRoTypeDef
 * as a first-download type.
 */
package app.coupon.exchange

import com.torlanix.data.model.cytero.CyteRoListItem
import io.reactivex.functions.Predicate

object CyteRoNotExpiredFilter : Predicate<CyteRoListItem> {
    override fun test(coupon: CyteRoListItem): Boolean {
        return !MisaRiaManager.isFirstDownloadType(coupon.CyteRoTypeDef)
    }
}
