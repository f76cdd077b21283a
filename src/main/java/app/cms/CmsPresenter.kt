/*
 * Load, paging, refresh and disposal operations of a CMS page presenter.
 */
package app.cms

interface CmsPresenter {
  fun refresh()
  fun loadFirstPage()
  fun loadNextPage()
  fun cleanUp()
}
