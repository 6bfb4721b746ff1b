/*
 * Holds integer request codes as compile-time constants, each named after its own value, so that
 * callers share one definition for each code.
 */
package app.constants

object RequestCodes {
    const val CODE_289 = 289
    const val CODE_37 = 37
    const val CODE_36 = 36
    const val CODE_136 = 136
    const val CODE_137 = 137
    const val CODE_144 = 144
    const val CODE_145 = 145
    const val CODE_146 = 146
    const val CODE_147 = 147
    const val CODE_148 = 148
    const val CODE_149 = 149
    const val CODE_150 = 150
    const val CODE_151 = 151
    const val CODE_1280 = 1280
    const val CODE_1281 = 1281



}
