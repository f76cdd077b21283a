package app.cart.coupon

/**
 * Items the diff callback matches by their slave id, whatever their selection state.
 */
interface Selectable {
    val slaveId: Long
    val isSelected: Boolean
}
