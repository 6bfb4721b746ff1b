package app.mail.delete

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.AppGlobals
import app.image.*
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

class MailViewModel : BaseViewModel() {
    /**
     * Each request writes its result into its own LiveData. A repeated call replaces the previous
     * value, so observers see only the latest result per request kind.
     */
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
    var sendResultFlag = MutableLiveData<Any>()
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
    fun translateMail(
        mailBox: String,
        mailId: Int,
        source: String,
        target: String
    ) {
        val gson = JSONObject()
        gson.put("mailbox", mailBox)
        gson.put("mailId", mailId)
        gson.put("source", source)
        gson.put("target", target)
        RequestHelper.request(this, TranslateRequest(gson), translateData)
    }

    fun loadUserInfo() {
        val gson = JSONObject()
        // An empty JSONObject is sent, so the request carries no parameters. The dialog flag is
        // false.
        RequestHelper.request(this, FetchUserInfo(gson), userInfoData, false)
    }

    fun forgetMail(
        forgetMailbox: String,
        mailIds: ArrayList<EmailInfoBean.MailId>
    ) {
        val params = EmailParams()
        params.setMailIds(mailIds)
        params.setForgetMailbox(forgetMailbox)
        RequestHelper.request(this, SendEmailParams(params), forgetMailboxData, true)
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
        // A caller may pass null for show_pwd or mailType. Null falls back to false and 1, the
        // same values as the defaults.
        val params = MailSendBean(
            sendNickName = sendNickName,
            subject = subject,
            mailBox = mailBox,
            urgent = urgent,
            confirm_reading = confirmReading,
            body = body,
            to = recs,
            cc = ccs,
            bcc = bccs,
            attach = attach,
            draftsMailId = draftsMailId,
            encrypt = encrypt,
            timing = timing,
            showPwd = show_pwd ?: false,
            mailType = mailType ?: 1,
            replyMailId = replyMailId,
        )
        // dismissDialog is set on both success and error, so its observer is told to close either
        // way. Only success sets sendResultFlag. Server messages are suppressed here.
        requestWithCallbacks(
            from = SendMailBean(params),
            onResult = {
                sendResultFlag.value = 1
                uiState.dismissDialog.value = true
            },
            onError = {
                uiState.dismissDialog.value = true
            },
            isShowDialog = false,
            showServerMessage = false,
        )
    }


    fun reportMail(mailIds: Int, type: Int, shield: Boolean = false) {
        // The single id is wrapped in a one-element list.
        val reportBean = ReportBean(mutableListOf(mailIds), type, shield)
        requestToLiveData(SubmitReport(reportBean), reportData, true, true)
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
        // This sender name comes from userInfoData, not from loginData.default_sender as in
        // sendMail and sendDraftMail. It is "" until loadUserInfo has delivered a value.
        val default_name =
            AppGlobals.appViewModel.userInfoData.value?.name ?: ""
        val params = MailSendBean(
            sendNickName = default_name,
            subject = subject,
            mailBox = mailBox,
            urgent = urgent,
            confirm_reading = confirmReading,
            body = body,
            to = recs,
            cc = ccs,
            bcc = bccs,
            attach = attach,
            mail_id = mailId,
            encrypt = encrypt,
            timing = timing,
            showPwd = show_pwd ?: false,
            mailType = mailType ?: 1
        )
        // Success posts draftSendFlag rather than sendResultFlag, so observers of sendResultFlag
        // do not see sends made through this method. Unlike the other send methods, the server
        // message is shown.
        requestWithCallbacks(
            from = DispatchMailBean(params),
            onResult = {
                draftSendFlag.value = 1
                uiState.dismissDialog.value = true
            },
            onError = {
                uiState.dismissDialog.value = true
            },
            isShowDialog = false,
            showServerMessage = true,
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
        val params = MailSendBean(
            sendNickName = sendNickName,
            subject = subject,
            mailBox = mailBox,
            urgent = urgent,
            confirm_reading = confirmReading,
            body = body,
            to = recs,
            cc = ccs,
            bcc = bccs,
            attach = attach,
            draftsMailId = draftsMailId,
            encrypt = encrypt,
            timing = timing,
            showPwd = show_pwd ?: false,
            mailType = mailType ?: 1
        )
        // This posts the same sendResultFlag as sendMail, so an observer cannot tell which of the
        // two sends finished.
        requestWithCallbacks(
            from = MailSendRequest(params),
            onResult = {
                sendResultFlag.value = 1
                uiState.dismissDialog.value = true
            },
            onError = {
                uiState.dismissDialog.value = true
            },
            isShowDialog = false,
            showServerMessage = false)
    }

    fun checkMail(mail: String) {
        val gson = JSONObject()
        gson.put("mail", mail)
        requestToLiveData(SubmitJsonRequest2(gson), mailCheckData, true, true)
    }


    /**
     * The tag methods below all build the same SetEmailTagParams. They differ only in request
     * class, target LiveData and message handling. This one and applyTagMulti let the caller
     * choose whether server messages are shown.
     */
    fun setTagBatch(mailIds: ArrayList<Int>, tag: String, showServerMessage: Boolean = false) {
        val params = SetEmailTagParams().apply {
            this.tag = tag
            this.mailIds = mailIds
        }
        requestToLiveData(SetEmailTagCall(params), tagBatchData, true, showServerMessage)
    }

    /**
     * The tag methods below all build the same SetEmailTagParams. They differ only in request
     * class, target LiveData and message handling. This one uses RequestHelper with the dialog
     * flag set.
     */
    fun applyTag(mailIds: ArrayList<Int>, tag: String) {
        val params = SetEmailTagParams().apply {
            this.tag = tag
            this.mailIds = mailIds
        }
        RequestHelper.request(this, SetEmailTag(params), tagSetData, true)
    }

    fun applyTagMulti(mailIds: ArrayList<Int>, tag: String, showServerMessage: Boolean = false) {
        val params = SetEmailTagParams().apply {
            this.tag = tag
            this.mailIds = mailIds
        }
        requestToLiveData(SetEmailTagRequest(params), tagMultiData, true, showServerMessage)
    }

    fun removeTag(mailIds: ArrayList<Int>, tag: String) {
        val params = SetEmailTagParams().apply {
            this.tag = tag
            this.mailIds = mailIds
        }
        RequestHelper.request(this, SubmitTagParamsRequest(params), tagRemoveData, true)
    }

    fun laterHandle(mailId: Int, handleTime: Long, handleRemarks: String? = "") {
        val mails = ArrayList<Int>()
        mails.add(mailId)
        // The time is divided by 1000 with integer division before sending, so a millisecond value
        // becomes whole seconds. For example, 90_500 becomes 90 and the remainder is dropped.
        val bean = LaterHandleBean(mails, handleTime / 1000, handleRemarks)
        RequestHelper.request(this, LaterHandleCall(bean), laterHandleData, true)
    }

    fun changeMailType(mailId: Int, type: String, mailbox: String) {
        val gson = JSONObject()
        gson.put("mailId", mailId)
        gson.put("type", type)
        gson.put("mailbox", mailbox)
        RequestHelper.request(this, SubmitJsonRequestD(gson), mailTypeData, true)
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
        // TextUtils.isEmpty is true for both null and "", so the default "" sends no send_nickname
        // key at all.
        if (!TextUtils.isEmpty(send_nickname)) {
            gson.put("send_nickname", send_nickname)
        }
        requestToLiveData(SubmitJsonRequest(gson), addAccountData, true, true)
    }

    fun updateName(name: String) {
        val gson = JSONObject()
        gson.put("name", name)
        RequestHelper.request(this, SendJsonRequest(gson), nameUpdateData)
    }

    fun loginByMail(mail: String) {
        val gson = JSONObject()
        gson.put("mail", mail)
        requestToLiveData(LoginWithJson(gson), loginData, true, true)
    }

    fun refreshFolders() {
        val gson = JSONObject()
        // An empty body is sent. The result goes to folderRefreshData, kept apart from
        // folderListData so a refresh and a normal load are observed separately.
        RequestHelper.request(this, FolderListRefreshRequest(gson), folderRefreshData)
    }

    fun checkLogin(mail: String) {
        val gson = JSONObject()
        gson.put("mail", mail)
        requestToLiveData(LoginWithJsonAlt(gson), loginCheckData, true, true)
    }

    fun deleteMails(mailIds: ArrayList<String>) {
        val params = DeleteEmailParams().apply {
            this.mailIds = mailIds
        }
        // Ids are passed as strings here, unlike the Int ids used by the tag methods. Server
        // messages are not shown.
        requestToLiveData(DeleteEmailCall(params), deleteData, true, false)
    }

    fun verifyMail(mail: String) {
        val gson = JSONObject()
        gson.put("mail", mail)
        requestToLiveData(SubmitJsonRequestB(gson), mailVerifyData, true, true)
    }


    fun checkPassword(mail: String, pwd: String) {
        val gson = JSONObject()
        gson.put("mail", mail)
        gson.put("pwd", pwd)
        requestToLiveData(SubmitJsonRequestC(gson), passwordCheckData, true, true)
    }

    fun updateTag(mailIds: ArrayList<Int>, tag: String) {
        val params = SetEmailTagParams().apply {
            this.tag = tag
            this.mailIds = mailIds
        }
        RequestHelper.request(this, SubmitTagParamsRequestB(params), tagUpdateData, true)
    }

    fun addTag(mailIds: ArrayList<Int>, tag: String) {
        val params = SetEmailTagParams().apply {
            this.tag = tag
            this.mailIds = mailIds
        }
        RequestHelper.request(this, SubmitTagParamsRequestC(params), tagAddData, true)
    }

    fun fetchMailDetail(mailBox: String, mailId: Int, showDialog: Boolean = false) {
        val gson = JSONObject()
        gson.put("mailId", mailId)
        gson.put("mailbox", mailBox)
        RequestHelper.request(this, MailDetailRequest(gson), mailDetailData, showDialog)
    }

    fun endLaterHandle(mailId: Int) {
        // The single id is wrapped in a one-element list.
        val mails = ArrayList<Int>()
        mails.add(mailId)
        val bean = EndLaterHandleBean(mails)
        RequestHelper.request(this, EndLaterHandleCall(bean), endLaterHandleData, true)
    }

    fun fetchReplyDefault(mailBox: String, mailId: Int, type: String) {
        val gson = JSONObject()
        gson.put("mailbox", mailBox)
        gson.put("mailId", mailId)
        gson.put("type", type)
        RequestHelper.request(this, MailReplyDefaultRequest(gson), replyDefaultData)
    }

    /**
     * With the defaults, setSeen is 1, one is false and no type is sent.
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
        // The "type" key is left out entirely when type is 0, so 0 is never sent as a value.
        if (type != 0) {
            gson.put("type", type)
        }
        RequestHelper.request(this, MailDetailListRequest(gson), mailDetailListData, showDialog)
    }

    fun loadFolders() {
        val gson = JSONObject()
        // Unlike refreshFolders, this passes true to RequestHelper and posts to folderListData.
        RequestHelper.request(this, FolderListRequest(gson), folderListData, true)
    }

    fun loadMailList(mailbox: String = "", page: Int, tagId: String = "") {
        val tags = ArrayList<String>()
        // An empty tagId or the value "-1" adds no tag, so the list is requested without a tag
        // filter.
        if (!TextUtils.isEmpty(tagId) && tagId != "-1") tags.add(tagId)
        val params = EmailListReuqestBean(
            page = page,
            search_content = "",
            mailbox = mailbox,
            tags = if (tags.isEmpty()) null else tags
        )
        // The dialog flag is false, so paging loads run without it. The page number is taken from
        // the caller.
        RequestHelper.request(this, EmailListRequest(params), mailListData, false)
    }

    fun loadThirdMailList() {
        val gson = JSONObject()
        RequestHelper.request(this, ThirdMailListRequest(gson), thirdMailListData, false)
    }

}
