// Stand-in for Tencent COS (com.tencent.cos, not served): the service and its config, called members
// only. Objects are stored on the app's own server (see TransferManager).
package com.tencent.cos.xml

import android.content.Context
import com.tencent.qcloud.core.auth.QCloudCredentialProvider

class CosXmlService(val context: Context, val config: CosXmlServiceConfig?, val credentialProvider: QCloudCredentialProvider) {
    companion object {
        /** Base URL of the server that stores the objects; the stand-in server's start sets it. */
        @JvmStatic
        var baseUrl: String? = System.getProperty("cos.baseUrl")
    }
}

class CosXmlServiceConfig private constructor(val region: String?) {
    class Builder {
        private var region: String? = null

        fun setRegion(region: String) = apply { this.region = region }

        fun isHttps(https: Boolean) = this

        fun builder() = CosXmlServiceConfig(region)
    }
}
