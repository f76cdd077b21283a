/*
 * Recreates the host activity only when the fragment's view data already holds a member data root.
 * Otherwise the click does nothing.
 */
package app.zenmetix;

import android.content.DialogInterface;

public class RefreshOnClickListener implements DialogInterface.OnClickListener {

  public final BrivaNorFragment.DialogHost host;

  public RefreshOnClickListener(BrivaNorFragment.DialogHost host) {
    this.host = host;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    BrivaNorFragment fragment = host.fragment;
    if (fragment.viewData.vipMemberDataRoot != null) {
      fragment.getActivity().recreate();
    }
  }
}
