// Stand-in for Tencent COS (com.tencent.cos, not served): a transfer's request and result.
package com.tencent.cos.xml.model

open class CosXmlRequest(val bucket: String, val cosPath: String)

open class CosXmlResult(@JvmField val accessUrl: String, @JvmField val httpCode: Int) {
    fun printResult() = "$httpCode $accessUrl"
}
