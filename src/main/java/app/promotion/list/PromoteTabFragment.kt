/*
 * Builds the promotion pager tabs from a server tab list for the configured shop and sends
 * analytics when a page is selected. The tabs LiveData starts its fetch only when
 * onActivityCreated observes it. That method shows progressBar first, and the fetch block hides it
 * when it ends, whether or not it succeeded. The observer always adds two fixed tabs, then adds a
 * CRM tier tab and a region tab only if the server list has those types. onPageSelected reports
 * nothing until onViewStateRestored has set its flag. onResume reports the current page again once
 * the adapter has pages.
 */
package app.promotion.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.core.ResourceIds2
import app.analytics2.AnalyticsEvents
import app.api.client.TorlaNixApiClientCoroutines
import app.settings.AppConfig
import app.promotion.PromotionStringRes
import com.torlanix.data.model.promotion.PromotionTab
import com.torlanix.data.model.promotion.PromotionTabType
import app.util.StringUtils

class PromoteTabFragment : PromotionTabFragment() {

    /**
     * Page selection is only tracked once the view state has been restored.
     */
    private var viewStateRestored = false

    /**
     * The block runs once an observer is active; here that observer is the one registered in
     * onActivityCreated.
     */
    private val tabs: LiveData<List<PromotionTab>> = liveData {
        try {
            val promotionTabListData = TorlaNixApiClientCoroutines
                .getPromotionTabList(AppConfig.shopId)
                ?.data
            // A null response, null data or null tabList all become an empty list, so only the two
            // fixed tabs are added.
            val tabList = promotionTabListData?.tabList.orEmpty()
            emit(tabList)
        } catch (e: Exception) {
            // After an exception nothing is emitted, so the observer never runs and the pager gets
            // no tabs at all, not even the fixed ones.
            StringUtils.logException(e)
        } finally {
            // The finally branch runs on success and on failure, so the spinner shown in
            // onActivityCreated is always hidden.
            progressBar.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        progressBar.visibility = View.VISIBLE
        // LiveData delivers only once viewLifecycleOwner is started, which comes after
        // onViewStateRestored, so the onPageSelected call below is tracked.
        tabs.observe(viewLifecycleOwner) { promotionTabList ->
            addTab(
                getString(PromotionStringRes.promotion_discount_header_newest),
                NewestDiscountFragment::class.java.name
            )
            addTab(
                getString(PromotionStringRes.promotion_discount_header_coming_to_end),
                ComingToEndDiscountFragment::class.java.name
            )
            // firstOrNull keeps only the first entry of each type, so two Region entries still
            // give one tab, labelled with the first entry's text.
            promotionTabList?.firstOrNull { it.type == PromotionTabType.CrmMemberTierTotalPrice }?.let {
                addTab(
                    it.text,
                    CrmTierNewestDiscountFragment::class.java.name
                )
            }
            promotionTabList?.firstOrNull { it.type == PromotionTabType.Region }?.let {
                addTab(
                    it.text,
                    PromotionRegionFragment::class.java.name
                )
            }
            // The adapter must be notified of the added pages before setupWithViewPager, because
            // the tab layout builds its tabs from the adapter.
            pagerAdapter.notifyDataSetChanged()
            tabLayout.setupWithViewPager(viewPager)
            // Reports the page shown at first, falling back to position 0 when viewPager is null.
            onPageSelected(viewPager?.currentItem ?: 0)
        }
    }

    override fun onPageSelected(itemPosition: Int) {
        if (viewStateRestored) {
            // A new fragment is created from the page's class name only to test its type;
            // itemPosition must index into pageClassNames.
            val clazz = Fragment.instantiate(this.pagerAdapter.context, this.pagerAdapter.pageClassNames[itemPosition])
            // Each known tab sends a change-tab event with its own label and a screen view with
            // its own tab name.
            if (clazz is NewestDiscountFragment) {
                AnalyticsEvents.trackEventWithLabel(
                    getString(ResourceIds2.ga_category_promotion_discount_list),
                    getString(ResourceIds2.ga_action_promotion_discount_list_change_tab),
                    getString(ResourceIds2.ga_label_promotion_discount_list_newest_tab)
                )
                AnalyticsEvents.trackScreenView(
                    getString(PromotionStringRes.fa_promotion_list),
                    getString(PromotionStringRes.promotion_discount_actionbar_title),
                    getString(PromotionStringRes.fa_promotion_list_tab_new),
                    false
                )
            } else if (clazz is ComingToEndDiscountFragment) {
                AnalyticsEvents.trackEventWithLabel(
                    getString(ResourceIds2.ga_category_promotion_discount_list),
                    getString(ResourceIds2.ga_action_promotion_discount_list_change_tab),
                    getString(ResourceIds2.ga_label_promotion_discount_list_coming_to_end_tab)
                )
                AnalyticsEvents.trackScreenView(
                    getString(PromotionStringRes.fa_promotion_list),
                    getString(PromotionStringRes.promotion_discount_actionbar_title),
                    getString(PromotionStringRes.fa_promotion_list_tab_come_to_end),
                    false
                )
            } else if (clazz is CrmTierNewestDiscountFragment) {
                AnalyticsEvents.trackEventWithLabel(
                    getString(ResourceIds2.ga_category_promotion_discount_list),
                    getString(ResourceIds2.ga_action_promotion_discount_list_change_tab),
                    getString(ResourceIds2.ga_label_promotion_discount_list_member_loyalty_tab)
                )
                AnalyticsEvents.trackScreenView(
                    getString(PromotionStringRes.fa_promotion_list),
                    getString(PromotionStringRes.promotion_discount_actionbar_title),
                    getString(PromotionStringRes.fa_promotion_list_tab_crm),
                    false
                )
            } else if (clazz is PromotionRegionFragment) {
                // The region tab sends only a screen view, with no change-tab event.
                AnalyticsEvents.trackScreenView(
                    getString(PromotionStringRes.fa_promotion_list),
                    getString(PromotionStringRes.promotion_discount_actionbar_title),
                    getString(PromotionStringRes.fa_promotion_list_tab_crm),
                    false
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The guard skips the resume that happens before the tabs arrive; at that point the
        // adapter has no pages, and the observer does its own tracking later.
        if ((viewPager?.adapter?.count ?: 0) > 0) {
            onPageSelected(viewPager?.currentItem ?: 0)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs before onStart and onResume, so tracking is already enabled when onResume
        // calls onPageSelected.
        viewStateRestored = true
    }
}
