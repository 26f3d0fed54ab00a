package app.prompts

import app.navigation.NavigationDestination

/**
 * Navigation destination for the "unsupported-android-version" route, with no extras attached.
 */
class UnsupportedAndroidVersionPrompt : NavigationDestination("unsupported-android-version")
