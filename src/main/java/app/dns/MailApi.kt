/*
 * Declares the Retrofit service for the mail backend. Each suspend method sends one POST and
 * returns the server payload wrapped in ApiResponse, typed to the bean the caller expects. Most
 * methods take a ready-built OkHttp RequestBody. The rest take typed beans or Any, which only work
 * if the Retrofit instance has a converter that can serialize them. Paths with a leading slash
 * resolve against the host root of the base URL, and paths without one resolve under the base
 * URL's own path. Because these are suspend functions that return the body type, a non-2xx status
 * is thrown as an HttpException and a transport failure as an IOException, rather than being
 * returned. A few paths, such as mailBox/mailList, mailBox/getList and /mail/setTag, are shared by
 * two methods that differ only in body or result type, so the method a caller picks decides how
 * the same reply is parsed.
 */
package app.dns

import com.velrobex.mail.common.bean.CosBean
import com.velrobex.mail.net.ApiResponse
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean
import com.velrobex.mail.ui.contacts.bean.ContactsListBean
import com.velrobex.mail.ui.contacts.bean.DelConstactBean
import com.velrobex.mail.ui.contacts.bean.GroupListBean
import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean
import com.velrobex.mail.ui.contacts.bean.MineGroupBean
import com.velrobex.mail.ui.folder.bean.FolderListBean
import com.velrobex.mail.ui.home.bean.SystenProtocolListBean
import com.velrobex.mail.ui.login.bean.ApiListBean
import com.velrobex.mail.ui.login.bean.LoginBean
import com.velrobex.mail.ui.login.bean.SignatureListBean
import com.velrobex.mail.ui.login.bean.UserInfoBean
import com.velrobex.mail.ui.mail.bean.AddMailTagBean
import com.velrobex.mail.ui.mail.bean.DeleteEmailParams
import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.velrobex.mail.ui.mail.bean.EmailListReuqestBean
import com.velrobex.mail.ui.mail.bean.EmailParams
import com.velrobex.mail.ui.mail.bean.EndLaterHandleBean
import com.velrobex.mail.ui.mail.bean.LaterHandleBean
import com.velrobex.mail.ui.mail.bean.MailDetailBean
import com.velrobex.mail.ui.mail.bean.MailReplyDefaultBean
import com.velrobex.mail.ui.mail.bean.ReportBean
import com.velrobex.mail.ui.mail.bean.SetEmailTagParams
import com.velrobex.mail.ui.mail.bean.ThirdMailBean
import com.velrobex.mail.ui.mail.bean.TranslateBean
import com.velrobex.mail.ui.mine.bean.DelTagBean
import com.velrobex.mail.ui.mine.bean.TagFatherBean
import com.velrobex.mail.ui.mine.bean.VersionInfoBean
import com.velrobex.mail.ui.search.bean.SerachEmailListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/*****************************************************
邮件服务 底层http请求
 *******************************************************/
interface MailApi {

    /**
     * Fetches the user profile. With no leading slash the path is appended under the base URL's
     * path, and the payload is deserialized into UserInfoBean inside the ApiResponse wrapper.
     */
    @POST("user/info")
    suspend fun getUserInfo(@Body params: RequestBody):ApiResponse<UserInfoBean>

    /**
     * 获取分组列表（通讯录）
     */
    @POST("contact/group/getGroupList")
    suspend fun getContactGroupList(@Body params: RequestBody): ApiResponse<ArrayList<GroupListBean>>

    /**
     * 获取所有联系人（通讯录）
     */
    @POST("/contact/getGlobalContactGroup")
    suspend fun getContactList(@Body params: RequestBody): ApiResponse<ConstactsPeopleBean>

    /**
     * 获取联系人列表（通讯录）
     */
    @POST("contact/getListToApp")
    suspend fun getGlobalContactsList(@Body params: RequestBody): ApiResponse<ArrayList<ContactsListBean>>

    /**
     * 获取群组成员（通讯录）
     */
    @POST("/contact/group/getContacts")
    suspend fun getGroupContacts(@Body params: RequestBody): ApiResponse<MineGroupBean>

    /**
     * 获取联系人详情（通讯录）
     */
    @POST("/contact/contactContent")
    suspend fun getContactDetail(@Body params: RequestBody): ApiResponse<MailDetailFatherBean>

    /**
     * 删除联系人
     */
    @POST("/contact/deleteContact")
    suspend fun deleteContact(@Body params: DelConstactBean): ApiResponse<Any>

    /**
     * 修改联系人
     */
    @POST("/contact/modifyContact")
    suspend fun modifyContact(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 删除分组
     */
    @POST("/contact/group/deleteGroup")
    suspend fun deleteContactGroup(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 分组重命名
     */
    @POST("/contact/group/renameGroup")
    suspend fun renameContactGroup(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 创建分组
     */
    @POST("/contact/group/createGroup")
    suspend fun createContactGroup(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 创建联系人
     */
    @POST("/contact/createContact")
    suspend fun createContact(@Body params: RequestBody): ApiResponse<Any>

    /**
     * Takes a typed EmailListReuqestBean, which the configured converter serializes into the
     * request body instead of sending raw bytes. The same endpoint also backs getSearchMailList
     * below.
     */
    @POST("mailBox/mailList")
    suspend fun getMailList(@Body params: EmailListReuqestBean): ApiResponse<EmailListBean>

    /**
     * Calls the same path as getMailList but sends a pre-built body and parses the reply as
     * SerachEmailListBean. Which fields the caller gets back therefore depends only on which of
     * the two methods it calls, not on the server path.
     */
    @POST("mailBox/mailList")
    suspend fun getSearchMailList(@Body params: RequestBody): ApiResponse<SerachEmailListBean>

    /**
     * 获取域名
     */
    @POST("/domain")
    suspend fun getDomainList(@Body params: RequestBody): ApiResponse<List<ApiListBean>>

    /**
     * With no leading slash this resolves under the base URL's path. The data field is read as an
     * ArrayList of SystenProtocolListBean, so an empty JSON array comes back as an empty list
     * rather than null.
     */
    @POST("system/appXy")
    suspend fun getProtocolList(@Body params: RequestBody): ApiResponse<ArrayList<SystenProtocolListBean>>

    /**
     * 获取关联的三方邮箱列表
     */
    @POST("/user/getMailRelations")
    suspend fun getMailRelations(@Body params: RequestBody): ApiResponse<ArrayList<ThirdMailBean>>

    /**
     * email 对外 登录接口
     */
    @POST("user/login")
    suspend fun login(@Body params: RequestBody): ApiResponse<LoginBean>

    /**
     * email 对外 获取验证码
     */
    @POST("/user/identifyCode")
    suspend fun getIdentifyCode(@Body params: RequestBody): ApiResponse<Any>

    /**
     * email 检查第三方邮箱关联关系
     */
    @POST("/user/checkoutMailRelation")
    suspend fun checkMailRelation(@Body params: RequestBody): ApiResponse<LoginBean>

    /**
     * email 绑定第三方邮箱
     */
    @POST("/user/bindTrilateralMail")
    suspend fun bindThirdPartyMail(@Body params: RequestBody): ApiResponse<Any>

    /**
     * email 删除第三方邮箱关联关系
     */
    @POST("/user/delMailRelation")
    suspend fun deleteMailRelation(@Body params: RequestBody): ApiResponse<Any>

    /**
     * The parameter is named body here, unlike params elsewhere, which has no effect: Retrofit
     * binds the argument through the Body annotation alone.
     */
    @POST("/user/relationMail/editInfo")
    suspend fun editRelationMailInfo(@Body body: RequestBody): ApiResponse<Any>

    /**
     * The leading slash makes Retrofit request this literal path at the root of the base URL's
     * host, whatever path the base URL carries. The result type Any leaves the payload unmapped,
     * so a caller learns about reachability only from whether the call returns or throws.
     */
    @POST("/baidu.com")
    suspend fun probeNetwork(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 检查版本号
     */
    @POST("version/contrastEdition")
    suspend fun checkVersion(@Body params: RequestBody): ApiResponse<VersionInfoBean>

    /**
     * 意见反馈
     */
    @POST("Opinion/submitOpinion")
    suspend fun submitFeedback(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 获取文件夹列表
     */
    @POST("mailBox/getList")
    suspend fun getFolderList(@Body params: RequestBody): ApiResponse<FolderListBean>

    /**
     * 获取邮件详情
     */
    @POST("/mail/mailDetails")
    suspend fun getMailDetail(@Body params: RequestBody): ApiResponse<MailDetailBean>

    /**
     * 批量获取邮件详情
     */
    @POST("/mail/batchMailDetails")
    suspend fun getBatchMailDetails(@Body params: RequestBody): ApiResponse<List<MailDetailBean>>

    /**
     * 发送邮件
     */
    @POST("/mail/send")
    suspend fun sendMail(@Body params: Any): ApiResponse<Any>

    /**
     * 回复邮件
     */
    @POST("/mail/reply")
    suspend fun replyMail(@Body params: Any): ApiResponse<Any>

    /**
     * 获取回复邮件默认信息
     */
    @POST("/mail/default")
    suspend fun getMailReplyDefault(@Body params: RequestBody): ApiResponse<MailReplyDefaultBean>

    /**
     * 保存草稿
     */
    @POST("/mail/saveDrafts")
    suspend fun saveDraft(@Body params: Any): ApiResponse<Any>

    /**
     * 编辑邮箱
     * @param [params]
     * @return [ApiResponse<Any>]
     */
    @POST("mailBox/editMailBox")
    suspend fun editMailBox(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 添加邮箱
     */
    @POST("mailBox/addMailBox")
    suspend fun addMailBox(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 删除邮箱
     */
    @POST("mailBox/deleteMailBox")
    suspend fun deleteMailBox(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 设置用户个性配置
     * @param [params]
     * @return [ApiResponse<Any>]
     */
    @POST("/user/UserSetting/set")
    suspend fun setUserSetting(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 修改用户名称
     */
    @POST("user/edit/name")
    suspend fun editUserName(@Body params: RequestBody): ApiResponse<Any>

    /**
     * Unlike editUserName just above, this path starts with a slash, so the two resolve to
     * different locations whenever the base URL includes a path segment.
     */
    @POST("/user/edit/password")
    suspend fun editPassword(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 设置用户个性配置
     * @param [params]
     * @return [ApiResponse<Any>]
     */
    @POST("user/editSet")
    suspend fun editUserSettings(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 上传文件（获取密钥）
     */
    @Headers("urlname:cos")
    @POST("api/62d003c6829fe")
    suspend fun getCosInfo(@Body params: RequestBody): ApiResponse<CosBean>

    /**
     * 邮件回执
     */
    @POST("mail/receipt")
    suspend fun sendReadReceipt(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 上传jgid和userid（后台绑定推送信息）
     */
    @Headers("urlname:java")
    @POST("/api/openplatform/jgUserBinding/save")
    suspend fun saveJgUserBinding(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 移动到
     */
    @POST("mail/moveInMobile")
    suspend fun moveMail(@Body params: EmailParams): ApiResponse<Any>

    /**
     * 批量设置标签
     */
    @POST("/mail/setTag")
    suspend fun setMailTagBatch(@Body params: SetEmailTagParams): ApiResponse<Any>

    /**
     * 删除邮件/彻底删除
     */
    @POST("/mailBox/delMail")
    suspend fun deleteMail(@Body params: DeleteEmailParams): ApiResponse<Any>

    /**
     * 退出登录
     */
    @POST("user/loginOut")
    suspend fun logout(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 获取文件夹树
     */
    @POST("mailBox/getList")
    suspend fun getFolderTree(@Body params: RequestBody): ApiResponse<FolderListBean>

    /**
     * 获取标签列表
     */
    @POST("/tag/getList")
    suspend fun getTagList(@Body params: RequestBody): ApiResponse<TagFatherBean>

    /**
     * 添加标签
     */
    @POST("/tag/addTag")
    suspend fun addTag(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 删除标签
     */
    @POST("/tag/delTag")
    suspend fun deleteTag(@Body params: DelTagBean): ApiResponse<Any>

    /**
     * 编辑标签
     */
    @POST("/tag/editTag")
    suspend fun editTag(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 给邮件添加标签
     */
    @POST("/tag/addMailTag")
    suspend fun addMailTag(@Body params: AddMailTagBean): ApiResponse<Any>

    /**
     * 标签批量设置
     */
    @POST("/mail/setTag")
    suspend fun setMailTag(@Body params: SetEmailTagParams): ApiResponse<Any>

    /**
     * 取消邮件标签
     */
    @POST("/mail/unsetTag")
    suspend fun unsetMailTag(@Body params: SetEmailTagParams): ApiResponse<Any>

    /**
     * 翻译邮件
     */
    @POST("/mail/translate")
    suspend fun translateMail(@Body params: RequestBody): ApiResponse<TranslateBean>

    /**
     * 获取签名列表
     */
    @POST("/user/signatures")
    suspend fun getSignatures(@Body params: RequestBody): ApiResponse<SignatureListBean>

    /**
     * 编辑签名
     */
    @POST("/user/signature")
    suspend fun editSignature(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 设置默认签名
     */
    @POST("/user/defaultSign")
    suspend fun setDefaultSignature(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 设置默认发件邮箱
     */
    @POST("/user/setDefaultSender")
    suspend fun setDefaultSender(@Body params: RequestBody): ApiResponse<Any>

    /**
     * 设置稍后处理
     */
    @POST("/mail/setLaterHandle")
    suspend fun setLaterHandle(@Body params: LaterHandleBean): ApiResponse<Any>

    /**
     * 结束稍后处理
     */
    @POST("/mail/endLaterHandle")
    suspend fun endLaterHandle(@Body params: EndLaterHandleBean): ApiResponse<Any>

    /**
     * 举报邮件
     */
    @POST("/mail/report")
    suspend fun reportMail(@Body params: ReportBean): ApiResponse<Any>
}
