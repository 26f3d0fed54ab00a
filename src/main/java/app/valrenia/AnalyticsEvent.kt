/*
 * Enumerates analytics events, each paired with a fixed lowercase snake_case label string held in
 * label.
 */
package app.valrenia

enum class AnalyticsEvent(val label: String) {
  VIEW_DIALOG("view_dialog"),
  CLICK_EARLY("click_early"),
  CLICK_ON_TIME("click_on_time"),
  CLICK_LATE("click_late"),
  CLICK_UNDER_10("click_under_10"),
  CLICK_10_TO_20("click_10_to_20"),
  CLICK_OVER_20("click_over_20"),
  SUCCESS("success"),
  CLICK_CLOSE("click_close")
}
