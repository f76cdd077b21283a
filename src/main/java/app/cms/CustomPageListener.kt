/*
 * Host hooks that CmsView uses for titles and turn-back dialogs on non-main pages.
 */
package app.cms

interface CustomPageListener {
    fun showTurnBackDialog(content: String)
    fun setTitle(title: String)
}
