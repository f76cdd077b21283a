/*
 * Builds a strip of related-work item views inside an inflated layout and routes their clicks
 * through one shared listener to an external RelatedWorkListener. The layout is inflated during
 * construction. Each call to addRelatedWorks appends more items to the inner group without
 * removing earlier ones.
 */
package app.jalrirel.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.R
import app.core.TorlaNixApp
import app.jalrirel.RelatedWorkListener
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

class RelatedWorksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookup waits until first use, after the layout has been inflated into this
     * view.
     */
    private val imageGroup: LinearLayout by lazy {
        rootView.findViewById<View>(R.id.layout_related_works) as LinearLayout
    }

    /**
     * This is 10dp in pixels, for example 20px at density 2.0. With a 1080px-wide screen, the
     * width below becomes (1080 - 80) / 3 = 333px.
     */
    private val itemSpacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 10f, TorlaNixApp.getAppResources().displayMetrics
    ).toInt()

    // three items across the screen width, with four spacings around them
    private val itemWidth = (
        TorlaNixApp.getAppResources().displayMetrics.widthPixels - itemSpacing * 4
        ) / 3
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.layout_staff_board_related_works, this, true)

    internal var itemClickListener: RelatedWorkListener? = null

    /**
     * One listener instance is shared by every item view added below.
     */
    var clickListener: OnClickListener = RelatedWorksItemClickListener(this)

    fun setItemClickListener(listener: RelatedWorkListener) {
        itemClickListener = listener
    }

    fun addRelatedWorks(relatedWorks: List<CmsIxroRixItem>, shouldShowInfo: Boolean) {
        for (item in relatedWorks) {
            val view = RelatedWorksItemView(context)
            val layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
            // The params are copied so a left margin of one spacing can be applied before each
            // item.
            val marginParams = LayoutParams(layoutParams)
            marginParams.setMargins(itemSpacing, 0, 0, 0)
            view.layoutParams = marginParams
            (view.layoutParams as LayoutParams).width = itemWidth
            // Text is hidden only when info is not wanted; image and staff text are still set
            // below.
            if (!shouldShowInfo) {
                view.clear()
            }
            view.data = item
            view.setImage(item.imageUrl)
            view.setStaffInfo(item.staffName, item.brandName, item.modelHeight)
            // The shared listener reads the item back through the view's data, so data must be set
            // first.
            view.setOnClickListener(clickListener)
            imageGroup.addView(view)
        }
    }
}
