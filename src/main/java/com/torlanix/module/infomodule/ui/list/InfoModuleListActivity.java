package com.torlanix.module.infomodule.ui.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.infomodule.list.InfoModuleListFragment;
import app.store.FragmentHostActivity;

/**
 * Hosts the article, album or video list that the info module's list scheme
 * (Navigator.infoModuleListRoute, the sidebar's info rows) opens; the list reads its type and title
 * from the intent's extras.
 */
public class InfoModuleListActivity extends FragmentHostActivity {

    @Override
    public Fragment getContentFragment() {
        Bundle bundle = getIntent().getExtras();
        InfoModuleListFragment fragment = new InfoModuleListFragment();
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }
}
