/*
 * Holds the pay and shipping options offered as search filters, each as a list of SearchType
 * entries.
 */
package app.search

data class PayAndShippingType(
    val payTypeList: List<SearchType>,
    val shippingTypeList: List<SearchType>,
) {
    override fun toString(): String {
        return "PayAndShippingType(payTypeList=$payTypeList, shippingTypeList=$shippingTypeList)"
    }
}
