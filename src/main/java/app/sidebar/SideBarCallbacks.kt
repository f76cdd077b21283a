package app.sidebar

/**
 * Marker interface with no members.
 */
interface SideBarCallbacks
