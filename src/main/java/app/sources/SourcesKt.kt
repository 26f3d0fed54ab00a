/*
 * Builds a new list of three dialog links, each with a label and click handler.
 */
package app.sources

import jet.ui.compose.DialogLink

fun getSources(): ArrayList<DialogLink> {
    return arrayListOf(
        DialogLink("BBC") {

        },
        DialogLink("NHS") {

        },
        DialogLink("BoJo") {

        },
    )
}
