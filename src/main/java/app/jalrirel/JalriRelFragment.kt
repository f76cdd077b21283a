/*
 * Shows the detail screen for one work, driven by an activity-scoped JalriRelViewModel.
 * onCreateView reads workId and primaryId from the arguments, starts FetchJalriRelCoroutine unless
 * a load is already running, and observes three LiveData streams. Each detail emission fills the
 * item view, related works and single-item list, then enables the options menu. The menu's share
 * action builds DynamicLinkParameters and runs ShareIxroRixCoroutine; the resulting link returns
 * through shareLiveData, where the sharePending flag pairs it with that action before
 * ShareDispatcher shares it. Clicks on related works and single items log an analytics selection,
 * then open a request through CoroutineUtils.
 */
package app.jalrirel

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.core.R
import app.expand.ExpandableHeader
import app.analytics2.AnalyticsEvents
import e.a.dynamiclink.AnalyticsInfo
import e.a.dynamiclink.DynamicLinkParameters
import app.common.ui.placeholder.MenuItemFactory
import app.common.ui.placeholder.MenuType
import app.menu.callback.ActionCallback
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.ui.DisposableFragment
import app.productcard.ProductCardEntity
import app.cms.action.ActivityRoute
import app.cms.action.ContentRoute
import app.navigation4.Shareable
import app.navigation4.ShareContent.ShareDispatcher
import app.toolbox.ToolboxCallback
import app.ui.dialog.CoroutineUtils
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import com.torlanix.ixrorix.IxroRixItemView
import com.torlanix.jalrirel.ui.IxroRixRelatedWorksView
import com.torlanix.jalrirel.ui.IxroRixSingleItemList
import com.torlanix.views.TorlanixEmptyView
import kotlinx.coroutines.launch

class JalriRelFragment: DisposableFragment(), ToolboxCallback {

    /**
     * Inflated in onCreateView; every lazily looked-up view below reads it, so none of them may be
     * touched before that assignment.
     */
    private lateinit var root: View

    /**
     * Taken from the fragment arguments, or an empty string when absent; a blank value means
     * nothing is fetched and no screen view is tracked.
     */
    private lateinit var workId: String

    private lateinit var primaryId: String

    /**
     * Scoped to the activity, so loading and detail state are shared with other fragments of that
     * activity and outlive this view; the factory, with a fresh JalriRelRepo, is used only when
     * the ViewModel is first created.
     */
    private val viewModel by activityViewModels<JalriRelViewModel> {
        JalriRelViewModelFactory(JalriRelRepo())
    }

    private val contentScrollView: ScrollView by CoroutineUtils.lazyInit {
        root.findViewById(R.id.sc_staff_board_detail)
    }

    private val ixroRixItemView: IxroRixItemView by CoroutineUtils.lazyInit {
        root.findViewById(R.id.staff_board_detail_info)
    }

    private val relatedWorksView: IxroRixRelatedWorksView by CoroutineUtils.lazyInit {
        root.findViewById(R.id.staff_board_related_view)
    }

    private val singleItemList: IxroRixSingleItemList by CoroutineUtils.lazyInit {
        root.findViewById(R.id.staff_board_single_item_view)
    }

    private val singleItemEmptyView: TextView by CoroutineUtils.lazyInit {
        root.findViewById(R.id.staff_board_single_item_no_data)
    }

    private val relatedWorksLayout: Group by CoroutineUtils.lazyInit {
        root.findViewById(R.id.staff_board_related_group)
    }

    private val floatingToolbox: FloatingToolbox by CoroutineUtils.lazyInit {
        root.findViewById(R.id.floating_toolbox)
    }

    private val progressBarView: ProgressBar by CoroutineUtils.lazyInit {
        root.findViewById(R.id.progressbar)
    }

    private val emptyView: TorlanixEmptyView by CoroutineUtils.lazyInit {
        root.findViewById(R.id.empty_img)
    }

    private val relatedWorkListener = object : RelatedWorkListener{
        override fun onRelatedWorkClick(relatedWork: CmsIxroRixItem) {
            // Logs the related-work selection, with this screen's workId as the source, before
            // handing the clicked work's ids to CoroutineUtils.createWorkRequest.
            AnalyticsEvents.selectContent(
                getString(R.string.fa_staff_board_related),
                relatedWork.workId,
                getString(R.string.fa_board_related_work),
                getString(R.string.fa_staff_board_detail),
                workId,
                null
            )
            CoroutineUtils.createWorkRequest(relatedWork.workId, relatedWork.primaryId).onAttach(context)
        }
    }

    private val singleItemListener = object : IxroRixSingleItemListener{
        override fun onSingleItemClick(ixroRixSingleItem: ProductCardEntity) {
            // Logs salePageId as text and the product title as the item name, then passes the
            // numeric salePageId to createNormalSalePageRequest.
            AnalyticsEvents.selectContent(
                getString(R.string.fa_staff_board_product),
                ixroRixSingleItem.salePageId.toString(),
                ixroRixSingleItem.title,
                getString(R.string.fa_staff_board_detail),
                workId,
                null
            )
            CoroutineUtils.createNormalSalePageRequest(ixroRixSingleItem.salePageId).onAttach(context)
        }
    }

    /**
     * Toolbox callback: hides the floating toolbox whenever an update is reported.
     */
    override fun onUpdate() {
        floatingToolbox.visibility = View.GONE
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        val shareItem = MenuItemFactory.createMenuItem(activity as Activity, menu, MenuType.Share)
        // The cast expects the Share item created by MenuItemFactory to carry a
        // ShareActionProvider.
        val shareActionProvider = shareItem.actionProvider as ShareActionProvider
        shareActionProvider.shareListener = object : ActionCallback {
            override fun execute() {
                val tagTitle = getString(R.string.staff_board_detail_title)
                // shareable and sharePending are set before the coroutine starts, so the
                // shareLiveData observer finds both when the link arrives; workId must parse as a
                // Long here.
                shareable = Shareable.ShareBoardDetail(tagTitle, workId.toLong())
                sharePending = true
                // The campaign name adds the work id in brackets after the screen name, so workId
                // 123 gives the detail string followed by [-123].
                DynamicLinkParameters(
                    shareable.url,
                    AnalyticsInfo(
                        getString(R.string.fa_utm_app_sharing),
                        getString(R.string.fa_utm_cpc),
                        getString(R.string.fa_staff_board_detail) + "[-" + workId + "]",
                        null,
                        null
                    )
                ).also { dynamicLinkParameters ->
                    viewModel.viewModelScope.launch {
                        ShareIxroRixCoroutine(viewModel, dynamicLinkParameters).share()
                    }
                }
            }
        }
    }

    /**
     * Assigned only by the share action, just before sharePending becomes true, so the share
     * observer reads it only after it has been set.
     */
    private lateinit var shareable: Shareable

    /**
     * True from a share action until its link is handled, so a stored link is not shared again.
     */
    private var sharePending = false

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(
            R.layout.fragment_board_detail,
            container,
            false
        )

        workId = arguments?.getString("com.torlanix.extra.workId") ?: ""

        primaryId = arguments?.getString("com.torlanix.extra.primaryId") ?: ""

        // With no work id, the empty view is shown 70 from the top and no fetch starts; the
        // observers below are still registered.
        if(workId.isBlank()) {
            emptyView.setMarginTopWithGravityTop(70)
            emptyView.visibility = View.VISIBLE
        }else{
            // A null loading value counts as not loading; a load already running in the shared
            // ViewModel is not started a second time.
            if(viewModel.loadingLiveData.value != true){
                viewModel.viewModelScope.launch {
                    FetchJalriRelCoroutine(viewModel, primaryId, workId).fetch()
                }
            }
        }

        // Runs on each detail emission, including the latest value replayed when the view is
        // recreated, so the action bar view is rebuilt each time.
        viewModel.detailLiveData.observe(viewLifecycleOwner) {

            val data = it.jalriRelInfo

            val brandingHelper = ExpandableHeader()
            // theme lookup kept ahead of building the action bar view
            ColorResources.getNaviTriangleColor()
            val actionBarView = brandingHelper.inflateItem(
                R.layout.actionbar_text_toggle,
                R.id.actionbar_toggle_btn
            )
            brandingHelper.setBadgeVisibility(View.VISIBLE)

            val shopName = actionBarView.findViewById<TextView>(R.id.actionbar_shop_text)
            shopName.setTextColor(
                ThemeColorManager.getInstance().getSubThemeColor(
                    ColorResources.getNaviFontColor(),
                    R.color.default_sub_theme_color
                )
            )

            shopName.text = context?.getString(R.string.staff_board_detail_title)

            CoroutineUtils.setTitleContentDescription(shopName)

            // Skips attaching the action bar view when the fragment is no longer added to its
            // activity.
            if (this@JalriRelFragment.isAdded) {
                this@JalriRelFragment.actionBarHelper.setCustomView(
                    actionBarView,
                    this@JalriRelFragment.activity
                )
            }

            // When detail data is present, the item view is filled with the image, secondary
            // title, information and primary title; when it is null, the content is swapped for
            // the empty view.
            if (data != null) {

                contentScrollView.visibility = View.VISIBLE

                ixroRixItemView.setTextPadding(16f, 16f, 0f, 16f)
                ixroRixItemView.setTextSizes(20f, 16f, 16f)

                ixroRixItemView.setImage(data.imageUrl)

                ixroRixItemView.setBrandName(data.secondaryTitle)

                ixroRixItemView.setStaffHeight(data.information)

                ixroRixItemView.setStaffName(data.primaryTitle)

            } else {
                emptyView.setMarginTopWithGravityTop(70)
                emptyView.visibility = View.VISIBLE

                contentScrollView.visibility = View.GONE
            }

            // An empty list hides the whole related-works group; otherwise the works are bound
            // with relatedWorkListener as the click handler.
            it.relatedWorks.let { relatedWorks ->

                if(relatedWorks.isEmpty()){
                    relatedWorksLayout.visibility = View.GONE
                }else{
                    relatedWorksView.bindRelatedWorks(relatedWorks, relatedWorkListener, false)
                }

            }

            it.singleItemList.let { singleItemList ->

                if(singleItemList.isEmpty()){
                    singleItemEmptyView.visibility = View.VISIBLE
                }else{
                    // The qualifier is needed because the lambda parameter shadows the
                    // singleItemList view property.
                    this@JalriRelFragment.singleItemList.bindItems(singleItemList, singleItemListener)
                }

            }

            // The options menu, and with it the share action that needs workId, is only enabled
            // once detail data has arrived.
            @Suppress("DEPRECATION")
            setHasOptionsMenu(true)
        }

        // Shows the progress bar while loading is true and hides it otherwise.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if(it){
                progressBarView.visibility = View.VISIBLE
            }else{
                progressBarView.visibility = View.GONE
            }
        }

        // A null link emission is ignored. Each non-null link answering a pending share action
        // starts a share through ShareDispatcher.
        viewModel.shareLiveData.observe(viewLifecycleOwner) {
            // LiveData replays its last value to a new observer, so the sharePending check stops a
            // recreated view from sharing an earlier link; the flag is cleared before sharing so
            // one action yields one share.
            it?.takeIf { sharePending }?.also { dynamicLink ->
                sharePending = false
                ShareDispatcher().also { share ->
                    share.title = shareable.title
                    share.content = dynamicLink
                }.build()
                    .share(activity)
            }
        }

        return root
    }

    /**
     * Tracks the screen view on every resume, but only when a work id was supplied.
     */
    override fun onResume() {
        super.onResume()
        if(!workId.isBlank()) {
            AnalyticsEvents.trackScreenView(
                getString(R.string.fa_staff_board_detail),
                getString(R.string.fa_board_detail_title),
                workId,
                false
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
