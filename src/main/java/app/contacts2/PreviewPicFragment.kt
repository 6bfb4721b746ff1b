package app.contacts2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.base.BaseFragment
import app.constants.GlideImageEngine
import viewmodelbase.BaseViewModel
import com.velrobex.mail.databinding.FragmentPreviewPicBinding

class PreviewPicFragment() :BaseFragment<BaseViewModel,FragmentPreviewPicBinding> (){
    // Kept in the arguments, so the fragment that the system makes again after a rotation or a
    // restart has it too.
    constructor(picUrl: String) : this() { arguments = bundleOf("picUrl" to picUrl) }
    val picUrl: String get() = requireArguments().getString("picUrl", "")

    companion object{
        fun newInstance(picUrl:String):PreviewPicFragment{
            return PreviewPicFragment(picUrl)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {

        // The image loads only while the fragment is attached; otherwise the view stays empty.
        activity?.let {
            GlideImageEngine.getInstance().loadImage(it,picUrl,mDataBind.previewImage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
