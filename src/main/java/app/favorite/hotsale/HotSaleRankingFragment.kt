/*
 * Shows a weekly hot-sale ranking for the current shop as a single-column list inside a
 * swipe-to-refresh layout, either as a standalone screen or under a parent fragment. onCreateView
 * builds the views and adapter, and onResume and onRefresh call fetchRanking. fetchRanking sends
 * the GraphQL query, maps the response through HotSaleRankingListMapper, and then either shows the
 * empty view or replaces the adapter items. Whether parentFragment is null decides the title, item
 * spacing, empty-view margin and analytics.
 */
package app.favorite.hotsale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.R
import app.analytics2.AnalyticsEvents
import app.core.DrawableRes2
import app.hotsale.model.HotSaleItem as HotSaleRankingInfo
import app.navigation2.Navigator
import app.resources.string.LayoutRes
import app.settings.AppConfig
import app.theme.UiHelper
import app.toolbox.ToolboxCallback
import app.ui.RefreshableFragment
import app.ui.ScrollTracker
import app.ui.adapter.RankingAdapter
import app.ui.viewholder.RankingItemBinder
import com.apollographql.apollo.api.Response
import com.torlanix.base.views.custom.NySwipeRefreshLayout
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.views.TorlanixEmptyView
import app.util.StringUtils
import io.reactivex.functions.Function

class HotSaleRankingFragment : RefreshableFragment(), ToolboxCallback {

    /**
     * The layout is inflated with attachToRoot true, so inflate returns the refresh layout itself,
     * and this holds the same view as refreshLayout.
     */
    private var rootView: View? = null

    private val floatingToolbox get() = run {
        rootView?.findViewById<FloatingToolbox>(
            R.id.hot_sale_floating_toolbox
        )
    }

    /**
     * Because of the non-null cast, reading this before onCreateView sets rootView throws rather
     * than giving null.
     */
    private val recyclerView get() = run {
        rootView?.findViewById<RecyclerView>(R.id.hot_sale_ranking_recyclerview) as RecyclerView
    }

    private var rankingAdapter: RankingAdapter<HotSaleItem>? = null
    private val categoryId = -1

    private val emptyView get() = run {
        rootView?.findViewById<TorlanixEmptyView>(R.id.hot_sale_empty_img) as TorlanixEmptyView
    }

    override fun onUpdate() {
        floatingToolbox?.visibility = View.GONE
    }

    /**
     * isShowLoading only decides whether onLoadingStart runs when the result arrives: onRefresh
     * passes true and onResume passes false.
     */
    fun fetchRanking(isShowLoading: Boolean) {
        addDisposable(
            TorlaNixApiClient.sendRequest(
                HotSaleRankingListQuery(
                    AppConfig.shopId,
                    categoryId,
                    "weekly"
                )
            ).map(HotSaleRankingListMapper.instance)
                .subscribeWith(StringUtils.consumerOf { list: List<HotSaleRankingInfo>? ->
                    if (isShowLoading) {
                        onLoadingStart()
                    }

                    // Null and empty results are treated alike: only the empty view changes, and
                    // the adapter is left untouched.
                    if (list.isNullOrEmpty()) {
                        // On a standalone screen the image margin is reset; under a parent
                        // fragment the image is pinned to the top with a margin of 100.
                        if (parentFragment == null) {
                            emptyView.resetImageMargin()
                        } else {
                            emptyView.setMarginTopWithGravityTop(100)
                        }
                        emptyView.setEmptyImage(DrawableRes2.bg_null_ranking)
                        emptyView.visibility = View.VISIBLE
                    } else {
                        emptyView.visibility = View.GONE
                        rankingAdapter?.run {
                            // Each entry is wrapped in HotSaleItem and the whole list is replaced,
                            // which is why a full data-set refresh follows.
                            items = list.map { HotSaleItem(it) }
                            notifyDataSetChanged()
                        }
                    }
                })
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        refreshLayout =
            inflater.inflate(
                LayoutRes.swipe_refresh_widget,
                container,
                false
            ) as SwipeRefreshLayout
        // The RecyclerView is registered as the scrollable child only when the refresh layout is a
        // NySwipeRefreshLayout.
        rootView = inflater.inflate(
            R.layout.hotsale_ranking_period_layout, refreshLayout, true
        )
        (rootView as? NySwipeRefreshLayout)?.setScrollableChild(recyclerView)
        setupSwipeRefresh()

        val hotSaleRankingRecyclerView = recyclerView

        rankingAdapter = RankingAdapter<HotSaleItem>()
        hotSaleRankingRecyclerView.run {
            layoutManager = GridLayoutManager(activity, 1)
            adapter = rankingAdapter
            setOnScrollListener(ScrollTracker())
        }
        // Rows use HotSaleViewHolder with the hot_sale_ranking_item layout. A click opens the
        // product page for the item's salePageId and is ignored when no activity is attached.
        rankingAdapter?.register(
            HotSaleItem::class.java,
            HotSaleViewHolder::class.java,
            R.layout.hot_sale_ranking_item,
            object : RankingItemBinder<HotSaleItem> {
                override fun onItemClick(item: HotSaleItem, position: Int) {
                    activity?.let {
                        Navigator.openProductPage(
                            it,
                            item.salePageId,
                            null
                        )
                    }
                }
            }
        )

        // On a standalone screen the mall title is set and items are spaced by 11dp in pixels, for
        // example 33 px at density 3. When embedded, the shop_home_top_margin dimension is used
        // instead.
        if (parentFragment == null) {
            setTitleRes(R.string.ranking_mall_home_title)
            val space = UiHelper.dpToPx(11.0f, resources.displayMetrics)
            hotSaleRankingRecyclerView.addItemDecoration(HotSaleItemDecoration(space))
        } else {
            val topMargin = UiHelper.getDimenPixelSize(R.dimen.shop_home_top_margin)
            hotSaleRankingRecyclerView.addItemDecoration(HotSaleItemDecoration(topMargin))
        }
        return rootView
    }

    override fun onRefresh() {
        fetchRanking(true)
    }

    /**
     * Refetches on every resume without the loading flag, and tracks the screen view only when
     * standalone.
     */
    override fun onResume() {
        super.onResume()
        if (parentFragment == null) {
            AnalyticsEvents.trackScreenView(
                getString(R.string.fa_hot_sale_ranking),
                null,
                null,
                false
            )
        }
        fetchRanking(false)
    }

    override fun onStart() {
        super.onStart()
        if (parentFragment == null) {
            reportMessage(getString(R.string.ga_shop_hot_sale_ranking))
        }
    }

    /**
     * Null data or a null list gives an empty result, null entries are dropped, and the rest are
     * wrapped in HotSaleRankingInfo, so [a, null, b] yields two items. It holds no state, so the
     * single shared instance serves every request.
     */
    class HotSaleRankingListMapper : Function<Response<*>, MutableList<HotSaleRankingInfo>> {
        override fun apply(response: Response<*>): MutableList<HotSaleRankingInfo> {
            val hotSaleRankingListQueryData = response.data as HotSaleRankingListQuery.Data?
            val saleRankList = hotSaleRankingListQueryData?.hotSaleRankingList?.filterNotNull() ?: emptyList()
            val result = mutableListOf<HotSaleRankingInfo>()
            saleRankList.forEach {
                result.add(HotSaleRankingInfo(it))
            }
            return result
        }

        companion object {
            val instance = HotSaleRankingListMapper()
        }
    }
}
