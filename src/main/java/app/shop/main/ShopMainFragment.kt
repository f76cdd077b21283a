/*
 * Shows shop channels from RetailStorePrefs as a TabLayout over a ViewPager2, keeping only
 * channels whose typeDef maps to a known PageType2. Swiping is off, so tabs change only through
 * selectTab, which the tab touch listeners call after logging the tap. Selecting a tab recolors
 * its custom view, toggles the parent's loading state, notifies the activity and writes
 * StoreTypeHolder.currentType. Changes on StoreTypeHolder.liveData select the matching tab, and
 * skipNextSync suppresses one of them. onCreateView must build the binding before onViewCreated
 * builds the adapter, which later lookups index into.
 */
package app.shop.main

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import e.a.binding.TabPagerBinding
import app.analytics2.AnalyticsEvents
import app.brand.home.LoadingCallback
import app.core.DrawableRes2
import app.core.LayoutRes
import app.core.MainPageCallback
import app.core.ResourceIds
import app.core.ResourceIds2
import app.navigation2.Navigator
import app.prefs.misc.RetailStorePrefs
import app.retailstore.select.RetailStoreManager
import app.retailstore.select.RetailStoreManager.PageType2
import app.retailstore.select.StoreTypeHolder
import app.salepage.list2.ServiceType
import app.settings.AppConfig
import app.settings.model.RetailStoreChannelWrapper
import app.store.DrawerActivity
import app.theme.UiHelper
import app.ui.helper.ImageLoader

class ShopMainFragment : Fragment() {
	private lateinit var binding: TabPagerBinding
	private lateinit var adapter: ShopTabAdapter
	/**
	 * Set when the Home tab is selected, which stores ServiceType.RetailStore; the liveData
	 * observer then ignores one emission instead of jumping to the RetailStore tab.
	 */
	var skipNextSync = false

	/**
	 * Reads type, page code and label of the tab at position, so position must be a valid index
	 * into adapter.tabs.
	 */
	private fun trackTabSelect(context: Context, position: Int) {
		val pageType = adapter.getTabType(position)
		val pageTypeCode = pageType.value
		val pageCode = adapter.tabs[position].pageCode
		val channelName = adapter.tabs[position].displayText
		val screenName = context.getString(ResourceIds2.fa_home)
		AnalyticsEvents.selectContent(pageTypeCode, pageCode, channelName, screenName, null, null)
	}

	/**
	 * Only acts when analytics is on and the current type is RetailStore. It then picks the
	 * RetailStore tab if the location store is enabled, else Home. It runs on every resume after
	 * the first and on drawer events.
	 */
	private fun refreshSelectedTab() {
		if (AppConfig.isAnalyticsEnabled && StoreTypeHolder.currentType == ServiceType.RetailStore) {
			val context = binding.root.context
			if (RetailStorePrefs.getInstance(context).isLocationStoreEnable) {
				selectTab(getTabIndex(ServiceType.RetailStore))
			} else {
				selectTab(getHomeTabIndex())
			}
		}
	}

	/**
	 * RetailStore pages trigger onRefresh and every other type onClose. Nothing happens if the
	 * activity is not a MainPageCallback.
	 */
	private fun notifyActivityTab(pageType: PageType2) {
		val callback = activity
		if (callback is MainPageCallback) {
			if (pageType == PageType2.RetailStore) {
				callback.onRefresh()
			} else {
				callback.onClose()
			}
		}
	}

	/**
	 * Example: visible types [RetailStore, Home] give 1; with no Home tab it returns 0.
	 */
	private fun getHomeTabIndex(): Int {
		var index = 0
		for (channel in this.getVisibleTabs()) {
			if (channel.typeDef == PageType2.Home.value) {
				return index
			}
			index++
		}
		return 0
	}

	/**
	 * Keeps prefs order, so indices here match adapter.tabs only while the stored channel list is
	 * unchanged since onViewCreated.
	 */
	private fun getVisibleTabs(): List<RetailStoreChannelWrapper> {
		val context = binding.root.context
		val items = RetailStorePrefs.getInstance(context).retailStoreChannels
		val itemsFiltered = mutableListOf<RetailStoreChannelWrapper>()
		items.forEach { item ->
			if (PageType2.fromValue(item.typeDef) != PageType2.UnKnown) {
				itemsFiltered.add(item)
			}
		}
		return itemsFiltered
	}

	/**
	 * Compares a ServiceType value against typeDef, so both must share one code space. With no
	 * match it falls back to the Home tab.
	 */
	private fun getTabIndex(serviceType: ServiceType): Int {
		var index = 0
		for (channel in this.getVisibleTabs()) {
			if (channel.typeDef == serviceType.value) {
				return index
			}
			index++
		}
		return this.getHomeTabIndex()
	}

	private fun selectTab(index: Int) {
		// Posted so selection runs after pending pager and tab work. An out-of-range index yields
		// a null tab and does nothing.
		binding.pager.post {
			binding.tabs.getTabAt(index)?.select()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(LayoutRes.shop_main_layout_px, container, false)
		// viewId holds the last lookup tried, so the exception names whichever view was missing.
		var viewId = ResourceIds.px_shop_main_tab
		val tabLayout = view.findViewById<TabLayout>(viewId)
		if (tabLayout != null) {
			viewId = ResourceIds.px_shop_main_view_pager
			val viewPager = view.findViewById<ViewPager2>(viewId)
			if (viewPager != null) {
				binding = TabPagerBinding(
					view as ConstraintLayout,
					tabLayout,
					viewPager
				)
				return binding.root
			}
		}
		val resourceName = view.resources.getResourceName(viewId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun onResume() {
		super.onResume()
		// isFirstResume lives in the companion, so only the first resume in the process skips
		// refreshSelectedTab.
		if (isFirstResume) {
			isFirstResume = false
		} else {
			refreshSelectedTab()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val viewPager = binding.pager
		// Swiping is disabled; pages change only when a tab is selected.
		viewPager.isUserInputEnabled = false
		
		adapter = ShopTabAdapter(this)
		adapter.tabs.clear()
		// The adapter's list is filled once here; later index lookups re-read the prefs and assume
		// the same list.
		adapter.tabs.addAll(getVisibleTabs())
		
		if (adapter.itemCount > 0) {
			// Keeps every page alive offscreen. The guard matters because ViewPager2 rejects a
			// limit of 0.
			viewPager.offscreenPageLimit = adapter.itemCount
		}
		
		viewPager.adapter = adapter
		
		// Builds a bold, centered TextView per tab whose GradientDrawable background is recolored
		// on selection.
		TabLayoutMediator(binding.tabs, viewPager) { tab, index ->
			val context = view.context
			val padding = UiHelper.dpToPx(8f, resources.displayMetrics)
			val height = UiHelper.dpToPx(29f, resources.displayMetrics)
			
			val tabTextView = TextView(context).apply {
				layoutParams = ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT
				)
				setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
				setPadding(padding, 0, padding, 0)
				setHeight(height)
				typeface = Typeface.DEFAULT_BOLD
				gravity = Gravity.CENTER
				background = ContextCompat.getDrawable(context, DrawableRes2.bg_px_shop_main_custom_tab)
				text = adapter.tabs[index].displayText
			}
			
			// The first tab starts selected: filled with its color and white text
			var color = Color.WHITE
			if (index == 0) {
				color = adapter.getTabColor(index)
				tabTextView.setTextColor(Color.WHITE)
			} else {
				tabTextView.setTextColor(Color.BLACK)
			}
			(tabTextView.background as? GradientDrawable)?.setColor(color)
			tab.customView = tabTextView
			
			val iconUrl = adapter.tabs[index].icon
			// tab.tag keeps a strong reference to the target, since Picasso holds targets only
			// weakly and could drop it before loading.
			if (iconUrl.isNotBlank()) {
				val target = TabIconTarget(tab, view.context)
				tab.tag = target
				ImageLoader.getInstance(view.context).loadTarget(iconUrl, target)
			}
		}.attach()
		
		binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab) {
				val tabTextView = tab.customView as? TextView
				if (tabTextView != null) {
					tabTextView.setTextColor(Color.WHITE)
					(tabTextView.background as? GradientDrawable)?.setColor(adapter.getTabColor(tab.position))
				}
				
				// Home maps to ServiceType.RetailStore in StoreTypeHolder; other types map through
				// their shared value.
				val tabType = adapter.getTabType(tab.position)
				if (tabType == PageType2.Home) {
					skipNextSync = true
				}
				
				val fragment = parentFragment
				if (fragment is LoadingCallback) {
					// RetailStore pages hide the parent's loading state, and any other type shows
					// it.
					if (tabType == PageType2.RetailStore) {
						fragment.hideLoading()
					} else {
						fragment.showLoading()
					}
				}
				
				notifyActivityTab(tabType)
				if (tabType == PageType2.Home) {
					StoreTypeHolder.currentType = ServiceType.RetailStore
				} else {
					StoreTypeHolder.currentType = ServiceType.fromValue(tabType.value)
				}
			}
			
			override fun onTabUnselected(tab: TabLayout.Tab) {
				val tabTextView = tab.customView as? TextView
				if (tabTextView != null) {
					// Returns the tab to its unselected look: black text on white.
					tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
					tabTextView.setTextColor(Color.BLACK)
					(tabTextView.background as? GradientDrawable)?.setColor(Color.WHITE)
				}
			}
			
			override fun onTabReselected(tab: TabLayout.Tab) {
			}
		})
		
		// Tabs switch only on tap; retail store pages may open the store entry screen instead
		val context = view.context
		val retailStoreManager = RetailStoreManager(context)
		val tabLayout = binding.tabs
		for (i in 0 until tabLayout.tabCount) {
			val pageCode = adapter.tabs[i].pageCode
			// Assumes touchables[i] is tab i's view. The listener consumes touches, so TabLayout's
			// own click never selects. Selection happens only through selectTab or the entry
			// route.
			tabLayout.touchables[i].setOnTouchListener(TouchPressListener {
				this.trackTabSelect(view.context, i)
				if (retailStoreManager.isRetailStorePage(pageCode)) {
					val manager = RetailStoreManager(view.context)
					if (manager.canShowRetailStoreEntry(pageCode)) {
						Navigator.retailStoreEntryRoute(manager.resolveBackTarget(pageCode)).onAttach(activity)
					} else {
						this.selectTab(i)
					}
				} else {
					this.selectTab(i)
				}
			})
		}
		
		// Ignored until the first resume has passed; after that each new ServiceType selects its
		// tab unless skipNextSync consumes it.
		StoreTypeHolder.liveData.observe(viewLifecycleOwner) { item: ServiceType ->
			if (!isFirstResume) {
				if (skipNextSync) {
					skipNextSync = false
				} else {
					selectTab(getTabIndex(item))
				}
			}
		}
		
		(activity as? DrawerActivity)?.drawerEventSource?.observe(viewLifecycleOwner) { refreshSelectedTab() }
		
		val pageType: PageType2
		// Initial tab: the first view ever shows Home, and later views mirror StoreTypeHolder.
		// RetailStore with the location store disabled falls back to Home.
		if (!isFirstResume) {
			if (StoreTypeHolder.currentType == ServiceType.RetailStore) {
				if (!RetailStorePrefs.getInstance(binding.root.context).isLocationStoreEnable) {
					pageType = PageType2.Home
					this.selectTab(this.getHomeTabIndex())
				} else {
					pageType = PageType2.fromValue(StoreTypeHolder.currentType.value)
					this.selectTab(this.getTabIndex(StoreTypeHolder.currentType))
				}
			} else {
				pageType = PageType2.fromValue(StoreTypeHolder.currentType.value)
				this.selectTab(this.getTabIndex(StoreTypeHolder.currentType))
			}
		} else {
			pageType = PageType2.Home
			this.selectTab(this.getHomeTabIndex())
		}
		
		// Tells the activity the starting page type, just as tab selection does later.
		this.notifyActivityTab(pageType)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
	
	/**
	 * Process-wide, shared by every instance of this fragment.
	 */
	companion object {
		// Shared across instances: the first resume after creation skips the tab refresh
		var isFirstResume = true
	}
}
