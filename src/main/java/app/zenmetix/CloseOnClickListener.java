/*
 * Dismisses the dialog whenever a dialog button is clicked.
 */
package app.zenmetix;

import android.content.DialogInterface;

public class CloseOnClickListener implements DialogInterface.OnClickListener {

  public CloseOnClickListener(BrivaNorFragment.DialogHost host) {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
