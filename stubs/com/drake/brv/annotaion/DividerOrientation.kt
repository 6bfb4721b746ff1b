// Stand-in for BRV's (com.drake.brv, not served) divider orientation: HORIZONTAL draws below items, VERTICAL beside them.
package com.drake.brv.annotaion

enum class DividerOrientation { VERTICAL, HORIZONTAL }
