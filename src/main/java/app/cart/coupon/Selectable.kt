package app.cart.coupon

/**
 * Items the diff callback compares by selection state rather than by identity.
 */
interface Selectable {
    val isSelected: Boolean
}
