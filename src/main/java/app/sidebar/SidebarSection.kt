package app.sidebar

/**
 * The sidebar sections whose place follows the configured sidebar order; matched by name.
 */
enum class SidebarSection {
    Category,
    InfoModule,
    RetailStore
}
