/*
 * Two-valued state that is either NORMAL or LOAD_MORE.
 */
package app.ixrorix

enum class LoadMoreState {
    NORMAL,
    LOAD_MORE
}
