/*
 * Holds one bank entry: its id, name and mobile-website flag.
 */
package com.telvinor.android.repositories.idealbanks

data class IdealBank(
  val id: String,
  val name: String,
  val hasMobileWebsite: Boolean
)
