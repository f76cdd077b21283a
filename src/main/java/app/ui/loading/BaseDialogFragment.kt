package app.ui.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content is the view its subclass builds; isCancelable decides whether back and
 * outside taps close it.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun createCustomView(): View

    abstract fun onInitView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(isCancelable())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createCustomView()
    }

    /**
     * Its users close it whenever an answer arrives, shown or not (CouponProductPresenter ends each load
     * with showContent): one that was never shown has no fragment manager and nothing to close.
     */
    @Suppress("DEPRECATION")
    override fun dismiss() {
        if (fragmentManager != null) super.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitView()
    }
}
