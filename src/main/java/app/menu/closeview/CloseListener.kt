/*
 * Receives close requests; ShareMenuController wires it to the close item's provider.
 */
package app.menu.closeview

interface CloseListener {
    fun close()
}
