package appconfig

/**
 * The store (or test run) the app was published through, as resolved from the package name and its installer.
 */
sealed class PublishingPlatform {
    data object UiTest : PublishingPlatform()
}

data object CarAppStore : PublishingPlatform()

data object GooglePlayMultiCountry : PublishingPlatform()
data object GooglePlayGlobal : PublishingPlatform()
data object GooglePlayAustria : PublishingPlatform()
data object GooglePlayBelgium : PublishingPlatform()
data object GooglePlayBulgaria : PublishingPlatform()
data object GooglePlayCanada : PublishingPlatform()
data object GooglePlayDenmark : PublishingPlatform()
data object GooglePlayGermany : PublishingPlatform()
data object GooglePlayLuxembourg : PublishingPlatform()
data object GooglePlayNetherlands : PublishingPlatform()
data object GooglePlayPoland : PublishingPlatform()
data object GooglePlaySlovakia : PublishingPlatform()
data object GooglePlaySwitzerland : PublishingPlatform()

data object HuaweiAustralia : PublishingPlatform()
data object HuaweiGlobal : PublishingPlatform()
data object HuaweiUnitedKingdom : PublishingPlatform()
data object HuaweiAustria : PublishingPlatform()
data object HuaweiBelgium : PublishingPlatform()
data object HuaweiBulgaria : PublishingPlatform()
data object HuaweiCanada : PublishingPlatform()
data object HuaweiDenmark : PublishingPlatform()
data object HuaweiGermany : PublishingPlatform()
data object HuaweiLuxembourg : PublishingPlatform()
data object HuaweiNetherlands : PublishingPlatform()
data object HuaweiPoland : PublishingPlatform()
data object HuaweiSlovakia : PublishingPlatform()
data object HuaweiSwitzerland : PublishingPlatform()
