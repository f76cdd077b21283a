/*
 * The empty bodies let a subclass override only the events it needs, while one instance serves
 * every menu item.
 */
package app.menu.shareview

import app.menu.callback.ActionCallback
import app.menu.closeview.CloseListener
import app.menu.reloadview.ReloadListener

/**
 * A base listener for the menu.
 */
abstract class MenuListenerAdapter : ActionCallback, ReloadListener, CloseListener {
    override fun execute() {}
    override fun reload() {}
    override fun close() {}
}
