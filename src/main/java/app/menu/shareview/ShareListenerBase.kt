/*
 * Marker interface with no members, implemented by ProductShareMenu.
 */
package app.menu.shareview

interface ShareListenerBase
