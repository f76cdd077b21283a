/*
 * Hosts the trades order reminder panel. The init block inflates the layout and passes it to
 * bindViews, which builds a view binding, hides both panels, styles the two buttons and creates a
 * TradesOrderReminderController. The controller gets the binding and viewFrom first; then each of
 * its view model's live data streams is observed with the activity as owner, each through an
 * observer holding the controller. Last, the controller joins the activity lifecycle and four
 * click listeners send taps on the panel's regions and buttons back to it.
 */
package app.navigation3

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.core.LayoutRes
import app.core.AppMainView
import app.theme.ThemeColorManager
import app.core.databinding.TradesOrderReminderViewBinding
import com.torlanix.px.tradesorder.reminder.ReminderDataObserver
import com.torlanix.px.tradesorder.reminder.ReminderExpandObserver
import com.torlanix.px.tradesorder.reminder.ReminderProcessObserver
import com.torlanix.px.tradesorder.reminder.ReminderStateObserver
import com.torlanix.px.tradesorder.reminder.ReminderTitleObserver
import com.torlanix.px.tradesorder.TradesOrderReminderController
import unnamed.ReminderTextObserver
import unnamed.TradesOrderClickListener

@SuppressLint("ViewConstructor")
class TradesOrderReminderView(
    activity: FragmentActivity,
    viewFrom: String,
) : ConstraintLayout(activity, null, 0) {

    init {
        // Inflating with attachToRoot false returns the layout's own root rather than this view,
        // which the binding below needs; the parent is still passed so its layout params apply.
        val rootView = LayoutInflater
            .from(context)
            .inflate(
                LayoutRes.trades_order_reminder_view,
                this,
                false
            )
        // Without this the inflated layout would never be shown, as it was not attached during
        // inflation.
        addView(rootView)
        bindViews(rootView, activity, viewFrom)
    }

    private fun bindViews(
        rootView: View,
        activity: FragmentActivity,
        viewFrom: String
    ) {
        val binding =
            TradesOrderReminderViewBinding.bind(rootView).apply {
                // Both panels start hidden, so neither appears until other code changes its
                // visibility.
                expandView.visibility = View.GONE
                collapseView.visibility = View.GONE
                val themeColorManager = ThemeColorManager.getInstance()
                themeColorManager.applyPrimaryButton(this.orderListBtn)
                themeColorManager.applySecondaryButton(this.confirmBtn)
            }
        TradesOrderReminderController(activity, activity).apply {
            // Set before any observer is registered because LiveData can deliver a held value to a
            // new observer right away once the activity is started, and the observers work through
            // this controller.
            this.binding = binding
            this.viewFrom = viewFrom
            this.viewModel.modeLiveData.observe(activity, ReminderStateObserver(this))
            this.viewModel.getStatusLiveData().observe(activity, ReminderTitleObserver(this))
            // The integer given to ReminderTextObserver selects the text field it updates: 0 for
            // the status message, 1 for the delivery address, 2 for the order list button.
            this.viewModel.messageLiveData.observe(activity, ReminderTextObserver<Any>(0, this))
            this.viewModel.addressLiveData.observe(activity, ReminderTextObserver<Any>(1, this))
            // The time stream goes to the expand observer rather than to a text observer.
            this.viewModel.timeLiveData.observe(activity, ReminderExpandObserver(this))
            this.viewModel.titleLiveData.observe(activity, ReminderTextObserver<Any>(2, this))
            // Reminder data is only observed when the activity implements AppMainView
            // and returns live data.
            this.viewModel.progressLiveData.observe(activity, ReminderProcessObserver(this))
            (this.activity as? AppMainView)?.liveData
                ?.observe(activity, ReminderDataObserver(this))
            // Accepted by addObserver, so the controller receives the activity's lifecycle events
            // from here on.
            activity.lifecycle.addObserver(this)

            // The integer given to TradesOrderClickListener selects the action: 0 for the expand
            // region, 1 for the collapse view, 2 for the order list button, 3 for the confirm
            // button.
            binding.expandClickRegion.setOnClickListener(
                TradesOrderClickListener(0, this)
            )
            binding.collapseView.setOnClickListener(
                TradesOrderClickListener(1, this)
            )
            binding.orderListBtn.setOnClickListener(
                TradesOrderClickListener(2, this)
            )
            binding.confirmBtn.setOnClickListener(
                TradesOrderClickListener(3, this)
            )
        }
    }
}
