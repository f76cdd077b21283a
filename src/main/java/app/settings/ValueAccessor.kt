package app.settings

object ValueAccessor : () -> Any {
    /**
     * Reads value from getMemberPrefs2 on every call. Nothing is cached.
     */
    override fun invoke() = AppConfig.getMemberPrefs2(AppConfig).value
}
