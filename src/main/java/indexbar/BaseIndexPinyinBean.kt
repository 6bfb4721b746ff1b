package indexbar

/**
 * The base of a row that the contacts index bar sorts and groups: its shown text, the key it sorts by and its
 * section tag.
 */
abstract class BaseIndexPinyinBean {
    abstract fun getTarget(): String
    open fun getBaseIndexPinyin(): String = getTarget()
    open fun getSuspensionTag(): String = getBaseIndexPinyin().take(1).uppercase()
    open fun isNeedToPinyin() = true
}
