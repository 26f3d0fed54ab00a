/*
 * Chooses which age-verification error bottom sheet to compose for the stored error and wires each
 * sheet's buttons to action objects built from the fragment. Seven document, token and SDK
 * failures share the generic sheet, each with a relaunch and a default action. An under-age result
 * gets the inappropriate-age sheet with retry variants of both actions. A reached try limit gets a
 * sheet with only a cancel-style action.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bottomsheet.SheetState
import com.renvalio.checkout.ageverification.IdVerificationError
import checkout.ageverification.view.AgeVerificationLimitReachedErrorBottomSheet
import checkout.ageverification.view.GenericErrorBottomSheet
import checkout.ageverification.view.InappropriateAgeErrorBottomSheet

class IdVerificationErrorContent(
  private val verificationError: IdVerificationError,
  private val fragment: CustomerDetailsFragment
) {

  @Composable
  fun Content(state: SheetState, modifier: Modifier) {
    // The when has no else branch, so any IdVerificationError value not listed here composes
    // nothing.
    when {
      verificationError == IdVerificationError.FailedToVerifyDocument
          || verificationError == IdVerificationError.FailedToLoadToken
          || verificationError == IdVerificationError.SDKInitializationFailed
          || verificationError == IdVerificationError.SDKDocumentUploadFailed
          || verificationError == IdVerificationError.SDKEmptyRequestId
          || verificationError == IdVerificationError.SDKImageCaptureFailed
          || verificationError == IdVerificationError.SDKUiError -> {
        // with(fragment) runs the sheet call with the fragment as receiver, while the action
        // objects still get the fragment passed explicitly.
        with(fragment) {
          GenericErrorBottomSheet(
            modifier = modifier,
            state = state,
            secondaryAction = IdVerificationLauncher(fragment),
            otherAction = com.renvalio.checkout.customerdetails.view.fragments.DispatchDefaultEventAction(fragment)
          )
        }
      }
      verificationError == IdVerificationError.UnderAgeError -> {
        with(fragment) {
          InappropriateAgeErrorBottomSheet(
            modifier = modifier,
            state = state,
            secondaryAction = IdVerificationRetryLauncher(fragment),
            otherAction = com.renvalio.checkout.customerdetails.view.fragments.DispatchDefaultEventRetryAction(fragment)

          )
        }
      }
      // Only otherAction is supplied here, with no secondaryAction that would launch verification
      // again.
      verificationError == IdVerificationError.NumberOfTriesLimitReached -> {
        with(fragment) {
          AgeVerificationLimitReachedErrorBottomSheet(
            modifier = modifier,
            state = state,
            otherAction = com.renvalio.checkout.customerdetails.view.fragments.DispatchDefaultEventCancelAction(fragment)
          )
        }
      }
    }
  }
}
