package com.telvinor.android.repositories.menu

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.telvinor.android.repositories.menu.model.Menu

/**
 * Leaves the menu's id-keyed maps out of Gson's reading: the menu JSON carries them as arrays,
 * and MenuTypeAdapterFactory builds the maps from those arrays after the read.
 */
class CustomExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes): Boolean =
        f.declaringClass == Menu::class.java && Map::class.java.isAssignableFrom(f.declaredClass)

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
