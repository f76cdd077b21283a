/*
 * Fills the code panel for a coupon that is being used. bind picks the title from the
 * CouponRepository checks on the coupon's serial_number_origin_type, shows the pin subtitle for
 * one type, puts serial_number1 in the code view, and hides the title when that number is null or
 * empty. Views are looked up once from the root view passed to the constructor. bind can be called
 * again with new data.
 */
package app.coupon.detail

import android.view.View
import android.widget.TextView
import com.torlanix.data.model.php.PhpCouponUseStatus
import app.common.ui.feature.plugin.CouponRepository
import app.core.TorlaNixApp
import app.coupon.R

internal class CouponCodeViewHolder(view: View) {
    private val subtitleView: TextView = view.findViewById(R.id.coupon_using_code_subtitle)
    private val titleView: TextView = view.findViewById(R.id.coupon_using_code_title)
    private val codeView: TextView = view.findViewById(R.id.coupon_using_code_code)

    fun bind(use: PhpCouponUseStatus, helper: CouponRepository, hideBarcode: Boolean) {
        val type = use.coupon.serial_number_origin_type

        // Both branches of the next when call setText again, so the title left on screen is the
        // one chosen there by helper.matchesType.
        titleView.setText(when {
            helper.matchesName(type) -> {
                TorlaNixApp.getAppResources().getString(R.string.coupon_using_code_title_torlanix)
            }
            else -> {
                TorlaNixApp.getAppResources().getString(R.string.coupon_using_code_title_family_famiport)
            }
        })

        when {
            helper.matchesType(type) -> {
                titleView.setText(R.string.coupon_using_code_title_family_famiport)
                // Only the matchesType branch sets and reveals the subtitle; the else branch
                // leaves the subtitle as it already was.
                subtitleView.setText(R.string.coupon_using_code_title_family_famiport_pin)
                subtitleView.apply { visibility = View.VISIBLE }
            }

            else -> {
                titleView.setText(R.string.coupon_using_code_title_torlanix)
            }
        }

        codeView.apply { text = use.coupon.serial_number1 }

        when {
            // Only the title reacts to a missing serial number; codeView still gets the value, so
            // an empty string leaves a blank code under a hidden title.
            use.coupon.serial_number1 == null || use.coupon.serial_number1 == "" -> {
                titleView.apply { visibility = View.GONE }
            }

            else -> {
                titleView.apply { visibility = View.VISIBLE }
            }
        }
    }
}
