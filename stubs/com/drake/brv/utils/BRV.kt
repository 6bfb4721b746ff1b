// Stand-in for BRV's (com.drake.brv, not served) global settings: the binding variable id every item's model is set to.
package com.drake.brv.utils

object BRV {
    var modelId = -1
}
