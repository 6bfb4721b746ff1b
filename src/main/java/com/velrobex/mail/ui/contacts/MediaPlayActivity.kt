/*
 * Plays one media file picked by the caller. start() packs a video path, an audio path and a title
 * into intent extras, and initView reads them back under the same keys. A non-empty video path
 * takes priority and plays in the VideoView with a MediaController. Otherwise the audio path is
 * prepared asynchronously on audioPlayer and started once ready. onDestroy tears down both
 * players.
 */
package com.velrobex.mail.ui.contacts

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.MediaController
import androidx.activity.ComponentActivity
import viewmodelbase.BaseViewModel
import app.solvalio.TitleBarHelper
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityMediaPlayBinding

class MediaPlayActivity : BaseActivity<BaseViewModel, ActivityMediaPlayBinding>() {

    var videoPath = ""
    var audioPath = ""
    val audioPlayer = MediaPlayer()
    companion object{
        fun start(
            activity: ComponentActivity,
            fileName: String? = "",
            videoPath: String? = "",
            audioPath: String? = ""
        ) {
            // If both paths are null or empty there is nothing to play, so no activity is
            // launched; a title alone is not enough.
            if (TextUtils.isEmpty(videoPath)&& TextUtils.isEmpty(audioPath)){
                return
            }
            val intent = Intent(activity, MediaPlayActivity::class.java).apply {
                // These keys must match the ones initView reads: 1 is the video path, 2 the audio
                // path and 3 the title.
                putExtra("defaultIntent1", videoPath)
                putExtra("defaultIntent2", audioPath)
                putExtra("defaultIntent3", fileName)
            }
            activity.startActivity(intent)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.suspend()
        // This runs even when only video played, because audioPlayer is created with the activity
        // whether or not it is used.
        audioPlayer.reset()
        audioPlayer.release()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        val title = intent.getStringExtra("defaultIntent3")
        TitleBarHelper.setTitleWithBack(this,title?:"")
        binding.videoView.setMediaController(MediaController(this))
        videoPath = intent.getStringExtra("defaultIntent1")?: ""
        audioPath = intent.getStringExtra("defaultIntent2")?: ""
        if (!TextUtils.isEmpty(videoPath)){
            binding.videoView.visibility = View.VISIBLE
            binding.videoView.setVideoURI(Uri.parse(videoPath))
            binding.videoView.start()
            showLoading("")
            binding.videoView.setOnPreparedListener {
                dismissLoading()
            }
        }else if (!TextUtils.isEmpty(audioPath)){
            audioPlayer.setDataSource(audioPath)
            audioPlayer.prepareAsync()
            audioPlayer.setOnPreparedListener {
                audioPlayer.start()
            }
            audioPlayer.setOnCompletionListener {

            }
        }
    }

}
