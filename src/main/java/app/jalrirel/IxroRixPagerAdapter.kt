/*
 * Serves a fixed, prebuilt list of RelatedWorksView pages to a ViewPager, using each page's view
 * itself as its page key.
 */
package app.jalrirel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.jalrirel.ui.RelatedWorksView

internal class IxroRixPagerAdapter(context: Context, private val list: List<RelatedWorksView>) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = list.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = list[position]
        container.addView(view)
        return view
    }

    /**
     * The identity match holds because instantiateItem returns the view that it added.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
