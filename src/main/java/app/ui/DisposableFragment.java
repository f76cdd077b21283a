package app.ui;

import app.rx.DisposableHolder;
import io.reactivex.disposables.Disposable;

/**
 * Base Fragment whose registered Rx disposables are cleared in onStop.
 */
public class DisposableFragment extends BaseFragment {
	public DisposableHolder disposables = new DisposableHolder();

	public void addDisposable(Disposable d) {
		disposables.compositeDisposable.add(d);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Clear rather than dispose, so the holder accepts new disposables after a restart.
		disposables.compositeDisposable.clear();
	}
}
