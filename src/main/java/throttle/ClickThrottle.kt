package throttle

/**
 * Time of the last accepted click, shared by every throttled view.
 */
object ClickThrottle {
    @JvmStatic
    var lastClickTime = 0L
}
