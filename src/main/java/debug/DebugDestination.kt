package debug

import navigation.NavigationDestination

/** The debug screen (route "debug"). */
class DebugDestination : NavigationDestination("debug")
