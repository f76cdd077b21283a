/*
 * Shows one related work through an inflated IxroRixItemView and keeps the CMS item it displays,
 * so a click handler can read it back. The parent view creates it, then sets its data, image and
 * staff text; clear hides those text fields.
 */
package app.jalrirel.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.R
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.ixrorix.IxroRixItemView
import app.util.StringUtils

class RelatedWorksItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, null, defStyleAttr) {

    private val imageView: IxroRixItemView by StringUtils.bindView(this, R.id.related_works_item)

    init {
        inflate(context, R.layout.layout_staff_board_related_works_item, this)
    }

    private var item: CmsIxroRixItem? = null

    var data: CmsIxroRixItem
        get() = item ?: CmsIxroRixItem("", "", "", "", "", "")
        set(ixroRixRelatedWork) {
            this.item = ixroRixRelatedWork
        }

    fun clear() {
        imageView.hideTexts()
    }

    fun setStaffInfo(staffName: String, brandName: String, staffHeight: String) {
        imageView.setStaffName(staffName)
        imageView.setBrandName(brandName)
        imageView.setStaffHeight(staffHeight)
    }

    fun setImage(url: String) {
        imageView.setImage(url)
    }
}
