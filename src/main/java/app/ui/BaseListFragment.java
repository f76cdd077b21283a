/*
 * ListFragment counterpart of BaseFragment, with the same activity lifecycle, title setter and
 * elevation rule, plus an options menu and a holder for Rx subscriptions. Subscriptions added
 * through addDisposable are disposed in onStop, and CompositeDisposable.clear leaves the container
 * usable for later additions.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ListFragment;

import io.reactivex.disposables.Disposable;

import app.rx.DisposableHolder;
import app.theme.ElevationLevel;

public class BaseListFragment extends ListFragment implements TitleHost {
	public AppCompatActivity activity;
	public ActionBarHelper actionBarHelper = new ActionBarHelper();
	public DisposableHolder disposables = new DisposableHolder();

	@Override
	public void setTitleRes(@StringRes int titleRes) {
		if (isAdded()) {
			CharSequence title = activity.getString(titleRes);
	    	actionBarHelper.setTitleText(title.toString(), activity);
		}
	}
	
	public void addDisposable(Disposable d) {
		disposables.compositeDisposable.add(d);
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	@Override
	public void onAttach(Activity activity) {
		if (!(activity instanceof AppCompatActivity)) {
			throw new IllegalStateException(this.getClass().getSimpleName() + " must be attached to a AppCompatActivity.");
		}
		this.activity = (AppCompatActivity) activity;
		super.onAttach(activity);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Declares that this fragment takes part in the menu, so the host calls its options-menu
		// callbacks.
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onDetach() {
		activity = null;
		super.onDetach();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Computed inline rather than through an overridable method: nested fragments keep the
		// current elevation and top-level ones get LevelOne.
		ElevationLevel level = getParentFragment() != null ? ElevationLevel.DontChange : ElevationLevel.LevelOne;
		ElevationLevel.elevate(activity, level);
	}

	@Override
	public void onStop() {
		super.onStop();
		disposables.compositeDisposable.clear();
	}
}
