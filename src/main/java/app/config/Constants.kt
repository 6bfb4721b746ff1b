package app.config

//Global constants here
abstract class Constants {
    companion object {
        // Global
        const val ZERO_CODE: Int = 0

        /**
         * Const values are inlined at call sites; recompile users after changing.
         */
        const val ONE_CODE: Int = 1
    }
}
