/*
 * Click listener that forwards a tap straight to the activity's onBackPressed, acting like the
 * Back key.
 */
package app.promotion.detail3;

import android.view.View;

import com.torlanix.module.promotion.ui.v2.PromoteInfoActivity;

public class BackClickListener2 implements View.OnClickListener {
	public final PromoteInfoActivity activity;

	public BackClickListener2(PromoteInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
