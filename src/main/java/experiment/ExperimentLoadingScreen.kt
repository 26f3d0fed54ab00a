package experiment

/**
 * A screen shown while experiments and features load (the splash screen): it records that it was
 * shown, and it is the one screen that does not wait for the app to be ready.
 */
interface ExperimentLoadingScreen {
    fun trackExperimentLoadingShown()
}
