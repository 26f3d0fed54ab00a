/*
 * Supplies, per country, a function that maps an energy unit to the string resource id of a
 * calorie intake message, or to a Unit error when no message applies. get() chooses the resolver
 * from the country code: AU and UK get real resolvers, IE gets one that always errors, and every
 * other country gets the default, which also always errors. The AU and UK resolvers check the
 * intake-message feature flag each time they run, so a function already handed out follows flag
 * changes without being fetched again.
 */
package app.basket.presentation

import androidx.annotation.StringRes
import featureflags.FeatureFlagManager
import app.menu.EnergyUnit
import app.result.Result
import app.result.asError
import app.result.asSuccess
import app.resources13.StringResourceIds
import config.CountryCode
import config.CountryConfig
import featureflags.FeatureFlag
import javax.inject.Inject

class EnergyUnitsLabels @Inject constructor(
    countryCode: CountryCode,
    private val featureFlagManager: FeatureFlagManager
) : CountryConfig<(EnergyUnit) -> Result<Unit, Int>>(countryCode) {
    override fun get(): (EnergyUnit) -> Result<Unit, Int> = when (countryCode) {
        CountryCode.AU -> auValue()
        CountryCode.IE -> ieValue()
        CountryCode.UK -> ukValue()
        else -> defaultValue()
    }


    /**
     * Every resolver below except the AU and UK ones ignores its argument and returns an error.
     */
    private val emptyEnergyLabel = { energyUnit: EnergyUnit -> asError(Unit) }
    private val ausEnergyLabelResolver = { energyUnit: EnergyUnit -> ausEnergyLabel(energyUnit) }
    private val emptyEnergyLabelResolver = { energyUnit: EnergyUnit -> asError(Unit) }
    private val standaloneEnergyLabelResolver = { energyUnit: EnergyUnit -> asError(Unit) }
    private val irelandEnergyLabelResolver = { energyUnit: EnergyUnit -> asError(Unit) }
    private val nzEnergyLabelResolver = { energyUnit: EnergyUnit -> asError(Unit) }
    private val ukEnergyLabelResolver = { energyUnit: EnergyUnit -> ukEnergyLabel(energyUnit) }
    /**
     * Wraps a string resource id as the success value; callers resolve the text themselves.
     */
    private fun resourceLabel(
        @StringRes stringId: Int
    ) = asSuccess(stringId)

    fun defaultValue(): (EnergyUnit) -> Result<Unit, Int> = emptyEnergyLabel
    fun auValue(): (EnergyUnit) -> Result<Unit, Int> = ausEnergyLabelResolver
    fun sharedValue(): (EnergyUnit) -> Result<Unit, Int> = emptyEnergyLabelResolver
    fun standaloneValue(): (EnergyUnit) -> Result<Unit, Int> = standaloneEnergyLabelResolver
    fun ieValue(): (EnergyUnit) -> Result<Unit, Int> = irelandEnergyLabelResolver
    fun nzValue(): (EnergyUnit) -> Result<Unit, Int> = nzEnergyLabelResolver
    fun ukValue(): (EnergyUnit) -> Result<Unit, Int> = ukEnergyLabelResolver

    /**
     * Hidden units short-circuit to an error before the switch; otherwise KCALANDKJ and KCAL both
     * map to the AU kJ-and-kcal message and KJ maps to the kJ-only one.
     */
    private fun ausEnergyLabel(energyUnit: EnergyUnit): Result<Unit, Int> {
        return if (isEnergyHidden(energyUnit)) {
            asError(Unit)
        } else {
            when (energyUnit) {
                EnergyUnit.KCALANDKJ ->
                    resourceLabel(StringResourceIds.calorie_intake_kj_and_kcal_message_au)
                EnergyUnit.KCAL ->
                    resourceLabel(StringResourceIds.calorie_intake_kj_and_kcal_message_au)
                EnergyUnit.KJ ->
                    resourceLabel(StringResourceIds.calorie_intake_kj_only_message_au)
                // Not reached while isEnergyHidden catches NONE, but the when is used as an
                // expression and must stay exhaustive.
                EnergyUnit.NONE -> asError(Unit)
            }
        }
    }

    /**
     * Same shape as the AU resolver: with the flag on, KCAL yields the UK kcal-only id, while
     * KCALANDKJ and KJ both yield the kcal-and-kJ id.
     */
    private fun ukEnergyLabel(energyUnit: EnergyUnit): Result<Unit, Int> {
        return if (isEnergyHidden(energyUnit)) {
            asError(Unit)
        } else {
            when (energyUnit) {
                EnergyUnit.KCALANDKJ ->
                    resourceLabel(StringResourceIds.calorie_intake_kcal_and_kj_message_uk)
                EnergyUnit.KCAL ->
                    resourceLabel(StringResourceIds.calorie_intake_kcal_only_message_uk)
                EnergyUnit.KJ ->
                    resourceLabel(StringResourceIds.calorie_intake_kcal_and_kj_message_uk)
                EnergyUnit.NONE ->
                    asError(Unit)
            }
        }
    }

    /**
     * True for NONE or whenever MENU_DISPLAY_INTAKE_MESSAGE is off, so turning the flag off makes
     * the AU and UK resolvers return errors for every unit.
     */
    private fun isEnergyHidden(energyUnit: EnergyUnit): Boolean {
        return energyUnit == EnergyUnit.NONE ||
                !featureFlagManager.isEnabled(FeatureFlag.MENU_DISPLAY_INTAKE_MESSAGE)
    }
}
