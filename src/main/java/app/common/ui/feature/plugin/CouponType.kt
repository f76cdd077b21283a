/*
 * Lists the coupon kinds, each paired with a lowercase identifier string in typeDef.
 */
package app.common.ui.feature.plugin

enum class CouponType(val typeDef: String) {
    DRAW_OUT("drawout"),
    CODE("code"),
    OPEN_CARD("opencard"),
    BIRTHDAY("birthday"),
    FIRST_DOWNLOAD("firstdownload"),
    POINT_EXCHANGE("pointexchange");

    companion object
}
