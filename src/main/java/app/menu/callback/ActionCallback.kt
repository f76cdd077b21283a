/*
 * Callback with one method, which MenuListenerAdapter and ProductShareListener build on.
 */
package app.menu.callback

interface ActionCallback {
    fun execute()
}
