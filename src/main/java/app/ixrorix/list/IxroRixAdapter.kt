/*
 * Shows IxroRixListItem entries in two view types: 1 for a count header and 2 for an item.
 * getItemViewType picks the type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder branches on the holder class and casts the item, so these three must stay in
 * step. The header colors its count in red. Item clicks go through ItemClickListener to
 * ContextActionListener, which starts a work request only when both ids are present.
 */
package app.ixrorix.list

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.ColorRes2
import app.core.LayoutRes
import app.core.ResourceIds2
import app.ixrorix.IxroRixListItem
import app.ui.dialog.CoroutineUtils
import com.torlanix.ixrorix.IxroRixItemView

class IxroRixAdapter :
    ListAdapter<IxroRixListItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * The when has no else branch, so these two subtypes are every IxroRixListItem, and the
     * numbers must match onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is IxroRixListItem.CountHeaderView -> 1
            is IxroRixListItem.IxroRixItemView -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (holder is HeaderViewHolder) {
            val headerInfo = item as IxroRixListItem.CountHeaderView
            val countString = headerInfo.title
            val ixroRixString = holder.context.getString(ResourceIds2.staff_board_list_count)
            // Only the first match in the formatted text is used.
            val indexes = Regex(Regex.escape(countString)).findAll(ixroRixString.format(countString)).map { it.range.first }.toList()
            val builder = SpannableStringBuilder(ixroRixString.format(countString))
            val prefixColor = ForegroundColorSpan(
                ContextCompat.getColor(holder.context, ColorRes2.cms_color_black_20)
            )
            // Three spans cover the whole text: black20 before the count, red over it and black20
            // after it, so [6] above gives 0–6, 6–8 and 8–14.
            builder.setSpan(
                prefixColor,
                0,
                (indexes[0]),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val accentColor = ForegroundColorSpan(
                ContextCompat.getColor(holder.context, ColorRes2.cms_color_regularRed)
            )
            builder.setSpan(
                accentColor,
                indexes[0],
                (indexes[0]) + countString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val suffixColor = ForegroundColorSpan(
                ContextCompat.getColor(holder.context, ColorRes2.cms_color_black_20)
            )
            builder.setSpan(
                suffixColor,
                (indexes[0]) + countString.length,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.headerText.text = builder
        } else if (holder is ItemViewHolder) {
            // Setting the click listener again on each bind keeps it tied to the item now at this
            // position.
            val listItem = item as IxroRixListItem.IxroRixItemView
            val itemInfo = listItem.ixroRixItem
            holder.boardItemView.setStaffName(itemInfo.staffName)
            holder.boardItemView.setBrandName(itemInfo.brandName)
            holder.boardItemView.setStaffHeight(itemInfo.modelHeight)
            holder.boardItemView.setImage(itemInfo.imageUrl)
            holder.boardItemView.setTextPadding(8f, 8f, 0f, 0f)
            holder.boardItemView.setOnClickListener(
                ItemClickListener(holder, itemInfo)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch only runs for types other than 1 and 2, which getItemViewType never
        // returns, and it gives a holder that ignores clicks.
        return when (viewType) {
            1 -> HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutRes.layout_ixrorix_list_header,
                    parent,
                    false
                )
            )

            // The listener keeps the parent, so work requests start with the RecyclerView's
            // context.
            2 -> ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutRes.ixrorix_item_view,
                    parent,
                    false
                ),
                ContextActionListener(parent)
            )
            else -> ItemViewHolder(IxroRixItemView(parent.context), NoOpActionListener())
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<IxroRixListItem>() {
        override fun areItemsTheSame(
            oldItem: IxroRixListItem,
            newItem: IxroRixListItem
        ): Boolean {
            // Only the same instance counts as the same item, so a list rebuilt from new objects
            // is diffed as removals and insertions, not as changes.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: IxroRixListItem,
            newItem: IxroRixListItem
        ): Boolean {
            // DiffUtil asks this only for pairs already judged the same item, here the same
            // instance, so it compares an object's id with itself.
            return oldItem.getItemId() == newItem.getItemId()
        }
    }

    class NoOpActionListener : ActionListener {
        override fun onAction(workId: String?, primaryId: String?) {

        }
    }

    class ContextActionListener(private val viewGroup: ViewGroup) : ActionListener {
        override fun onAction(workId: String?, primaryId: String?) {
            // A null or blank id ends the action without starting anything.
            if (workId.isNullOrBlank() || primaryId.isNullOrBlank()) {
                return
            }

            // Builds the request from both ids and passes the parent's context to it through
            // onAttach.
            CoroutineUtils.createWorkRequest(workId, primaryId)
                .onAttach(viewGroup.context)
        }
    }

    interface ActionListener {
        fun onAction(workId: String?, primaryId: String?)
    }
}
