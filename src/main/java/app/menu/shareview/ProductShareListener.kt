package app.menu.shareview

import app.menu.callback.ActionCallback

/**
 * A base listener for the product share menu.
 */
interface ProductShareListener : ActionCallback
