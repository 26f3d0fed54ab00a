package com.privomex.freedelivery.management

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.elevation.AppTheme
import app.resids.UnlimitedFreeDeliveryStringIds
import com.privomex.freedelivery.api.networking.FreeDeliveryMembership
import com.privomex.freedelivery.api.networking.FreeDeliveryMembershipStatus
import com.privomex.freedelivery.ui.web.FreeDeliveryInfoWebActivity.Companion.openHelp
import com.privomex.freedelivery.ui.web.FreeDeliveryInfoWebActivity.Companion.openTermsAndConditions
import jet.ui.compose.GhostButton
import jet.ui.compose.JetAppBar
import jet.ui.compose.PrimaryButton
import jet.ui.compose.SecondaryButton
import jet.ui.compose.defaultUpButton
import resources.R
import ui.compose.dropdown.ComponentSize

/**
 * The consumer's free delivery memberships, each active one with its cancel button, and the help and terms pages.
 */
@Composable
fun FreeDeliveryManagementScreen(viewModel: FreeDeliveryManagementViewModel = viewModel()) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val context = LocalContext.current
    Scaffold(
        topBar = {
            JetAppBar(
                title = stringResource(R.string.free_delivery_management_title),
                navigationIcon = defaultUpButton({ backDispatcher?.onBackPressed() }),
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (val state = uiState) {
                FreeDeliveryManagementViewModel.UiState.Loading -> CircularProgressIndicator()
                FreeDeliveryManagementViewModel.UiState.Failed -> {
                    Text(stringResource(R.string.free_delivery_management_error), style = AppTheme.typography.body)
                    PrimaryButton(
                        onClick = viewModel::load,
                        size = ComponentSize.MEDIUM,
                        text = stringResource(R.string.free_delivery_management_retry),
                    )
                }
                is FreeDeliveryManagementViewModel.UiState.Memberships ->
                    if (state.memberships.isEmpty()) {
                        Text(stringResource(R.string.free_delivery_management_none), style = AppTheme.typography.body)
                    } else {
                        state.memberships.forEach { MembershipItem(it) { viewModel.cancel(it) } }
                    }
            }
            GhostButton(
                onClick = { context.openHelp() },
                size = ComponentSize.MEDIUM,
                text = stringResource(UnlimitedFreeDeliveryStringIds.unlimited_free_delivery_get_help),
            )
            GhostButton(
                onClick = { context.openTermsAndConditions() },
                size = ComponentSize.MEDIUM,
                text = stringResource(UnlimitedFreeDeliveryStringIds.unlimited_free_delivery_terms_and_conditions),
            )
        }
    }
}

@Composable
private fun MembershipItem(membership: FreeDeliveryMembership, onCancel: () -> Unit) = Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(8.dp),
) {
    val active = membership.status == FreeDeliveryMembershipStatus.ACTIVE
    Text(membership.plan.name, style = AppTheme.typography.heading, color = AppTheme.colors.contentDefault)
    Text(
        stringResource(if (active) R.string.free_delivery_management_active else R.string.free_delivery_management_cancelled),
        style = AppTheme.typography.body,
        color = AppTheme.colors.contentDefault,
    )
    if (active) {
        SecondaryButton(
            onClick = onCancel,
            size = ComponentSize.MEDIUM,
            text = stringResource(R.string.free_delivery_management_cancel),
        )
    }
}
