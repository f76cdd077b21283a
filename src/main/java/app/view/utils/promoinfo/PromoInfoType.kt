/*
 * Promotion info kinds, with the argument key for passing one.
 */
package app.view.utils.promoinfo

enum class PromoInfoType {

    Discount,

    RewardPoint;

    companion object {

        const val ARG_PROMOTION_INFO_TYPE = "com.torlanix.promoteinfo.activity.data.infotype"

    }

}
