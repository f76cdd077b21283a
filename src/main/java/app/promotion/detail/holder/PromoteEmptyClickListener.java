/*
 * Click listener whose onClick does nothing; the owner reference is stored but never read.
 */
package app.promotion.detail.holder;

import android.view.View;

public class PromoteEmptyClickListener implements View.OnClickListener {
	public final PromoteDetailViewHolder owner;

	public PromoteEmptyClickListener(PromoteDetailViewHolder owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// This click has no action
	}
}
