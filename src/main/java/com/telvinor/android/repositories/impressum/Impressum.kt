/*
 * Carries the colophon text as a single immutable value.
 */
package com.telvinor.android.repositories.impressum

data class Impressum(
  val colophon: String
)
