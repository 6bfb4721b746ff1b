package app.callback

/**
 * All thirteen members are abstract; setMasker is the only one taking an argument.
 */
interface MailPageListener {
    fun onFirstEvent()
    fun onSecondEvent()
    fun onThirdEvent()
    fun onFourthEvent()
    fun onFifthEvent()
    fun onSixthEvent()
    fun onSeventhEvent()
    fun setMasker(isMasker: Boolean)
    fun onEighthEvent()
    fun onNinthEvent()
    fun onTenthEvent()
    fun onEleventhEvent()
    fun onTwelfthEvent()
}
