/*
 * Shows an item's favourite state as two stacked glyph icons, an outline one and a filled one, and
 * switches between them with a scale-and-fade animation. A click runs toggleFavorite. It flips
 * isFavorite through updateFavorite, starts the matching animation, then calls the add or delete
 * API for itemId with a subscriber that receives this view. Other code can call updateFavorite or
 * setIconState to sync the icon without calling the API. The one animatorSet does two jobs: while
 * it runs, new toggles are ignored, and its start and end callbacks use animationType to set which
 * icon is visible.
 */
package com.torlanix.base.views.custom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import app.common.ui.FavoriteStore
import app.resources.ResourceProvider
import app.resources.string.ColorResources
import app.resources.string.StringIds
import app.theme.ThemeColorKey
import app.theme.ThemeColorManager
import app.ui.custom.FavoriteAddSubscriber
import app.ui.custom.FavoriteRemoveSubscriber
import app.util.StringUtils
import com.torlanix.retrofit.TorlaNixApiClient

class FavoriteButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), Animator.AnimatorListener {

    /**
     * Item key sent with both API calls and returned by getId, so it must be set before the first
     * click; the default of 0 is sent as is.
     */
    var itemId: Int = 0
    private var text: String? = null
    private var ratio: Double = 0.toDouble()
    private var from: String? = null
    private var viewType: String? = null

    private val favoriteIcon: IconTextView
    private val unfavoriteIcon: IconTextView

    /**
     * Current state, which toggleFavorite flips. It is written by updateFavorite before any
     * animation or API call starts.
     */
    private var isFavorite: Boolean = false

    /**
     * Set by setAnimation and read later by onAnimationStart and onAnimationEnd to decide final
     * visibility. It holds ANIMATION_FAVORITE or ANIMATION_UNFAVORITE.
     */
    private var animationType: Int = 0

    /**
     * Replaced by animateIcon on every animation. This first instance is never started, so
     * isRunning is false until the first toggle.
     */
    private var animatorSet: AnimatorSet

    private var favoriteHelper: FavoriteStore

    init {
        // The click handler goes through StringUtils with a 1000 ms argument instead of a plain
        // setOnClickListener.
        StringUtils.setThrottledClickListener(this, 1000L) { toggleFavorite() }

        var textSize = -1
        val textSizeAttr = intArrayOf(android.R.attr.textSize)
        val a = context.obtainStyledAttributes(attrs, textSizeAttr)
        // Reads android:textSize from the XML attributes in pixels, falling back to -1 when it is
        // absent. Both icons get the same size.
        textSize = a.getDimensionPixelSize(0, -1)
        a.recycle()

        val unfavoriteIcon = IconTextView(context)
        unfavoriteIcon.setText(StringIds.icon_common_fav)
        unfavoriteIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        unfavoriteIcon.gravity = Gravity.CENTER
        unfavoriteIcon.visibility = View.VISIBLE
        this.unfavoriteIcon = unfavoriteIcon

        val favoriteIcon = IconTextView(context)
        favoriteIcon.setText(StringIds.icon_common_fav_active)
        favoriteIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        favoriteIcon.gravity = Gravity.CENTER
        favoriteIcon.visibility = View.GONE
        this.favoriteIcon = favoriteIcon

        // Added after the outline icon, the filled icon draws on top of it in the FrameLayout
        // while both are visible during an animation.
        addView(unfavoriteIcon)
        addView(favoriteIcon)

        animatorSet = AnimatorSet()
        animatorSet.addListener(this)

        favoriteHelper = FavoriteStore(context)

        // Both colour lookups use the same theme key and differ only in their fallback colour and
        // resource.
        val colorFavoriteSelected = ThemeColorManager.getInstance().getCmsColor(
            ThemeColorKey.regularColor.name,
            ResourceProvider.getInstance().resources.getColor(ColorResources.btn_item_fav_selected),
            ColorResources.cms_color_regularRed)
        val colorFavorite = ThemeColorManager.getInstance().getCmsColor(
            ThemeColorKey.regularColor.name,
            ResourceProvider.getInstance().resources.getColor(ColorResources.btn_item_fav),
            ColorResources.cms_color_black)

        favoriteIcon.setTextColor(colorFavoriteSelected)
        unfavoriteIcon.setTextColor(colorFavorite)
    }

    private fun setAnimation(animationType: Int) {

        this.animationType = animationType

        // Favourite animation over 600 ms: the whole button scales 0.8 → 1.2 → 1 with an
        // overshoot, while the filled icon stays transparent for the first two keyframes and then
        // fades in to alpha 1.
        if (animationType == ANIMATION_FAVORITE) {
            animatorSet.duration = 600
            animatorSet.interpolator = DecelerateInterpolator()

            val firstScaleAnim = ObjectAnimator.ofFloat(this, "ScaleX", 0.8f, 1.2f, 1f)
            val firstScaleAnimY = ObjectAnimator.ofFloat(this, "ScaleY", 0.8f, 1.2f, 1f)

            firstScaleAnim.interpolator = AnticipateOvershootInterpolator()
            firstScaleAnimY.interpolator = AnticipateOvershootInterpolator()

            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(favoriteIcon, "alpha", 0.0f, 0.0f, 1f),
                    ObjectAnimator.ofFloat(favoriteIcon, "ScaleX", 1.0f, 1.0f, 1f),
                    ObjectAnimator.ofFloat(favoriteIcon, "ScaleY", 1.0f, 1.0f, 1f),
                    firstScaleAnim,
                    firstScaleAnimY)
        } else {
            animatorSet.duration = 600
            animatorSet.interpolator = DecelerateInterpolator()
            // Unfavourite animation: the filled icon fades out and shrinks to scale 0 while the
            // outline icon fades in. The button's own scale is held at 1.
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(favoriteIcon, "alpha", 1f, 0.0f),
                    ObjectAnimator.ofFloat(favoriteIcon, "ScaleX", 1f, 0.0f),
                    ObjectAnimator.ofFloat(favoriteIcon, "ScaleY", 1f, 0.0f),
                    ObjectAnimator.ofFloat(unfavoriteIcon, "alpha", 0.0f, 1f),
                    ObjectAnimator.ofFloat(this, "ScaleX", 1f, 1f),
                    ObjectAnimator.ofFloat(this, "ScaleY", 1f, 1f))
        }
    }

    fun toggleFavorite() {
        // A second click while an animation plays is dropped, so the state, the icon and the API
        // call stay in step.
        if (animatorSet.isRunning) {
            return
        }
        // updateFavorite writes isFavorite first, so the check below sees the new state. For
        // example, false → true sends insertTraceSalePage.
        updateFavorite(!isFavorite, isAnimate = true, animateOnFavorite = false)

        if (isFavorite) {
            TorlaNixApiClient
                    .insertTraceSalePage(ResourceProvider.getInstance().apiConfig.shopId, itemId)
                    .subscribeWith(FavoriteAddSubscriber(this, itemId))
        } else {
            TorlaNixApiClient
                    .deleteItem(ResourceProvider.getInstance().apiConfig.shopId, itemId)
                    .subscribeWith(FavoriteRemoveSubscriber(this, itemId))
        }
    }

    fun setIconState(isFavorite: Boolean) {
        if (isFavorite) {
            unfavoriteIcon.visibility = View.GONE
            favoriteIcon.visibility = View.VISIBLE
            // Scale is reset here because the unfavourite animation leaves the filled icon at
            // scale 0. Without it, a later favourite shown without animation would be invisible.
            favoriteIcon.scaleX = 1.0f
            favoriteIcon.scaleY = 1.0f
            unfavoriteIcon.alpha = 0.0f
            favoriteIcon.alpha = 1.0f
        } else {
            favoriteIcon.visibility = View.GONE
            unfavoriteIcon.visibility = View.VISIBLE
            favoriteIcon.alpha = 0.0f
            unfavoriteIcon.alpha = 1.0f
        }
    }

    fun animateIcon(favorite: Boolean) {
        if (animatorSet.isRunning) {
            return
        }
        // A fresh set, with the listener added again, keeps animators from earlier playTogether
        // calls out of the new run.
        animatorSet = AnimatorSet()

        animatorSet.addListener(this)
        if (favorite) {
            setAnimation(ANIMATION_FAVORITE)
            animatorSet.start()
        } else {
            setAnimation(ANIMATION_UNFAVORITE)
            animatorSet.start()
        }
    }

    fun updateFavorite(isFavorite: Boolean, isAnimate: Boolean, animateOnFavorite: Boolean) {
        this.isFavorite = isFavorite
        // Routing: isAnimate false always snaps. isAnimate true with animateOnFavorite false
        // always animates. isAnimate true with animateOnFavorite true animates only when becoming
        // favourite, so (false, true, true) snaps to the outline icon.
        if (isAnimate) {
            if (animateOnFavorite) {
                if (isFavorite) {
                    animateIcon(isFavorite)
                } else {
                    setIconState(isFavorite)
                }
            } else {
                animateIcon(isFavorite)
            }
        } else {
            setIconState(isFavorite)
        }
    }

    /** True when the local favourite record holds this item. */
    fun isLocalFavor(): Boolean = favoriteHelper.preferences.contains(itemId.toString())

    /**
     * Any caller of getId receives itemId, not the view's layout id.
     */
    @VisibleForTesting
    override fun getId(): Int {
        return itemId
    }

    /**
     * Runs after either animation and keeps visible only the icon for the new state.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (animationType == ANIMATION_FAVORITE) {
            favoriteIcon.visibility = View.VISIBLE
            unfavoriteIcon.visibility = View.GONE
        } else {
            favoriteIcon.visibility = View.GONE
            unfavoriteIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Both icons are shown while the animation plays so the fades between them are visible.
     */
    override fun onAnimationStart(animation: Animator) {
        if (animationType == ANIMATION_FAVORITE) {
            favoriteIcon.visibility = View.VISIBLE
            unfavoriteIcon.visibility = View.VISIBLE
        } else {
            favoriteIcon.visibility = View.VISIBLE
            unfavoriteIcon.visibility = View.VISIBLE
        }
    }

    /** Keeps the item's title and price with the button. */
    fun bind(text: String?, ratio: Double) {
        this.text = text
        this.ratio = ratio
    }

    fun setFrom(from: String) {
        this.from = from
    }

    fun setViewType(viewType: String) {
        this.viewType = viewType
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * Replaces the pixel size taken from XML on both icons with a size in dp.
     */
    fun setIconSizeDp(dp: Int) {
        unfavoriteIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat())
        favoriteIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat())
    }

    companion object {

        /**
         * Compared only against animationType inside this class.
         */
        private val ANIMATION_FAVORITE = 0
        private val ANIMATION_UNFAVORITE = 1
    }
}
