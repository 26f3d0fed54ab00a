/*
 * Serializable form-field setting: a name meant to be one of the companion keys, plus whether the
 * field is shown and whether it is required, both changeable later.
 */
package com.prinovo.sdk.types

import java.io.Serializable

class FormData(@FormData.Companion.FormFieldName val name: String, var enabled: Boolean, var mandatory: Boolean) :
    Serializable {

    companion object {
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val FULL_NAME = "fullName"
        const val ADDRESS = "address"
        const val DATE_OF_BIRTH = "dateOfBirth"
        const val DATE_OF_ISSUE = "dateOfIssue"
        const val DATE_OF_EXPIRY = "dateOfExpiry"
        const val PERSONAL_NUMBER = "personalNumber"
        const val DOCUMENT_NUMBER = "documentNumber"
        const val COUNTRY = "country"

        /**
         * A runtime-retained marker on name; nothing in the annotation checks the value against
         * these keys.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class FormFieldName
    }
}
