/*
 * Handles the two buttons of a coupon code input in CouponSelectorFragment. Mode 0 reads the typed
 * code, posts true to the view model's loading value and launches a KeyInCodeVerifier coroutine in
 * the view model scope. Mode 1 clears the EditText through the fragment's companion helper.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.daldenex.couponselector.CouponSelectorFragment;
import app.daldenex.couponselector.CouponSelectorViewModel;
import app.daldenex.couponselector.KeyInCodeVerifier;

public final class KeyInClickListener implements View.OnClickListener {
    public final int mode;
    public final Object presenter;
    public final Object input;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EditText editText = (EditText)this.input;
                // The text is read at click time with no check, so an empty field is still sent
                // for verification as an empty string.
                String string = editText.getText().toString();
                CouponSelectorViewModel couponSelectorViewModel = ((CouponSelectorFragment)this.presenter).getViewModel();
                // postValue queues the update for the main thread, so observers may see loading
                // become true only after the coroutine has already started.
                couponSelectorViewModel.loading.postValue(Boolean.TRUE);
                KeyInCodeVerifier verifier = new KeyInCodeVerifier(true, couponSelectorViewModel, string);
                BuildersKt.launch(ViewModelKt.getViewModelScope(couponSelectorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> verifier.verify(continuation));
                break;
            }
            case 1: {
                CouponSelectorFragment couponSelectorFragment = (CouponSelectorFragment)this.presenter;
                EditText editText = (EditText)this.input;
                CouponSelectorFragment.Companion.clearEditText(couponSelectorFragment, editText);
                break;
            }
            default:
                throw null;
        }
    }

    public KeyInClickListener(int mode, Object presenter, Object input) {
        this.mode = mode;
        this.presenter = presenter;
        this.input = input;
    }
}
