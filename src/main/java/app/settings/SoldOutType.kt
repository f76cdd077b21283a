/*
 * Two sold-out states, each carrying an integer code: 0 and 1.
 */
package app.settings

enum class SoldOutType(val value: Int) {
    OUT_OF_STOCK(0),
    RESTOCK(1);

    companion object
}
