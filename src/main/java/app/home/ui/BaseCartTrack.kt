/*
 * Default ShopSettingsProvider for cart tracking: subclasses must give the first value, the other
 * three values default to empty strings, and both flags default to false.
 */
package app.home.ui

abstract class BaseCartTrack : ShopSettingsProvider {

    override fun getFourthValue(): String {
        return ""
    }

    override fun getThirdValue(): String {
        return ""
    }

    override fun getSecondValue(): String {
        return ""
    }

    abstract override fun getFirstValue(): String

    override fun isSecondFlagSet(): Boolean = false

    override fun isFirstFlagSet(): Boolean = false
}
