package com.telvinor.android.repositories.personalinformation.model

import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "prf", strict = false)
class PersonalInformation : RequestResult() {
    @field:Element(name = "co", required = false)
    var customerId: String? = null

    @field:Element(name = "nl", required = false)
    var newsletter: Int? = null

    // Newsletter values 1 and 3 both count as subscribed
    val isSubscribed: Boolean
        get() = newsletter == 1 || newsletter == 3

    /**
     * Equality looks only at newsletter, so two profiles with different customerId compare equal;
     * hashCode is overridden to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is PersonalInformation && this.newsletter == other.newsletter
    }

    override fun hashCode(): Int {
        return newsletter?.hashCode() ?: 0
    }
}
