package app.settings

object ValueAccessor : () -> Any {
    /**
     * Reads the member prefs on every call.
     */
    override fun invoke() = AppConfig.memberPrefs
}
