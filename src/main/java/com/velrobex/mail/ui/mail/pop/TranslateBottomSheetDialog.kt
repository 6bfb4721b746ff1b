/*
 * Shows a full-screen bottom sheet where the user picks a source and a target language from two
 * radio groups; on confirm it passes both codes to onTranslate and closes. onCreate inflates the
 * layout, stretches the window, then wires the listeners. The radio listeners write into two
 * private fields, and the confirm handler reads them when clicked. Cancel and confirm are bound
 * through a click Flow collected in the view tree's lifecycle scope when one is found, and through
 * a plain click listener otherwise.
 */
package com.velrobex.mail.ui.mail.pop

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrobex.mail.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TranslateBottomSheetDialog(context: Context,val onTranslate: (String,String) -> Unit) : BottomSheetDialog(context) {
    /**
     * Both languages start as "en", so confirming without touching either group passes ("en",
     * "en").
     */
    private var originLang: String = "en"
    private var targetLang:String = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // 设置contentView
        setContentView(R.layout.bottom_dialog_translate)

        // 设置对话框宽高
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Listeners are wired after setContentView, because findViewById returns null before the
        // layout exists and the ?. calls would then skip every binding.
        setupClickListeners()
    }

    private fun setupClickListeners() {
        findViewById<RadioGroup>(R.id.rg_origin)?.setOnCheckedChangeListener {
                group: RadioGroup,
                checkId: Int
            ->
            if (group.findViewById<RadioButton>(checkId).isChecked){
                // The checked id picks the code; for example, checking rb_or_kr sets originLang to
                // "ko-KR", and any id not listed here falls back to "en".
                when(checkId){
                    R.id.rb_or_cn -> originLang = "zh"
                    R.id.rb_or_kr -> originLang = "ko-KR"
                    R.id.rb_or_jp -> originLang = "ja-JP"
                    else -> originLang = "en"
                }
            }
        }

        findViewById<RadioGroup>(R.id.rg_to)?.setOnCheckedChangeListener {
                group: RadioGroup,
                checkId: Int
            ->
            if (group.findViewById<RadioButton>(checkId).isChecked){
                // This is the same mapping as the origin group, but it writes to targetLang.
                when(checkId){
                    R.id.rb_to_cn -> targetLang = "zh"
                    R.id.rb_to_kr -> targetLang = "ko-KR"
                    R.id.rb_to_jp -> targetLang = "ja-JP"
                    else -> targetLang = "en"
                }
            }
        }

        findViewById<View>(R.id.tv_cancel)?.apply {
            // The owner is looked up from this button's view tree; when none is found, the branch
            // below uses a plain listener instead of the Flow.
            val localScope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
            if(localScope == null){
                setOnClickListener {
                    dismiss()
                }
            }else{
                try {
                    // 将点击事件转换为Flow
                    callbackFlow {
                        setOnClickListener {
                            // trySend is used because the click callback cannot suspend; a click
                            // that arrives after the channel has closed is dropped.
                            if (!isClosedForSend) try { trySend(it) } catch (_: CancellationException) {}
                        }
                        // 协程取消时自动清理监听
                        awaitClose { setOnClickListener(null) }
                    }.onEach {
                      // The qualified this is needed because inside apply a bare this refers to
                      // the View, not the dialog.
                      this@TranslateBottomSheetDialog.dismiss()
                    }.launchIn(localScope) // 使用LifecycleScope
                } catch (e: Exception) {
                    LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                    e.printStackTrace()
                }
            }
        }

        findViewById<View>(R.id.tv_sure)?.apply {
            val localScope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
            if(localScope == null){
                setOnClickListener {
                    // Both fields are read at click time, so the latest radio choices are what the
                    // callback receives.
                    onTranslate(originLang,targetLang)
                    dismiss()
                }
            }else{
                try {
                    // 将点击事件转换为Flow
                    callbackFlow {
                        setOnClickListener {
                            if (!isClosedForSend) try { trySend(it) } catch (_: CancellationException) {}
                        }
                        // 协程取消时自动清理监听
                        awaitClose { setOnClickListener(null) }
                    }.onEach {
                        onTranslate(originLang,targetLang)
                        // onTranslate runs before dismiss, so the callback sees the dialog while
                        // it is still showing.
                        this@TranslateBottomSheetDialog.dismiss()
                    }.launchIn(localScope) // 使用LifecycleScope
                } catch (e: Exception) {
                    LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                    e.printStackTrace()
                }
            }
        }

    }
}
