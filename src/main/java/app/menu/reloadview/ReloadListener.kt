/*
 * Receives reload requests; ShareMenuController wires it to the reload item's provider.
 */
package app.menu.reloadview

interface ReloadListener {
    fun reload()
}
