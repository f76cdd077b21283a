/*
 * Opens the system app-details settings screen for the package named by AppConfig.rawServerUrl,
 * where the user can grant the denied permission.
 */
package app.ui.helper

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.settings.AppConfig

class OpenSettingsClickListener(private val downloader: ApkDownloader) : DialogInterface.OnClickListener {
  override fun onClick(dialogInterface: DialogInterface?, which: Int) {
    val intent: Intent = Intent(
      Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
      Uri.fromParts("package", AppConfig.rawServerUrl, null)
    )
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    downloader.activity.startActivity(intent)
  }
}
