/*
 * Receives a loaded Picasso bitmap for a preview product and shows it in the given ImageView with
 * rounded corners and a fade-in; preparing and failed loads leave the view untouched.
 */
package app.shoppingcart.preview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import app.theme.dpToPx
import com.torlanix.module.shoppingcart.ui.preview.ShoppingCartPreviewFragment
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class PreviewImageTarget(
    private val fragment: ShoppingCartPreviewFragment,
    private val imageView: ImageView,
) : Target {
    override fun onPrepareLoad(drawable: Drawable?) {

    }

    override fun onBitmapFailed(e: Exception?, drawable: Drawable?) {

    }

    override fun onBitmapLoaded(bitmap: Bitmap, loadedFrom: Picasso.LoadedFrom) {
                    // Starting at half opacity lets the animation below fade the new image up to
                    // full opacity over 200 ms.
                    imageView.alpha = 0.5f
        val circularBitMapDrawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(fragment.resources, bitmap).apply {
            // The 10 dp radius is converted to pixels with the fragment's display metrics, so the
            // corners keep the same physical size across screen densities.
            cornerRadius = dpToPx(
                dp = 10f,
                displayMetrics = fragment.resources.displayMetrics
            ).toFloat()
        }
        imageView.setImageDrawable(circularBitMapDrawable)
        imageView
            .animate()
            .setInterpolator(AccelerateInterpolator())
            .setDuration(200)
            .alpha(1f)
            .start()
    }

}
