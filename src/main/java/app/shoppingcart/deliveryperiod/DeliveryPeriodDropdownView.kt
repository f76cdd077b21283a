/*
 * Shows the chosen delivery period on a clickable view and, on tap, opens a dialog listing the
 * periods to pick from. The click handler builds the dialog and a DeliveryPeriodAdapter over the
 * current periods and selection. It hands a shared dialog holder to the row and close listeners. A
 * picked row goes to DropdownPeriodSelectedListener, which tells the presenter, calls setPeriod
 * and dismisses the dialog.
 */
package app.shoppingcart.deliveryperiod

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.filter.LayoutIds
import app.cart.filter.StringRes2
import app.cart.filter.ViewIds
import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList
import kotlin.jvm.internal.Ref

class DeliveryPeriodDropdownView constructor(
    val mPresenter: DeliveryPeriodPresenter,
    private val view: View
) : DeliveryPeriodView {

    /**
     * Read each time the dialog opens, so it must be set before the tap; null gives an empty list.
     */
    var periods: List<DeliveryPeriodList>? = null
    var selectedPeriod: DeliveryPeriodList? = null
    private val periodText: TextView

    init {
        val context = view.context
        view.setOnClickListener {
            // The holder starts empty because the listeners are built before show() creates the
            // dialog; a dismiss before it is filled does nothing.
            val dialog = Ref.ObjectRef<AlertDialog?>()
            dialog.element = null

            val dialogLayout = LayoutInflater.from(context)
                .inflate(LayoutIds.shoppingcart_dropdown_dialog, null)
            val title = dialogLayout.findViewById<TextView>(ViewIds.shoppingcart_dropdown_dialog_title)
            title.text = context.getString(StringRes2.shoppingcart_regular_order_select_period)

            val list = dialogLayout.findViewById<RecyclerView>(ViewIds.shoppingcart_dropdown_dialog_list).apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(dialogLayout.context)
                // The adapter copies periods and selectedPeriod as they are at tap time, so later
                // changes only show on the next open.
                adapter = DeliveryPeriodAdapter(dialogLayout.context, periods, selectedPeriod, DropdownPeriodSelectedListener(this@DeliveryPeriodDropdownView, dialog))
            }

            val close = dialogLayout.findViewById<TextView>(ViewIds.shoppingcart_dropdown_dialog_close)
            close.setOnClickListener(DropdownDismissClickListener(dialog))

            val builder = AlertDialog.Builder(context)
            builder.setView(dialogLayout)
            // Storing the shown dialog here is what lets the row and close listeners dismiss it.
            dialog.element = builder.show()
        }

        // Must be assigned in init because the field is a val with no initializer.
        periodText = view.findViewById(ViewIds.regular_purchase_dropdown_text)
    }

    /**
     * Also stores the selection, so the next dialog marks that period; null shows the
     * select-period prompt instead of a name.
     */
    override fun setPeriod(period: DeliveryPeriodList?) {
        selectedPeriod = period
        if (period == null) {
            periodText.text = view.context.getString(StringRes2.shoppingcart_regular_order_select_period)
        } else {
            periodText.text = period.periodName
        }
    }

    @VisibleForTesting
    class DeliveryPeriodAdapter @VisibleForTesting constructor(
        context: Context?,
        private val periods: List<DeliveryPeriodList>?,
        private val selectedPeriod: DeliveryPeriodList?,
        private val onPeriodSelectedListener: OnPeriodSelectedListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun getItemCount() = periods?.size ?: 0

        /**
         * Rows are matched by periodValue, not identity: with selected value 3 and rows valued 1,
         * 3, 6 the types are 0, 1, 0; no selection gives 0 everywhere.
         */
        override fun getItemViewType(position: Int): Int {
            // The !! cannot fail here because getItemCount returns 0 for a null list, so no
            // position is ever asked for.
            val period = periods!![position]
            return if (selectedPeriod != null && period.periodValue == selectedPeriod.periodValue) {
                1
            } else {
                0
            }
        }

        /**
         * Type 1 gets the selected-row layout; any other type gets the unselected one.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = when (viewType) {
                1 -> inflater.inflate(LayoutIds.shoppingcart_dropdown_dialog_list_item, parent, false)
                else -> inflater.inflate(LayoutIds.shoppingcart_dropdown_dialog_list_item_unselected, parent, false)
            }
            return DeliveryPeriodViewHolder(view, onPeriodSelectedListener)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val period = periods!![position]

            (holder as DeliveryPeriodViewHolder).run {
                // Set on every bind, before any click can read it.
                this.period = period
                nameText.text = period.periodName
            }
        }
    }

    @VisibleForTesting
    class DeliveryPeriodViewHolder @VisibleForTesting constructor(
        view: View,
        onPeriodSelectedListener: OnPeriodSelectedListener
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Both row layouts must have a TextView as their root, or this cast throws.
         */
        val nameText = view as TextView

        lateinit var period: DeliveryPeriodList

        init {
            // period is read at click time, so a recycled holder reports the period it was last
            // bound to.
            itemView.setOnClickListener {
                onPeriodSelectedListener.onPeriodSelected(period)
            }
        }
    }
}
