/*
 * Handles the confirm button. In the pro edition it ends the view model's session. Otherwise it
 * calls the fragment's static logout with the host's fragment.
 */
package app.zenmetix;

import android.content.DialogInterface;

import app.theme.UiHelper;

public class ConfirmOnClickListener implements DialogInterface.OnClickListener {

  public final BrivaNorFragment.DialogHost host;

  public ConfirmOnClickListener(BrivaNorFragment.DialogHost host) {
    this.host = host;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    if (UiHelper.isAppProEdition()) {
      host.fragment.viewModel.endSession();
    } else {
      BrivaNorFragment.logout(host.fragment);
    }
  }
}
