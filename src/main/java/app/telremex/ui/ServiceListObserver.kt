/*
 * Rebuilds the service-page UI each time the service list changes. Each emission inflates a themed
 * custom action bar title and loads the pages into the pager adapter with the tabs hidden. It
 * posts ServiceTabSetupTask so the initial page and the tab listener are applied after the pager
 * handles the new data. The sub-category view gets the same list and a ServiceSelectedAction for
 * clicks. A fresh ServiceSelectObserver on StoreTypeHolder maps store-type changes back to pages.
 */
package app.telremex.ui

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.main.base.R
import app.theme.ColorResources
import app.theme.ThemeColorManager
import e.a.binding.ActionbarBinding
import app.retailstore.select.StoreTypeHolder
import com.google.android.material.tabs.TabLayout
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.px.telremex.data.ServicePageWrapper

internal class ServiceListObserver<T>(
    val fragment: PxTelreMexMainFragment,
    val pager: ViewPager2,
    val tabLayout: TabLayout,
    val adapter: ServicePagerAdapter,
    val view: View
) : Observer<List<ServicePageWrapper>> {

    /**
     * Kept so the observer registered for the previous list can be removed before a new one is
     * added.
     */
    private var storeTypeObserver: ServiceSelectObserver<Any?>? = null

    override fun onChanged(data: List<ServicePageWrapper>) {
        val bindingActionBar = ActionbarBinding.inflate(
            LayoutInflater.from(fragment.context)
        ).apply {
            this.logo.visibility = View.GONE
            // The title and the dropdown arrow share the sub-theme navigation font color, falling
            // back to default_sub_theme_color.
            val primaryColor = ThemeColorManager.instance
                .getSubThemeColor(
                    ColorResources.getNaviFontColor(),
                    R.color.default_sub_theme_color
                )
            this.title.setTextColor(primaryColor)
            this.triangleDown.setTextColor(primaryColor)

            fragment.setCustomTitle(root)
        }

        // -1 is ViewPager2's default limit, leaving offscreen page retention to the underlying
        // RecyclerView.
        pager.offscreenPageLimit = -1
        tabLayout.visibility = View.GONE
        adapter.pages = data
        adapter.notifyDataSetChanged()
        pager.post(
            ServiceTabSetupTask(
                this,
                data
            )
        )

        fragment.binding.subCategoryView.setData(data, fragment.serviceType, bindingActionBar)
        fragment.binding.subCategoryView.setListener(
            ServiceSelectedAction(
                this,
                data
            )
        )

        // Replaces the previous observer on each list change, tied to the view lifecycle, holding
        // this list.
        storeTypeObserver?.let { StoreTypeHolder.liveData.removeObserver(it) }
        val selectObserver = ServiceSelectObserver<Any?>(
            this,
            data
        )
        storeTypeObserver = selectObserver
        StoreTypeHolder.liveData.observe(
            fragment.viewLifecycleOwner,
            selectObserver
        )
    }
}
