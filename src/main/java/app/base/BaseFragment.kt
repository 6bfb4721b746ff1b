/*
 * Gives every page the application-wide view-models, fetched from AppGlobals on each access rather
 * than stored. It also routes the base class's loading hooks to the shared dialog in
 * app.constants, without passing the message text on.
 */
package app.base

import androidx.databinding.ViewDataBinding
import app.constants.dismissLoading as dismissLoadingDialog
import app.constants.showLoading as showLoadingDialog
import app.viewmodel.LoginViewModel
import app.viewmodel.MailViewModel
import me.hy.jetpackmvvm.base.fragment.BaseVmDbFragment
import viewmodelbase.BaseViewModel

/**
 * The pages' base: the application-wide view-models and the shared loading dialog.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    val appViewModel: LoginViewModel get() = AppGlobals.getAppViewModel()
    val appStateViewModel: MailViewModel get() = AppGlobals.getAppSharedViewModel()

    override fun showLoading(message: String) = showLoadingDialog()

    override fun dismissLoading() = dismissLoadingDialog()
}
