package app.base.ext.activity

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.ResourceIds

/** The fragment shown in the activity's content frame, if it has one. */
fun Activity.getCurrentFragment(): Fragment? =
    (this as? FragmentActivity)?.supportFragmentManager?.findFragmentById(ResourceIds.content_frame)

/** The activity's class name. */
fun Activity.getActivityName(): String = javaClass.name
