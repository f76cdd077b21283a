/*
 * A shared callback that accepts any value, null included, and does nothing.
 */
package app.rx

object UnitLambda : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
