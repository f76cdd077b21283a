/*
 * Pairs a message text with an isPhantom flag, compared by value.
 */
package e.a.h.a.model

data class PhantomMessage(
        val message: String,
        val isPhantom: Boolean
)
