/*
 * Lets any Context give a LayoutInflater through LayoutInflater.from.
 */
package app.util.android.ext

import android.content.Context
import android.view.LayoutInflater

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)
