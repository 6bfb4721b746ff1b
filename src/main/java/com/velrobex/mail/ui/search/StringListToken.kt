/*
 * Gson type token that keeps the List<String> element type for deserialization.
 */
package com.velrobex.mail.ui.search

import com.google.gson.reflect.TypeToken

class StringListToken:TypeToken<List<String>>(){

}
