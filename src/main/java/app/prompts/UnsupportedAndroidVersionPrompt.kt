/*
 * Navigation destination keyed "unsupported-android-version", with no members or overrides of its
 * own.
 */
package app.prompts

import navigation.NavigationDestination

class UnsupportedAndroidVersionPrompt : NavigationDestination("unsupported-android-version")
