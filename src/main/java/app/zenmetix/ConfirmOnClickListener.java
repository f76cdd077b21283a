package app.zenmetix;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import app.theme.UiHelper;
import g0.a.a.a.u0.m.l1.a;

public class ConfirmOnClickListener implements DialogInterface.OnClickListener {

  public final BrivaNorFragment.DialogHost host;

  public ConfirmOnClickListener(BrivaNorFragment.DialogHost host) {
    this.host = host;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // Pro edition ends the session asynchronously in the view model's scope, so it is cancelled
    // with the view model; other editions log out directly through the fragment.
    if (UiHelper.isAppProEdition()) {
      // start EndSessionJob in the view model's scope
      a.k0(
          ViewModelKt.getViewModelScope(host.fragment.viewModel),
          null,
          null,
          new EndSessionJob(true, null, host.fragment.viewModel), 3, null);
    } else {
      BrivaNorFragment.callPerformLogout(host.fragment);
    }
  }
}
