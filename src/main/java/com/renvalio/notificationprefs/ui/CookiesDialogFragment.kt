package com.renvalio.notificationprefs.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.viewmodel.ViewModelFactory
import config.AppConfiguration
import cookies.ui.CookiesDialogViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import resources.R

/**
 * The cookies consent dialog, shown in its host's container: accepting all or only the required
 * cookies goes to [CookiesDialogViewModel], and the dialog removes itself once the choice is stored.
 */
class CookiesDialogFragment : Fragment() {

    @Inject
    lateinit var appConfig: AppConfiguration

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: CookiesDialogViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Column(modifier = androidx.compose.ui.Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.cookies_dialog_title))
                    Button(onClick = viewModel::handleAcceptAllClick) {
                        Text(stringResource(R.string.cookies_dialog_accept_all))
                    }
                    OutlinedButton(onClick = viewModel::handleAcceptRequiredClick) {
                        Text(stringResource(R.string.cookies_dialog_accept_required))
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect {
                parentFragmentManager.beginTransaction().remove(this@CookiesDialogFragment).commit()
            }
        }
    }

    companion object {
        fun newInstance() = CookiesDialogFragment()
    }
}
