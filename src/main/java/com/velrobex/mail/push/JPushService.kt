/*
 * Subclasses JCommonService and adds no members or overrides of its own.
 */
package com.velrobex.mail.push

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService() {
}
