/*
 * A deep link to terms and conditions, created per use like the cookies link.
 */
package legal2

class TermsAndConditionsDeepLink : LegalDeepLink(LegalItemType.TermsAndConditions)
