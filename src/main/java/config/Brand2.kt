package config

@Suppress("FDP_FORBID_DATA_CLASS_PRIMARY_PROPERTIES")
sealed class Brand2 {

    /** The brand's name: its object's name (data objects print as their name), e.g. "RenvaLio". */
    val name: String get() = toString()

    //region Current Brands

    @Suppress("FDP_FORBID_DATA_CLASS_PRIMARY_PROPERTIES")
    sealed class CurrentBrand : Brand2() {

        /**
         * App brands and country brands are sibling sealed types, so a when over CurrentBrand must
         * handle both groups.
         */
        sealed class CurrentAppBrand : CurrentBrand() {

            data object RenvaLio : CurrentAppBrand()

            data object Menulog : CurrentAppBrand()
        }

        sealed class CurrentCountryBrand : CurrentBrand() {

            data object At : CurrentCountryBrand()

            data object De : CurrentCountryBrand()

            data object Nl : CurrentCountryBrand()
        }
    }

    //endregion

    //region Legacy Brands

    sealed class LegacyBrand : Brand2() {

        /**
         * This object differs from LegacyOnlyBrand.LegacyRenvaLio by type even though both have the
         * same simple name.
         */
        data object LegacyRenvaLio : LegacyBrand()

        sealed class LegacyCountryBrand : LegacyBrand() {

            /**
             * These share names with the current country brands but are separate objects, so they
             * never compare equal to them.
             */
            data object At : LegacyCountryBrand()

            data object De : LegacyCountryBrand()

            data object Nl : LegacyCountryBrand()
        }
    }

    //endregion

    //region Legacy Only Brands

    sealed class LegacyOnlyBrand : Brand2() {

        data object LegacyRenvaLio : LegacyOnlyBrand()
    }

    //endregion

    //region UI Test

    data object UiTest : Brand2()

    //endregion
}
