package app.daldenex.couponselector

import android.content.DialogInterface
import app.navigation2.Navigator

class CancelClickListener(
    private val observer: DialogChoiceObserver
) : DialogInterface.OnClickListener {

    /**
     * The home button opens the home page through the activity and skips the positive action; a
     * detached fragment passes null.
     */
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        Navigator.openHomepage(
            observer.fragment.activity
        )
    }
}
