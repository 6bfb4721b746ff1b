/*
 * Opens H5TestActivity as soon as it is created and finishes itself, so it shows no content of its
 * own; BackgroundLibrary is injected before super.onCreate.
 */
package com.velrobex.mail.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velrobex.mail.ui.mail.H5TestActivity
import com.noober.background.BackgroundLibrary

class OverTransitionActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        Intent(this, H5TestActivity::class.java).also {
            startActivity(it)
            finish()
        }
    }
}
