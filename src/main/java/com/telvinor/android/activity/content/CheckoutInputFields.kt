/*
 * Declares integer ids for checkout input fields and checkboxes, grouped into address-related
 * fields and contact and order-time fields.
 */
package com.telvinor.android.activity.content

const val CHECKOUT_INPUT_ADDRESS = 0
const val CHECKOUT_INPUT_POSTCODE = 1
const val CHECKOUT_INPUT_CITY = 2
const val CHECKOUT_INPUT_FLAT_NUMBER = 4
const val CHECKOUT_INPUT_ENTRANCE = 6
const val CHECKOUT_INPUT_STOCK = 7
const val CHECKOUT_INPUT_DOOR = 8
const val CHECKOUT_INPUT_FLOOR = 9
const val CHECKOUT_INPUT_ACCESS_CODE = 10
const val CHECKOUT_INPUT_INTERCOM = 11
const val CHECKOUT_INPUT_APARTMENT_NAME = 14
const val CHECKOUT_INPUT_VOUCHER_CODE = 50
const val CHECKOUT_INPUT_TAKEAWAY_PAY_NUMBER = 80

/**
 * Numbering has gaps, but no two constants share a value, and the checkbox ids use the same number
 * space as the text inputs.
 */
const val CHECKOUT_INPUT_NAME = 30
const val CHECKOUT_INPUT_COMPANYNAME = 31
const val CHECKOUT_INPUT_PHONE = 32
const val CHECKOUT_INPUT_EMAIL = 33
const val CHECKOUT_CHECKBOX_NEWSLETTER = 34
const val CHECKOUT_INPUT_DELIVERYTIME = 40
const val CHECKOUT_INPUT_REMARKS = 41
const val CHECKOUT_CHECKBOX_SAVE_REMARKS = 42
const val CHECKOUT_CHECKBOX_RECURRING_PAYMENT = 43
