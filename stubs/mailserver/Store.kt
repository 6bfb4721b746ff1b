// Stand-in for the data side of the app's own mail server (the backend behind app/dns/MailApi.kt):
// an in-memory store of accounts, their folders, mails, contacts, groups, tags, signatures and
// settings, seeded from seed.json beside this file (on the class path as /mailserver/seed.json).
package mailserver

import com.google.gson.Gson
import java.util.Base64
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class Addr(var username: String = "", var nickname: String = "")

/** An attachment: url is absolute, or "/cos/KEY" for bytes this server keeps (answered with its base URL). */
class Att(var name: String = "", var size: String = "", var bytes: Long = 0, var url: String = "",
          var key: String = "", var text: String? = null, var base64: String? = null)

/** One copy of a mail in one account; copies of one message share msgId, a conversation shares thread. */
class Mail(
    var id: Int = 0, var mailbox: String = "INBOX", var from: Addr = Addr(),
    var to: MutableList<Addr> = mutableListOf(), var cc: MutableList<Addr> = mutableListOf(),
    var bcc: MutableList<Addr> = mutableListOf(), var subject: String = "", var html: String = "",
    var date: Long = 0, var seen: Boolean = false, var flagged: Boolean = false, var answered: Boolean = false,
    var attach: MutableList<Att> = mutableListOf(), var tags: MutableList<Int> = mutableListOf(),
    var later: Int = 0, var handleTime: Long = 0, var remarks: String = "", var receipt: Boolean = false,
    var receiptDone: Boolean = false, var urgent: Boolean = false, var msgId: String = "", var thread: String = "",
    var pwd: String = "", var showPwd: Boolean = false, var mailType: Int = 1, var due: Long = 0
) {
    fun copy(): Mail = Gson().fromJson(Gson().toJson(this), Mail::class.java)
}

class Contact(var id: Int = 0, var email: String = "", var nickname: String = "", var tel: String = "",
              var remark: String = "", var group: Int = 0, var created: Long = 0, var updated: Long = 0)

class Group(var id: Int = 0, var name: String = "", var pid: Int = 0)
class Tag(var id: Int = 0, var name: String = "", var color: Int = 1)
class Sign(var id: Int = 0, var title: String = "", var signature: String = "", var default: Int = 0)

/** A mailbox of another account linked to this one (the app's "third-party mailbox"). */
class Relation(var mail: String = "", var pwd: String = "", var type: Int = 1, var nick: String = "")

class Account(
    var mail: String = "", var password: String = "", var name: String = "", var dept: String = "",
    var folders: MutableList<String> = mutableListOf(), var mails: MutableList<Mail> = mutableListOf(),
    var contacts: MutableList<Contact> = mutableListOf(), var groups: MutableList<Group> = mutableListOf(),
    var tags: MutableList<Tag> = mutableListOf(), var signs: MutableList<Sign> = mutableListOf(),
    var settings: MutableMap<String, String> = mutableMapOf(), var relations: MutableList<Relation> = mutableListOf(),
    var sender: String = "", var blocked: MutableList<String> = mutableListOf(), var pushId: String = ""
)

class Store(
    var domain: String = "", var company: String = "", var version: String = "1",
    var defaults: MutableMap<String, String> = mutableMapOf(), var pages: MutableMap<String, String> = mutableMapOf(),
    var accounts: MutableList<Account> = mutableListOf()
) {
    @Transient var nextId = 1
    @Transient val blobs = ConcurrentHashMap<String, ByteArray>()
    @Transient val feedback = mutableListOf<Map<String, Any?>>()
    /** Scheduled deliveries: the recipient account and its copy, due at Mail.due. */
    @Transient val pending = mutableListOf<Pair<Account, Mail>>()
    /** QR login codes: code to the mail that confirmed it ("" while waiting). */
    @Transient val codes = mutableMapOf<String, String>()

    fun account(mail: String) = accounts.find { it.mail.equals(mail.trim(), true) }
    fun setting(a: Account, k: String) = a.settings[k] ?: defaults[k] ?: ""

    companion object {
        fun now() = System.currentTimeMillis() / 1000

        fun human(n: Long) = when {
            n < 1024 -> "$n B"
            n < 1 shl 20 -> String.format(Locale.US, "%.1f KB", n / 1024.0)
            else -> String.format(Locale.US, "%.1f MB", n / 1048576.0)
        }

        /** Reads the seed: gives ids to what has none, makes dates <= 0 relative to now, loads attachment bytes. */
        fun load(json: String): Store {
            val s = Gson().fromJson(json, Store::class.java)
            s.nextId = s.accounts.flatMap { a -> a.groups.map { it.id } + a.tags.map { it.id } }.maxOrNull()?.plus(1) ?: 1
            for (a in s.accounts) {
                a.contacts.forEach { if (it.id == 0) it.id = s.nextId++; if (it.created == 0L) it.created = now(); it.updated = it.created }
                a.signs.forEach { if (it.id == 0) it.id = s.nextId++ }
                for (m in a.mails) {
                    m.id = s.nextId++
                    if (m.date <= 0) m.date += now()
                    if (m.msgId.isEmpty()) m.msgId = "<${m.id}@${s.domain}>"
                    if (m.thread.isEmpty()) m.thread = m.msgId
                    for (t in m.attach) {
                        val b = t.text?.toByteArray() ?: t.base64?.let { Base64.getDecoder().decode(it) } ?: s.blobs[t.key] ?: ByteArray(0)
                        s.blobs[t.key] = b
                        t.bytes = b.size.toLong(); t.size = human(t.bytes); t.url = "/cos/" + t.key; t.text = null; t.base64 = null
                    }
                }
            }
            return s
        }
    }
}
