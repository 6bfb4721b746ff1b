/*
 * Backs the mail screens by turning each user action into a server call whose result is handed to
 * a LiveData field that screens observe. Each public method packs its arguments into either a
 * JSONObject or a request bean. It then passes a call built from that object, together with that
 * operation's own LiveData, to the shared request helper. No method returns a value. The three
 * send methods instead pass success and error callbacks: a flag is raised only on success, while
 * both paths set uiState.dismissDialog so that a waiting dialog closes either way.
 */
package app.mail.delete

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.AppGlobals
import com.velrobex.mail.net.Resource
import com.velrobex.mail.net.request
import com.velrobex.mail.ui.folder.bean.FolderListBean
import com.velrobex.mail.ui.login.bean.LoginBean
import com.velrobex.mail.ui.login.bean.UserInfoBean
import com.velrobex.mail.ui.mail.bean.DeleteEmailParams
import com.velrobex.mail.ui.mail.bean.EmailInfoBean
import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.velrobex.mail.ui.mail.bean.EmailListReuqestBean
import com.velrobex.mail.ui.mail.bean.EmailParams
import com.velrobex.mail.ui.mail.bean.EndLaterHandleBean
import com.velrobex.mail.ui.mail.bean.LaterHandleBean
import com.velrobex.mail.ui.mail.bean.MailDetailBean
import com.velrobex.mail.ui.mail.bean.MailReplyDefaultBean
import com.velrobex.mail.ui.mail.bean.MailSendBean
import com.velrobex.mail.ui.mail.bean.ReportBean
import com.velrobex.mail.ui.mail.bean.SetEmailTagParams
import com.velrobex.mail.ui.mail.bean.ThirdMailBean
import com.velrobex.mail.ui.mail.bean.TranslateBean
import org.json.JSONObject
import viewmodelbase.BaseViewModel

/**
 * Keeps one LiveData per server operation so that screens can tell results apart. For example,
 * loadFolders and refreshFolders both fetch folders, but they report into folderListData and
 * folderRefreshData separately.
 */
class MailViewModel : BaseViewModel() {
    var mailListData = MutableLiveData<Resource<EmailListBean>>()
    var tagSetData = MutableLiveData<Resource<Any>>()
    var tagUpdateData = MutableLiveData<Resource<Any>>()
    var tagAddData = MutableLiveData<Resource<Any>>()
    var tagBatchData = MutableLiveData<Resource<Any>>()
    var deleteData = MutableLiveData<Resource<Any>>()
    var folderListData = MutableLiveData<Resource<FolderListBean>>()
    var folderRefreshData = MutableLiveData<Resource<FolderListBean>>()
    var forgetMailboxData = MutableLiveData<Resource<Any>>()
    var mailTypeData = MutableLiveData<Resource<Any>>()
    var mailDetailData = MutableLiveData<Resource<MailDetailBean>>()
    var mailDetailListData = MutableLiveData<Resource<List<MailDetailBean>>>()
    var replyDefaultData = MutableLiveData<Resource<MailReplyDefaultBean>>()
    var translateData = MutableLiveData<Resource<TranslateBean>>()
    /**
     * Plain flags rather than Resource wrappers. sendMail and sendDraftMail set sendResultFlag to
     * 1, and only when the call succeeds.
     */
    var sendResultFlag = MutableLiveData<Any>()
    /**
     * Set to 1 by sendMailFromAccount on success only. Errors leave it untouched.
     */
    var draftSendFlag = MutableLiveData<Any>()
    var tagRemoveData = MutableLiveData<Resource<Any>>()
    var tagMultiData = MutableLiveData<Resource<Any>>()
    var thirdMailListData = MutableLiveData<Resource<ArrayList<ThirdMailBean>>>()
    var nameUpdateData = MutableLiveData<Resource<Any>>()
    var laterHandleData = MutableLiveData<Resource<Any>>()
    var endLaterHandleData = MutableLiveData<Resource<Any>>()
    var holderLabel: String = ""
    var pageIndex = 1
    var reportData = MutableLiveData<Resource<Any>>()

    //添加账号
    var addAccountData = MutableLiveData<Resource<Any>>()

    var mailVerifyData = MutableLiveData<Resource<Any>>()

    //检测邮箱
    var mailCheckData = MutableLiveData<Resource<Any>>()

    var loginData = MutableLiveData<Resource<LoginBean>>()

    var loginCheckData = MutableLiveData<Resource<LoginBean>>()

    var passwordCheckData = MutableLiveData<Resource<Any>>()
    var userInfoData = MutableLiveData<Resource<UserInfoBean>>()

    /** Attachment uploads of the write screen: done, failed, and the file name shown cleared. */
    val attachState = AttachState()
    /**
     * No method in this class posts to these three fields. They are written and read from outside
     * through attachState.
     */
    class AttachState {
        val updated = MutableLiveData<Boolean>()
        val failed = MutableLiveData<Boolean>()
        val clearName = MutableLiveData<String>()
    }
    fun translateMail(
        mailBox: String,
        mailId: Int,
        source: String,
        target: String
    ) {
        // Packs the four arguments under the keys mailbox, mailId, source and target. The task
        // handed to request is the bound invoke of a TranslateRequest built from this object, and
        // the result goes to translateData.
        val gson = JSONObject()
        gson.put("mailbox", mailBox)
        gson.put("mailId", mailId)
        gson.put("source", source)
        gson.put("target", target)
        request(TranslateRequest(gson)::invoke, translateData)
    }

    fun loadUserInfo() {
        val gson = JSONObject()
        // Sends an empty JSON object, so the call takes no input from the caller.
        request({ fetchUserInfo(gson) }, userInfoData, false)
    }

    fun forgetMail(
        forgetMailbox: String,
        mailIds: ArrayList<EmailInfoBean.MailId>
    ) {
        // forgetMailbox and the ids are set on one EmailParams, and the outcome is reported to
        // forgetMailboxData.
        val params = EmailParams()
        params.mailIds = mailIds
        params.forgetMailbox = forgetMailbox
        request({ sendEmailParams(params) }, forgetMailboxData, true)
    }


    /**
     * 发送邮件
     * @param replyMailId 被回复的邮件id
     * @param draftsMailId 草稿邮件
     */
    fun sendMail(
        subject: String,
        mailBox: String,
        urgent: Boolean,
        confirmReading: Boolean,
        recs: List<HashMap<String, String>>?,
        ccs: List<HashMap<String, String>>?,
        bccs: List<HashMap<String, String>>?,
        body: String,
        attach: List<HashMap<String, String>>?,
        encrypt: MailSendBean.EncryptClass? = null,
        timing: MailSendBean.TimingClass? = null,
        show_pwd: Boolean? = false,
        mailType: Int? = 1,
        sendNickName: String = AppGlobals.appViewModel.loginData.value?.default_sender
            ?: "",
        replyMailId: Int,
        draftsMailId: Int? = null
    ) {
        // If the caller omits sendNickName, it defaults to the default sender in the app-wide
        // login data, or to an empty string when that data is not loaded; the default is read anew
        // at each call. The ?: fallbacks turn an explicit null for show_pwd or mailType into false
        // and 1, so the bean never receives null for these two.
        val params = MailSendBean(
            sendNickname = sendNickName,
            subject = subject,
            mailbox = mailBox,
            urgent = urgent,
            confirmReadingTo = confirmReading,
            body = body,
            recs = recs,
            ccs = ccs,
            bccs = bccs,
            attach = attach,
            draftsMailId = draftsMailId,
            encrypt = encrypt,
            timing = timing,
            show_pwd = show_pwd ?: false,
            mailType = mailType ?: 1,
            replyMailId = replyMailId,
        )
        // onSuccess raises sendResultFlag only after the call succeeds, while both branches set
        // dismissDialog so a dialog also closes on failure. Loading and toast are both off, so any
        // feedback comes from whoever observes the flags.
        request(
            requestTask = { sendMailBean(params) },
            onSuccess = {
                sendResultFlag.value = 1
                uiState.dismissDialog.value = true
            },
            onError = {
                uiState.dismissDialog.value = true
            },
            showLoading = false,
            showToast = false,
        )
    }


    fun reportMail(mailIds: Int, type: Int, shield: Boolean = false) {
        // The single id is wrapped in a list because ReportBean takes a list. For example,
        // reportMail(42, 3) sends ids [42] with type 3 and shield false.
        val reportBean = ReportBean(mutableListOf(mailIds), type, shield)
        request({ submitReport(reportBean) }, reportData, true, true)
    }

    /**
     * 发送邮件
     */
    fun sendMailFromAccount(
        subject: String,
        mailBox: String,
        urgent: Boolean,
        confirmReading: Boolean,
        recs: List<HashMap<String, String>>?,
        ccs: List<HashMap<String, String>>?,
        bccs: List<HashMap<String, String>>?,
        body: String?,
        attach: List<HashMap<String, String>>?,
        mailId: Any? = null,
        encrypt: MailSendBean.EncryptClass? = null,
        timing: MailSendBean.TimingClass? = null,
        show_pwd: Boolean? = false,
        mailType: Int? = 1
    ) {
        // Unlike sendMail and sendDraftMail, the sender nickname here comes from the user info
        // name rather than the login data's default sender. It falls back to an empty string when
        // user info is not loaded.
        val default_name =
            AppGlobals.appViewModel.userInfoData.value?.name ?: ""
        // This bean carries mailId instead of draftsMailId or replyMailId, and body may be null
        // here.
        val params = MailSendBean(
            sendNickname = default_name,
            subject = subject,
            mailbox = mailBox,
            urgent = urgent,
            confirmReadingTo = confirmReading,
            body = body,
            recs = recs,
            ccs = ccs,
            bccs = bccs,
            attach = attach,
            mailId = mailId,
            encrypt = encrypt,
            timing = timing,
            show_pwd = show_pwd ?: false,
            mailType = mailType ?: 1
        )
        // Success sets draftSendFlag rather than sendResultFlag, so an observer of one flag never
        // sees sends reported on the other. showToast is on here, unlike the other two send
        // methods.
        request(
            requestTask = { dispatchMailBean(params) },
            onSuccess = {
                draftSendFlag.value = 1
                uiState.dismissDialog.value = true
            },
            onError = {
                uiState.dismissDialog.value = true
            },
            showLoading = false,
            showToast = true,
        )
    }

    fun sendDraftMail(
        subject: String,
        mailBox: String,
        urgent: Boolean,
        confirmReading: Boolean,
        recs: List<HashMap<String, String>>?,
        ccs: List<HashMap<String, String>>?,
        bccs: List<HashMap<String, String>>?,
        body: String,
        attach: List<HashMap<String, String>>?,
        encrypt: MailSendBean.EncryptClass? = null,
        timing: MailSendBean.TimingClass? = null,
        show_pwd: Boolean? = false,
        mailType: Int? = 1,
        sendNickName: String = AppGlobals.appViewModel.loginData.value?.default_sender ?: "",
        draftsMailId: Int? = null
    ) {
        // Same fields as sendMail except replyMailId, so no replied-to id is sent.
        val params = MailSendBean(
            sendNickname = sendNickName,
            subject = subject,
            mailbox = mailBox,
            urgent = urgent,
            confirmReadingTo = confirmReading,
            body = body,
            recs = recs,
            ccs = ccs,
            bccs = bccs,
            attach = attach,
            draftsMailId = draftsMailId,
            encrypt = encrypt,
            timing = timing,
            show_pwd = show_pwd ?: false,
            mailType = mailType ?: 1
        )
        // Submits through a MailSendRequest rather than the lambda used by sendMail, yet reports
        // to the same sendResultFlag. An observer therefore cannot tell which of the two methods
        // succeeded.
        request(
            requestTask = MailSendRequest(params)::invoke,
            onSuccess = {
                sendResultFlag.value = 1
                uiState.dismissDialog.value = true
            },
            onError = {
                uiState.dismissDialog.value = true
            },
            showLoading = false,
            showToast = false)
    }

    fun checkMail(mail: String) {
        val gson = JSONObject()
        gson.put("mail", mail)
        // checkMail, verifyMail, loginByMail and checkLogin all send the single key mail. They
        // differ only in the call used and the LiveData reported to, so a screen must observe the
        // field that matches the method it called.
        request({ submitJsonRequest2(gson) }, mailCheckData, true, true)
    }


    /**
     * setTagBatch, applyTag, applyTagMulti, removeTag, updateTag and addTag build identical
     * SetEmailTagParams. They differ only in the call and the LiveData used. Only setTagBatch and
     * applyTagMulti let the caller choose the last flag, which defaults to false.
     */
    fun setTagBatch(mailIds: ArrayList<Int>, tag: String, showServerMessage: Boolean = false) {
        val params = SetEmailTagParams().apply {
            this.tag = tag
            this.mailIds = mailIds
        }
        request({ setEmailTagCall(params) }, tagBatchData, true, showServerMessage)
    }

    fun applyTag(mailIds: ArrayList<Int>, tag: String) {
        val params = SetEmailTagParams().apply {
            this.tag = tag
            this.mailIds = mailIds
        }
        request({ setEmailTag(params) }, tagSetData, true)
    }

    fun applyTagMulti(mailIds: ArrayList<Int>, tag: String, showServerMessage: Boolean = false) {
        val params = SetEmailTagParams().apply {
            this.tag = tag
            this.mailIds = mailIds
        }
        request(SetEmailTagRequest(params)::invoke, tagMultiData, true, showServerMessage)
    }

    fun removeTag(mailIds: ArrayList<Int>, tag: String) {
        val params = SetEmailTagParams().apply {
            this.tag = tag
            this.mailIds = mailIds
        }
        request({ submitTagParamsRequest(params) }, tagRemoveData, true)
    }

    fun laterHandle(mailId: Int, handleTime: Long, handleRemarks: String? = "") {
        val mails = ArrayList<Int>()
        mails.add(mailId)
        // Integer division by 1000 drops the last three digits of handleTime, so 90_500 becomes
        // 90. handleRemarks may be null and is passed on as is.
        val bean = LaterHandleBean(mails, handleTime / 1000, handleRemarks)
        request({ laterHandleCall(bean) }, laterHandleData, true)
    }

    fun changeMailType(mailId: Int, type: String, mailbox: String) {
        // type is sent here as a string, while markSeen sends its type as an int.
        val gson = JSONObject()
        gson.put("mailId", mailId)
        gson.put("type", type)
        gson.put("mailbox", mailbox)
        request({ submitJsonRequestD(gson) }, mailTypeData, true)
    }

    /**
     * 添加账号
     * @param mail 邮箱
     * @param send_nickname 昵称
     */
    fun addAccount(
        mail_type: Int,
        mail: String,
        pwd: String,
        send_nickname: String = ""
    ) {
        val gson = JSONObject()
        gson.put("mail_type", mail_type)
        gson.put("mail", mail)
        gson.put("pwd", pwd)
        // The nickname key is left out entirely when empty rather than sent as an empty string. An
        // empty argument and an omitted one therefore produce the same request.
        if (!TextUtils.isEmpty(send_nickname)) {
            gson.put("send_nickname", send_nickname)
        }
        request({ submitJsonRequest(gson) }, addAccountData, true, true)
    }

    fun updateName(name: String) {
        val gson = JSONObject()
        gson.put("name", name)
        request({ sendJsonRequest(gson) }, nameUpdateData)
    }

    fun loginByMail(mail: String) {
        val gson = JSONObject()
        gson.put("mail", mail)
        request({ loginWithJson(gson) }, loginData, true, true)
    }

    fun refreshFolders() {
        val gson = JSONObject()
        // Sends the same empty input as loadFolders, but the result goes to folderRefreshData and
        // no trailing flag is passed.
        request(FolderListRefreshRequest(gson)::invoke, folderRefreshData)
    }

    fun checkLogin(mail: String) {
        val gson = JSONObject()
        gson.put("mail", mail)
        request({ loginWithJsonAlt(gson) }, loginCheckData, true, true)
    }

    fun deleteMails(mailIds: ArrayList<String>) {
        // Ids here are strings, unlike the Int ids used by the tag and report methods. The
        // trailing flags are true then false, where checkMail and the login checks pass true
        // twice.
        val params = DeleteEmailParams().apply {
            this.mailIds = mailIds
        }
        request(DeleteEmailCall(params)::invoke, deleteData, true, false)
    }

    fun verifyMail(mail: String) {
        val gson = JSONObject()
        gson.put("mail", mail)
        request({ submitJsonRequestB(gson) }, mailVerifyData, true, true)
    }


    fun checkPassword(mail: String, pwd: String) {
        val gson = JSONObject()
        gson.put("mail", mail)
        gson.put("pwd", pwd)
        request({ submitJsonRequestC(gson) }, passwordCheckData, true, true)
    }

    fun updateTag(mailIds: ArrayList<Int>, tag: String) {
        val params = SetEmailTagParams().apply {
            this.tag = tag
            this.mailIds = mailIds
        }
        request({ submitTagParamsRequestB(params) }, tagUpdateData, true)
    }

    fun addTag(mailIds: ArrayList<Int>, tag: String) {
        val params = SetEmailTagParams().apply {
            this.tag = tag
            this.mailIds = mailIds
        }
        request({ submitTagParamsRequestC(params) }, tagAddData, true)
    }

    /**
     * showDialog is forwarded as the request's third argument and stays false unless the caller
     * asks for it.
     */
    fun fetchMailDetail(mailBox: String, mailId: Int, showDialog: Boolean = false) {
        val gson = JSONObject()
        gson.put("mailId", mailId)
        gson.put("mailbox", mailBox)
        request(MailDetailRequest(gson)::invoke, mailDetailData, showDialog)
    }

    fun endLaterHandle(mailId: Int) {
        // Like laterHandle, this wraps the single id in a list, but sends no time or remarks.
        val mails = ArrayList<Int>()
        mails.add(mailId)
        val bean = EndLaterHandleBean(mails)
        request({ endLaterHandleCall(bean) }, endLaterHandleData, true)
    }

    fun fetchReplyDefault(mailBox: String, mailId: Int, type: String) {
        val gson = JSONObject()
        gson.put("mailbox", mailBox)
        gson.put("mailId", mailId)
        gson.put("type", type)
        request(MailReplyDefaultRequest(gson)::invoke, replyDefaultData)
    }

    /**
     * For example, markSeen("5") sends id "5", setSeen 1, one false and no type key.
     */
    fun markSeen(
        id: String,
        setSeen: Int = 1,
        one: Boolean = false,
        type: Int = 0,
        showDialog: Boolean = false
    ) {
        val gson = JSONObject()
        gson.put("id", id)
        gson.put("setSeen", setSeen)
        gson.put("one", one)
        // type is added only when it is nonzero, so a 0 leaves the key out of the request instead
        // of sending 0.
        if (type != 0) {
            gson.put("type", type)
        }
        request(MailDetailListRequest(gson)::invoke, mailDetailListData, showDialog)
    }

    fun loadFolders() {
        val gson = JSONObject()
        request(FolderListRequest(gson)::invoke, folderListData, true)
    }

    fun loadMailList(mailbox: String = "", page: Int, tagId: String = "") {
        val tags = ArrayList<String>()
        // An empty tagId or the value "-1" means no tag filter. For example, tagId "7" gives
        // tagIds ["7"], while "" or "-1" gives null.
        if (!TextUtils.isEmpty(tagId) && tagId != "-1") tags.add(tagId)
        // tagIds is null rather than an empty list when no tag applies. searchValue is always
        // empty, and page comes straight from the caller.
        val params = EmailListReuqestBean(
            page = page,
            searchValue = "",
            mailbox = mailbox,
            tagIds = if (tags.isEmpty()) null else tags
        )
        request(EmailListRequest(params)::invoke, mailListData, false)
    }

    fun loadThirdMailList() {
        val gson = JSONObject()
        // Sends empty input. The list of ThirdMailBean arrives in thirdMailListData, with the
        // trailing flag false as in loadMailList and loadUserInfo.
        request(ThirdMailListRequest(gson)::invoke, thirdMailListData, false)
    }

}
