/*
 * Turns a failed order request's error code, together with the payment mix the user picked, into a
 * typed OrderPlacementError. mapError tests the code against the companion lists in a fixed order
 * (voucher, then allowance, then payment) and sends it to the matching private mapper. A category
 * wins only when the user actually picked that kind of payment. Every other case ends in
 * mapGeneralError. The class keeps no state, so one instance can be shared.
 */
package com.telvinor.android.repositories.placeorder.mapper

import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.paymentmethod.model.SelectedPaymentMethod
import com.telvinor.android.domain.paymentmethod.model.SelectedVoucher
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.repositories.service.RequestError
import javax.inject.Inject

class OrderPlacementErrorMapper
    @Inject
    constructor() {
        // Example: code 3620 with a payment method picked gives Payment.InsufficientFunds. The
        // same code with a null paymentMethod falls through to mapGeneralError, which returns
        // Unknown(3620, message).
        fun mapError(error: RequestError?, paymentComposition: PaymentComposition): OrderPlacementError {
            // A null error becomes code -1, which is in none of the lists and so always ends up as
            // Unknown.
            val errorCode = error?.errorCode ?: -1
            // Destructuring follows PaymentComposition's component order, so reordering its
            // properties would silently swap these three values.
            val (paymentMethod, allowance, voucher) = paymentComposition

            // Branch order matters only if the lists ever share a code; as written they are
            // disjoint.
            return when {
                errorCode in listOfVoucherErrorCodes && voucher != null -> {
                    mapVoucherError(error, voucher)
                }
                errorCode in listOfAllowanceErrorCodes && allowance != null -> {
                    OrderPlacementError.TakeawayPay(
                        selectedAllowance = allowance,
                    )
                }
                errorCode in listOfPaymentErrorCodes && paymentMethod != null -> {
                    mapPaymentError(error, paymentMethod)
                }
                else -> mapGeneralError(error)
            }
        }

        private fun mapVoucherError(error: RequestError?, selectedVoucher: SelectedVoucher): OrderPlacementError {
            val errorCode = error?.errorCode ?: -1
            val message = error?.message ?: "Unknown error"

            // Called from mapError, the code is always in the voucher list, so the outer else only
            // matters for other callers.
            return when (errorCode) {
                in listOfVoucherErrorCodes -> {
                    when (errorCode) {
                        1302 -> OrderPlacementError.Voucher.Expired(selectedVoucher, message)
                        1303 -> OrderPlacementError.Voucher.NoneRemaining(selectedVoucher)
                        1304 -> OrderPlacementError.Voucher.InsufficientCredit(selectedVoucher)
                        1306 -> OrderPlacementError.Voucher.MinimumNotReached(selectedVoucher, message)
                        // Listed voucher codes with no branch of their own, such as 1301 or 1334,
                        // reach the inner else and become Voucher.Unknown carrying the raw code.
                        1309, in 1314..1315, 1320 -> OrderPlacementError.Voucher.AlreadyUsed(selectedVoucher)
                        1310 -> OrderPlacementError.Voucher.RequiredProductMissing(selectedVoucher, message)
                        in 1311..1312 -> OrderPlacementError.Voucher.WrongRestaurant(selectedVoucher, message)
                        1317 -> OrderPlacementError.Voucher.NotStarted(selectedVoucher, message)
                        else -> OrderPlacementError.Voucher.Unknown(selectedVoucher, errorCode, message)
                    }
                }
                else -> OrderPlacementError.Voucher.Unknown(selectedVoucher, errorCode, message)
            }
        }

        // Callers outside this class should note that unmatched codes return the top-level
        // Unknown, not a Payment subtype.
        private fun mapPaymentError(error: RequestError?, selectedPaymentMethod: SelectedPaymentMethod): OrderPlacementError {
            val errorCode = error?.errorCode ?: -1
            // The start and end messages default to empty strings, and only the call-centre-closed
            // results use them.
            val startMessage = error?.startMessage ?: ""
            val endMessage = error?.endMessage ?: ""
            val message = error?.message ?: "Unknown error"

            return when (errorCode) {
                3620 -> OrderPlacementError.Payment.InsufficientFunds(selectedPaymentMethod.paymentMethod)
                1901 -> OrderPlacementError.Payment.InvalidIdealBankSelected(selectedPaymentMethod.paymentMethod)
                610, 1810, 3013 -> OrderPlacementError.Payment.CallCenterClosed(
                    selectedPaymentMethod.paymentMethod,
                    startMessage,
                    endMessage,
                )
                3112 -> OrderPlacementError.Payment.NotAccepted(selectedPaymentMethod.paymentMethod)
                // Code 3113 alone maps to the PayU variant; 610, 1810 and 3013 map to the generic
                // Payment one.
                3113 -> OrderPlacementError.PayU.CallCenterClosed(
                    selectedPaymentMethod.paymentMethod,
                    startMessage,
                    endMessage,
                )
                3114 -> OrderPlacementError.Payment.Network(selectedPaymentMethod.paymentMethod)
                3115 -> OrderPlacementError.Payment.Unavailable(selectedPaymentMethod.paymentMethod)
                else -> OrderPlacementError.Unknown(errorCode, message)
            }
        }

        // This is also where category codes land when the matching payment part is null, and since
        // they are not in the internal list they become Unknown.
        private fun mapGeneralError(error: RequestError?): OrderPlacementError {
            val errorCode = error?.errorCode ?: -1
            val message = error?.message ?: "Unknown error"

            return when (errorCode) {
                in listOfInternalErrorCodes -> OrderPlacementError.Payment.InternalError(errorCode, message)
                // Codes 9001 and 9002 appear in no category list, so they always reach this
                // branch.
                9001 -> OrderPlacementError.RestaurantClosed
                9002 -> OrderPlacementError.ProductNotAvailable
                else -> OrderPlacementError.Unknown(errorCode, message)
            }
        }

        companion object {
            /**
             * All lookups use List.contains, a linear scan, so the order inside each list has no
             * effect.
             */
            val listOfVoucherErrorCodes = listOf(
                1301, 1305, 1307, 1308, 1313, 1316, 1318, 1319, 1321, 1322, 1323, 1334, 1306, 1311, 1312, 1317, 1309,
                1314, 1315, 1320, 1302, 1303, 1304, 1310,
            )
            val listOfAllowanceErrorCodes = listOf(
                3401, 3402, 3403, 3404, 3405, 3406, 3407,
            )
            val listOfPaymentErrorCodes = listOf(
                3620, 1901, 610, 1810, 3013, 3113, 3112, 3114, 3115,
            )
            val listOfInternalErrorCodes = listOf(
                1903, 303, 1803, 1603, 2603, 603, 1503, 2203, 3012, 1904, 304, 1804, 1604, 2604,
                604, 1504, 2204, 1905, 1999, 399, 1805, 1806, 1809, 605, 606, 2205, 2207, 3032, 3117, 300, 901, 902, 1422, 3197,
            )
        }
    }
