package app.sidebar

/**
 * The sidebar screen as its presenter sees it; it holds the presenter that drives it.
 */
interface SideBarCallbacks {
    var presenter: SideBarView
}
