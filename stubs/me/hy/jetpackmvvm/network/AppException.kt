// Stand-in for the JetpackMvvm fork's (me.hy.jetpackmvvm, not served) AppException: a failed request with its message.
package me.hy.jetpackmvvm.network

class AppException(val errorMsg: String, val errCode: Int = -1, cause: Throwable? = null) : Exception(errorMsg, cause)
