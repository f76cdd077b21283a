/*
 * Supplies one page fragment for each entry in pages to a ViewPager2. Each fragment gets its page
 * object as a Parcelable argument. Item ids are taken from the pages' hash codes.
 */
package app.telremex.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlanix.px.telremex.PxTelreMexFragment
import com.torlanix.px.telremex.data.ServicePageWrapper

class ServicePagerAdapter(hostFragment: Fragment) : FragmentStateAdapter(hostFragment) {

    var pages: List<ServicePageWrapper> = emptyList()

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]

        return PxTelreMexFragment().apply {
            arguments = Bundle().apply {
                // The fragment reads its page back from its arguments using this key.
                putParcelable("com.torlanix.px.telremex.PxTelreMexFragment.page.type", page)
            }
        }
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    /**
     * FragmentStateAdapter uses these ids to match existing fragments to pages after pages
     * changes. Two pages with equal hash codes would share an id.
     */
    override fun getItemId(position: Int): Long {
        return pages[position].hashCode().toLong()
    }

    /**
     * This must use the same id formula as getItemId.
     */
    override fun containsItem(itemId: Long): Boolean {
        return pages.any { it.hashCode().toLong() == itemId }
    }
}
