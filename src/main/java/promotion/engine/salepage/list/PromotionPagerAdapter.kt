/*
 * Supplies the tab pages and tab titles for a ViewPager from the tabs list. getItem creates a
 * PromotionPageFragment that carries the tab's tagId. instantiateItem and destroyItem keep
 * fragments in step with the pages the pager currently holds. getPageTitle colours each title and,
 * when a badge number is set, appends it inside a TagSpan. Only the current page is resumed, so a
 * page fragment runs its onResume setup when it becomes current.
 */
package promotion.engine.salepage.list

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.theme.ColorResources
import app.theme.UiHelper
import app.ui.custom.TagSpan
import promotion.R

class PromotionPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var tabs: List<TelreMexFragmentWrapper>? = null
    val fragments = mutableListOf<PromotionPageFragment>()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        // Keeps fragments limited to the pages the pager still holds, so code iterating it does
        // not reach pages the pager has removed.
        fragments.remove(`object`)
    }

    override fun getCount(): Int {
        return tabs?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        val tagId = tabs?.get(position)?.tagId ?: ""
        return PromotionPageFragment().apply {
            val bundle = Bundle()
            // PromotionPageFragment.onAttach reads this value back under the same key.
            bundle.putString("PromoteTelreMexFragment.TagId", tagId)
            arguments = bundle
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val title = tabs?.get(position)?.title ?: ""
        val colorCode = tabs?.get(position)?.colorCode ?: ""
        val spStr = SpannableStringBuilder(title)

        val color = when {
            // Falls back to the black colour resource when colorCode is not a hex colour.
            ColorResources.isHexColor(colorCode) -> Color.parseColor(colorCode)
            else -> context.resources.getColor(R.color.cms_color_black)
        }

        // The span's end is inclusive, so text appended later extends this colour span: for title
        // Sale and badge 3 it first covers 0..4, then all of Sale 3.
        spStr.setSpan(
            ForegroundColorSpan(color),
            0,
            spStr.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        if (!tabs?.get(position)?.badgeNumber.isNullOrEmpty()) {
            spStr.append(" ")
            // The badge starts here, after the space. With title Sale this is 5, so the TagSpan
            // covers only the badge text.
            val tabLength = spStr.length
            spStr.append(tabs?.get(position)?.badgeNumber ?: "")
            spStr.setSpan(
                TagSpan(
                    Paint.Style.FILL_AND_STROKE,
                    context.resources.getColor(R.color.cms_color_white),
                    color,
                    UiHelper.dpToPx(10f, context.resources.displayMetrics),
                    UiHelper.dpToPx(8f, context.resources.displayMetrics),
                    0,
                    0,
                    UiHelper.dpToPx(7f, context.resources.displayMetrics),
                    UiHelper.dpToPx(7f, context.resources.displayMetrics),
                    0,
                    0
                ),
                tabLength,
                spStr.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        return spStr
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val obj = super.instantiateItem(container, position)
        if (obj is PromotionPageFragment) {
            fragments.add(obj)
        }

        return obj
    }

    data class TelreMexFragmentWrapper(
        val tagId: String,
        val title: String,
        val colorCode: String,
        var badgeNumber: String
    )
}
