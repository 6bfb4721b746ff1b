package com.velrobex.mail.net

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hy.jetpackmvvm.network.AppException
import viewmodelbase.BaseViewModel

/**
 * Runs [block] in the view-model's scope and posts its outcome to [data]: [Resource.Loading] first when
 * [showLoading], then [Resource.Success] with the envelope's data for code 200, else [Resource.Error].
 * With [showToast] the server's message (or the failure) is also shown as a toast.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T?>,
    data: MutableLiveData<Resource<T>>,
    showLoading: Boolean = false,
    showToast: Boolean = false,
): Job {
    if (showLoading) data.value = Resource.Loading
    return viewModelScope.launch { data.value = fetch(showToast, block) }
}

/**
 * Runs [requestTask] and hands the envelope's data to [onSuccess], a failure to [onError]; with [showLoading]
 * the screen's loading dialog is asked for (uiState) until the answer comes.
 */
fun <T> BaseViewModel.request(
    requestTask: suspend () -> ApiResponse<T?>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {},
    showLoading: Boolean = false,
    showToast: Boolean = false,
): Job {
    if (showLoading) uiState.showDialog.value = ""
    return viewModelScope.launch {
        val result = fetch(showToast, requestTask)
        if (showLoading) uiState.dismissDialog.value = true
        if (result is Resource.Success) onSuccess(result.data) else onError((result as Resource.Error).error)
    }
}

/** One call: the envelope (or the exception: IO, HTTP, parse) turned into Success or Error. */
suspend fun <T> fetch(showToast: Boolean = false, block: suspend () -> ApiResponse<T?>): Resource<T> {
    val result = try {
        val response = block()
        @Suppress("UNCHECKED_CAST")
        if (response.isSuccess()) Resource.Success(response.data as T)
        else Resource.Error(AppException(response.msg ?: "", response.code))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Resource.Error(AppException(e.message ?: e.toString(), cause = e))
    }
    if (showToast) (if (result is Resource.Error) result.error.errorMsg else null)?.let { ToastUtils.showShort(it) }
    return result
}

/**
 * Hands a screen the outcome of one request: the data to [onSuccess], a failure to [onError].
 */
fun <T> handleState(
    state: Resource<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
) {
    when (state) {
        is Resource.Loading -> onLoading?.invoke()
        is Resource.Success -> onSuccess(state.data)
        is Resource.Error -> onError?.invoke(state.error)
    }
}

/** The same, for callers that name their screen first. */
fun <T> handleState(owner: Any, state: Resource<T>, onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)? = null) =
    handleState(state, onSuccess, onError)
