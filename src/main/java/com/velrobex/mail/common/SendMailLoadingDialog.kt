/*
 * A variant of the loading dialog that uses R.style.dialogStyle and the send_mail_loading layout,
 * showing a message beside a GIF. It can run one timed wait: startCountdown replaces any running
 * timer, and when time runs out onFinish calls the listener. Dismissing the dialog or calling
 * cancelTimer stops the timer and drops the reference.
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

class SendMailLoadingDialog(context: Context) : Dialog(context, R.style.dialogStyle) {

    private var messageView: TextView? = null
    private var loadingView: GifImageView? = null
    private var timer: CountDownTimer? = null

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.send_mail_loading)
        messageView = findViewById(R.id.tv_text)
        loadingView = findViewById(R.id.iv_loading)
        // Touches outside the dialog do not close it, but the cancelable flag keeps its Dialog
        // default.
        setCanceledOnTouchOutside(false)
    }

    override fun create() {
        super.create()
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the window is gone, so a countdown still in progress is cancelled and its
        // listener is not called.
        cancelTimer()
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    fun setMessage(message: String): SendMailLoadingDialog {
        messageView?.text = message
        return this
    }

    fun startCountdown(seconds: Int, listener: OnFinishListener) {
        cancelTimer()
        // A value of 5 gives a 5000 ms timer; Long arithmetic avoids Int overflow for large second
        // counts.
        timer = object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                listener.onFinish()
                timer = null
            }
        }
        // Started only after assignment, so an early cancelTimer call can reach it.
        timer!!.start()
    }

    interface OnFinishListener {
        fun onFinish()
    }
}
