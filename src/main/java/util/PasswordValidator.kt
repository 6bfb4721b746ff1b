package util

/** The new-password rule of the change-password screen (R.string.match_pwd): 6 to 20 letters and digits, both present. */
object PasswordValidator {
    private val rule = Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}$")

    fun isValidPassword(password: String) = rule.matches(password)
}
