/*
 * Tells whether a card is in pre-sale: a null entity gives false; otherwise it must be coming soon
 * with a start time after now.
 */
package app.productcard

import java.util.Calendar

object IsPreSaleFilter :
    (ProductCardEntity?) -> Boolean {
    override fun invoke(entity: ProductCardEntity?): Boolean =
        entity?.let {
            it.isComingSoon && it.sellingStartDateTime.getTimestampMillis() >
                Calendar.getInstance().timeInMillis
        } ?: false
}
