/*
 * Full-screen image viewer that reads an image URL from the launch extras. It closes immediately
 * when the URL is missing or empty. Otherwise it loads the image, and a tap on the root layout
 * acts like the back button.
 */
package com.torlanix.module.coupon.ui

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.helper.ImageLoader
import app.core.module.coupon.LayoutRes
import app.coupon.ViewIds

class LargePictureActivity : Activity() {

    /**
     * Both views are looked up lazily and are only valid after setContentView has run.
     */
    private val imageView by lazy { findViewById<ImageView>(ViewIds.large_picture_image) }
    private val layout by lazy { findViewById<ConstraintLayout>(ViewIds.large_picture_layout) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.large_picture_layout)
        // A missing extra or missing bundle becomes an empty string, which takes the finish
        // branch.
        val url = intent.extras?.getString("com.torlanix.base.utils.navigator.argument.provider.LargePictureArgumentProvider.ImageUrl") ?: ""
        if (url.isEmpty()) {
            finish()
        } else {
            // The passed URL has no scheme
            ImageLoader.getInstance(this).loadImage("https:$url", imageView)
        }
        layout.setOnClickListener { super.onBackPressed() }
    }
}
