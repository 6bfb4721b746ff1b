package app.contacts2

import android.os.Bundle
import app.base.BaseFragment
import app.constants.GlideImageEngine
import viewmodelbase.BaseViewModel
import com.velrobex.mail.databinding.FragmentPreviewPicBinding

class PreviewPicFragment(val picUrl:String) :BaseFragment<BaseViewModel,FragmentPreviewPicBinding> (){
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
