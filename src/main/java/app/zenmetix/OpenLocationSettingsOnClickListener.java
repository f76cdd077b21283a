/*
 * Opens the homepage through Navigator.openHomepageWithFlags using the fragment's context when a
 * dialog button is clicked.
 */
package app.zenmetix;

import android.content.DialogInterface;

import app.navigation2.Navigator;

public class OpenLocationSettingsOnClickListener implements DialogInterface.OnClickListener {

    public final BrivaNorFragment fragment;

    public OpenLocationSettingsOnClickListener(BrivaNorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Navigator.openHomepageWithFlags(fragment.getContext());
    }
}
