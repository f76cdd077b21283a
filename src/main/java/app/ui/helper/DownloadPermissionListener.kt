/*
 * Handles the result of ApkDownloader's storage permission request. On grant, it sets the download
 * target and starts the task. On denial, it shows a dialog whose button opens the app settings
 * screen.
 */
package app.ui.helper

import android.net.Uri
import android.os.Environment
import app.common.ui.PermissionHelper
import com.tbruyelle.rxpermissions2.Permission
import app.resources.R
import app.theme.UiHelper
import java.io.File

class DownloadPermissionListener(private val downloader: ApkDownloader) : PermissionHelper.PermissionListener {
  override fun onPermissionDenied() {
    val d = UiHelper.showMessageWithSingleButton(
      downloader.activity,
      downloader.activity.resources.getString(R.string.download_permission_request_dialog_message), true,
      downloader.activity.resources.getString(R.string.download_permission_request_dialog_btn),
      OpenSettingsClickListener(downloader)
    )
    d.show()
  }

  override fun onAllGranted() {
    // Both lateinit fields must be set here, before execute, because the task reads destination
    // and uri.
    downloader.destination = downloader.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
      .toString() + "/" + downloader.apkFileName
    downloader.uri = Uri.parse(downloader.fileBasePath + downloader.destination)
    val file = File(downloader.destination)
    // Removes a package left by an earlier download before the new one is written.
    if (file.exists())
      file.delete()

    downloader.DownloadTask().execute(downloader.downloadUrl)
  }

  override fun onRationaleNeeded(requestAgainInvokable: () -> Unit) {
  }

  override fun onRetryRequested(requestAgainInvokable: () -> Unit) {
    // Retries issue the request again at once; rationale and per-permission callbacks do nothing.
    requestAgainInvokable()
  }

  override fun onPermissionResult(permission: Permission) {
  }

}
