/*
 * Shows one promotion tab's items in a two-column RecyclerView. PromotionPagerAdapter creates it
 * with a tag id argument. onAttach reads that id and, when the parent fragment is a
 * ListPresenterHost, builds the load-more binder. onCreateView inflates the layout and clears
 * isInitialized, so the next onResume sets up the animator, layout manager, decoration, adapter
 * and scroll listener on that view; later resumes only redraw. dataList is shared by reference
 * with the adapter and the span lookup, so all three see the same items.
 */
package promotion.engine.salepage.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.module.promotion.ui.v3.telremex.PromoteTelreMexFragmentSetAdapterLayoutClosure
import app.ui.custom.FragmentScrollBinder
import app.ui.ScrollTracker
import promotion.R
import app.promotion.detail3.HeaderSpacingDecoration
import promote.wrapper.ItemWrapper

class PromotionPageFragment : Fragment() {

    private lateinit var rootView: View

    /**
     * Stays null when the parent is not a ListPresenterHost, and ScrollTracker then receives null.
     */
    internal var loadMoreHelper: FragmentScrollBinder? = null

    private val decoration: HeaderSpacingDecoration = HeaderSpacingDecoration()
    internal var isInitialized: Boolean = false
    private var isResumed: Boolean = false

    internal val adapter = TelreMexAdapter()
    /**
     * Handed to the adapter as its items without copying, so changes made to this list appear on
     * the next resume's notify.
     */
    val dataList = ArrayList<ItemWrapper<*>>()

    var tagId: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null parent, or one that is not a ListPresenterHost, leaves loadMoreHelper null.
        parentFragment.let {
            if (it is FragmentScrollBinder.ListPresenterHost) {
                loadMoreHelper = FragmentScrollBinder(it)
            }
        }

        // The key matches the one PromotionPagerAdapter.getItem writes; a missing argument leaves
        // tagId empty.
        tagId = arguments?.getString("PromoteTelreMexFragment.TagId", "") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.promotion_engine_salepage_fragment, null)
        // A recreated view needs its RecyclerView set up again, so the flag is reset here.
        isInitialized = false
        return rootView
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()

        // Full setup runs once per view. Later resumes only refresh, because dataList may have
        // changed while paused.
        if (!isInitialized) {
            isInitialized = true

            val itemAnimator = DefaultItemAnimator()
            itemAnimator.changeDuration = 300L
            getRecyclerView().itemAnimator = itemAnimator

            val layoutManager = PromoteTelreMexFragmentSetAdapterLayoutClosure(this, context, 2).apply {
                spanSizeLookup = SalePageSpanSizeLookup(this@PromotionPageFragment)
            }

            getRecyclerView().addItemDecoration(decoration)
            getRecyclerView().layoutManager = layoutManager
            getRecyclerView().adapter = adapter
            adapter.items = dataList
            getRecyclerView().addOnScrollListener(
                ScrollTracker(loadMoreHelper)
            )
        } else {
            adapter.notifyDataSetChanged()
        }

        isResumed = true
    }

    /**
     * Looks the view up on each call and needs onCreateView to have run first, since rootView is
     * lateinit.
     */
    fun getRecyclerView(): RecyclerView {
        return rootView.findViewById<View>(R.id.promote_engine_sale_page_recycler_view) as RecyclerView
    }
}
