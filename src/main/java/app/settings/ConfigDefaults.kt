/*
 * Holds two mutable process-wide defaults: a nullable count starting at 0 and a text value.
 */
package app.settings

object ConfigDefaults {

    var defaultCount: Int? = 0
    var defaultText = ""
}
