/*
 * A dialog button handler that finishes the activity hosting the given RefereeLocationFragment,
 * whichever button is clicked.
 */
package app.referee2;

import android.content.DialogInterface;

public class FinishClickListener implements DialogInterface.OnClickListener {

        public final RefereeLocationFragment host;

        public FinishClickListener(RefereeLocationFragment host) {
            this.host = host;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            this.host.getActivity().finish();
        }
}
