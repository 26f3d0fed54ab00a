/*
 * A deep link to the cookies policy legal item. A new instance is made each time it is used.
 */
package legal2

class CookiesPolicyDeepLink : LegalDeepLink(LegalItemType.CookiesPolicy)
