/*
 * Link-click listener whose constructor ignores its holder and stores nothing.
 */
package app.fanpage;

import com.torlanix.ui.LinkEnabledTextView;

public class NoOpLinkClickListener implements LinkEnabledTextView.OnTextLinkClickListener {

    public NoOpLinkClickListener(FanpageViewHolder holder) {
    }
}
