/*
 * Clickable span drawn as blue text with no underline. A tap calls CoroutineUtils.startShowBackWeb
 * with true and the context of the owner's form scroll view.
 */
package app.member.form;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ui.dialog.CoroutineUtils;

import com.torlanix.brivanor.ui.BrivanorDataScrollView.ScrollFormCallback;

public class BrivanorLinkSpan extends ClickableSpan {

	public final MemberFormManager owner;

	public BrivanorLinkSpan(MemberFormManager owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View widget) {
		// Does nothing until the owner has a formCallback, which must be a ScrollFormCallback or
		// the cast throws.
		if (this.owner.formCallback != null) {
			CoroutineUtils.startShowBackWeb(((ScrollFormCallback) this.owner.formCallback).scrollView.getContext(), true);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(Color.parseColor("#0094FC"));
		ds.setUnderlineText(false);
	}
}
