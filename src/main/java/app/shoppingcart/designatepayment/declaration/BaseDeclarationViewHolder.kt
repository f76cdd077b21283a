/*
 * Base holder whose bindWrapper does nothing; subclasses override it to render their own
 * DeclarationItem kind.
 */
package app.shoppingcart.designatepayment.declaration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import shoppingcart.declaration.offlinepay.DeclarationItem

open class BaseDeclarationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bindWrapper(wrapper: DeclarationItem) {}
}
