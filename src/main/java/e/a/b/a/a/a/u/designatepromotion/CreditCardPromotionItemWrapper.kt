/*
 * Holds one payment promotion entry: its title and the id reported on detail clicks.
 */
package e.a.b.a.a.a.u.designatepromotion

data class CreditCardPromotionItemWrapper(
    val title: String,
    val promotionId: Int
)
