package model

/** The error body the account APIs send: the failures, each with its code (e.g. "EmailAddressNotFound"). */
data class ErrorResponse(val errors: List<ErrorItem>?) {

    data class ErrorItem(val code: String?, val description: String?)
}
