/*
 * Declares an empty interface that types implement as a shared marker.
 */
package com.telvinor.android.deprecateddata

interface MenuViewType
