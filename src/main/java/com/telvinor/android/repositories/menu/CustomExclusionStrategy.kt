package com.telvinor.android.repositories.menu

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * The menu's deserialization exclusion, as RequestConverter reads the Fastly cache table. The menu is kept there with its
 * id-keyed maps and read back whole (Menu.restore() then links each product group to the menu's category and sizes), so
 * nothing is left out beyond what Gson leaves out itself (static and transient fields).
 */
class CustomExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes): Boolean = false

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
