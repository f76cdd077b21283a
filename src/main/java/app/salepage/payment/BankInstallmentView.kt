/*
 * Fills a payment row for one installment pay type from a bank list wrapper. The icon depends on
 * the pay type and on interest, the description summarises the banks, and the full bank list
 * becomes the expandable content. The promotion comes from the first display setting whose pay
 * type matches, ignoring case, and is shown only before that setting's end time.
 */
package app.salepage.payment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.R
import e.a.q3.pagetype.PaymentType
import app.util.StringUtils
import app.price.PriceFormatHelper
import com.torlanix.data.model.salepagev2info.BankListWrapper
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail

class BankInstallmentView(context: Context) : PaymentExpandableView(context) {

    @SuppressLint("StringFormatInvalid")
    fun bindBankList(bankListWrapper: BankListWrapper, pay: List<ShopPayTypeDisplaySettingDetail>) {
        // CathayPay is checked first, so it gets the credit card icon even when hasInterest is
        // true; every other type gets the staged icon or the zero-percent icon depending on
        // interest.
        when {
            PaymentType.CathayPay.value.equals(bankListWrapper.payType, ignoreCase = true) -> icon.setImageResource(R.drawable.icon_delivery_creditcard)
            bankListWrapper.hasInterest -> icon.setImageResource(R.drawable.icon_delivery_staging)
            else -> icon.setImageResource(R.drawable.icon_delivery_zeropercent)
        }

        title.text = PriceFormatHelper.formatPrices(bankListWrapper.displayName)

        // With one bank, its name becomes the description and expansion is switched off. With
        // three banks, the description shows a count of "3" and the row can expand. An empty list
        // matches neither branch, so the description and the expandability keep their earlier
        // state.
        when {
            bankListWrapper.bankList.size == 1 -> {
                descriptionText.apply {
                    visibility = View.VISIBLE
                    text = bankListWrapper.bankList[0]
                }
                setIsExpandable(false)
            }
            bankListWrapper.bankList.size > 1 -> {
                val bankCount = bankListWrapper.bankList.size
                descriptionText.apply {
                    visibility = View.VISIBLE
                    text = context.getString(
                        R.string.salepage_paymentmethod_installment_bank_count,
                        bankCount.toString()
                    )
                }
                setIsExpandable(true)
            }
        }
        // Full bank list shown when expanded
        expandableContent.text = StringUtils.joinLines(bankListWrapper.bankList)

        // Setting promotion text
        val payType = pay.firstOrNull {
            bankListWrapper.payType.equals(it.payTypeDef, ignoreCase = true)
        }
        // A matching setting whose end time has already passed is treated the same as having no
        // match.
        if (payType != null && payType.displayEndDateTime.timeLong
            > System.currentTimeMillis()
        ) {
            showPromotion(payType.displayText, payType.colorCode)
        } else {
            hidePromotion()
        }
    }
}
