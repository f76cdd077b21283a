package app.cms.item

/**
 * The footer line under a staff board, as a CMS item of type 15.
 */
class FooterTextItem(val text: String) : CmsItem<String> {
    override fun getType(): Int = 15
}
