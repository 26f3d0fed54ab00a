/*
 * Builds the complete list of payment methods from a fixed enum instead of from any remote source.
 * getPaymentMethods turns every LocalPaymentMethod entry into a PaymentMethodDataModel and fills
 * the fields through separate lookups for slug, payment type, order modes, feature and status
 * endpoint. Only two inputs change the result: the recurring payment method ids in the parameters
 * and the iDEAL bank list. Each lookup is an exhaustive when with no else branch, so a new enum
 * entry will not compile until every lookup handles it.
 */
package com.telvinor.android.local.payment

import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.FeatureDataModel
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.android.data.payment.model.OrderModeDataModel
import com.telvinor.android.data.payment.model.PaymentMethodDataModel
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import com.telvinor.android.data.payment.model.PaymentTypeDataModel
import com.telvinor.android.data.payment.model.StatusDataModel
import com.telvinor.android.data.payment.model.SubPaymentMethodDataModel
import javax.inject.Inject

class LocalPaymentMethodsDataSourceImpl @Inject constructor() : LocalPaymentMethodsDataSource {

    /**
     * Builds the payment methods from the locally defined [LocalPaymentMethod] values.
     */
    override fun getPaymentMethods(
        params: PaymentMethodsDataParameters,
        idealBanksDataModel: IdealBanksDataModel?
    ): PaymentMethodsDataModel {
        // values() yields entries in declaration order, not id order (cheque "17" and meal voucher
        // "9" come after takeaway pay "34"), and toSet keeps that order for iteration.
        val paymentMethodsSet = LocalPaymentMethod.values().map {
            // Every field except supportsRecurringPayment and feature is fixed per entry, so the
            // same entry always yields the same slug, type, status, order modes, icon and
            // endpoint.
            PaymentMethodDataModel(
                id = it.id,
                slug = getSlug(it),
                supportsRecurringPayment = params.recurringPaymentMethodIds.contains(it.id),
                type = getPaymentType(it),
                status = StatusDataModel(true, null, 0),
                orderModes = getSupportedOrderModes(it),
                icon = null,
                feature = getSubPaymentDataModel(it, idealBanksDataModel),
                statusEndpoint = getStatusEndpoint(it)
            )
        }.toSet()

        // The set is wrapped without filtering, so all nineteen entries are always returned.
        return PaymentMethodsDataModel(
            paymentMethods = paymentMethodsSet
        )
    }

    /**
     * Slugs do not follow the enum names: for example, google pay maps to "androidpay" and pin at
     * home maps to "home_debitcard". Bancontact and bancontact at home use different slugs,
     * "mistercash" and "bancontact", so the two must not be swapped.
     */
    private fun getSlug(paymentMethods: LocalPaymentMethod): String {
        return when (paymentMethods) {
            LocalPaymentMethod.PAYMENT_CASH -> "cash"
            LocalPaymentMethod.PAYMENT_PIN_HOME -> "home_debitcard"
            LocalPaymentMethod.PAYMENT_IDEAL -> "ideal"
            LocalPaymentMethod.PAYMENT_CC_HOME -> "home_creditcard"
            LocalPaymentMethod.PAYMENT_CREDITCARD -> "creditcard"
            LocalPaymentMethod.PAYMENT_VOUCHER -> "voucher"
            LocalPaymentMethod.PAYMENT_KLARNA -> "sofort" // it says sofort, but it's klarna
            LocalPaymentMethod.PAYMENT_BANCONTACT -> "mistercash" // it says mistercash, but it's bancontact
            LocalPaymentMethod.PAYMENT_PAYPAL -> "paypal"
            LocalPaymentMethod.PAYMENT_BANCONTACT_HOME -> "bancontact"
            LocalPaymentMethod.PAYMENT_POST_FINANCE -> "postfinance"
            LocalPaymentMethod.PAYMENT_GOOGLE_PAY -> "androidpay"
            LocalPaymentMethod.PAYMENT_PAYU -> "payu"
            LocalPaymentMethod.PAYMENT_TAKEAWAY_PAY -> "takeawaypay"
            LocalPaymentMethod.PAYMENT_CHEQUE -> "cheque"
            LocalPaymentMethod.PAYMENT_MEAL_VOUCHER -> "meal_voucher"
            LocalPaymentMethod.PAYMENT_SODEXO -> "sodexo"
            LocalPaymentMethod.PAYMENT_MOBILEPAY -> "mobilepay"
            LocalPaymentMethod.PAYMENT_TWINT -> "twint"
        }
    }

    /**
     * Yields one of three shapes: cash has amount selection and no sub-methods, iDEAL has its
     * banks as sub-methods, and the other seventeen entries have neither.
     */
    @Suppress("LongMethod")
    private fun getSubPaymentDataModel(
        localPaymentMethod: LocalPaymentMethod,
        idealBanks: IdealBanksDataModel?
    ): FeatureDataModel {
        // Only iDEAL uses this helper, and it reports no amount selection even when bank
        // sub-methods are present.
        fun createFeatureData(subPayments: List<SubPaymentMethodDataModel>): FeatureDataModel {
            return FeatureDataModel(isAmountSelectionEnabled = false, subPaymentMethods = subPayments)
        }

        // This is the shared result for every entry other than cash and iDEAL.
        fun getSubPaymentDataModelNull(): FeatureDataModel {
            return FeatureDataModel(isAmountSelectionEnabled = false, subPaymentMethods = null)
        }

        // Only cash goes through this helper, so cash is the only method with amount selection.
        fun getSubPaymentDataModelAvailable(): FeatureDataModel {
            return FeatureDataModel(isAmountSelectionEnabled = true, subPaymentMethods = null)
        }

        return when (localPaymentMethod) {
            LocalPaymentMethod.PAYMENT_CASH -> getSubPaymentDataModelAvailable()
            LocalPaymentMethod.PAYMENT_CREDITCARD -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_PIN_HOME -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_IDEAL -> {
                // A null bank model or a null list becomes an empty list, so iDEAL always gets a
                // non-null, possibly empty, sub-method list while the other entries get null. Each
                // bank's id becomes the sub-method slug and its name is kept, so a bank with id
                // "a" and name "b" gives slug "a" and name "b".
                val idealSubPayments = idealBanks?.idealBanks.orEmpty().map {
                    SubPaymentMethodDataModel(
                        slug = it.id,
                        name = it.name
                    )
                }
                createFeatureData(idealSubPayments)
            }
            LocalPaymentMethod.PAYMENT_CC_HOME -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_VOUCHER -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_KLARNA -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_BANCONTACT -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_PAYPAL -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_BANCONTACT_HOME -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_POST_FINANCE -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_GOOGLE_PAY -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_PAYU -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_TAKEAWAY_PAY -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_CHEQUE -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_MEAL_VOUCHER -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_SODEXO -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_MOBILEPAY -> getSubPaymentDataModelNull()
            LocalPaymentMethod.PAYMENT_TWINT -> getSubPaymentDataModelNull()
        }
    }

    /**
     * Eleven entries have an endpoint and eight return null, and the endpoint does not always
     * follow the slug: bancontact has slug "mistercash" but endpoint "mrcashmobiel". Every entry
     * with an endpoint is typed ONLINE or GOOGLE_PAY in getPaymentType, and every ONLINE entry has
     * one.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun getStatusEndpoint(localPaymentMethod: LocalPaymentMethod): String? {
        return when (localPaymentMethod) {
            LocalPaymentMethod.PAYMENT_CASH -> null
            // Seven endpoints end in "mobiel", while post finance, sodexo, mobilepay and twint end
            // in "status".
            LocalPaymentMethod.PAYMENT_IDEAL -> "idealmobiel"
            LocalPaymentMethod.PAYMENT_CREDITCARD -> "creditcardmobiel"
            LocalPaymentMethod.PAYMENT_PIN_HOME -> null
            LocalPaymentMethod.PAYMENT_CC_HOME -> null
            LocalPaymentMethod.PAYMENT_VOUCHER -> null
            LocalPaymentMethod.PAYMENT_KLARNA -> "sofortmobiel"
            LocalPaymentMethod.PAYMENT_BANCONTACT -> "mrcashmobiel"
            LocalPaymentMethod.PAYMENT_PAYPAL -> "paypalmobiel"
            LocalPaymentMethod.PAYMENT_BANCONTACT_HOME -> null
            LocalPaymentMethod.PAYMENT_POST_FINANCE -> "postfinancestatus"
            LocalPaymentMethod.PAYMENT_GOOGLE_PAY -> "androidpaymobiel"
            LocalPaymentMethod.PAYMENT_PAYU -> "payumobiel"
            LocalPaymentMethod.PAYMENT_TAKEAWAY_PAY -> null
            LocalPaymentMethod.PAYMENT_CHEQUE -> null
            LocalPaymentMethod.PAYMENT_MEAL_VOUCHER -> null
            LocalPaymentMethod.PAYMENT_SODEXO -> "sodexostatus"
            LocalPaymentMethod.PAYMENT_MOBILEPAY -> "mobilepaystatus"
            LocalPaymentMethod.PAYMENT_TWINT -> "twintstatus"
        }
    }

    /**
     * Ten entries are ONLINE and six are OFFLINE, while voucher, google pay and takeaway pay each
     * have a type of their own; meal voucher is OFFLINE, not VOUCHER.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun getPaymentType(localPaymentMethod: LocalPaymentMethod): PaymentTypeDataModel {
        return when (localPaymentMethod) {
            LocalPaymentMethod.PAYMENT_CASH -> PaymentTypeDataModel.OFFLINE
            LocalPaymentMethod.PAYMENT_IDEAL -> PaymentTypeDataModel.ONLINE
            LocalPaymentMethod.PAYMENT_CREDITCARD -> PaymentTypeDataModel.ONLINE
            LocalPaymentMethod.PAYMENT_PIN_HOME -> PaymentTypeDataModel.OFFLINE
            LocalPaymentMethod.PAYMENT_CC_HOME -> PaymentTypeDataModel.OFFLINE
            LocalPaymentMethod.PAYMENT_VOUCHER -> PaymentTypeDataModel.VOUCHER
            LocalPaymentMethod.PAYMENT_KLARNA -> PaymentTypeDataModel.ONLINE
            LocalPaymentMethod.PAYMENT_BANCONTACT -> PaymentTypeDataModel.ONLINE
            LocalPaymentMethod.PAYMENT_PAYPAL -> PaymentTypeDataModel.ONLINE
            LocalPaymentMethod.PAYMENT_BANCONTACT_HOME -> PaymentTypeDataModel.OFFLINE
            LocalPaymentMethod.PAYMENT_POST_FINANCE -> PaymentTypeDataModel.ONLINE
            LocalPaymentMethod.PAYMENT_GOOGLE_PAY -> PaymentTypeDataModel.GOOGLE_PAY
            LocalPaymentMethod.PAYMENT_PAYU -> PaymentTypeDataModel.ONLINE
            // Takeaway pay is the only ALLOWANCE entry; it supports all order modes and has no
            // status endpoint.
            LocalPaymentMethod.PAYMENT_TAKEAWAY_PAY -> PaymentTypeDataModel.ALLOWANCE
            LocalPaymentMethod.PAYMENT_CHEQUE -> PaymentTypeDataModel.OFFLINE
            LocalPaymentMethod.PAYMENT_MEAL_VOUCHER -> PaymentTypeDataModel.OFFLINE
            LocalPaymentMethod.PAYMENT_SODEXO -> PaymentTypeDataModel.ONLINE
            LocalPaymentMethod.PAYMENT_MOBILEPAY -> PaymentTypeDataModel.ONLINE
            LocalPaymentMethod.PAYMENT_TWINT -> PaymentTypeDataModel.ONLINE
        }
    }

    /**
     * Only the three at-home methods (pin, credit card and bancontact at home) are limited to
     * DELIVERY. Every other entry takes all OrderModeDataModel values, so a new order mode reaches
     * those entries without any change here.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun getSupportedOrderModes(localPaymentMethod: LocalPaymentMethod): Set<OrderModeDataModel> {
        return when (localPaymentMethod) {
            LocalPaymentMethod.PAYMENT_CASH -> OrderModeDataModel.values().toSet()
            LocalPaymentMethod.PAYMENT_IDEAL -> OrderModeDataModel.values().toSet()
            LocalPaymentMethod.PAYMENT_CREDITCARD -> OrderModeDataModel.values().toSet()
            // These delivery-only entries are also OFFLINE and have no status endpoint.
            LocalPaymentMethod.PAYMENT_PIN_HOME -> setOf(OrderModeDataModel.DELIVERY)
            LocalPaymentMethod.PAYMENT_CC_HOME -> setOf(OrderModeDataModel.DELIVERY)
            LocalPaymentMethod.PAYMENT_VOUCHER -> OrderModeDataModel.values().toSet()
            LocalPaymentMethod.PAYMENT_KLARNA -> OrderModeDataModel.values().toSet()
            LocalPaymentMethod.PAYMENT_BANCONTACT -> OrderModeDataModel.values().toSet()
            LocalPaymentMethod.PAYMENT_PAYPAL -> OrderModeDataModel.values().toSet()
            LocalPaymentMethod.PAYMENT_BANCONTACT_HOME -> setOf(OrderModeDataModel.DELIVERY)
            LocalPaymentMethod.PAYMENT_POST_FINANCE -> OrderModeDataModel.values().toSet()
            LocalPaymentMethod.PAYMENT_GOOGLE_PAY -> OrderModeDataModel.values().toSet()
            LocalPaymentMethod.PAYMENT_PAYU -> OrderModeDataModel.values().toSet()
            LocalPaymentMethod.PAYMENT_TAKEAWAY_PAY -> OrderModeDataModel.values().toSet()
            LocalPaymentMethod.PAYMENT_CHEQUE -> OrderModeDataModel.values().toSet()
            LocalPaymentMethod.PAYMENT_MEAL_VOUCHER -> OrderModeDataModel.values().toSet()
            LocalPaymentMethod.PAYMENT_SODEXO -> OrderModeDataModel.values().toSet()
            LocalPaymentMethod.PAYMENT_MOBILEPAY -> OrderModeDataModel.values().toSet()
            LocalPaymentMethod.PAYMENT_TWINT -> OrderModeDataModel.values().toSet()
        }
    }

    /**
     * Payment methods known locally, each with its payment method id.
     */
    enum class LocalPaymentMethod(
        val id: String
    ) {
        /**
         * Ids are strings compared exactly against the recurring ids, and they are not contiguous;
         * the declaration order here sets the iteration order of the returned set.
         */
        PAYMENT_CASH("0"),
        PAYMENT_PIN_HOME("2"),
        PAYMENT_IDEAL("3"),
        PAYMENT_CC_HOME("4"),
        PAYMENT_CREDITCARD("6"),
        PAYMENT_VOUCHER("13"),
        PAYMENT_KLARNA("15"),
        PAYMENT_BANCONTACT("16"),
        PAYMENT_PAYPAL("18"),
        PAYMENT_BANCONTACT_HOME("20"),
        PAYMENT_POST_FINANCE("26"),
        PAYMENT_GOOGLE_PAY("30"),
        PAYMENT_PAYU("31"),
        PAYMENT_TAKEAWAY_PAY("34"),
        PAYMENT_CHEQUE("17"),
        PAYMENT_MEAL_VOUCHER("9"),
        PAYMENT_SODEXO("36"),
        PAYMENT_MOBILEPAY("37"),
        PAYMENT_TWINT("38")
    }
}
