package app.cloud

import com.tencent.qcloud.core.auth.QCloudCredentialProvider

/**
 * Credentials for the file storage. Files are kept on the app's own server, which checks the
 * session, so there are no storage keys to hand out.
 */
class CredentialProvider : QCloudCredentialProvider
