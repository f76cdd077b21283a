/*
 * Tells a search load to start over (NORMAL) or fetch a further page (LOAD_MORE).
 */
package app.search

enum class LoadMode {
    NORMAL,
    LOAD_MORE,
}
