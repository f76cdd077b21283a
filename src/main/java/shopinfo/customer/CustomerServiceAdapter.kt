/*
 * Turns customer-service entries into RecyclerView rows, optionally ending with one footer row
 * that opens a question form. The constructor wraps each entry in ListItem.ServiceItem and may
 * append a FooterItem. getItemViewType reports the type carried by each ListItem, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder fills service rows by
 * CustomServiceType, choosing the title, icon, text colors and which click listener handles a tap.
 * The row list is fixed at construction, so a changed list needs a new adapter.
 */
package shopinfo.customer

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.R
import app.theme.UiHelper
import shopinfo.customer.holder.BaseViewHolder
import shopinfo.customer.holder.CustomerItemViewHolder
import shopinfo.customer.holder.LineClickListener
import shopinfo.customer.holder.LinkClickListener
import shopinfo.customer.holder.PhoneClickListener
import shopinfo.customer.holder.SendMessageViewHolder
import com.torlanix.data.model.lansavio.CustomServiceType
import com.torlanix.data.model.lansavio.CustomerService
import unnamed.IntentClickListener

/**
 * showQuestionInsert only decides whether the footer row exists; rows follow the order of data.
 */
internal class CustomerServiceAdapter(showQuestionInsert: Boolean, data: List<CustomerService>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Built once in init and never changed, so the count and the positions stay stable for the
     * adapter's whole life.
     */
    private val items: List<ListItem<*>>

    init {
        // Widening the element type to ListItem<*> lets a FooterItem join the ServiceItems.
        // Example: three services with showQuestionInsert true give four rows, with the footer at
        // position 3.
        val list = data.map { ListItem.ServiceItem(it) }.toMutableList<ListItem<*>>()
        if (showQuestionInsert) {
            list.add(ListItem.FooterItem())
        }
        items = list
    }

    override fun getItemCount(): Int = items.size

    /**
     * The value is TYPE_SERVICE or TYPE_FOOTER_MESSAGE, fixed by each ListItem subclass, and
     * onCreateViewHolder switches on it.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            TYPE_SERVICE -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.shop_info_customer_item, parent, false)
                CustomerItemViewHolder(itemView)
            }

            // SendMessageViewHolder sets its own click handler in its init, so onBindViewHolder
            // has nothing to bind for the footer.
            TYPE_FOOTER_MESSAGE -> {
                SendMessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.shop_info_customer_send_message_item, parent, false))
            }

            else -> {
                // Any other view type gets a bare View, so holder creation does not fail; neither
                // ListItem subclass produces such a type.
                BaseViewHolder(View(parent.context))
            }
        }

    /**
     * Only a ServiceItem bound to a CustomerItemViewHolder is filled; the footer and any other
     * pairing fall through untouched.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.run {
            val item = items[position]
            when (item) {
                is ListItem.ServiceItem -> item.run {
                    if (holder is CustomerItemViewHolder) {
                        // Holders are recycled, so a listener left from an earlier row is cleared
                        // first. The OTHER plain-text branch and the null type set no new
                        // listener, so such a row stays inert.
                        holder.titleContent.setOnClickListener(null)
                        // A missing display time shows as empty text rather than as text left over
                        // from a recycled row.
                        holder.message.text = service.displayTime ?: ""

                        // A null note and an empty note both hide the description.
                        if (service.note.isNullOrEmpty()) {
                            holder.description.visibility = View.GONE
                        } else {
                            holder.description.visibility = View.VISIBLE
                            holder.description.text = service.note
                        }

                        when (service.type) {
                            // With no type, only the message and description above are set for
                            // this row.
                            null -> {}

                            CustomServiceType.PHONE -> {
                                // For PHONE, name holds the number and link holds the extension.
                                val phone = service.name ?: ""
                                val ext = service.link ?: ""

                                holder.title.text = holder.context.getString(R.string.shop_customer_phone)
                                holder.icon.setImageResource(R.drawable.icon_phone)
                                holder.titleContent.text = phone

                                // The extension line appears only when link is non-empty: the
                                // localized extension label, then the extension in blue. Example:
                                // link "12" shows the label followed by "12"; a null or "" link
                                // hides subTitleContent.
                                if (ext.isNotEmpty()) {
                                    holder.subTitleContent.visibility = View.VISIBLE
                                    holder.subTitleContent.text =
                                        SpannableStringBuilder(holder.context.getString(R.string.shop_customer_phone_ext)).apply {
                                            UiHelper.appendWithSpan(
                                                this,
                                                ext,
                                                ForegroundColorSpan(
                                                    holder.context.resources.getColor(
                                                        R.color.cms_color_regularBlue,
                                                        null
                                                    )
                                                )
                                            )
                                        }
                                } else {
                                    holder.subTitleContent.visibility = View.GONE
                                }

                                // Only the number reaches the listener; the extension is for
                                // display only.
                                holder.titleContent.setOnClickListener(
                                    PhoneClickListener(
                                        holder,
                                        phone
                                    )
                                )
                            }

                            CustomServiceType.LINE -> {
                                // For LINE, name is the id shown in blue, while link is the value
                                // the listener appends to its fixed address; the two need not
                                // match.
                                val id = service.name ?: ""
                                val url = service.link ?: ""

                                holder.title.text = holder.context.getString(R.string.shop_customer_line)
                                holder.icon.setImageResource(R.drawable.icon_line)
                                holder.titleContent.apply {
                                    text = SpannableStringBuilder().apply {
                                        UiHelper.appendWithSpan(
                                            this,
                                            id,
                                            ForegroundColorSpan(
                                                holder.context.resources.getColor(
                                                    R.color.cms_color_regularBlue,
                                                    null
                                                )
                                            )
                                        )
                                    }
                                }

                                // Hidden explicitly, because a recycled PHONE row may have left it
                                // visible.
                                holder.subTitleContent.visibility = View.GONE

                                holder.titleContent.setOnClickListener(
                                    LineClickListener(
                                        holder,
                                        url
                                    )
                                )
                            }

                            // WHATSAPP uses the same layout as LINE, but a tap goes through
                            // LinkClickListener, which opens the link only if its whitelist check
                            // passes.
                            CustomServiceType.WHATSAPP -> {
                                val id = service.name ?: ""
                                val url = service.link ?: ""

                                holder.title.text = holder.context.getString(R.string.shop_customer_whatsapp)
                                holder.icon.setImageResource(R.drawable.icon_whatsapp)
                                holder.titleContent.apply {
                                    text = SpannableStringBuilder().apply {
                                        UiHelper.appendWithSpan(
                                            this,
                                            id,
                                            ForegroundColorSpan(
                                                holder.context.resources.getColor(
                                                    R.color.cms_color_regularBlue,
                                                    null
                                                )
                                            )
                                        )
                                    }
                                }

                                holder.subTitleContent.visibility = View.GONE

                                holder.titleContent.setOnClickListener(
                                    LinkClickListener(
                                        holder,
                                        url
                                    )
                                )
                            }

                            CustomServiceType.OTHER -> {
                                // For OTHER, name is a label and link decides the branch: email,
                                // website or plain text.
                                val type = service.name ?: ""
                                val url = service.link ?: ""

                                // displayText starts as the label and only the plain-text branch
                                // extends it; every branch assigns displayColor before it is used.
                                var displayText = type
                                var displayColor: Int

                                holder.title.text = holder.context.getString(R.string.shop_customer_other)
                                holder.icon.setImageResource(R.drawable.icon_other_customer_service)
                                // Branches are tried in order. The whole link must match
                                // Patterns.EMAIL_ADDRESS to count as email. Otherwise its parsed
                                // scheme must be exactly lowercase "http" or "https"; a null
                                // scheme, as for a bare word, fails, and so does "HTTP". Anything
                                // else is plain text.
                                when {
                                    Patterns.EMAIL_ADDRESS.matcher(url).matches() -> {
                                        // Email
                                        displayColor = holder.context.resources.getColor(
                                            R.color.cms_color_regularBlue,
                                            null
                                        )

                                        // The email and website branches both pass the raw link to
                                        // IntentClickListener, told apart only by the first
                                        // argument, 0 here and 1 below.
                                        holder.titleContent.setOnClickListener(
                                            IntentClickListener(
                                                0,
                                                holder,
                                                url
                                            )
                                        )
                                    }

                                    (try { Uri.parse(url) } catch (e: Exception) { null })?.scheme.let { it == "http" || it == "https" } -> {
                                        // Website
                                        displayColor = holder.context.resources.getColor(
                                            R.color.cms_color_regularBlue,
                                            null
                                        )

                                        // Same listener as the email branch, with 1 as its first
                                        // argument.
                                        holder.titleContent.setOnClickListener(
                                            IntentClickListener(
                                                1,
                                                holder,
                                                url
                                            )
                                        )
                                    }

                                    else -> {
                                        // Other
                                        displayColor = holder.context.resources.getColor(
                                            R.color.cms_color_black,
                                            null
                                        )
                                        // The plain-text branch shows the label, a localized colon
                                        // and the link in black, and sets no listener. Example:
                                        // name "Fax" and link "5550" show "Fax", the colon, then
                                        // "5550".
                                        displayText =
                                            type + holder.context.getString(R.string.colon) + url
                                    }
                                }

                                // All three OTHER branches end in this single assignment, using
                                // the text and color chosen above.
                                holder.titleContent.apply {
                                    text = SpannableStringBuilder().apply {
                                        UiHelper.appendWithSpan(
                                            this,
                                            displayText,
                                            ForegroundColorSpan(
                                                displayColor
                                            )
                                        )
                                    }
                                }

                                // Hidden so that an extension from a recycled PHONE row does not
                                // remain.
                                holder.subTitleContent.visibility = View.GONE
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * These are shared with ListItem and must stay distinct, because RecyclerView pools holders by
     * the value getItemViewType returns.
     */
    companion object {

        const val TYPE_SERVICE = 1
        const val TYPE_FOOTER_MESSAGE = 2
    }
}
