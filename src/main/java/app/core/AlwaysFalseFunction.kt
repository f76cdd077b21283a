/*
 * A shared function object whose invocation always returns false.
 */
package app.core

object AlwaysFalseFunction : () -> Boolean {
    override fun invoke(): Boolean = false
}
