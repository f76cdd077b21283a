/*
 * Shows the text of the licenses.txt asset in a TextView. onCreateView inflates the layout, reads
 * the whole asset into memory in chunks of up to 1024 bytes, and sets the result as the text. When
 * the fragment is added, it also sets the action bar title from a string resource. A failed read
 * is printed to the stack trace and leaves the text empty.
 */
package app.debugmenu.licenses;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.ui.BaseFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LicensesFragment extends BaseFragment {

    public TextView licensesText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.settings_licenses_fragment, container, false);
        licensesText = (TextView) view.findViewById(ResourceIds.fragment_settings_licenses_textview);

        Context c = getContext();
        // The text starts empty, so a missing context or a failed read still shows an empty
        // TextView instead of stale content.
        String licenseString = "";
        if (c != null) {
            AssetManager assetManager = c.getAssets();
            InputStream is = null;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try {
                is = assetManager.open("licenses.txt");

                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, which ends the loop; each pass appends only
                // the bytes actually read.
                while ((length = is.read(buffer)) > 0) {
                    bos.write(buffer, 0, length);
                }

                // ByteArrayOutputStream.toString decodes the bytes with the platform's default
                // charset.
                licenseString = bos.toString();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the asset stream on both the success and the failure
                // path; a close failure is only printed.
                try {
                    if (is != null) {
                        is.close();
                    }
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        licensesText.setText(licenseString);
        String title = c.getResources().getString(ResourceIds2.setting_3rd_party_sorfware_notice);
        // The title is set only while the fragment is attached, since the action bar belongs to
        // the host activity.
        if (isAdded()) {
            actionBarHelper.setTitleText(title, activity);
        }
        return view;
    }
}
