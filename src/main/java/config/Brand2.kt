package config

@Suppress("FDP_FORBID_DATA_CLASS_PRIMARY_PROPERTIES")
sealed class Brand2 {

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

            data object Austria : CurrentCountryBrand()

            data object Germany : CurrentCountryBrand()

            data object Netherlands : CurrentCountryBrand()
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
             * These are separate objects from the current country brands, so they never compare
             * equal to them.
             */
            data object LegacyAustria : LegacyCountryBrand()

            data object LegacyGermany : LegacyCountryBrand()

            data object LegacyNetherlands : LegacyCountryBrand()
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
