/*
 * Process-wide mutable flag, false by default, exposed to Java as a static field.
 */
package app.store

object RetailFlags {

    @JvmField
    var enabled: Boolean = false
}
