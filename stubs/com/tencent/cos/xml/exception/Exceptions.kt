// Stand-in for Tencent COS (com.tencent.cos, not served): the two failure types.
package com.tencent.cos.xml.exception

/** The request did not reach the server or its answer could not be read. */
class CosXmlClientException(val errorCode: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)

/** The server answered with an error status; errorCode holds it. */
class CosXmlServiceException(val errorCode: String, message: String?) : Exception(message)
