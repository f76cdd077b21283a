package app.home.ui

/**
 * Defaults: empty strings and both flags false; subclasses must supply firstValue and override the
 * rest as needed.
 */
abstract class BaseCartTrack : ShopSettingsProvider {

    override val fourthValue: String
        get() {
            return ""
        }

    override val thirdValue: String
        get() {
            return ""
        }

    override val secondValue: String
        get() {
            return ""
        }

    abstract override val firstValue: String

    override val isSecondFlagSet: Boolean
        get() = false

    override val isFirstFlagSet: Boolean
        get() = false
}
