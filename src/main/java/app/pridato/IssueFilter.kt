/*
 * Sorts checkout issues by their code strings into address, ordering and age-verification groups,
 * using exact, case-sensitive matches against fixed sets.
 */
package app.pridato

import javax.inject.Inject
import auth.AuthStateProvider
import auth.toAuthSession
import com.renvalio.checkout.api.model.response.Issue

class IssueFilter @Inject constructor(private val authStateProvider: AuthStateProvider) {

    /**
     * Keeps each issue whose code is an address code by testing it alone as a one-element list.
     * Order and duplicates are preserved, and an empty input gives an empty list.
     */
    fun filterCustomerDetailsIssues(issues: List<Issue>): List<Issue> {
        return issues.filter {
            hasAddressIssues(listOf(it))
        }
    }

    fun hasOrderingIssues(issues: List<Issue>): Boolean {
        return issues.any {
            it.code in setOf(
                "RESTAURANT_NOT_TAKING_ORDERS",
                "SERVICE_TYPE_UNAVAILABLE",
                "ITEMS_UNORDERABLE",
            )
        }
    }

    fun hasAddressIssues(issues: List<Issue>): Boolean {
        return issues.any {
            it.code in setOf(
                "LOCATION_UNDELIVERABLE",
                "ADDRESS_LINES_REQUIRED",
                "GEOLOCATION_REQUIRED",
                "LOCALITY_REQUIRED",
                "ADMINISTRATIVE_AREA_REQUIRED",
                "POSTAL_CODE_REQUIRED",
            )
        }
    }

    /**
     * True only when the session or its user id is missing or empty and some issue either asks for
     * a date of birth or reports a failed age check.
     */
    fun isAgeVerificationRequired(issues: List<Issue>): Boolean {
        val userId: String = authStateProvider.currentAuthState().toAuthSession()?.userId ?: ""
        return userId.isEmpty() && issues.any {
            it.code == "DATE_OF_BIRTH_REQUIRED" || it.code == "AGE_VERIFICATION_FAILED"
        }
    }
}
