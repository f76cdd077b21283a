/*
 * Starts an activity from a CustomerItemViewHolder's context when clicked. Mode 0 composes an
 * email to the address in target through a mailto SENDTO intent, and mode 1 opens target as a URI
 * with a VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import shopinfo.customer.holder.CustomerItemViewHolder;

public final class IntentClickListener implements View.OnClickListener {
    // Selects which of the click handlers below runs.
    public final int mode;
    public final Object host;
    /**
     * Holds a String in both modes: an email address for mode 0 and a full URI for mode 1.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((CustomerItemViewHolder) this.host).getContext().startActivity(new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", (String) this.target, null)));
                break;
            case 1:
                ((CustomerItemViewHolder) this.host).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) this.target)));
                break;
            default:
                throw null;
        }
    }

    public IntentClickListener(int mode, Object host, Object target) {
        this.mode = mode;
        this.host = host;
        this.target = target;
    }
}
