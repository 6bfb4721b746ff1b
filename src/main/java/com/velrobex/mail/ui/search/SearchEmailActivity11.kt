package com.velrobex.mail.ui.search

import com.google.gson.reflect.TypeToken

// Gson type token for a list of strings.
private val stringListToken11 = object : TypeToken<List<String>>() {}
