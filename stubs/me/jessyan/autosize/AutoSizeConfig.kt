// Stand-in for AndroidAutoSize's AutoSizeConfig (not served): keeps the settings the app gives; screens are not rescaled.
package me.jessyan.autosize

class AutoSizeConfig private constructor() {
    private var excludeFontScale = false
    private var screenHeight = 0

    fun setExcludeFontScale(exclude: Boolean) = apply { excludeFontScale = exclude }
    fun setScreenHeight(height: Int) = apply { screenHeight = height }

    companion object {
        private val instance = AutoSizeConfig()
        @JvmStatic
        fun getInstance() = instance
    }
}
