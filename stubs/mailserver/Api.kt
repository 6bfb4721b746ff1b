// Stand-in for the endpoints of the app's own mail server (every @POST of app/dns/MailApi.kt): each
// route reads or changes the Store for the account of the caller's session; answers are built with
// the field names of the app's beans (LoginBean, UserInfoBean, EmailListBean, MailDetailBean ...).
package mailserver

import com.google.gson.JsonPrimitive
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import mailserver.Store.Companion.human
import mailserver.Store.Companion.now
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class ApiError(val code: Int, msg: String) : Exception(msg)

class Session(val id: String, val owner: Account, var current: Account)

/** One call: its JSON body, its session and, for login/logout, the cookie to set. */
class Call(val b: JsonObject, val s: Session?) {
    var cookie: String? = null
    val sess get() = s ?: throw ApiError(401, "not logged in")
    val acct get() = sess.current
    fun has(k: String) = b.has(k)
    fun str(vararg k: String) = k.firstNotNullOfOrNull { b.get(it)?.takeIf { e -> e.isJsonPrimitive }?.asString } ?: ""
    fun long(vararg k: String, def: Long = 0) = str(*k).toDoubleOrNull()?.toLong() ?: def
    fun int(vararg k: String, def: Int = 0) = long(*k, def = def.toLong()).toInt()
    fun bool(k: String) = str(k).let { it == "true" || it == "1" }
    fun obj(k: String) = b.get(k) as? JsonObject
    /** An array, or a comma-separated string, of the given keys. */
    fun arr(vararg k: String): List<JsonElement> = k.firstNotNullOfOrNull { b.get(it)?.takeUnless { e -> e.isJsonNull } }?.let { e ->
        if (e.isJsonArray) e.asJsonArray.toList() else if (e.isJsonPrimitive) e.asString.split(",").filter { it.isNotBlank() }.map { JsonPrimitive(it.trim()) } else null
    } ?: emptyList()
    /** Ids from numbers, numeric strings or objects with an "id". */
    fun ints(k: String) = arr(k).mapNotNull { (if (it.isJsonObject) it.asJsonObject.get("id") else it)?.asString?.toDoubleOrNull()?.toInt() }
}

private fun JsonElement.s(k: String) = (this as? JsonObject)?.get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
private fun b(v: Boolean) = if (v) 1 else 0

class Api(private val store: Store, private val base: () -> String) {
    private val sessions = HashMap<String, Session>()
    private val routes = HashMap<String, Call.() -> Any?>()
    private val open = setOf("user/login", "user/loginOut", "domain", "system/appXy", "version/contrastEdition", "baidu.com")
    private val fixed = listOf("INBOX" to "Inbox", "unRead" to "Unread", "flagged" to "Starred", "laterHandle" to "Later",
        "Drafts" to "Drafts", "Sent" to "Sent", "Junk" to "Junk", "Trash" to "Trash")
    private val settingKeys = listOf("date_format", "time_format", "timezone", "language", "mail_sign", "msg_tip",
        "msg_tip_type", "re_content", "re_fw", "refresh", "page_size", "dialogue")

    /** The envelope {code, msg, data} for [path] (no leading "/"); sets [Call.cookie] on login and logout. */
    fun handle(path: String, body: JsonObject?, sid: String?): Pair<Map<String, Any?>, String?> = synchronized(store) {
        // Scheduled mails reach their recipients only when some request arrives after their due
        // time, not at the due time itself.
        store.pending.removeAll { (r, m) -> (m.due <= now()).also { if (it) r.mails += m } }
        val c = Call(body ?: JsonObject(), sid?.let { sessions[it] })
        try {
            val f = routes[path] ?: throw ApiError(404, "no such endpoint: $path")
            if (body == null) throw ApiError(400, "the body is not JSON")
            if (path !in open) c.sess
            mapOf("code" to 200, "msg" to "success", "data" to (f(c) ?: emptyMap<String, Any>())) to c.cookie
        } catch (e: ApiError) {
            mapOf("code" to e.code, "msg" to e.message) to null
        }
    }

    private fun r(vararg paths: String, f: Call.() -> Any?) = paths.forEach { routes[it] = f }
    private fun set(a: Account, k: String) = store.setting(a, k)
    private fun acc(mail: String) = store.account(mail)
    private fun mail(a: Account, id: Int) = a.mails.find { it.id == id } ?: throw ApiError(404, "mail $id not found")
    private fun boxes(a: Account) = listOf("INBOX", "Drafts", "Sent", "Junk", "Trash") + a.folders
    private fun need(ok: Boolean, msg: String) { if (!ok) throw ApiError(400, msg) }

    private fun fmt(a: Account, t: Long, p: String = set(a, "date_format").replace("YYYY", "yyyy").replace("DD", "dd") + " " + set(a, "time_format")) =
        SimpleDateFormat(p.trim(), Locale.US).apply { timeZone = TimeZone.getTimeZone(set(a, "timezone")) }.format(Date(t * 1000))
    private fun plain(h: String) = h.replace(Regex("<br\\s*/?>|</p>"), "\n").replace(Regex("<[^>]*>"), "").replace("&nbsp;", " ")
        .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").trim()
    private fun url(t: Att) = if (t.url.startsWith("/")) base() + t.url else t.url
    private fun isImage(t: Att) = t.name.substringAfterLast('.').lowercase() in setOf("png", "jpg", "jpeg", "gif", "webp", "bmp")
    private fun att(t: Att) = mapOf("name" to t.name, "size" to t.size, "url" to url(t), "primarySize" to t.bytes.toDouble())
    private fun tagBeans(a: Account, m: Mail) = m.tags.mapNotNull { id -> a.tags.find { it.id == id } }
        .map { mapOf("tag_id" to it.id, "message_id" to m.msgId, "name" to it.name, "color" to it.color) }

    /** EmailListBean.Data (also SerachEmailListBean.Data). */
    private fun item(a: Account, m: Mail, children: List<Mail> = emptyList()): Map<String, Any?> = mapOf(
        "from_address" to m.from.username, "from_name" to m.from.nickname, "hasAtta" to m.attach.isNotEmpty(),
        "is_seen" to b(m.seen), "mail_uid" to m.id, "mailbox" to m.mailbox, "size" to human(m.html.length + m.attach.sumOf { it.bytes }),
        "subject" to m.subject, "textHtml" to m.html, "textPlain" to plain(m.html), "is_reply" to m.answered,
        "flagged" to b(m.flagged), "to" to m.to, "u_date" to m.date, "format_date" to fmt(a, m.date),
        "month" to fmt(a, m.date, "yyyy-MM"), "tags" to tagBeans(a, m), "mail_type" to m.mailType,
        "children" to children.map { item(a, it) })

    /** MailDetailBean. */
    private fun detail(a: Account, m: Mail): Map<String, Any?> {
        val box = a.mails.filter { it.mailbox == m.mailbox }.sortedByDescending { it.date }
        val i = box.indexOf(m)
        val date = fmt(a, m.date, "EEE, d MMM yyyy HH:mm:ss Z")
        return mapOf("Disposition-Notification-To" to (if (m.receipt) m.from.username else ""), "attach" to m.attach.map(::att), "bigAttach" to emptyList<Any>(),
            "bcc" to m.bcc, "cc" to m.cc, "confirmReadingTo" to m.receipt, "date" to date, "dbId" to m.id, "flagged" to m.flagged,
            "fromAddress" to m.from.username, "fromName" to m.from.nickname, "id" to m.id, "mailbox" to m.mailbox,
            "headerRaw" to "From: ${m.from.nickname} <${m.from.username}>\r\nTo: ${m.to.joinToString { it.username }}\r\nSubject: ${m.subject}\r\nDate: $date\r\nMessage-ID: ${m.msgId}",
            "message_id" to m.msgId, "ndate" to m.date, "format_date" to fmt(a, m.date), "pre_id" to (box.getOrNull(i - 1)?.id ?: 0),
            "next_id" to (box.getOrNull(i + 1)?.id ?: 0), "receipt" to (m.receipt && !m.receiptDone && m.from.username != a.mail),
            "reply" to listOf(m.from), "seen" to m.seen, "size" to human(m.html.length + m.attach.sumOf { it.bytes }),
            "subject" to m.subject, "textHtml" to m.html, "textPlain" to plain(m.html), "to" to m.to, "later_handle" to m.later,
            "handle_time" to m.handleTime, "handle_remarks" to m.remarks, "tags" to tagBeans(a, m), "mail_type" to m.mailType,
            "pwd" to m.pwd, "show_pwd" to b(m.showPwd), "shareUrl" to base() + "/share/" + m.id)
    }

    /** Mails of a real folder, of a virtual one (unRead, flagged, laterHandle), of tags, or of all ("") matching a search. */
    private fun select(a: Account, box: String, tagIds: List<Int>, q: String): List<Mail> {
        val ids = tagIds.ifEmpty { listOfNotNull(a.tags.find { it.name == box && box !in boxes(a) }?.id) }
        return a.mails.filter { m ->
            when {
                ids.isNotEmpty() || box == "mailTag" -> m.tags.any { it in ids } && m.mailbox != "Trash"
                box == "unRead" -> !m.seen && m.mailbox !in listOf("Sent", "Drafts", "Trash", "Junk")
                box == "flagged" -> m.flagged && m.mailbox != "Trash"
                box == "laterHandle" -> m.later == 1 && m.mailbox != "Trash"
                else -> box.isEmpty() || m.mailbox.equals(box, true)
            } && (q.isEmpty() || (listOf(m.subject, plain(m.html), m.from.username, m.from.nickname) + m.to.map { it.username + " " + it.nickname })
                .any { it.contains(q, true) })
        }.sortedByDescending { it.date }
    }

    private fun paginate(l: List<Map<String, Any?>>, page: Int, per: Int, path: String): Map<String, Any?> {
        val last = maxOf(1, (l.size + per - 1) / per)
        val from = (page - 1) * per
        val u = { p: Int -> base() + "/" + path + "?page=" + p }
        return mapOf("data" to l.drop(from).take(per), "first_page_url" to u(1), "from" to (if (from < l.size) from + 1 else 0),
            "last_page" to last, "last_page_url" to u(last), "next_page_url" to (if (page < last) u(page + 1) else ""), "path" to base() + "/" + path,
            "per_page" to per, "prev_page_url" to (if (page > 1) u(page - 1) else ""), "to" to minOf(l.size, from + per), "total" to l.size)
    }

    private fun Call.addrs(vararg k: String) = arr(*k).map { Addr(it.s("username").trim(), it.s("nickname")) }.filter { it.username.isNotEmpty() }.toMutableList()

    /** A mail from a MailSendBean body, written by [a] into [box]. */
    private fun Call.compose(a: Account, box: String) = Mail(id = store.nextId++, mailbox = box, date = now(), seen = true,
        from = Addr(a.mail, str("sendNickname", "send_nickname").ifEmpty { a.name }), to = addrs("recs", "to"), cc = addrs("ccs", "cc"),
        bcc = addrs("bccs", "bcc"), subject = str("subject"), html = str("body"), urgent = bool("urgent"),
        receipt = bool("confirmReadingTo") || bool("confirm_reading"), pwd = obj("encrypt")?.s("pwd") ?: "",
        showPwd = bool("show_pwd") || bool("showPwd"), mailType = int("mailType", def = 1),
        attach = arr("attach").map { Att(it.s("name"), it.s("formattedSize").ifEmpty { it.s("size") }, it.s("size").toDoubleOrNull()?.toLong() ?: 0, it.s("url")) }.toMutableList()
    ).apply { msgId = "<$id@${store.domain}>"; thread = msgId }

    /** The account mail goes out from: the session's, or the owner's chosen default sender. */
    private fun sender(s: Session) = if (s.current !== s.owner) s.current
        else s.owner.relations.find { it.mail.equals(s.owner.sender, true) }?.let { acc(it.mail) } ?: s.owner

    /** Sends: a copy in the sender's Sent, one in each recipient's INBOX (Junk if blocked) when it is an account here. */
    private fun Call.send(reply: Boolean): Any {
        val s = sess
        val fa = sender(s)
        val m = compose(fa, "Sent")
        val all = (m.to + m.cc + m.bcc).distinctBy { it.username.lowercase() }
        need(all.isNotEmpty(), "no recipient")
        all.find { !Regex("[^@\\s]+@[^@\\s]+").matches(it.username) }?.let { throw ApiError(400, "bad address: ${it.username}") }
        if (reply) s.current.mails.find { it.id == int("replyMailId") }?.let { it.answered = true; m.thread = it.thread }
        s.current.mails.removeAll { it.mailbox == "Drafts" && it.id == int("draftsMailId", "mailId", "mail_id") }
        obj("timing")?.s("time")?.takeIf { it.isNotBlank() }?.let { t ->
            m.due = runCatching { SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone(set(fa, "timezone")) }.parse(t.trim()).time / 1000 }
                .getOrElse { throw ApiError(400, "bad time: $t") }
        }
        fa.mails += m
        for (to in all) {
            // Only addresses that are accounts in this Store get a copy; any other recipient
            // receives nothing, where a mail server would hand the mail on to that address's
            // domain.
            val r = acc(to.username) ?: continue
            val c = m.copy().apply { id = store.nextId++; seen = false; bcc.clear(); mailbox = if (fa.mail in r.blocked) "Junk" else "INBOX" }
            if (c.due > now()) store.pending += r to c else r.mails += c
        }
        return mapOf("mailId" to m.id)
    }

    private fun Call.flag(on: Boolean): Any? {
        val a = acct
        val t = str("tag")
        val ms = ints("mailIds").map { mail(a, it) }
        when (t.trimStart('\\').lowercase()) {
            "seen" -> ms.forEach { it.seen = on }
            "flagged" -> ms.forEach { it.flagged = on }
            "answered" -> ms.forEach { it.answered = on }
            else -> {
                val tag = a.tags.find { "${it.id}" == t || it.name == t } ?: throw ApiError(404, "no tag $t")
                ms.forEach { if (!on) it.tags.remove(tag.id) else if (tag.id !in it.tags) it.tags += tag.id }
            }
        }
        return null
    }

    private fun Call.settings(): Any? {
        val ks = settingKeys.filter { has(it) }
        need(ks.isNotEmpty(), "nothing to set")
        ks.forEach { acct.settings[it] = str(it).let { v -> if (v == "true") "1" else if (v == "false") "0" else v } }
        return null
    }

    private fun loginBean(s: Session, remember: Boolean = true) = s.current.let { a ->
        mapOf("company_id" to "1", "mail" to a.mail, "rememberMe" to remember, "source" to "mail", "token" to s.id, "name" to a.name,
            "refreshTime" to (set(a, "refresh").toIntOrNull() ?: 0), "is_sys_mail" to (a === s.owner), "default_sender" to sender(s).mail,
            "setting" to settingKeys.associateWith { k -> set(a, k).let { v -> if (k in setOf("date_format", "time_format", "timezone", "language")) v else v.toIntOrNull() ?: 0 } },
            "im" to mapOf("im_id" to a.mail, "im_username" to a.name))
    }

    private fun contact(a: Account, c: Contact): Map<String, Any?> {
        val key = c.nickname.ifEmpty { c.email }.firstOrNull()?.uppercaseChar()?.takeIf { it in 'A'..'Z' }?.toString() ?: "#"
        return mapOf("key" to key, "initials" to key, "id" to c.id, "contact_group_id" to c.group, "create_time" to c.created,
            "update_time" to c.updated, "forget_username" to c.email, "nickname" to c.nickname, "remark" to c.remark, "tel" to c.tel,
            "username" to c.email, "group_name" to (a.groups.find { it.id == c.group }?.name ?: ""))
    }

    private fun Call.saveContact(c: Contact): Any? {
        val a = acct
        val mail = str("forgetUsername", "forget_username", "email").trim()
        need(mail.contains("@"), "bad address: $mail")
        need(a.contacts.none { it !== c && it.email.equals(mail, true) }, "$mail is already a contact")
        val g = int("groupId").coerceAtLeast(0)
        if (g != 0 && a.groups.none { it.id == g }) throw ApiError(404, "group $g not found")
        c.email = mail; c.nickname = str("nickname").ifEmpty { mail.substringBefore('@') }; c.tel = str("tel"); c.remark = str("remark")
        c.group = g; c.updated = now()
        if (c.id == 0) a.contacts += c.apply { id = store.nextId++; created = now() }
        return null
    }

    private fun Call.group() = int("id").let { id -> acct.groups.find { it.id == id } ?: throw ApiError(404, "group $id not found") }
    private fun Call.tag() = int("id").let { id -> acct.tags.find { it.id == id } ?: throw ApiError(404, "tag $id not found") }

    init {
        // session, account and its links to other mailboxes
        r("user/login") {
            var m = str("mail", "username", "email", "account").trim().lowercase()
            if (m.isNotEmpty() && '@' !in m) m += "@" + store.domain
            val p = str("pwd", "password", "passWord")
            need(m.isNotEmpty() && p.isNotEmpty(), "mail and password are required")
            val a = acc(m)?.takeIf { it.password == p } ?: throw ApiError(400, "wrong mail or password")
            str("jgRegistrationId", "registration_id", "registrationId", "jpushId").ifEmpty { null }?.let { a.pushId = it }
            val s = Session(UUID.randomUUID().toString().replace("-", ""), a, a)
            sessions[s.id] = s
            cookie = "SESSIONID=${s.id}; Path=/; HttpOnly"
            loginBean(s, !has("rememberMe") || bool("rememberMe"))
        }
        r("user/loginOut") { s?.let { sessions.remove(it.id) }; cookie = "SESSIONID=; Path=/; Max-Age=0"; null }
        r("user/info") {
            val a = acct
            mapOf("name" to a.name, "username" to a.mail,
                "content" to listOf("date_format", "time_format", "timezone", "re_fw", "re_content", "mail_sign", "msg_tip").associateWith { set(a, it) } +
                    ("dialogue" to (set(a, "dialogue").toIntOrNull() ?: 0)),
                "signature" to a.signs.find { it.default == 1 }?.let { mapOf("id" to it.id, "signature" to it.signature, "title" to it.title) })
        }
        r("user/edit/name") { str("name").trim().also { need(it.isNotEmpty(), "name is empty") }.let { acct.name = it }; null }
        r("user/edit/password") {
            val a = acct
            need(str("oldPassword") == a.password, "the old password is wrong")
            need(str("password").isNotEmpty() && str("password") == str("confirmPassword"), "the new passwords differ")
            a.password = str("password"); null
        }
        r("user/editSet", "user/UserSetting/set") { settings() }
        r("user/signatures") {
            val a = acct
            mapOf("current_page" to 1, "total" to a.signs.size,
                "data" to a.signs.map { mapOf("default" to it.default, "id" to it.id, "signature" to it.signature, "title" to it.title, "username" to a.mail) })
        }
        r("user/signature") {
            need(str("title").isNotBlank(), "title is empty")
            val sg = if (int("id") > 0) acct.signs.find { it.id == int("id") } ?: throw ApiError(404, "signature not found")
                else Sign(store.nextId++).also { acct.signs += it }
            sg.title = str("title"); sg.signature = str("signature"); null
        }
        r("user/defaultSign") {
            val sg = acct.signs.find { it.id == int("id") } ?: throw ApiError(404, "signature not found")
            if (bool("default")) acct.signs.forEach { it.default = 0 }
            sg.default = b(bool("default")); null
        }
        r("user/getMailRelations") {
            val o = sess.owner
            val def = o.sender.ifEmpty { o.mail }
            (listOf(Relation(o.mail, "", 0, o.name)) + o.relations).mapNotNull { rel ->
                acc(rel.mail)?.let { a ->
                    mapOf("mail" to a.mail, "default" to b(a.mail.equals(def, true)), "send_nickname" to rel.nick.ifEmpty { a.name },
                        "unread" to a.mails.count { it.mailbox == "INBOX" && !it.seen }, "nmsgs" to a.mails.count { it.mailbox == "INBOX" }, "mail_type" to rel.type)
                }
            }
        }
        r("user/bindTrilateralMail") {
            val o = sess.owner
            val m = str("mail").trim().lowercase()
            need(acc(m)?.password == str("pwd"), "could not sign in to $m")
            need(!m.equals(o.mail, true) && o.relations.none { it.mail == m }, "$m is already linked")
            o.relations += Relation(m, str("pwd"), int("mail_type", def = 1), str("send_nickname")); null
        }
        r("user/checkoutMailRelation") {
            val s = sess
            val m = str("mail")
            val rel = s.owner.relations.find { it.mail.equals(m, true) }
            s.current = if (m.equals(s.owner.mail, true)) s.owner else rel?.let { rl -> acc(rl.mail)?.also { need(it.password == rl.pwd, "the authorization code of $m is no longer valid") } }
                ?: throw ApiError(404, "$m is not linked")
            loginBean(s)
        }
        r("user/delMailRelation") {
            val s = sess
            val m = str("mail")
            need(s.owner.relations.removeAll { it.mail.equals(m, true) }, "$m is not linked")
            if (s.current.mail.equals(m, true)) s.current = s.owner
            if (s.owner.sender.equals(m, true)) s.owner.sender = ""
            null
        }
        r("user/relationMail/editInfo") {
            val rel = sess.owner.relations.find { it.mail.equals(str("mail"), true) } ?: throw ApiError(404, "${str("mail")} is not linked")
            need(acc(rel.mail)?.password == str("pwd"), "could not sign in to ${rel.mail}")
            rel.pwd = str("pwd"); null
        }
        r("user/setDefaultSender") {
            val o = sess.owner
            val m = str("mail")
            need(m.equals(o.mail, true) || o.relations.any { it.mail.equals(m, true) }, "$m is not one of your mailboxes")
            o.sender = if (m.equals(o.mail, true)) "" else m; null
        }
        r("user/identifyCode") {
            val code = str("code").substringAfter("code=").substringBefore("&")
            if (store.codes[code] == null) throw ApiError(404, "the QR code has expired")
            store.codes[code] = acct.mail; null
        }
        r("api/openplatform/jgUserBinding/save") { acct.pushId = str("jgRegistrationId"); null }

        // server, app and upload information
        r("domain") { listOf(mapOf("api" to base() + "/", "domain" to "@" + store.domain)) }
        r("system/appXy") { store.pages.keys.map { mapOf("type" to it, "url" to base() + "/protocol/" + it) } }
        // force_up is always 0 and the version is the Store's own, so the app is never made to
        // update.
        r("version/contrastEdition") { mapOf("force_up" to 0, "version" to store.version) }
        r("baidu.com") { null }
        r("Opinion/submitOpinion") {
            need(str("note").isNotBlank(), "the note is empty")
            fun flat(e: JsonElement): List<String> = if (e.isJsonArray) e.asJsonArray.flatMap(::flat) else listOf(e.asString)
            store.feedback += mapOf("mail" to acct.mail, "note" to str("note"), "question_type" to str("question_type"),
                "urls" to arr("urls").flatMap(::flat), "time" to now()); null
        }
        r("api/62d003c6829fe") {
            val t = now()
            mapOf("credentials" to mapOf("sessionToken" to UUID.randomUUID().toString(), "tmpSecretId" to UUID.randomUUID().toString(),
                "tmpSecretKey" to UUID.randomUUID().toString()), "expiration" to fmt(acct, t + 1800, "yyyy-MM-dd'T'HH:mm:ssXXX"),
                "expiredTime" to t + 1800, "requestId" to UUID.randomUUID().toString(), "startTime" to t)
        }

        // folders
        r("mailBox/getList") {
            val a = acct
            fun f(mb: String, name: String, ch: List<Map<String, Any?>>) = mapOf("mailbox" to mb, "name" to name, "children" to ch)
            mapOf("list" to fixed.map { f(it.first, it.second, emptyList()) } +
                f("other", "Folders", a.folders.map { mapOf("name" to it, "mailbox" to it, "value" to it, "type" to "other") }) +
                f("mailTag", "Tags", a.tags.map { mapOf("name" to it.name, "mailbox" to it.name, "value" to "${it.id}", "id" to it.id, "color" to it.color, "type" to "tag") }))
        }
        r("mailBox/addMailBox") {
            val n = str("name", "mailbox").trim()
            need(n.isNotEmpty() && n !in boxes(acct) && fixed.none { it.first == n } && n != "other" && n != "mailTag", "folder \"$n\" can't be created")
            acct.folders += n; null
        }
        r("mailBox/editMailBox") {
            val a = acct
            val o = str("oldName", "mailbox")
            val n = str("newName", "name").trim()
            need(o in a.folders, "no folder \"$o\"")
            need(n.isNotEmpty() && n !in boxes(a) && fixed.none { it.first == n }, "folder \"$n\" can't be used")
            a.folders[a.folders.indexOf(o)] = n
            a.mails.filter { it.mailbox == o }.forEach { it.mailbox = n }; null
        }
        r("mailBox/deleteMailBox") {
            val a = acct
            val o = str("mailbox", "name")
            need(a.folders.remove(o), "no folder \"$o\"")
            val ms = a.mails.filter { it.mailbox == o }
            if (bool("delMail") || bool("compel") || bool("alsoMails")) a.mails.removeAll(ms) else ms.forEach { it.mailbox = "INBOX" }
            null
        }

        // mails
        r("mailBox/mailList") {
            val a = acct
            val page = int("page", def = 1).coerceAtLeast(1)
            val per = int("pageSize", def = set(a, "page_size").toIntOrNull() ?: 10).coerceAtLeast(1)
            val sel = select(a, str("mailbox"), ints("tagIds"), str("searchValue", "search_content").trim())
            val rows = if (set(a, "dialogue") == "1") sel.groupBy { it.thread }.values.map { it[0] to it.drop(1) } else sel.map { it to emptyList() }
            mapOf("currentPage" to page, "pageCount" to (rows.size + per - 1) / per, "perPage" to "$per", "total" to rows.size,
                "unRead" to sel.count { !it.seen }, "data" to rows.drop((page - 1) * per).take(per).map { item(a, it.first, it.second) })
        }
        r("mail/mailDetails") { detail(acct, mail(acct, int("mailId", "id")).apply { seen = true }) }
        r("mail/batchMailDetails") {
            val a = acct
            val ms = ints("id").map { mail(a, it) }
            val all = if (bool("one")) ms else a.mails.filter { m -> ms.any { it.thread == m.thread } }.sortedBy { it.date }
            if (int("setSeen") == 1) all.forEach { it.seen = true }
            all.map { detail(a, it) }
        }
        r("mail/send") { send(false) }
        r("mail/reply") { send(true) }
        r("mail/saveDrafts") {
            val a = acct
            a.mails.removeAll { it.mailbox == "Drafts" && it.id == int("draftsMailId", "mailId", "mail_id") }
            val m = compose(a, "Drafts")
            a.mails += m
            mapOf("mailId" to m.id)
        }
        r("mail/default") {
            val a = acct
            val m = mail(a, int("mailId"))
            val type = str("type")
            val edit = type == "edit"
            val fwd = type.startsWith("forward")
            val all = type.endsWith("all", true)
            fun others(l: List<Addr>) = l.filter { !it.username.equals(a.mail, true) }
            val recs = when { edit -> m.to; fwd -> emptyList(); m.from.username == a.mail -> m.to; all -> listOf(m.from) + others(m.to); else -> listOf(m.from) }
            val pre = if (fwd) "Fwd: " else "Re: "
            val quote = if (set(a, "re_content") == "0" && !fwd) "" else "<br><br><div>---- ${if (fwd) "Forwarded" else "Original"} mail ----<br>" +
                "From: ${m.from.nickname} &lt;${m.from.username}&gt;<br>Date: ${fmt(a, m.date)}<br>Subject: ${m.subject}</div><blockquote>${m.html}</blockquote>"
            mapOf("subject" to (if (edit || m.subject.startsWith(pre.trim(), true)) m.subject else pre + m.subject), "recs" to recs,
                "ccs" to (if (edit) m.cc else if (all) others(m.cc) else emptyList()), "bccs" to (if (edit) m.bcc else emptyList()),
                "content" to URLEncoder.encode(if (edit) m.html else quote, "UTF-8").replace("+", "%20"),
                "attach" to (if (edit || fwd) m.attach.map(::att) else emptyList()), "bigAttach" to emptyList<Any>())
        }
        r("mail/moveInMobile") {
            val to = str("forgetMailbox")
            need(to in boxes(acct), "no folder \"$to\"")
            ints("mailIds").forEach { mail(acct, it).mailbox = to }; null
        }
        r("mailBox/delMail") {
            val a = acct
            ints("mailIds").map { mail(a, it) }.forEach { if (bool("compel") || it.mailbox == "Trash") a.mails.remove(it) else it.mailbox = "Trash" }
            null
        }
        r("mail/setTag") { flag(true) }
        r("mail/unsetTag") { flag(false) }
        r("mail/setLaterHandle") {
            ints("mailIds").map { mail(acct, it) }.forEach { it.later = 1; it.handleTime = long("handleTime"); it.remarks = str("handleRemarks") }; null
        }
        r("mail/endLaterHandle") { ints("mailIds").map { mail(acct, it) }.forEach { it.later = 0; it.handleTime = 0; it.remarks = "" }; null }
        r("mail/translate") {
            val m = mail(acct, int("mailId"))
            need(str("target").isNotBlank(), "no target language")
            // No translation happens: the mail's HTML comes back unchanged behind a line naming
            // the source and target languages.
            mapOf("content" to "<p>[${str("source").ifEmpty { "auto" }} → ${str("target")}]</p>" + m.html)
        }
        r("mail/receipt") {
            val a = acct
            val m = mail(a, int("mailId"))
            need(m.receipt && !m.receiptDone, "no read receipt was asked for")
            m.receiptDone = true
            if (str("type") == "receipt") acc(m.from.username)?.let { r ->
                r.mails += Mail(id = store.nextId++, from = Addr(a.mail, a.name), to = mutableListOf(m.from), subject = "Read: " + m.subject,
                    html = "<p>Your mail \"${m.subject}\" to ${a.mail} was read on ${fmt(r, now())}.</p>", date = now(),
                    msgId = "<r${m.id}@${store.domain}>", thread = m.thread)
            }
            null
        }
        r("mail/report") {
            val a = acct
            ints("mailIds").map { mail(a, it) }.forEach { it.mailbox = "Junk"; if (bool("shield") && it.from.username !in a.blocked) a.blocked += it.from.username }
            null
        }

        // tags
        r("tag/getList") {
            val a = acct
            mapOf("list" to a.tags.map { t ->
                val ms = a.mails.filter { t.id in it.tags && it.mailbox != "Trash" }
                mapOf("id" to t.id, "name" to t.name, "color" to t.color, "unread" to ms.count { !it.seen }, "nmsgs" to ms.size)
            })
        }
        r("tag/addTag") {
            need(str("name").isNotBlank() && acct.tags.none { it.name == str("name") }, "tag \"${str("name")}\" can't be added")
            acct.tags += Tag(store.nextId++, str("name"), int("color", def = 1)); null
        }
        r("tag/editTag") {
            val t = tag()
            need(str("name").isNotBlank() && acct.tags.none { it !== t && it.name == str("name") }, "tag \"${str("name")}\" can't be used")
            t.name = str("name"); t.color = int("color", def = t.color); null
        }
        r("tag/delTag") {
            val ids = ints("ids")
            acct.tags.removeAll { it.id in ids }
            acct.mails.forEach { it.tags.removeAll(ids) }; null
        }
        r("tag/addMailTag") {
            val tags = ints("tagIds")
            tags.find { id -> acct.tags.none { it.id == id } }?.let { throw ApiError(404, "tag $it not found") }
            ints("ids").map { mail(acct, it) }.forEach { it.tags = tags.toMutableList() }; null
        }

        // contacts
        r("contact/getListToApp") {
            val a = acct
            val k = str("keyword", "searchValue")
            a.contacts.filter { c -> k.isEmpty() || listOf(c.nickname, c.email, c.tel, c.remark).any { it.contains(k, true) } }
                .map { contact(a, it) }.sortedBy { "${it["key"]}".replace("#", "~") + it["nickname"] }.groupBy { it["key"] }
                .map { (key, l) -> mapOf("key" to key, "val" to l) }
        }
        r("contact/group/getGroupList") {
            val a = acct
            a.groups.filter { it.name.contains(str("searchValue"), true) }.map { g ->
                mapOf("id" to g.id, "group_name" to g.name, "key" to (g.name.firstOrNull()?.uppercase() ?: "#"),
                    "contacts" to a.contacts.filter { it.group == g.id }.map { it.email })
            }
        }
        r("contact/group/getContacts") {
            val a = acct
            mapOf("list" to a.groups.map { g ->
                val cs = a.contacts.filter { it.group == g.id }
                mapOf("id" to g.id, "group_name" to g.name, "pid" to g.pid, "group_type" to int("type", def = 1), "has_contact" to cs.isNotEmpty(),
                    "contacts" to cs.map { mapOf("id" to it.id, "forget_username" to it.email, "nickname" to it.nickname, "contact_group_id" to it.group, "is_contact" to true, "tel" to it.tel) },
                    "children" to emptyList<Any>())
            })
        }
        r("contact/getGlobalContactGroup") {
            mapOf("companyInfo" to mapOf("id" to "1", "name" to store.company), "data" to store.accounts.groupBy { it.dept }.entries.mapIndexed { i, (d, l) ->
                mapOf("id" to "${10000 + i}", "name" to d, "group_name" to d, "group" to true, "group_type" to 0, "total" to l.size, "child" to l.map { a ->
                    mapOf("id" to "${store.accounts.indexOf(a) + 1}", "name" to a.name, "nick_name" to a.name, "email" to a.mail, "group_name" to d, "group" to false, "group_type" to 1, "child" to emptyList<Any>())
                })
            })
        }
        r("contact/contactContent") {
            val a = acct
            val c = str("contact")
            val sw = int("switch", def = 1)
            val l = a.mails.filter { m ->
                m.mailbox != "Trash" && (m.from.username.equals(c, true) || (m.to + m.cc).any { it.username.equals(c, true) }) &&
                    (sw == 1 || sw == 2 && m.attach.isNotEmpty() || sw == 3 && m.attach.any(::isImage))
            }.sortedByDescending { it.date }.map { m ->
                item(a, m) + mapOf("is_reply" to b(m.answered), "seen" to b(m.seen), "create_time" to m.date, "text_plain" to plain(m.html), "big_attach" to emptyList<Any>(),
                    "attach" to m.attach.filter { sw != 3 || isImage(it) }.map { att(it) + mapOf("contentId" to "", "create_time" to m.date, "mailbox" to m.mailbox, "mail_uid" to m.id) })
            }
            paginate(l, int("page", def = 1).coerceAtLeast(1), int("pageSize", def = 10).coerceAtLeast(1), "contact/contactContent")
        }
        r("contact/createContact") { saveContact(Contact()) }
        r("contact/modifyContact") { saveContact(acct.contacts.find { it.id == int("id") } ?: throw ApiError(404, "contact ${str("id")} not found")) }
        r("contact/deleteContact") { ints("ids").let { ids -> need(acct.contacts.removeAll { it.id in ids }, "no such contact") }; null }
        r("contact/group/createGroup") {
            val n = str("groupName").trim()
            need(n.isNotEmpty() && acct.groups.none { it.name == n }, "group \"$n\" can't be created")
            acct.groups += Group(store.nextId++, n, int("pid")); null
        }
        r("contact/group/renameGroup") {
            val g = group()
            val n = str("groupName").trim()
            need(n.isNotEmpty() && acct.groups.none { it !== g && it.name == n }, "group \"$n\" can't be used")
            g.name = n; null
        }
        r("contact/group/deleteGroup") {
            val g = group()
            acct.groups.remove(g)
            acct.contacts.filter { it.group == g.id }.forEach { it.group = 0 }; null
        }
    }
}
