// Stand-in for Tencent COS (com.tencent.qcloud, not served): the credential provider type. The
// stand-in storage is the app's own server, which needs no COS keys.
package com.tencent.qcloud.core.auth

interface QCloudCredentialProvider
