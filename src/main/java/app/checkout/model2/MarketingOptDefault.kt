/*
 * Two choices for whether marketing consent starts opted in or out.
 */
package app.checkout.model2

enum class MarketingOptDefault { DEFAULT_OPT_IN, DEFAULT_OPT_OUT }
