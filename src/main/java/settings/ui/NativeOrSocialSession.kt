package settings.ui

// User created an account using a Social account
// or using native signup
data object NativeOrSocial : NavigationEvent
