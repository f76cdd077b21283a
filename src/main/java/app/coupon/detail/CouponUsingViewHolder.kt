/*
 * Shows up to three barcodes for a coupon that is being used. The root view starts hidden. bind
 * reads serial_number_limit and the barcode type, sets the title and animation visibility, and
 * asks BarcodeGenerator for one image per serial number. Each finished render reports through
 * barcodeCallback, which counts it in scannedCount and reveals the root view once that count
 * equals limit. bind and the callback share limit, codeType and scannedCount, and bind sets
 * codeType before it starts any render.
 */
package app.coupon.detail

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.zxing.BarcodeFormat
import com.torlanix.data.model.php.PhpCouponUseStatus
import app.barcode.BarcodeGenerator
import app.barcode.BarcodeTask
import app.common.ui.feature.plugin.CouponRepository
import app.core.TorlaNixApp
import app.coupon.R

internal class CouponUsingViewHolder(val view: View) {
    private val showBarcodeButton: TextView = view.findViewById(R.id.coupon_using_show_barcode)
    private val barcodeImage1: ImageView = view.findViewById(R.id.coupon_using_coupon_barcode_barcode1)
    private val barcodeImage2: ImageView = view.findViewById(R.id.coupon_using_coupon_barcode_barcode2)
    private val barcodeImage3: ImageView = view.findViewById(R.id.coupon_using_coupon_barcode_barcode3)

    private val animationView: LottieAnimationView = view.findViewById(R.id.coupon_using_animate)
    private val code1View: TextView = view.findViewById(R.id.coupon_using_coupon_barcode_code1)
    private val code2View: TextView = view.findViewById(R.id.coupon_using_coupon_barcode_code2)
    private val code3View: TextView = view.findViewById(R.id.coupon_using_coupon_barcode_code3)
    private val progressBar: ProgressBar = view.findViewById(R.id.coupon_using_progressbar)
    private val titleView: TextView = view.findViewById(R.id.coupon_using_barcode_title)

    /**
     * The number of renders bind expects to come back, taken from serial_number_limit.
     */
    internal var limit: Int = 0

    /**
     * showBarcode compares this with the QR_CODE name; reading it before bind has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var codeType: String

    /**
     * Counts finished renders, successes and errors alike; the root view becomes visible when this
     * equals limit.
     */
    internal var scannedCount: Int = 0
    private val barcodeGenerator = BarcodeGenerator()

    private val barcodeCallback = object : BarcodeTask.Callback {
        // Errors hide the spinner and still count toward the limit, so the view can appear with
        // that slot empty.
        override fun onError(code: String, digit: Int) {
            // post runs this block on the UI thread, so the views and the counter are changed
            // there.
            progressBar.post {
                progressBar.visibility = View.GONE
                scannedCount++
                if (limit == scannedCount) {
                    view.visibility = View.VISIBLE
                }
            }
        }

        // A null bitmap fills no slot but still counts as finished. digit 1, 2 or 3 picks the
        // image and text pair, and any other digit is ignored.
        override fun onSuccess(bitmap: Bitmap?, code: String, digit: Int) {
            if (bitmap != null) {
                when (digit) {
                    1 -> {
                        showBarcode(bitmap, code, code1View, barcodeImage1)
                    }

                    2 -> {
                        showBarcode(bitmap, code, code2View, barcodeImage2)
                    }

                    3 -> {
                        showBarcode(bitmap, code, code3View, barcodeImage3)
                    }
                }
            }

            scannedCount++

            if (limit == scannedCount) {
                view.visibility = View.VISIBLE
            }

            // The spinner is hidden by the first render to return, even if other renders are still
            // running.
            progressBar.visibility = View.GONE
        }

        // For codeType "QR_CODE" the text under the image is hidden; for any other format the code
        // string is shown with the image.
        private fun showBarcode(bitmap: Bitmap, code: String, codeView: TextView, barcodeImage: ImageView) {
            when (codeType) {
                BarcodeFormat.QR_CODE.toString() -> {
                    codeView.visibility = View.GONE
                }

                else -> {
                    codeView.visibility = View.VISIBLE
                    codeView.text = code
                }
            }

            barcodeImage.visibility = View.VISIBLE
            barcodeImage.setImageBitmap(bitmap)
        }
    }

    init {
        // Kept hidden until every requested barcode has reported back through barcodeCallback.
        view.visibility = View.GONE
    }

    fun bind(use: PhpCouponUseStatus, helper: CouponRepository, hideBarcode: Boolean) {
        val type = use.coupon.serial_number_origin_type

        limit = use.coupon.serial_number_limit

        codeType = use.coupon.serial_number_barcode_type

        // The title is hidden when any of the three repository checks accepts the origin type;
        // otherwise it shows the family coupon title.
        when {
            helper.matchesName(type) ||
                    helper.matchesDescription(type) ||
                    helper.matchesCode(type) -> {
                titleView.apply { visibility = View.GONE }
            }

            else -> {
                titleView.apply {
                    visibility = View.VISIBLE
                    text = TorlaNixApp.getAppResources().getString(R.string.coupon_using_code_title_family_coupon)
                }
            }
        }

        when {
            // hideBarcode hides the animation and the show-barcode button together; otherwise both
            // are shown.
            hideBarcode -> {
                animationView.apply { visibility = View.GONE }
                showBarcodeButton.apply { visibility = View.GONE }
            }

            else -> {
                animationView.apply { visibility = View.VISIBLE }
                showBarcodeButton.apply { visibility = View.VISIBLE }
            }
        }

        val digitCount = use.coupon.serial_number_limit

        // A count of 0 or less makes this range empty, so no render starts and the view stays
        // GONE. Digits above 3 match no branch, so with a limit of 4, scannedCount stops at 3 and
        // never reaches it.
        for (digit in 1..digitCount) {
            // This local codeType holds the same value as the property set above.
            val codeType = use.coupon.serial_number_barcode_type

            when (digit) {
                1 -> {
                    // The spinner is shown before each request, and a callback hides it when a
                    // render returns.
                    progressBar.visibility = View.VISIBLE

                    //Set barcode
                    barcodeGenerator.generateForScreen(view.context, use.coupon.serial_number1, codeType, digit, barcodeCallback)
                }

                2 -> {
                    progressBar.visibility = View.VISIBLE

                    //Set barcode
                    barcodeGenerator.generateForScreen(view.context, use.coupon.serial_number2, codeType, digit, barcodeCallback)
                }

                3 -> {
                    progressBar.visibility = View.VISIBLE

                    //Set barcode
                    barcodeGenerator.generateForScreen(view.context, use.coupon.serial_number3, codeType, digit, barcodeCallback)
                }

            }
        }
    }
}
