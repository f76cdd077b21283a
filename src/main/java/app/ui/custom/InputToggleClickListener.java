/*
 * Toggles a CustomInputTextLayout's masking on click, and runs the optional input callback first
 * so that it sees the state before the change.
 */
package app.ui.custom;

import android.view.View;

import com.torlanix.base.views.custom.CustomInputTextLayout;

/**
 * Click listener that notifies the optional callback and then updates the layout's mask state.
 */
public class InputToggleClickListener implements View.OnClickListener {

    public final CustomInputTextLayout layout;

    public final CustomInputTextLayout.OnInputListener callback;

    public InputToggleClickListener(
            CustomInputTextLayout layout,
            CustomInputTextLayout.OnInputListener callback
    ) {
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onInput();
        }

        // False only when the eye toggle is enabled and the text is currently masked; every other
        // combination passes true.
        boolean visible = !(layout.eyeEnabled && layout.masked);
        CustomInputTextLayout.applyMask(layout,visible);
    }
}
