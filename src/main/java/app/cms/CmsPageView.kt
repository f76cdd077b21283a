package app.cms

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.torlanix.data.model.cms.model.CmsModuleWrapper

/**
 * setTitle runs on the main thread and trackScreen on a computation thread.
 */
interface CmsPageView {
  @MainThread
  fun setTitle(title: String)

  @WorkerThread
  fun trackScreen(title: String)

  fun showError()

  @MainThread
  fun hideLoading()

  @MainThread
  fun showLoadMoreError()

  fun showModules(modules: List<CmsModuleWrapper<*>>)

  fun clearModules()
}
