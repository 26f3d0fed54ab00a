/*
 * Lists three consumer kinds, with Undefined as the first value.
 */
package app.intl.model

enum class ConsumerType {
    Undefined,
    NewConsumer,
    ReturnConsumer,
}
