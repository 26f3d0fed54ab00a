/*
 * Holds an AutofillSupport resolver and a SuggestedEmailsHelper as private constructor state.
 */
package app.autofill

import holders.AutofillSupport

class AutofillEmailSuggester(
    private val autoFillAvailabilityResolver: AutofillSupport,
    private val suggestedEmailsHelper: SuggestedEmailsHelper,
)
