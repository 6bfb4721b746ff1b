/*
 * A bottom popup menu offers read-all, star, delete and move actions for mail, and each tap is
 * forwarded to the ActionListener passed in. Views are looked up lazily from
 * R.layout.pop_main_chooose, so setContentView in init must run before initListeners touches them.
 * The star, delete and move rows start disabled. Callers switch them with updateActionState and
 * relabel the star row with setStarText, while the read-all row stays enabled throughout.
 */
package com.velrobex.mail.ui.mail.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import app.callback.ActionListener
import com.velrobex.mail.R
import app.image.ResourceUtils
import app.image.slideInBottom as slideInDefault
import razerdp.basepopup.BasePopupWindow

class ManageMailBottomPop(context: Context, val mCallBack: ActionListener) :
    BasePopupWindow(context) {

    /**
     * Each lookup runs on first access and is then cached, so it depends on the content view
     * already being set in init.
     */
    val mClReadAll: View by lazy {
        findViewById<View>(R.id.cl_read_all)
    }

    val mClStar: View by lazy {
        findViewById<View>(R.id.cl_star)
    }
    val mClDelete: View by lazy {
        findViewById<View>(R.id.cl_delete)
    }
    val mClMove: View by lazy {
        findViewById<View>(R.id.cl_move)
    }



    val mIvStar: ImageView by lazy {
        findViewById(R.id.iv_star)
    }
    val mTvStar: TextView by lazy {
        findViewById(R.id.tv_star)
    }

    val mIvDelete: ImageView by lazy {
        findViewById(R.id.iv_delete)
    }

    val mTvDelete: TextView by lazy {
        findViewById(R.id.tv_delete)
    }

    val mIvMove: ImageView by lazy {
        findViewById(R.id.iv_move)
    }
    val mTvMove: TextView by lazy {
        findViewById(R.id.tv_move)
    }



    init {
        // Set up popup content view
        setContentView(createPopupById(R.layout.pop_main_chooose))
        setPopupGravity(Gravity.BOTTOM)
        // Enable outside touch handling
        setOutSideTouchable(true)
        setOutSideDismiss(false)
        // Set background alpha to fully transparent
        popupBackground.alpha = 0
        // Must follow setContentView, because the listeners resolve the lazy row views.
        initListeners()
    }


    /**
     * The view argument is unused, and each click handler only forwards to its matching
     * ActionListener method.
     */
    fun onReadAllClick(v: View) {
        // Handle read all action
        mCallBack.onReadAll()
    }

    fun onStarClick(v: View) {
        // Handle star action
        mCallBack.onStar()
    }

    fun onDeleteClick(v: View) {
        // Handle delete action
        mCallBack.onDelete()
    }

    fun onMoveClick(v: View) {
        // Handle move action
        mCallBack.onMove()
    }

    override fun onCreateShowAnimation(): Animation {
        return slideInDefault()
    }

    fun initListeners() {
        // Set click listeners for each of the menu items
        mClReadAll.setOnClickListener { onReadAllClick(it) }
        mClStar.setOnClickListener { onStarClick(it) }
        mClDelete.setOnClickListener { onDeleteClick(it) }
        mClMove.setOnClickListener { onMoveClick(it) }
        // Until updateActionState(true, ...) runs, only the read-all row responds to taps.
        mClStar.isEnabled=false
        mClDelete.isEnabled=false
        mClMove.isEnabled=false
    }

    /**
     * isFlag enables the three rows and colors them white, and only then does yesOrNo choose the
     * star icon. For example, (true, false) shows ic_choose_nostar in white with the rows enabled,
     * while (false, true) resets to ic_choose_star in gray_9697 with the rows disabled and ignores
     * yesOrNo. The delete and move icons keep their images and only change tint.
     */
    fun updateActionState(isFlag: Boolean, yesOrNo: Boolean) {
        if (isFlag) {
            if (yesOrNo) {
                mIvStar.setImageResource(R.drawable.ic_choose_star)
            } else {
                mIvStar.setImageResource(R.drawable.ic_choose_nostar)
            }
            mTvStar.setTextColor(ResourceUtils.getColor(R.color.white))
            ResourceUtils.tint(mIvStar, R.color.white)
            mTvDelete.setTextColor(ResourceUtils.getColor(R.color.white))
            ResourceUtils.tint(mIvDelete, R.color.white)
            mTvMove.setTextColor(ResourceUtils.getColor(R.color.white))
            ResourceUtils.tint(mIvMove, R.color.white)
            mClStar.isEnabled=true
            mClDelete.isEnabled=true
            mClMove.isEnabled=true
        } else {
            mTvStar.setTextColor(ResourceUtils.getColor(R.color.gray_9697))
            mIvStar.setImageResource(R.drawable.ic_choose_star)
            ResourceUtils.tint(mIvStar, R.color.gray_9697)
            mTvDelete.setTextColor(ResourceUtils.getColor(R.color.gray_9697))
            ResourceUtils.tint(mIvDelete, R.color.gray_9697)
            mTvMove.setTextColor(ResourceUtils.getColor(R.color.gray_9697))
            ResourceUtils.tint(mIvMove, R.color.gray_9697)
            mClStar.isEnabled=false
            mClDelete.isEnabled=false
            mClMove.isEnabled=false
        }
    }

    /**
     * Only the star label text changes here, and its color stays whatever updateActionState last
     * set.
     */
    fun setStarText(text:String){
        mTvStar.setText(text)
    }

}
