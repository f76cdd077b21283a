/*
 * Holds the declaration rows and a loading flag as LiveData, and turns server payment info into
 * rows. The fragment runs the fetch and writes both mutable fields.
 */
package shoppingcart.declaration.offlinepay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torlanix.data.model.shoppingcart.PaymentInfo
import com.torlanix.data.model.shoppingcart.PaymentInfoType

class CustomOfflinePaymentDeclarationViewModel(val repo: CustomOfflinePaymentDeclarationRepo) : ViewModel() {

    internal val mutableItems = MutableLiveData<List<DeclarationItem>>()
    internal val items: LiveData<List<DeclarationItem>> = mutableItems

    internal val loading = MutableLiveData(false)
    internal val isLoading: LiveData<Boolean> = loading

    /**
     * The output always starts with an EmptyItem, followed by one row per known entry in input
     * order. For three Text entries the result has four items, with dividers true, true and false.
     * The divider flag follows the input index, so an unknown-type entry still counts toward the
     * last index.
     */
    internal fun toDeclarationItems(info: List<PaymentInfo>): List<DeclarationItem> {
        return mutableListOf<DeclarationItem>()
            .apply {
                add(DeclarationItem.EmptyItem())
            }
            .apply {
                info.forEachIndexed { index, paymentInfo ->
                    val isDisplayDivider = index != info.lastIndex
                    when (PaymentInfoType.from(paymentInfo.type)) {
                        PaymentInfoType.Text -> add(DeclarationItem.TextItem(paymentInfo.title, paymentInfo.value, isDisplayDivider))
                        PaymentInfoType.Image -> add(DeclarationItem.ImageItem(paymentInfo.title, "https://" + paymentInfo.value, isDisplayDivider))
                        // Notes are shown as plain text rows, the same as Text.
                        PaymentInfoType.Note -> {
                            add(DeclarationItem.TextItem(paymentInfo.title, paymentInfo.value, isDisplayDivider))
                        }
                        // An unknown type adds no row.
                        null -> {}
                    }
                }
            }
    }
}
