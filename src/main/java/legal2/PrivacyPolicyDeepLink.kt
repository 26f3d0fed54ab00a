/*
 * A deep link to the privacy policy, kept as a single shared object.
 */
package legal2

object PrivacyPolicyDeepLink : LegalDeepLink(LegalItemType.PrivacyPolicy)
