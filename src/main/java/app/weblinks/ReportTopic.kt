/*
 * Topic names sent as the topic query parameter of report links.
 */
package app.weblinks

enum class ReportTopic(val value: String) {
    MENU(value = "menu"),
    REVIEW(value = "review"),
    SELLERS_INFORMATION(value = "sellersInformation"),
}
