package app.consumer.uk

import app.consumer.ConsumerAccountType
import app.intl.model.ConsumerType

/**
 * The service's raw account type (a [ConsumerType] name); any other value, or none, is kept as
 * [ConsumerAccountType.UnknownMapping].
 */
internal fun String?.toAccountType(): ConsumerAccountType {
    val raw = orEmpty()
    return when (raw) {
        ConsumerType.NewConsumer.name -> ConsumerAccountType.NewConsumer(raw)
        ConsumerType.ReturnConsumer.name -> ConsumerAccountType.ReturnConsumer(raw)
        ConsumerType.Undefined.name -> ConsumerAccountType.Undefined(raw)
        else -> ConsumerAccountType.UnknownMapping(raw)
    }
}
