/*
 * Closes the dialog on any button click, ignoring which button.
 */
package app.zenmetix;

import android.content.DialogInterface;

public class DismissOnClickListener implements DialogInterface.OnClickListener {

  public DismissOnClickListener(BrivaNorFragment.DialogHost host) {
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
