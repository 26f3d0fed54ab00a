package accountdata

import auth.LoginRequest
import com.renvalio.authorization.api.accounts.model.CreateAccountRequest

/** Turns the details entered on registration into the create-account request body. */
class CreateAccountRequestMapper {

    fun map(accountDetails: LoginRequest.AccountDetails): CreateAccountRequest = CreateAccountRequest(
        emailAddress = accountDetails.emailAddress,
        password = accountDetails.password,
        firstName = accountDetails.firstName,
        lastName = accountDetails.lastName,
        challengeAnswer = accountDetails.challengeAnswer,
    )
}
