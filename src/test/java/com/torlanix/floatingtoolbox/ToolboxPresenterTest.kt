package app.toolbox

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.settings.CmsPreferences
import app.toolbox.model.ToolboxItem
import app.toolbox.model.ToolboxItemType
import app.toolbox.source.InMemoryToolboxSource
import app.toolbox.source.ToolboxSource
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The floating toolbox's presenter: the pinned item heads the toolbox and each slot opens its link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolboxPresenterTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val line = ToolboxItem(ToolboxItemType.LINE, null, false, "https://line.me/shop", null)
    private val coupon = ToolboxItem(ToolboxItemType.COUPON, null, true, "app://coupon", null)

    private class Remote(private val items: List<ToolboxItem>) : ToolboxSource {
        override fun fetch(): Flowable<List<ToolboxItem>> = Flowable.just(items)
        override fun saveItems(toolboxList: List<ToolboxItem>) = Unit
        override fun hasCache() = false
    }

    private class View : ToolboxView {
        val calls = mutableListOf<String>()
        override fun showLoading() { calls += "box" }
        override fun hideLoading() { calls += "nobox" }
        override fun showEmpty() { calls += "empty" }
        override fun showToolbox(items: List<ToolboxItem>) { calls += "dialog:${items.size}" }
        override fun showHeader(type: ToolboxItemType, imageUrl: String?) { calls += "pin:$type" }
        override fun openLink(url: String) { calls += "open:$url" }
    }

    private fun presenter(cms: Boolean, view: View): ToolboxPresenter {
        context.getSharedPreferences("com.torlanix.cms.preference", 0).edit().clear().commit()
        val repo = ToolboxRepository(Remote(listOf(line, coupon)), InMemoryToolboxSource(), CmsPreferences(context, cms))
        return ToolboxPresenterImpl(repo, view)
    }

    @Test
    fun pinnedItemHeadsTheToolboxAndSlotsOpenTheirLinks() {
        val view = View()
        val presenter = presenter(true, view)
        presenter.load()
        assertEquals(listOf("empty", "nobox", "box", "pin:COUPON"), view.calls)
        presenter.showItems()
        presenter.onItemClick(0)
        presenter.openSelectedItem()
        presenter.onItemClick(5)
        assertEquals(listOf("dialog:2", "open:https://line.me/shop", "open:app://coupon"), view.calls.drop(4))
        assertTrue(InMemoryToolboxSource().hasCache())
    }

    @Test
    fun withoutCmsNothingLoads() {
        val view = View()
        presenter(false, view).load()
        assertEquals(emptyList<String>(), view.calls)
    }
}
