/*
 * Font weights that getJetTypeface maps to font resources.
 */
package io

enum class JetFont {
    Regular,
    Bold,
    ExtraBold,
}
