package migration

/** The legacy takeaway app's social type ids, as LegacyTakeawayPrefsSocialTypeMapper reads them. */
enum class SocialType(val value: Int) {
    EMAIL(0),
    FACEBOOK(1),
    GOOGLE(5),
}
