/*
 * Click handler for a login checksum screen that holds the fragment in the field named presenter.
 * Both modes first hide the soft keyboard for the checksum input. Mode 0 then slides the verify
 * board up from the bottom of the fragment's view and hides the no-SMS text. Mode 1 instead reads
 * the entered code, shows loading and launches a coroutine that verifies the code through the
 * fragment's checksum presenter. An unset view field throws an uninitialized-property exception
 * carrying its name, and an unknown mode or a null checksum presenter throws NullPointerException.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.base.views.custom.CustomInputTextLayout;

import app.config.model.ReferrerBindingStore;
import app.theme.UiHelper;
import app.login.checksum.LoginChecksumFragment;
import app.login.checksum.LoginChecksumPresenter;
import app.login.checksum.VerifyChecksumCodeCoroutineKt;
import app.login.checksum.VisibleOnStartListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChecksumVerifyClickListener implements View.OnClickListener {
    /**
     * 0 animates the verify board in; 1 submits the entered code.
     */
    public final int mode;
    /**
     * Despite its name, this is always cast to LoginChecksumFragment; the real checksum presenter
     * is that fragment's own presenter field.
     */
    public final Object presenter;

    @Override
    public final void onClick(View v) {
        LoginChecksumPresenter checksumPresenter;
        switch (this.mode) {
            case 0:
                LoginChecksumFragment loginChecksumFragment = (LoginChecksumFragment) this.presenter;
                FragmentActivity fragmentActivity = ((LoginChecksumFragment) this.presenter).hostActivity;
                CustomInputTextLayout customInputTextLayout = ((LoginChecksumFragment) this.presenter).etChecksum;
                // Fields are checked in order: checksum input, then verify board, then the no-SMS
                // text. The keyboard is already hidden before the board is checked, so it stays
                // hidden even if the board field turns out unset.
                if (customInputTextLayout != null) {
                    UiHelper.hideSoftInput(fragmentActivity, customInputTextLayout);
                    View verifyBoard = ((LoginChecksumFragment) this.presenter).verifyBoard;
                    if (verifyBoard != null) {
                        // The board animates only while GONE; a second click once it is shown
                        // does nothing.
                        if (verifyBoard.getVisibility() == View.GONE) {
                            ObjectAnimator ofFloat;
                            View view = loginChecksumFragment.getView();
                            if (view != null) {
                                // The board is animated on translationY from the fragment view's
                                // height to minus its own height. For example, a view height of
                                // 1200 and a board height of 400 move it from 1200 to -400.
                                // Without a fragment view no animator is made and every animation
                                // step is skipped, but the no-SMS text is still hidden.
                                ofFloat = ObjectAnimator.ofFloat(verifyBoard, "translationY", new float[]{(float) view.getHeight(), -((float) verifyBoard.getHeight())});
                            } else {
                                ofFloat = null;
                            }
                            if (ofFloat != null) {
                                ofFloat.addListener(new VisibleOnStartListener(verifyBoard));
                            }
                            if (ofFloat != null) {
                                ofFloat.setInterpolator(new DecelerateInterpolator());
                            }
                            if (ofFloat != null) {
                                // The slide lasts 550 ms with a decelerating interpolator, so the
                                // motion slows toward its final position.
                                ofFloat.setDuration(550);
                            }
                            if (ofFloat != null) {
                                ofFloat.start();
                            }
                            TextView textView = loginChecksumFragment.tvNoReceiveSms;
                            if (textView != null) {
                                // INVISIBLE, not GONE, so the "no SMS received" text keeps its
                                // space in the layout.
                                textView.setVisibility(View.INVISIBLE);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mTvNoReceiveSMS");
                                throw null;
                            }
                        }
                        // Reached when the board is not GONE: nothing else happens and the no-SMS
                        // text is left as it is.
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mVerifyBoard");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mEtChecksum");
                throw null;
            case 1:
                FragmentActivity hostActivity = ((LoginChecksumFragment) this.presenter).hostActivity;
                CustomInputTextLayout checksumLayout = ((LoginChecksumFragment) this.presenter).etChecksum;
                if (checksumLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEtChecksum");
                    throw null;
                }
                UiHelper.hideSoftInput(hostActivity, checksumLayout);
                // The text is read again through the field, and null becomes the empty string, so
                // an empty code is still submitted.
                String text = ((LoginChecksumFragment) this.presenter).etChecksum.getText();
                if (text == null) {
                    text = "";
                }
                checksumPresenter = ((LoginChecksumFragment) this.presenter).presenter;
                // The referrer binding store is fetched before the presenter null check and is
                // passed into the coroutine.
                ReferrerBindingStore referrerBindingStore = ((LoginChecksumFragment) this.presenter).getReferrerBindingStore();
                if (checksumPresenter != null) {
                    Intrinsics.checkNotNullParameter(text, "checksumCode");
                    // Loading is shown synchronously on the click, before the coroutine is
                    // scheduled.
                    checksumPresenter.view.showLoading();
                    LoginChecksumPresenter verifyPresenter = checksumPresenter;
                    // Copied into locals for the lambda, which passes the presenter, the flag
                    // true, the code and the store to the verify coroutine.
                    String verifyCode = text;
                    // Launched in the presenter's UI scope with default start, so onClick returns
                    // while verification runs.
                    BuildersKt.launch(checksumPresenter.getUiScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> VerifyChecksumCodeCoroutineKt.verifyChecksumCodeCoroutine(verifyPresenter, true, verifyCode, referrerBindingStore, continuation));
                    return;
                }
                throw null;
            default:
                throw null;
        }
    }

    public ChecksumVerifyClickListener(int mode, Object presenter) {
        this.mode = mode;
        this.presenter = presenter;
    }
}
