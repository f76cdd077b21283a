/*
 * Callback that CmsView fires from hideLoading to tell its host a load ended.
 */
package app.cms

interface CmsViewRefreshedListener {
    fun onRefreshed()
}
