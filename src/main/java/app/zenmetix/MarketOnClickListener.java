/*
 * Opens the app store page for this app by building a market URI from the activity's package name.
 * If no installed app can handle the URI, the ActivityNotFoundException is caught and the click
 * does nothing.
 */
package app.zenmetix;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MarketOnClickListener implements DialogInterface.OnClickListener {

  public final BrivaNorFragment.DialogHost host;

  public MarketOnClickListener(BrivaNorFragment.DialogHost host) {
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
