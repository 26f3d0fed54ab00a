/*
 * Callback that receives an ExperimentsApiFragment once it is ready.
 */
package app.experiment

import com.renvalio.experiment.ExperimentsApiFragment

interface ExperimentsFragmentListener {
    fun onApiFragmentReady(experimentsApiFragment: ExperimentsApiFragment)
}
