/*
 * A bound Android service that exposes one binder call reporting whether this process's mount
 * table mentions a known root marker. Clients bind to it and call isRooted on the returned stub.
 */
package com.torlanix.security

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Process
import app.core.RootDetectionService as IRootDetectionService
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

class RootDetectionService : Service() {

    private val rootMarkers = arrayOf(".magisk")

    private val rootCheckBinder = object : IRootDetectionService.Stub() {

        // Scans this process's mount table for any known root marker
        override fun isRooted(): Boolean {
            val mountFile = File("/proc/${Process.myPid()}/mounts")

            var rooted = false

            try {
                val stream = FileInputStream(mountFile)

                // Every line is checked against every marker, and the scan does not stop at the
                // first match; any line containing ".magisk" sets rooted.
                BufferedReader(InputStreamReader(stream))
                    .forEachLine { mount ->
                        if (rootMarkers.any { mount.contains(it) }) {
                            rooted = true
                        }
                    }

                stream.close()
            } catch (ex: IOException) {
                // A read failure is only logged, so the result reflects the lines read before it,
                // and is false if none of them matched.
                ex.printStackTrace()
            }

            return rooted
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return rootCheckBinder
    }
}
