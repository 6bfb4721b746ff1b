/*
 * Gathers the observable channels that the mail screens use to pass events and data to each other
 * through one view model. Most channels are EventLiveData; the email list and the push flag are
 * plain MutableLiveData, and send results travel through an EventFlow. Three properties are
 * getters that return another field on each read, so they share that field's state: loginSuccess
 * is refreshEvent, changeFlag is finishLiveData, and selectedMails is emailListData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velrobex.mail.base.event.ChooseContactsEventBean
import com.velrobex.mail.base.event.EmailEventBean
import com.velrobex.mail.base.event.MailDataEventBean
import com.velrobex.mail.base.event.OpenDrawerEventBean
import com.velrobex.mail.common.bean.WebSocketEvent
import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.velrobex.mail.ui.mail.bean.MailTagEmailBean
import com.velrobex.mail.ui.mail.bean.OtherEmailBean
import com.velrobex.mail.ui.mail.bean.SelectManBean
import com.velrobex.mail.ui.mail.bean.ThirdMailBean
import app.flow.EventFlow
import viewmodelbase.BaseViewModel
import app.livedata.EventLiveData

class MailViewModel : BaseViewModel() {
    val openDrawerEvent = EventLiveData<OpenDrawerEventBean>()//打开抽屉事件
    val refreshDoneEvent = EventLiveData<Boolean>()//刷新完成事件
    val loadMoreEvent = EventLiveData<Boolean>()//加载更多事件
    val editModeEvent = EventLiveData<Boolean>()//编辑模式事件
    val selectAllEvent = EventLiveData<Boolean>()//全选事件
    val deleteDoneEvent = EventLiveData<Boolean>()//删除完成事件
    val archiveEvent = EventLiveData<Boolean>()//归档事件
    val markReadEvent = EventLiveData<Boolean>()//标记已读事件
    val moveEvent = EventLiveData<Boolean>()//移动事件
    val otherEmailEvent = EventLiveData<OtherEmailBean>()//查看其他邮件事件
    val mailTagEvent = EventLiveData<MailTagEmailBean>()//标签操作事件
    val chooseContactsEvent = EventLiveData<ChooseContactsEventBean>()//选择联系人事件
    val emailEvent = EventLiveData<EmailEventBean>()//邮件事件
    val starEvent = EventLiveData<Boolean>()//星标事件
    val mailDataEvent = EventLiveData<MailDataEventBean>()//邮件数据事件
    val sendResultFlow = EventFlow<Boolean>()//发送结果监听
    val selectedManList = EventLiveData<List<SelectManBean>>()//已选联系人列表
    val ccManList = EventLiveData<List<SelectManBean>>()//抄送联系人列表
    val bccManList = EventLiveData<List<SelectManBean>>()//密送联系人列表
    val webSocketEvent = EventLiveData<WebSocketEvent>()//webSocket事件
    val confirmEvent = EventLiveData<Boolean>()
    val thirdMailEvent = EventLiveData<ThirdMailBean>()//第三方邮箱事件
    val resendEvent = EventLiveData<Boolean>()//重发事件
    val sendSuccessEvent = EventLiveData<Boolean>()//发送成功事件
    val refreshEvent = EventLiveData<Boolean>()//刷新事件
    val loginSuccess get() = refreshEvent//用户信息已更新: an account switch from the drawer, as in EmailManagerActivity
    // 抽屉选中的固定文件夹
    val inbox = EventLiveData<Boolean>()
    val drafts = EventLiveData<Boolean>()
    val sent = EventLiveData<Boolean>()
    val junk = EventLiveData<Boolean>()
    val trash = EventLiveData<Boolean>()
    val flagged = EventLiveData<Boolean>()
    val laterHandle = EventLiveData<Boolean>()
    val unRead = EventLiveData<Boolean>()
    /**
     * A getter rather than an initialized val, so naming finishLiveData, declared further down,
     * works; an initializer here would read that field before it is assigned and hold null.
     */
    val changeFlag get() = finishLiveData//邮箱列表变更事件: a mailbox was added
    /**
     * Declared var, so assigning a new object instead of posting to this one also changes what
     * selectedMails returns.
     */
    var emailListData = MutableLiveData<List<EmailListBean.Data>>()//邮件列表
    val finishLiveData = EventLiveData<Boolean>()//添加邮箱完成

    /**
     * Plain MutableLiveData, so an observer that attaches late still receives the last value set.
     */
    val notifyFlag = MutableLiveData<Boolean>()//推送到达
    val selectedMails get() = emailListData//选中的邮件: the detail screen's navigation list
    val loadingState = EventLiveData<Boolean>()//文件夹加载失败
    val deleteSuccess = EventLiveData<Boolean>()//文件夹已删除
    private val folderChanged = EventLiveData<Boolean>()//文件夹已新建或改名
    /**
     * The field is private, so outside code reaches it only through this function, which returns
     * that same object.
     */
    fun folderChangedLiveData() = folderChanged
}
