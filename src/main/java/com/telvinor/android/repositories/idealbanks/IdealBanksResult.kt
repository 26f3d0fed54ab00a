/*
 * Parses the XML bank list and converts it into IdealBank values, dropping entries that lack any
 * field.
 */
package com.telvinor.android.repositories.idealbanks

import com.telvinor.android.repositories.shared.request.result.RequestResult

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "bs", strict = false)
class IdealBanksResult : RequestResult() {

  @field:ElementList(entry = "bk", inline = true)
  internal var banks: List<Bank> = ArrayList()

  fun mapBanks(): List<IdealBank> = ArrayList<IdealBank>().apply {
    // A hasMobileWebsite value of 1 means true, and any other number means false.
    banks.filter { it.id != null && it.name != null && it.hasMobileWebsite != null }.forEach { add(IdealBank(it.id!!, it.name!!, it.hasMobileWebsite == 1)) }
  }
}
