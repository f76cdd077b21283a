/*
 * Downloads the app's installable package from a URL built from AppConfig values and hands it to
 * the system installer. requestDownloadPermission asks for storage-write permission through
 * PermissionHelper. On grant, a DownloadPermissionListener sets destination and uri and starts a
 * DownloadTask. The task shows a non-cancelable progress dialog, streams the response to
 * destination off the main thread while publishing percentages, then dismisses the dialog and
 * opens the file with an ACTION_VIEW intent only if nothing failed. destination and uri are
 * lateinit, so they must be set before a task runs.
 */
package app.ui.helper

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.common.ui.PermissionHelper
import app.resources.R
import app.settings.AppConfig
import app.util.StringUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class ApkDownloader(val activity: Activity) {
  val fileBasePath = "file://"
  /**
   * Absolute file path the package is written to; DownloadPermissionListener sets it before each
   * task starts.
   */
  lateinit var destination: String
  lateinit var uri: Uri
  private val providerSuffix = ".provider"
  private val mimeType = "application/vnd.android.package-archive"
  /**
   * Casts the activity, so a downloader built with an activity that is not a FragmentActivity
   * throws ClassCastException here.
   */
  val permissionRequester: PermissionHelper = PermissionHelper(RxPermissions(activity as FragmentActivity))
  private val downloadDialogView = LayoutInflater.from(activity).inflate(R.layout.download_dialog_layout, null)
  private val downloadDialogProgressBar = downloadDialogView.findViewById<ProgressBar>(R.id.download_dialog_progress_bar)
  /**
   * Not cancelable, so it stays on screen until onPostExecute dismisses it.
   */
  private val downloadDialog: AlertDialog = AlertDialog.Builder(activity)
    .setView(downloadDialogView)
    .setCancelable(false)
    .create()
  private val percentage = downloadDialogView.findViewById<TextView>(R.id.download_percentage)
  /**
   * The path-segment form of appCode is joined to shopId with no separator between them.
   */
  val apkFileName =
    "android_app_" + StringUtils.toPathSegment(AppConfig.appCode) + AppConfig.shopId + ".apk"
  val downloadUrl =
    StringBuilder().append("https://")
      .append(AppConfig.appCdnServer2).append("/appgen/")
      .append(StringUtils.toPathSegment(AppConfig.appCode)).append("/public/")
      .append(AppConfig.shopId).append("/apk/")
      .append(apkFileName)
      .toString()

  inner class DownloadTask : AsyncTask<String, String, String>() {
    /** Null once the package is saved; the failure's message when the download or the write fails. */
    override fun doInBackground(vararg params: String): String? {
      val url = URL(params[0])
      val urlConnection = url.openConnection() as HttpURLConnection
      try {
        urlConnection.requestMethod = "GET"
        urlConnection.connect()
        // HttpURLConnection gives -1 when the length is unknown, and then the check below skips
        // every progress update.
        val lengthOfFile: Int = urlConnection.contentLength
        BufferedInputStream(urlConnection.inputStream).use { input: InputStream ->
          FileOutputStream(destination).use { output: OutputStream ->
            val data = ByteArray(1024)
            var total: Int = 0
            var count: Int
            while (input.read(data).also { count = it } != -1) {
              total += count
              if (lengthOfFile > 0) {
                // The product is computed as a Long so that total * 100 cannot overflow Int; for
                // example, 512000 of 2048000 bytes publishes "25".
                publishProgress(((total * 100L) / lengthOfFile).toString())
              }
              output.write(data, 0, count)
            }
            output.flush()
          }
        }
      } catch (e: IOException) {
        return e.toString()
      } finally {
        urlConnection.disconnect()
      }
      return null
    }

    override fun onPostExecute(result: String?) {
      super.onPostExecute(result)
      downloadDialog.dismiss()
      // A failed download leaves no package to install.
      if (result != null) {
        return
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val uriForFile: Uri = FileProvider.getUriForFile(
          activity,
          AppConfig.rawServerUrl.plus(providerSuffix),
          File(destination)
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
        intent.setDataAndType(uriForFile, mimeType)
        activity.startActivity(intent)
      } else {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setDataAndType(uri, mimeType)
        activity.startActivity(intent)
      }
    }

    override fun onPreExecute() {
      super.onPreExecute()
      // A determinate 0..100 range matches the percentage strings that doInBackground publishes.
      downloadDialogProgressBar.isIndeterminate = false
      downloadDialogProgressBar.max = 100
      downloadDialog.show()
    }

    override fun onProgressUpdate(vararg values: String) {
      super.onProgressUpdate(*values)
      // Only the first value is read, because doInBackground publishes exactly one string per
      // update.
      val progress = values[0].toInt()
      percentage.text = progress.toString() + "%"
      downloadDialogProgressBar.progress = progress
    }
  }

  /**
   * This only starts the permission flow; the download begins in the listener's onAllGranted.
   */
  fun requestDownloadPermission() {
    val listener = DownloadPermissionListener(this)
    permissionRequester.requestPermissions(
      activity, listener, Manifest.permission.WRITE_EXTERNAL_STORAGE)
  }
}
