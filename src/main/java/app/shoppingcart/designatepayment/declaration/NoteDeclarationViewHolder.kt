/*
 * A declaration holder with no binding of its own, so bindWrapper stays the base no-op.
 */
package app.shoppingcart.designatepayment.declaration

import android.view.View

class NoteDeclarationViewHolder(view: View) : BaseDeclarationViewHolder(view)
