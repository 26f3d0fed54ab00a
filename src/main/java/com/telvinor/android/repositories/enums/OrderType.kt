/*
 * Names two order types, and each one's typeName string equals its constant name.
 */
package com.telvinor.android.repositories.enums

enum class OrderType(val typeName: String) {
    MARKETPLACE("MARKETPLACE"),
    SCOOBER("SCOOBER");

}
