/*
 * A ConstraintLayout that inflates the promotion detail layout into itself and lets a caller fill
 * or hide each section: top block, image, member level, title, countdown, detail link and rules.
 * Each set or show method makes its section visible and fills it. Each hide method hides it. The
 * view fields are looked up by id in the layout inflated in init. The countdown holder is created
 * on the first showCountdown call and reused by later calls.
 */
package com.torlanix.module.promotion.ui.v3.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.promotion.ColorRes
import app.promotion.LayoutRes
import app.promotion.ViewIds
import app.promotion.countdown.CountDownViewHolder
import app.price.PriceFormatHelper
import app.ui.helper.BulletColorfulText
import app.ui.helper.BulletTextBuilder
import app.ui.helper.ImageLoader
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import com.torlanix.ui.FitImageView
import app.util.StringUtils.bindView

class PromotionDetailInfoView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val topBlockLayout by bindView<ConstraintLayout>(this, ViewIds.promotion_engine_detail_top_block)
    private val topBlockTitleText by bindView<TextView>(this, ViewIds.promotion_detail_header_title)
    private val imageView by bindView<FitImageView>(this, ViewIds.promotion_engine_image)
    private val memberLevelLayout by bindView<LinearLayout>(this, ViewIds.promotion_engine_member_info_layout)
    private val memberLevelText by bindView<TextView>(this, ViewIds.promotion_engine_member_level)
    private val titleText by bindView<TextView>(this, ViewIds.promotion_engine_title)
    private val countdownLayout by bindView<LinearLayout>(this, ViewIds.promotion_engine_countdown_layout)
    /**
     * Null until the first showCountdown call. It is internal, so other code in the module can
     * reach the holder directly.
     */
    internal var countdown: CountDownViewHolder? = null
    private val detailText by bindView<TextView>(this, ViewIds.promotion_engine_detail)
    private val ruleTitle by bindView<TextView>(this, ViewIds.promotion_engine_rules_head)
    private val ruleText by bindView<TextView>(this, ViewIds.promotion_engine_rules)

    init {
        // Passing this as the root attaches the inflated children to this view. The ids used by
        // the bindView fields are found in that layout.
        View.inflate(context, LayoutRes.promotion_engine_detail_view, this)
    }

    fun hideCountdown(){
        countdownLayout.isVisible = false
    }

    fun hideImage() {
        imageView.isVisible = false
    }

    fun hideMemberLevel(){
        memberLevelLayout.isVisible = false
    }

    fun hideRules() {
        ruleTitle.isVisible = false
        ruleText.isVisible = false
    }

    fun showCountdown( promotionData: PromotionEngineDetailData?, listener: () -> Unit, ) {
        countdownLayout.isVisible = true
        // The holder is built only once, so it keeps the finish listener from the first call.
        // Later calls only change its data and refresh it.
        if (countdown == null) {
            countdown = CountDownViewHolder(
                itemView = countdownLayout,
                onCountDownFinish = listener
            )
        }
        // The new data is assigned before updateCountDown, so the refresh works from the data of
        // this call.
        countdown?.promotionData = promotionData
        countdown?.updateCountDown()
    }

    fun setImage(url: String) {
        imageView.isVisible = true
        ImageLoader.getInstance(context).loadImage("https:$url", imageView)
    }

    fun setMemberLevelText(text: String){
        memberLevelLayout.isVisible = true
        memberLevelText.text = text
    }

    fun setOnClickDetailListener(listener: () -> Unit ){
        detailText.isVisible = true
        // Each call replaces any earlier click listener on the detail text.
        detailText.setOnClickListener {
            listener()
        }
    }

    fun setRule(rules: List<String>){
        ruleTitle.isVisible = true
        ruleText.isVisible = true
        val bulletTextBuilder = BulletTextBuilder()
        // Each rule goes through parseWordingPrice and gets a null per-item color. The single red
        // color below is passed to the builder for the whole list. An empty list still shows the
        // rule title and text views.
        val list = rules.map {
            BulletColorfulText(
                Text = PriceFormatHelper.parseWordingPrice(it),
                Color = null
            )
        }
        val color = resources.getColor(ColorRes.cms_color_regularRed, null)
        ruleText.text = bulletTextBuilder.buildBulletText(list, color, resources.displayMetrics)
    }

    fun setTitle(title: String) {
        titleText.text = title
    }

    fun setTopBlock(topBlockTitle: String){
        // An empty title hides the whole top block. Any other title shows the block and sets its
        // text.
        if(topBlockTitle.isEmpty()){
            topBlockLayout.isVisible = false
        } else {
            topBlockLayout.isVisible = true
            topBlockTitleText.text = topBlockTitle
        }
    }

}
