/*
 * Matches only issues whose code is exactly TIP_INVALID; the comparison is case-sensitive.
 */
package checkout.customerdetails.viewmodel

import com.renvalio.checkout.api.model.response.Issue

internal object TipInvalidIssuePredicate : Function1<Issue, Boolean> {

    override fun invoke(issue: Issue): Boolean = issue.code == "TIP_INVALID"
}
