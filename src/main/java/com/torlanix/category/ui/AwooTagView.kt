/*
 * A ConstraintLayout that fills chip groups with clickable tag chips. setTagList puts one chip per
 * tag into either a horizontally scrolling single-line group or a wrapping multi-line group, and
 * hides the other one. setCurrentLook fills a separate "looking" group and makes it visible. Every
 * chip comes from createChip. Its TagClickListener logs an analytics select-content event, then
 * opens TagCategoryFragment through ContentRoute with the chip's key list in a Bundle.
 * trackingCategory and trackingLabel are read when a chip is clicked, not when it is built, so
 * values set after setTagList still reach the event.
 */
package com.torlanix.category.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.torlanix.graphql.api.Android_nununiDataQuery
import app.core.ColorRes2
import app.core.LayoutRes
import app.core.ResourceIds
import app.core.StringRes
import app.core.StyleRes
import app.analytics2.AnalyticsEvents
import app.theme.ThemeColorManager
import app.tagcategory.TagCategoryFragment
import app.cms.action.ContentRoute

class AwooTagView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with attachToRoot true, so the layout's children are added to this view and root is
     * this view itself. Every lookup below goes through it.
     */
    val root: View = LayoutInflater.from(context).inflate(LayoutRes.awoo_tag_view, this, true)
    private val tagListSingleLineScrollView by lazy { root.findViewById<HorizontalScrollView>(ResourceIds.tag_list_scroll) }
    private val tagListSingleLine by lazy { root.findViewById<ChipGroup>(ResourceIds.tag_list) }
    private val tagListMultiLine by lazy { root.findViewById<ChipGroup>(ResourceIds.tag_list_multi_line) }
    private val lookingTagListView by lazy { root.findViewById<ChipGroup>(ResourceIds.looking_tag_list) }
    private val lookingView by lazy { root.findViewById<Group>(ResourceIds.looking_group) }

    /**
     * The chip's label and the keys its click sends can differ: text is shown and logged, while
     * list becomes the category keys. The Material Components light theme wrapper supplies the
     * theme attributes Chip reads.
     */
    fun createChip(text: String?, list: List<String?>?): View {
        val chip = Chip(ContextThemeWrapper(context, StyleRes.Theme_MaterialComponents_Light)).apply {
            this.text = text
            setChipBackgroundColorResource(ColorRes2.cms_color_white)
            setTextColor(ThemeColorManager.getInstance().getKeyWordTagTextColor())
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setOnClickListener(TagClickListener(this, this@AwooTagView, text, list))
        }
        return chip
    }

    /**
     * Both default to null and are passed to the analytics event unchanged when they are still
     * null at click time.
     */
    var trackingCategory: String? = null
    var trackingLabel: String? = null

    // 獨立出來的ClickListener
    class TagClickListener(
        private val chip: Chip,
        tagView: AwooTagView,
        private val text: String?,
        private val list: List<String?>?
    ) : View.OnClickListener {
        private val tagView: AwooTagView

        init {
            this.tagView = tagView
        }

        /**
         * Logging happens before navigation. The logged label has all whitespace removed, so
         * "Summer Dress" is sent as "SummerDress".
         */
        override fun onClick(view: View) {
            AnalyticsEvents.selectContent(
                chip.context.getString(StringRes.fa_tag_module),
                null,
                text?.replace("\\s".toRegex(), ""),
                tagView.trackingCategory,
                tagView.trackingLabel,
                null
            )

            // A null list sends no keys; null entries are dropped, so ["a", null] becomes
            // ["a"].
            val tagCategoryKeys = list?.filterNotNull()?.toTypedArray()

            // When tagCategoryKeys is null, a null array is stored under the key.
            val bundle = Bundle().apply {
                putStringArray("com.torlanix.extra.tagCategoryKey", tagCategoryKeys)
            }

            // The route carries the bundle as its extras and is given the chip's context through
            // onAttach.
            ContentRoute.create(TagCategoryFragment::class.java).apply {
                extras = bundle
            }.onAttach(chip.context)
        }
    }

    /**
     * 可以是Single line或是Multi line
     */
    fun setTagList(list: List<Android_nununiDataQuery.Tag>?, singleLine: Boolean) {
        // 驗證tag數量
        if (tagListSingleLine.childCount > 0) return
        // Together with the check above, the call does nothing once either group holds a chip, so
        // only the first call that adds chips takes effect. A null or empty list adds nothing, so
        // a later call can still fill the groups.
        if (tagListMultiLine.childCount > 0) return

        // 驗證parameters
        if (list.isNullOrEmpty()) {
            // A null or empty list collapses this view to zero height. Otherwise the height wraps
            // the content. The mode branch below still runs in both cases.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        } else {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Visibility is set to GONE here and never reset by this class. A later call in the other
        // mode therefore leaves both groups hidden.
        if (singleLine) {
            tagListMultiLine.visibility = GONE

            tagListSingleLine.apply {
                isSingleLine = singleLine
                if (list != null) {
                    for (tag in list) {
                        // Each tag is labelled with its text and sends its textList as the keys.
                        addView(createChip(tag.text, tag.textList))
                    }
                }
            }
        } else {
            tagListSingleLineScrollView.visibility = GONE

            tagListMultiLine.apply {
                if (list != null) {
                    for (tag in list) {
                        addView(createChip(tag.text, tag.textList))
                    }
                }
            }
        }
    }

    /**
     * There is no guard against repeats, so calling this again appends duplicate chips. Each
     * string becomes a chip whose key list is only itself, so "denim" sends ["denim"].
     */
    fun setCurrentLook(input: Array<String>) {
        lookingView.visibility = View.VISIBLE
        for (text in input) {
            lookingTagListView.addView(
                createChip(text, listOf(text))
            )
        }
    }
}
