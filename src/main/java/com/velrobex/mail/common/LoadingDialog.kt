/*
 * A modal loading dialog with a transparent background, a message line and a GIF view, plus an
 * optional countdown that calls a listener once time runs out. Only one CountDownTimer is held in
 * timer: startCountdown cancels any earlier one before creating a new one, and both dismiss and
 * cancelTimer cancel it and clear the field.
 */
package com.velrobex.mail.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.widget.TextView
import com.velrobex.mail.R
import pl.droidsonroids.gif.GifImageView

class LoadingDialog(context: Context) : Dialog(context) {

    private var messageView: TextView? = null
    private var loadingView: GifImageView? = null
    private var timer: CountDownTimer? = null

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.loading)
        messageView = findViewById(R.id.tv_text)
        loadingView = findViewById(R.id.iv_loading)
        // Only touches outside the dialog are blocked; the cancelable flag is left at the Dialog
        // default.
        setCanceledOnTouchOutside(false)
    }

    override fun create() {
        super.create()
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling after super.dismiss stops a pending countdown, so the listener is not called
        // through this timer once the dialog is closed.
        cancelTimer()
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    fun setMessage(message: String): LoadingDialog {
        messageView?.text = message
        return this
    }

    fun startCountdown(seconds: Int, listener: OnFinishListener) {
        cancelTimer()
        // The multiplication is done in Long, so for seconds = 3 the timer runs 3000 ms with ticks
        // every 1000 ms; onTick is empty, so only onFinish matters.
        timer = object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                listener.onFinish()
                // The reference is cleared after the listener runs, so a later cancelTimer finds
                // nothing to cancel.
                timer = null
            }
        }
        timer!!.start()
    }

    interface OnFinishListener {
        fun onFinish()
    }
}
