/*
 * Shows one text view holding the Aftee payment declaration built by AfteePaymentView, with its
 * links made tappable, under a fixed title. When the host is a ContentFragmentHolderActivity, it
 * also installs that activity's toolbar back listener once the activity exists; other hosts skip
 * that step.
 */
package shoppingcart.declaration

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.salepage.payment.AfteePaymentView
import app.ui.BaseFragment
import com.torlanix.ContentFragmentHolderActivity
import app.cart.filter.LayoutIds
import app.cart.filter.StringRes2
import app.cart.filter.ViewIds

internal class AfteeDeclarationFragment : BaseFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        if (activity != null && activity is ContentFragmentHolderActivity) {
            activity.setToolbarBackListener()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.aftee_declaration_fragment, container, false)

        val declaration = view.findViewById<TextView>(ViewIds.afteeDeclaration)

        // Two line breaks are appended to the declaration, leaving blank space below the text.
        declaration.text = AfteePaymentView.createDeclaration(declaration.context)
            .append("\n\n")

        // Without LinkMovementMethod, link spans in the text would be drawn but would not respond
        // to taps.
        declaration.movementMethod = LinkMovementMethod.getInstance()

        return view
    }

    override fun onStart() {
        super.onStart()
        setTitle(getString(StringRes2.shoppingcart_declaration_title))
    }
}
