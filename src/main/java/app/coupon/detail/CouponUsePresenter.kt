/*
 * Asks the API to redeem or look up a coupon and passes the reply to a CouponView. refresh shows
 * the loading state and then makes one of two requests. With isDirectUse it fetches the serial
 * number. Otherwise it sends the coupon id with the current location. Each reply is moved to the
 * main thread by IoToMainThreadTransformer and goes to handleUseStatus, which chooses which view
 * method reports the result. All subscriptions are collected in one CompositeDisposable.
 */
package app.coupon.detail

import androidx.annotation.VisibleForTesting
import com.torlanix.data.model.php.PhpCouponUseStatus
import com.torlanix.retrofit.TorlaNixApiClient
import app.prefs.store.LocationPreferences
import app.ui.dialog.IoToMainThreadTransformer
import app.util.StringUtils
import io.reactivex.disposables.CompositeDisposable

internal class CouponUsePresenter(
    private val view: CouponView,
    private val couponId: Long = 0,
    private val isDirectUse: Boolean,
    private val couponType: String,
    private val repo: LazyContextHolder = LazyContextHolder()) : CouponPresenter {

    /**
     * Holds every subscription that refresh starts, so they live in one container that can be
     * disposed as a group.
     */
    private val disposables = CompositeDisposable()

    override fun refresh() {
        view.showUseLoading()

        if (isDirectUse) {
            val flowable = TorlaNixApiClient.instance
                    .api2Service
                    .getCouponSerialNumber(couponId)
                    .compose(IoToMainThreadTransformer())

            // hideUseLoading runs after handleUseStatus in the value callback, so the view gets
            // the result before the loading state is cleared.
            val subscriber = flowable.subscribeWith(StringUtils.safeSubscriber { useStatus: PhpCouponUseStatus ->
                handleUseStatus(useStatus)
                view.hideUseLoading()
            })

            disposables.add(subscriber)

        } else {
            // The lazily held object must be a LocationPreferences, or this cast throws
            // ClassCastException. The location is read at the moment refresh runs.
            val loc = (repo.contextManagerLazy.value as LocationPreferences).getLocation()

            val flowable = TorlaNixApiClient.instance
                    .api2Service
                    .useCoupon(couponId, loc.latitude, loc.longitude)
                    .compose(IoToMainThreadTransformer())

            val subscriber = flowable.subscribeWith(StringUtils.safeSubscriber { useStatus: PhpCouponUseStatus ->
                handleUseStatus(useStatus)
                view.hideUseLoading()
            })

            disposables.add(subscriber)
        }
    }

    override fun getCouponId(): Long = couponId

    /**
     * Reports the isDirectUse flag given at construction, not anything returned by the server.
     */
    override fun isAvailable(): Boolean = isDirectUse

    override fun getCode(): String {
        return couponType
    }

    @VisibleForTesting
    internal fun handleUseStatus(useStatus: PhpCouponUseStatus) {
        // Only the exact string "success" takes this path; any other status goes unchanged to
        // showUseStatus.
        if (useStatus.status == "success") {
            val serialNumberOriginType = useStatus.coupon.serial_number_origin_type

            // The origin type is compared after StringUtils.normalize, so the list holds the
            // normalized forms of the five accepted types.
            val isItemMatch = {
                val matchTypes = listOf(
                        "torlanix",
                        "shop",
                        "familyfamiport",
                        "familycoupon", "shopsinglecode")

                StringUtils.normalize(serialNumberOriginType) in matchTypes
            }

            if (isItemMatch()) {
                // Every accepted type first gets showUseStatusWithFlag. Then familyfamiport also
                // gets showUsePending and familycoupon gets showUseSuccess, while torlanix, shop
                // and shopsinglecode get no further call.
                view.showUseStatusWithFlag(useStatus, isDirectUse)

                when (StringUtils.normalize(useStatus.coupon.serial_number_origin_type)) {
                    "familyfamiport" -> {
                        view.showUsePending(useStatus)
                    }
                    "familycoupon" -> {
                        view.showUseSuccess()
                    }
                }

            } else {
                // A successful reply whose origin type is not in the list is shown as an error.
                view.showUseError()
            }

        } else {
            view.showUseStatus(useStatus)
        }
    }
}
