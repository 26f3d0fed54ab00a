/*
 * Models the outcomes of a payment authorize call as a closed set of three subtypes.
 * PaymentAuthorizeFaultError carries trace data and a list of common errors,
 * PaymentAuthorizeCommonError is a single error, and PaymentAuthorizeError wraps an optional
 * fault. The first two have protected constructors and fields initialised to null, so their values
 * are filled in reflectively when Gson deserializes them through
 * PaymentAuthorizeHttpExceptionDeserializer. Each subtype defines value equality by hand over all
 * of its fields, private ones included.
 */
package com.renvalio.checkout.api.model.types

sealed class PaymentAuthorizeResult {
    class PaymentAuthorizeFaultError protected constructor() : PaymentAuthorizeResult() {
        private val faultId: String? = null
        private val traceId: String? = null
        /**
         * Each element is itself a PaymentAuthorizeResult subtype, so list equality compares
         * elements with PaymentAuthorizeCommonError.equals.
         */
        val errors: List<PaymentAuthorizeCommonError>? = null
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentAuthorizeFaultError) return false

            if (faultId != other.faultId) return false
            if (traceId != other.traceId) return false
            if (errors != other.errors) return false

            return true
        }

        /**
         * Folds the fields together with multiplier 31, and a null field adds 0. An instance whose
         * three fields are all null hashes to 0, the same as PaymentAuthorizeError(null).
         */
        override fun hashCode(): Int {
            var result = faultId?.hashCode() ?: 0
            result = 31 * result + (traceId?.hashCode() ?: 0)
            result = 31 * result + (errors?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PaymentAuthorizeFaultError(faultId=$faultId, traceId=$traceId, errors=$errors)"
        }

    }

    class PaymentAuthorizeCommonError protected constructor() : PaymentAuthorizeResult() {
        val description: String? = null
        val displayText: String? = null
        val errorCode: String? = null
        /**
         * Private, yet it takes part in equals, hashCode and toString, so two errors that differ
         * only here are unequal.
         */
        private val paymentMethod: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentAuthorizeCommonError) return false

            if (description != other.description) return false
            if (displayText != other.displayText) return false
            if (errorCode != other.errorCode) return false
            if (paymentMethod != other.paymentMethod) return false

            return true
        }

        override fun hashCode(): Int {
            var result = description?.hashCode() ?: 0
            result = 31 * result + (displayText?.hashCode() ?: 0)
            result = 31 * result + (errorCode?.hashCode() ?: 0)
            result = 31 * result + (paymentMethod?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PaymentAuthorizeCommonError(description=$description, displayText=$displayText, errorCode=$errorCode, paymentMethod=$paymentMethod)"
        }

    }

    /**
     * Fallback result the deserializer builds with a null fault when delegation yields nothing;
     * two such instances compare equal.
     */
    class PaymentAuthorizeError(val fault: PaymentAuthorizeFaultError?) : PaymentAuthorizeResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentAuthorizeError) return false
            if (fault != other.fault) return false
            return true
        }

        override fun hashCode(): Int {
            return fault?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "PaymentAuthorizeError(fault=$fault)"
        }


    }
}
