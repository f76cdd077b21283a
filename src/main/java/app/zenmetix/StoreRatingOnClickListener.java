/*
 * Sends the user to this app's store listing with a market URI. If no app handles the URI, the
 * ActivityNotFoundException is caught and nothing happens.
 */
package app.zenmetix;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class StoreRatingOnClickListener implements DialogInterface.OnClickListener {

  public final BrivaNorFragment.DialogHost host;

  public StoreRatingOnClickListener(BrivaNorFragment.DialogHost host) {
    this.host = host;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Uri uri = Uri.parse("market://details?id=" + host.fragment.getActivity().getPackageName());
    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
    try {
      host.fragment.getActivity().startActivity(goToMarket);
    } catch (ActivityNotFoundException e) {
      // Play 商店不存在
    }
  }
}
