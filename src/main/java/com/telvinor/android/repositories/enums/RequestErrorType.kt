package com.telvinor.android.repositories.enums

/**
 * Codes of the web service's request errors that the screens react to (RequestError.errorCode).
 * TOKEN_INVALID is the login parser's code for an expired login (XMLUserLoginRequestParser.TOKEN_INVALID);
 * MENU_INVALID answers a menu request for a menu that can't be served (MenuViewModel: back to the list).
 */
enum class RequestErrorType(val value: Int) {
    TOKEN_INVALID(5102),
    MENU_INVALID(5201)
}
