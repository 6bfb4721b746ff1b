package app.cache

import java.io.File
import java.util.Locale

/** The size of everything under the given cache folders, as the settings row shows it ("0.00kb", "1.25mb" ...). */
class CacheSizeCalculator(private vararg val dirs: File) {
    fun calculate(): String {
        var size = dirs.sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } } / 1024.0
        var unit = 0
        while (size >= 1024 && unit < 2) { size /= 1024; unit++ }
        return String.format(Locale.US, "%.2f%s", size, listOf("kb", "mb", "gb")[unit])
    }
}
