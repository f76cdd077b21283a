/*
 * Click listener that sends any tap on its view to the held PromoteActivity's onBackPressed, so
 * the tap acts like the system back key.
 */
package app.promotion.detail3;

import android.view.View;

import com.torlanix.module.promotion.ui.v2.PromoteActivity;

public class BackClickListener implements View.OnClickListener {

    public final PromoteActivity activity;

    public BackClickListener(PromoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
