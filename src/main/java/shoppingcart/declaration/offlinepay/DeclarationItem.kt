/*
 * Row models for the declaration list. Each carries a fixed viewType (0, 1 or 2), which
 * PaymentInfoAdapter maps to a layout and a holder.
 */
package shoppingcart.declaration.offlinepay

sealed class DeclarationItem(internal val viewType: Int) {
    internal class EmptyItem() : DeclarationItem(0)
    internal class TextItem(val title: String, val content: String, val showDivider: Boolean) : DeclarationItem(1)
    internal class ImageItem(val title: String, val imageUrl: String, val showDivider: Boolean) : DeclarationItem(2)
}
