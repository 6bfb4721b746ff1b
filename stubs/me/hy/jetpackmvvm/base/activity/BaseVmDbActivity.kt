// Stand-in for the JetpackMvvm fork's (me.hy.jetpackmvvm, not served) BaseVmDbActivity: makes the screen's view-model
// and data binding from its type arguments, then calls initView and initListener; the view-model's uiState shows
// and closes the loading dialog, and network changes reach onNetStateChanged.
package me.hy.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.NetworkUtils
import me.hy.jetpackmvvm.base.typeArgument
import me.hy.jetpackmvvm.network.NetState
import viewmodelbase.BaseViewModel

/**
 * Runs initInjection before anything else. It builds the binding by calling the static
 * inflate(LayoutInflater) of the DB type argument through reflection, and gets the view-model from
 * ViewModelProvider(this). The network listener registered in onCreate is removed in onDestroy.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDataBind: DB
    @get:JvmName("viewModel") val viewModel: VM get() = mViewModel
    @get:JvmName("binding") val binding: DB get() = mDataBind
    fun getViewModel(): VM = mViewModel

    private val netListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() = onNetStateChanged(NetState(false))
        override fun onConnected(networkType: NetworkUtils.NetworkType?) = onNetStateChanged(NetState(true))
    }

    abstract fun initView(savedInstanceState: Bundle?)
    open fun initListener() {}
    open fun initInjection() {}
    open fun onNetStateChanged(netState: NetState) {}
    abstract fun showLoading(message: String = "")
    abstract fun dismissLoading()
    open fun showSendMailLoading(message: String = "") {}
    open fun dismissSendMailLoading() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInjection()
        mDataBind = typeArgument<DB>(ViewDataBinding::class.java).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DB
        setContentView(mDataBind.root)
        mDataBind.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(ViewModel::class.java)]
        mViewModel.uiState.showDialog.observe(this) { showLoading(it ?: "") }
        mViewModel.uiState.dismissDialog.observe(this) { dismissLoading() }
        NetworkUtils.registerNetworkStatusChangedListener(netListener)
        initView(savedInstanceState)
        initListener()
    }

    override fun onDestroy() {
        NetworkUtils.unregisterNetworkStatusChangedListener(netListener)
        super.onDestroy()
    }
}
