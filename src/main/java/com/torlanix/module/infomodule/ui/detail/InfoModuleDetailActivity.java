/*
 * Hosts the info-module detail fragment. It reads type, id and title from the launching intent and
 * copies them into the fragment's own arguments. If the extras bundle is missing, an empty one is
 * used, so absent values arrive as null strings and id 0.
 */
package com.torlanix.module.infomodule.ui.detail;

import android.os.Bundle;

import app.store.FragmentHostActivity;
import app.infomodule.ui.detail.InfoModuleDetailFragment;

public class InfoModuleDetailActivity extends FragmentHostActivity {

    @Override
    public androidx.fragment.app.Fragment getContentFragment() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }

        String infomoduleType = bundle.getString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Type");
        int infomoduleDetailId = bundle.getInt("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Id");
        String title = bundle.getString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Title");

        InfoModuleDetailFragment fragment = new InfoModuleDetailFragment();
        Bundle fragmentBundle = new Bundle();
        // Type and id are stored under short key names, while the title keeps a fully qualified
        // key.
        fragmentBundle.putString("infomoduleType", infomoduleType);
        fragmentBundle.putInt("infomoduleDetailId", infomoduleDetailId);
        fragmentBundle.putString("com.torlanix.module.infomodule.ui.detail.title", title);
        fragment.setArguments(fragmentBundle);
        return fragment;
    }
}
