package com.velrobex.mail.net

import me.hy.jetpackmvvm.network.AppException

/**
 * The state of one request as a screen observes it.
 */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val error: AppException) : Resource<Nothing>()
}
