package app.pinyin

import net.sourceforge.pinyin4j.PinyinHelper

/** Pinyin of a Chinese character (tone digit dropped); any other character is returned as is. */
object PinyinUtils {
    fun toPinyin(c: Char): String =
        PinyinHelper.toHanyuPinyinStringArray(c)?.firstOrNull()?.filter { it.isLetter() } ?: c.toString()
}
