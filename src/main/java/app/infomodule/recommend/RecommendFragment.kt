/*
 * Shows the recommendation list, either as its own screen or nested inside a parent fragment.
 * onCreateView builds the repository, presenter and adapter from one RecommendModule and inflates
 * the list and empty image into a swipe-refresh container. setupRecyclerView then starts the first
 * load. The presenter answers through the RecommendView methods with a list or the empty state.
 * Whether a parent fragment exists picks the title, the divider height, and whether the action bar
 * title and analytics are set.
 */
package app.infomodule.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics2.AnalyticsEvents
import app.brand.home.TabPages
import app.infomodule.DimenResources
import app.infomodule.IdResources
import app.infomodule.LayoutResources
import app.infomodule.StringResources
import app.infomodule.di.InfoBridgeFactory
import app.infomodule.di.InfoPresenterFactory
import app.infomodule.di.InfoRepositoryFactory
import app.infomodule.di.RecommendModule
import app.infomodule.model.InfoModuleRecommend
import app.infomodule.ui.InfoAdapter
import app.infomodule.ui.InfoItemDecoration
import app.navigation2.Navigator
import app.resources.string.CommonLayoutResources
import app.theme.UiHelper
import app.ui.RefreshableFragment
import app.ui.ScrollTracker
import com.torlanix.base.views.custom.NySwipeRefreshLayout
import com.torlanix.views.TorlanixEmptyView
import javax.inject.Inject

internal class RecommendFragment : RefreshableFragment(), RecommendView {

    @Inject
    lateinit var presenter: RecommendPresenter

    @Inject
    lateinit var adapter: InfoAdapter

    private lateinit var emptyView: TorlanixEmptyView
    private lateinit var recyclerView: RecyclerView

    /**
     * A nested fragment with a non-empty tab title uses that tab title, for example "Info". A
     * standalone fragment, or an empty or null tab title, falls back to the recommendation string
     * resource.
     */
    val title: String
        get() {
            val tabTitle = TabPages.getTabTitle(TabPages.TabType.InfoModule.name)
            val title = if (parentFragment != null && !tabTitle.isNullOrEmpty()) {
                tabTitle
            } else {
                getString(StringResources.infomodule_recommandation)
            }
            return title
        }

    override fun showEmpty() {
        emptyView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only a standalone fragment owns the action bar. isAdded guards against a fragment that
        // is already detached.
        if (parentFragment == null) {
            val title = this.title
            if (this.isAdded) {
                actionBarHelper.setTitleText(title, this.activity)
            }
        }
        recyclerView.setOnScrollListener(ScrollTracker(null))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The injected fields are filled by hand here. The factories return a general type, so
        // each cast throws ClassCastException if the module builds some other class. The
        // repository gets the fragment's disposables, so its request subscription is held there.
        val module = RecommendModule()
        val repo = InfoRepositoryFactory(module) { disposables }.get() as RecommendRepo
        presenter = InfoPresenterFactory(module) { repo }.get() as RecommendPresenter
        adapter = InfoBridgeFactory(module).get() as InfoAdapter

        // This is inflated without attaching so it can be stored as the base class's refreshLayout
        // before the content goes inside it.
        val refreshLayout =
            inflater.inflate(
                CommonLayoutResources.swipe_refresh_widget,
                container,
                false
            ) as SwipeRefreshLayout
        this.refreshLayout = refreshLayout
        // Because attachToRoot is true, inflate returns refreshLayout itself. That is why layout
        // can later be cast to NySwipeRefreshLayout and returned as the fragment's root.
        val layout = inflater.inflate(
            LayoutResources.infomodule_recommandation_layout,
            refreshLayout,
            true
        )

        setupSwipeRefresh()

        emptyView = layout.findViewById(IdResources.infomodule_recommandation_empty_img)
        recyclerView = layout.findViewById(IdResources.infomodule_recommandation_recyclerview)

        (layout as NySwipeRefreshLayout).setScrollableChild(recyclerView)
        // The view must be set before setupRecyclerView, which starts loading. Otherwise the first
        // results would reach a null view and be dropped.
        presenter.view = this
        setupRecyclerView()
        return layout
    }

    override fun onDestroy() {
        super.onDestroy()
        // The request is not cancelled here. Clearing the view turns the presenter's later view?.
        // calls into no-ops.
        presenter.view = null
    }

    override fun onRefresh() {
        // isRefresh true makes the presenter pass loading notifications to the swipe indicator.
        presenter.loadData(isRefresh = true)
    }

    override fun onResume() {
        super.onResume()
        // Screen views are tracked only when standalone, so a nested fragment leaves tracking to
        // its parent.
        if (parentFragment == null) {
            AnalyticsEvents.trackScreenView(getString(StringResources.fa_info_module), null, null, false)
        }
    }

    override fun onStart() {
        super.onStart()
        this.reportMessage(getString(StringResources.ga_screen_name_infomodule_recommandation))
    }

    override fun setupRecyclerView() {
        // A standalone list uses middle_margin_top as item spacing, and a nested one uses
        // shop_home_top_margin.
        val dividerHeight =
            if (parentFragment == null)
                UiHelper.getDimenPixelSize(DimenResources.middle_margin_top)
            else
                UiHelper.getDimenPixelSize(DimenResources.shop_home_top_margin)

        val infoItemDecoration = InfoItemDecoration(dividerHeight)

        recyclerView.addItemDecoration(infoItemDecoration)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.listener = object : InfoAdapter.OnItemClickListener {
            override fun onItemClick(item: InfoModuleRecommend?) {

                // A null item does nothing. Otherwise the detail route gets the item's type and id
                // plus the same title this screen shows.
                item?.apply {
                    Navigator.infoModuleDetailRoute(type, id, this@RecommendFragment.title).onAttach(activity)
                }
            }
        }
        // The first load uses isRefresh false, so no loading notifications reach the view for it.
        presenter.loadData(isRefresh = false)
    }

    override fun showInfoModules(infoModules: List<InfoModuleRecommend>) {
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // The adapter's whole list is replaced, so a full notifyDataSetChanged redraw is needed.
        adapter.items = infoModules
        adapter.notifyDataSetChanged()
    }
}
