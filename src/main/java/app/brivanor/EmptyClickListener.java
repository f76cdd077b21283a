/*
 * Click listener that does nothing; set on the progress mask so it absorbs taps.
 */
package app.brivanor;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(ChangePasswordFragment fragment) {}

    @Override
    public void onClick(View view) {}
}
