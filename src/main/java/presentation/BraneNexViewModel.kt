package presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking4.BraneNexNavigator
import app.tracking4.SwitcherTrackingEvent
import countries.CountryItem
import dalvetro.AssembleCountriesUseCase
import dalvetro.CountryMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.CountrySwitchEvent
import model.CountrySwitchState
import model.DisplayCountry

/**
 * Country switcher: lists the countries, keeps the picked one, and on confirmation either asks the
 * confirm screen to switch (when a country is already in use) or switches right away (when none is).
 */
class BraneNexViewModel(
    private val assembleCountries: AssembleCountriesUseCase,
    private val tracker: BraneNexNavigator,
    private val countryMapper: CountryMapper,
) : ViewModel() {
    private val mutableState = MutableStateFlow<CountrySwitchState>(CountrySwitchState.Loading)
    val state: StateFlow<CountrySwitchState> = mutableState

    private val mutableEvent = MutableStateFlow<CountrySwitchEvent?>(null)
    val event: StateFlow<CountrySwitchEvent?> = mutableEvent

    /** Whether the list started with a country marked as the current one. */
    private var hasCurrentCountry = false

    init {
        tracker.track(SwitcherTrackingEvent.Start)
        viewModelScope.launch {
            val countries = assembleCountries().map { it.toDisplayCountry() }
            val selected = countries.filterIsInstance<DisplayCountry.Internal>().firstOrNull { it.isSelected }
            hasCurrentCountry = selected != null
            mutableState.value = CountrySwitchState.Loaded(countries, selected)
        }
    }

    fun onCountrySelected(country: DisplayCountry) {
        when (country) {
            is DisplayCountry.External -> mutableEvent.value = CountrySwitchEvent.CountrySelected.External(country)
            is DisplayCountry.Internal -> {
                val loaded = mutableState.value as? CountrySwitchState.Loaded ?: return
                val countries = loaded.countries.map {
                    if (it is DisplayCountry.Internal) it.copy(isSelected = it.code == country.code) else it
                }
                mutableState.value = CountrySwitchState.Loaded(
                    countries,
                    countries.filterIsInstance<DisplayCountry.Internal>().firstOrNull { it.isSelected }
                )
            }
        }
    }

    fun onConfirmedCountryClicked(country: DisplayCountry.Internal) {
        tracker.track(SwitcherTrackingEvent.Click(country.code))
        if (hasCurrentCountry) {
            mutableEvent.value = CountrySwitchEvent.CountrySelected.Confirm(country)
        } else {
            viewModelScope.launch {
                countryMapper(country.code)
                mutableEvent.value = CountrySwitchEvent.Done
            }
        }
    }

    fun onCountryNavigationDone() {
        mutableEvent.value = null
    }

    private fun CountryItem.toDisplayCountry(): DisplayCountry = when (this) {
        is CountryItem.Enumerated -> DisplayCountry.Internal(countryCode, flag, name, isDefault)
        is CountryItem.Supported -> DisplayCountry.External(flag, canonicalName, url)
    }
}
