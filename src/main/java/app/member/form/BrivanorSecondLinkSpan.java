/*
 * Clickable span drawn in blue with no underline. On a tap it passes the shop's privacy URL, built
 * by ApiUrls.appPrivacyUrl from the configured shop id, to CoroutineUtils.startWebView with the
 * context of the owner's form scroll view.
 */
package app.member.form;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.api.ApiUrls;
import app.settings.AppConfig;
import app.ui.dialog.CoroutineUtils;

import com.torlanix.brivanor.ui.BrivanorDataScrollView.ScrollFormCallback;

public class BrivanorSecondLinkSpan extends ClickableSpan {

	public final MemberFormManager owner;

	public BrivanorSecondLinkSpan(MemberFormManager owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View widget) {
		// Skipped while the owner has no formCallback; a callback that is not a ScrollFormCallback
		// makes the cast throw.
		if (this.owner.formCallback != null) {
			CoroutineUtils.startWebView(((ScrollFormCallback) this.owner.formCallback).scrollView.getContext(),
					ApiUrls.appPrivacyUrl(AppConfig.INSTANCE.getShopId()), false);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(Color.parseColor("#0094FC"));
		ds.setUnderlineText(false);
	}
}
