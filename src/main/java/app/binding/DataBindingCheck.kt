/*
 * Reports true only when the data-binding utility class loads; any Throwable gives false.
 */
package app.binding

/**
 *@Description 检查是是否导入databinding
 */
object DataBindingCheck : () -> Boolean {
    override fun invoke() = try {
        Class.forName("androidx.databinding.DataBindingUtil")
        true
    } catch (e: Throwable) {
        false
    }
}
