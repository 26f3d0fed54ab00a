/*
 * Builds property delegates that read and write one typed value in a Bundle under a fixed key, so
 * an extension property declared with `by intProperty("count")` maps straight onto that entry. The
 * key comes from name, not from the delegated property, so two properties given the same name
 * share one entry. Missing keys read back as Bundle's defaults: 0 for ints, 0.0 for doubles and
 * null for strings.
 */
package app.extensions

import android.os.Bundle

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun intProperty(name: String) =
    object : ReadWriteProperty<Bundle, Int> {
        override fun getValue(
            thisRef: Bundle,
            property: KProperty<*>,
        ) = thisRef.getInt(name)

        override fun setValue(
            thisRef: Bundle,
            property: KProperty<*>,
            value: Int,
        ) {
            thisRef.putInt(name, value)
        }
    }

fun doubleProperty(name: String) =
    object : ReadWriteProperty<Bundle, Double> {
        override fun getValue(
            thisRef: Bundle,
            property: KProperty<*>,
        ) = thisRef.getDouble(name)

        override fun setValue(
            thisRef: Bundle,
            property: KProperty<*>,
            value: Double,
        ) {
            thisRef.putDouble(name, value)
        }
    }

fun stringProperty(name: String) =
    object : ReadWriteProperty<Bundle, String?> {
        override fun getValue(
            thisRef: Bundle,
            property: KProperty<*>,
        ) = thisRef.getString(name)

        override fun setValue(
            thisRef: Bundle,
            property: KProperty<*>,
            value: String?,
        ) {
            thisRef.putString(name, value)
        }
    }
