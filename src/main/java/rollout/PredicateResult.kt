/*
 * Three-way outcome of a restriction check; callers treat only Pass as a match.
 */
package rollout

enum class PredicateResult {
    Pass,
    Fail,
    Continue
}
