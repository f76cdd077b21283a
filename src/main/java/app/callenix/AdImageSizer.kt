/*
 * Runnable that sizes the ad image to the width of its enclosing layout, sets the height to keep
 * the wrapper's image aspect ratio, then loads the URL into it.
 */
package app.callenix

import app.ui.helper.ImageLoader

class AdImageSizer(val fragment: CalleNixImageHolder, val imageUrl: String) : Runnable {
    override fun run() {
        val imageView = this.fragment.mFragment.getBinding().adImage
        val adImageParams = imageView.layoutParams
        adImageParams.width = fragment.mFragment.getBinding().adImageLayout.width
        val calleNixWrapper = fragment.mFragment.getViewModel().calleNixWrapper

        // Example: a 600x300 image in a 1080-wide layout gives ratio 0.5 and height 540.
        val ratio = calleNixWrapper.imageHeight.toDouble() / calleNixWrapper.imageWidth
        adImageParams.height = (adImageParams.width * ratio).toInt()

        ImageLoader.getInstance(fragment.view.context).loadImage(imageUrl, fragment.mFragment.getBinding().adImage)
    }
}
