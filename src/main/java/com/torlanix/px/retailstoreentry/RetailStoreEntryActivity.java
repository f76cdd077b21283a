package com.torlanix.px.retailstoreentry;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.R;
import app.navigation2.Navigator;
import app.retailstore.select.ui.SelectStoreTabFragment.TabType;
import unnamed.RetailStoreEntryClickListener;

/**
 * The retail store entry (Navigator.retailStoreEntryRoute): before a store is chosen, it asks for
 * home delivery or store pick-up, then opens the store selection (SelectRetailStoreActivity) at
 * that tab, handing on its finish action, and leaves.
 */
public class RetailStoreEntryActivity extends AppCompatActivity {

    private String finishAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.retail_store_entry_activity);
        finishAction = getIntent().getStringExtra("com.torlanix.base.utils.navigator.argument.provider.RetailStoreEntryArgumentProvider.finishAction");
        findViewById(R.id.retail_store_entry_delivery_card_view).setOnClickListener(new RetailStoreEntryClickListener(0, this));
        findViewById(R.id.retail_store_entry_pickup_card_view).setOnClickListener(new RetailStoreEntryClickListener(1, this));
        findViewById(R.id.close_btn).setOnClickListener(new RetailStoreEntryClickListener(2, this));
    }

    /** Opens the store selection with the given tabs at tab index. */
    public static void switchTab(RetailStoreEntryActivity activity, int index, TabType... types) {
        ArrayList<String> tabs = new ArrayList<>();
        for (TabType type : types) {
            tabs.add(type.getType());
        }
        Navigator.retailStoreSelectRoute(tabs, index, activity.finishAction).onAttach(activity);
        activity.finish();
    }
}
