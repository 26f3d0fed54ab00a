package app.factories2

import androidx.lifecycle.ViewModel
import app.crashlog.TimeProvider
import com.privomex.tellenia.TelleNiaViewModel

class TelleNiaModule {
    /**
     * Despite its name, this provides a fresh TimeProvider each time it is called.
     */
    fun provideTelleNiaService(): TimeProvider = TimeProvider()
    fun provideViewModel(viewModel: TelleNiaViewModel): ViewModel = viewModel
}
