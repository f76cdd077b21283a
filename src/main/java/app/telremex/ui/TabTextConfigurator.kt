/*
 * Names each tab after the service page at the same position in the adapter's page list.
 */
package app.telremex.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal class TabTextConfigurator(private val adapter: ServicePagerAdapter) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = adapter.pages[position].name
    }
}
