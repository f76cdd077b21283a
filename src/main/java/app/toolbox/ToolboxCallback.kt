/*
 * Declares a single no-argument callback, onUpdate, that returns nothing.
 */
package app.toolbox

interface ToolboxCallback {

    fun onUpdate()

}
