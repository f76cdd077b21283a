package app.debugmenu.items

/**
 * Header entry whose title is fixed at construction; it has no icon (resource 0) and no subtitle,
 * and its type code is 21.
 */
class TitleMenuItem(emailLang: String) : DebugMenuItem {

    override val type: Int
        get() = 21
    override val iconRes: Int
        get() = 0
    override var title: String = emailLang
        private set
    override var isChecked: Boolean
        get() = false
        set(value) {}

    override fun setSubtitle(subtitle: String) {}
    override fun getSubtitle() = ""
}
