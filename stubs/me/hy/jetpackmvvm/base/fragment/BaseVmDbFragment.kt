// Stand-in for the JetpackMvvm fork's (me.hy.jetpackmvvm, not served) BaseVmDbFragment: makes the page's view-model and
// data binding from its type arguments; initView, onRefreshData and onRegisterListener run once the view exists,
// onResumeLazy (lazyLoadData) on the first resume; the view-model's uiState shows and closes the loading dialog.
package me.hy.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import me.hy.jetpackmvvm.base.typeArgument
import viewmodelbase.BaseViewModel

/**
 * The binding is inflated in onCreateView through the static inflate(LayoutInflater, ViewGroup,
 * boolean), without attaching it to the container. The view-model is only fetched in
 * onViewCreated. firstResume makes onResumeLazy run on the first resume of each fragment instance
 * only.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mDataBind: DB
    lateinit var mActivity: AppCompatActivity
    @get:JvmName("viewModel") val viewModel: VM get() = mViewModel
    @get:JvmName("binding") val binding: DB get() = mDataBind
    private var firstResume = true

    abstract fun initView(savedInstanceState: Bundle?)
    open fun onRefreshData() {}
    open fun onRegisterListener() {}
    open fun onResumeLazy() = lazyLoadData()
    open fun lazyLoadData() {}
    abstract fun showLoading(message: String = "")
    abstract fun dismissLoading()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mActivity = requireActivity() as AppCompatActivity
        mDataBind = typeArgument<DB>(ViewDataBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as DB
        return mDataBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBind.lifecycleOwner = viewLifecycleOwner
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(ViewModel::class.java)]
        mViewModel.uiState.showDialog.observe(viewLifecycleOwner) { showLoading(it ?: "") }
        mViewModel.uiState.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        initView(savedInstanceState)
        onRefreshData()
        onRegisterListener()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            onResumeLazy()
        }
    }
}
