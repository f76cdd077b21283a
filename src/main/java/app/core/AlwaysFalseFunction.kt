package app.core

/**
 * Function that always returns false.
 */
object AlwaysFalseFunction : () -> Any {
    override fun invoke(): Any = false
}
