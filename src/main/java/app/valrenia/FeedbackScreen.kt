/*
 * Maps each feedback step to the outer and inner ViewFlipper child indexes that show it.
 */
package app.valrenia

enum class FeedbackScreen(val screenNumber: Int, val subscreenNumber: Int) {
    LOADING(0, 0),
    QUESTION_ONE(1, 0),
    /**
     * Early and late share the pair (1, 1); the renderer tells them apart only by the label text.
     */
    QUESTION_TWO_EARLY(1, 1),
    QUESTION_TWO_LATE(1, 1),
    THANK_YOU(2, 0),
}
