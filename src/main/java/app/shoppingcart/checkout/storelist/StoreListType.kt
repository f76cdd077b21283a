/*
 * Store list filter whose value is passed as the list type in location requests.
 */
package app.shoppingcart.checkout.storelist

enum class StoreListType(val value: Int) {
    All(0), Domestic(1), Abroad(2);

    companion object
}
