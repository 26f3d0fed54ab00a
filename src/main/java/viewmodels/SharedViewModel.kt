package viewmodels

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import app.viewmodel.SavedStateViewModelCreator
import app.viewmodel.SavedStateViewModelFactory

/**
 * The view model this fragment shares with the other screens of its activity, made on first use
 * by the creator with the activity's saved state.
 */
inline fun <reified VM : ViewModel> Fragment.sharedViewModel(
    noinline creator: () -> SavedStateViewModelCreator<VM>
): Lazy<VM> = activityViewModels { SavedStateViewModelFactory(requireActivity(), viewModelFactory = creator) }
