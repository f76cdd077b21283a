package app.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri

/**
 * Opens url in the phone's browser, outside the app.
 */
fun Activity.jumpToBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

/**
 * For a link that is not one of the shop's own: shows where it leads and opens it in the browser
 * only when the user goes on. When finishAfter is set, the activity closes after the browser opens.
 */
fun Activity.warningAndJumpToBrowser(url: String, finishAfter: Boolean) {
    AlertDialog.Builder(this)
        .setMessage(url)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            jumpToBrowser(url)
            if (finishAfter) finish()
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
