/*
 * Maps shop channels to pager pages: Home-type channels get CmsHomeFragment and every other
 * channel gets a CustomPageFragment keyed by its page code. The owning fragment fills tabs before
 * attaching the adapter, and no change notification is sent for later edits.
 */
package app.shop.main

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.cms.CmsHomeFragment
import app.cms.CustomPageFragment
import app.retailstore.select.RetailStoreManager.PageType2
import app.settings.model.RetailStoreChannelWrapper

class ShopTabAdapter(hostFragment: Fragment) : FragmentStateAdapter(hostFragment) {
    val tabs = mutableListOf<RetailStoreChannelWrapper>()

    fun getTabType(position: Int): PageType2 {
        return PageType2.fromValue(tabs[position].typeDef)
    }

    fun getTabColor(position: Int): Int {
        val color = tabs[position].selectedColor
        // An empty selectedColor uses a fixed fallback. A non-empty value must be a color string
        // that Color.parseColor accepts, or it throws IllegalArgumentException.
        return if (color.isNotEmpty()) Color.parseColor(color) else Color.parseColor("#666666")
    }

    override fun createFragment(position: Int): Fragment {
        return if (getTabType(position) == PageType2.Home) {
            CmsHomeFragment()
        } else {
            val pageCode = tabs[position].pageCode
            CustomPageFragment().apply {
                // Tells the page which custom page to load, to hide its floating toolbox and to
                // leave the action bar title alone.
                arguments = Bundle().apply {
                    putString("CustomPageHashCode", pageCode)
                    putBoolean("CustomPageShouldHideFloatingToolbox", true)
                    putBoolean("CustomPageShouldSetActionBarTitle", false)
                }
            }
        }
    }

    override fun getItemCount(): Int = tabs.size
}
