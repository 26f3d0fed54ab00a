/*
 * Signals missing delivery details as a plain checked-style exception with no message or cause.
 */
package com.telvinor.android.domain.deliveryarea.exception

class DeliveryDetailsNotFound : Exception()
