/*
 * Default API version string that LeanplumParameters uses when none is given.
 */
package com.telvinor.android.repositories.leanplum

val LEANPLUM_API_VERSION = "1.0.6"
