/*
 * Maps a Retrofit authorization response and the request that caused it to an AuthResult. The HTTP
 * status is checked first, then the request type, then the error body's content. Gson reads token
 * and challenge bodies, and a lenient kotlinx Json decoder reads generic and MFA errors. Every
 * result carries the conversation id taken from the response.
 */
package authorization

import app.experiments.getConversationId
import retrofit2.Response as ApiResponse
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import auth.AuthResult
import auth.LoginRequest
import authorization2.AuthorizationResponse
import authorization2.SocialProviderErrorBody
import authorization2.SocialProviderMissingClaimError
import com.google.gson.Gson
import com.renvalio.authorization.api.authentication.model.GenericErrorResponse
import com.renvalio.authorization.api.authentication.model.MfaErrorResponse
import kotlinx.serialization.json.Json
import javax.inject.Inject

class SearchCatalogModule @Inject constructor(private val gson: Gson) {

    /**
     * Used when the call failed without a response, so no status or conversation id is available.
     */
    fun exceptionResult(credentials: LoginRequest, throwable: Throwable): AuthResult =
        AuthResult.Error(credentials, throwable)

    fun parseResponse(
        credentials: LoginRequest,
        apiResponse: ApiResponse<AuthorizationResponse>
    ): AuthResult {
        // Auth challenge carried by the response, if any
        val authChallenge = WwwAuthenticateParser.fromResponse(apiResponse)

        return when (apiResponse.code()) {
            // The 200 branch expects a body; wasAutoLogin is true only for AccountDetails
            // requests.
            200 -> AuthResult.Success(
                credentials,
                apiResponse.body()!!.accessToken,
                apiResponse.body()!!.refreshToken,
                apiResponse.body()!!.expiresIn,
                wasAutoLogin = credentials is LoginRequest.AccountDetails,
                apiResponse.getConversationId()
            )

            // The challenge parsed before the switch is used only here: without one a 401 is
            // UnknownError, and with one the HTML is read from the error body.
            401 -> if (authChallenge == null) {
                AuthResult.UnknownError(credentials, apiResponse.getConversationId())
            } else {
                AuthResult.Challenge(
                    credentials,
                    gson.fromJson(apiResponse.errorBody()!!.charStream(), AuthorizationResponse::class.java)!!.challengeHtml!!,
                    apiResponse.getConversationId()
                )
            }

            // A token request always becomes RefreshTokenExpired, and an identified login goes
            // through the generic-error parse. Other requests read the error body once as a string
            // and reuse it for both parses, because a response body can be consumed only once. A
            // missing body gives InvalidCredentials.
            400 -> when (credentials) {
                is LoginRequest.TokenLogin -> AuthResult.RefreshTokenExpired(credentials, apiResponse.getConversationId())
                is LoginRequest.IdentifiedLogin -> parseGenericError(apiResponse, credentials)
                else -> apiResponse.errorBody()?.string()?.let { errorBodyString ->
                    val challengeHtml = try {
                        gson.fromJson(errorBodyString, AuthorizationResponse::class.java).challengeHtml
                    } catch (e: Throwable) {
                        null
                    }
                    when {
                        // The order matters: a challenge wins, then the claim check, then invalid
                        // credentials. An empty challengeHtml string counts as no challenge.
                        !challengeHtml.isNullOrEmpty() -> AuthResult.Challenge(
                            credentials,
                            challengeHtml,
                            apiResponse.getConversationId()
                        )

                        isTwoFactorError(errorBodyString) -> AuthResult.EmailAddressClaimMissing(
                            credentials,
                            apiResponse.getConversationId()
                        )

                        else -> AuthResult.InvalidCredentials(
                            credentials,
                            apiResponse.getConversationId()
                        )
                    }
                } ?: AuthResult.InvalidCredentials(credentials, apiResponse.getConversationId())
            }

            403 -> parseForbidden(apiResponse, credentials)
            429 -> AuthResult.TooManyConnections(credentials, apiResponse.getConversationId())
            else -> AuthResult.UnknownError(credentials, apiResponse.getConversationId())
        }
    }

    private fun isTwoFactorError(errorBody: String): Boolean {
        return try {
            // The outer body's error field holds JSON of its own, so it is parsed a second time;
            // any failure along the way returns false.
            with(gson.fromJson(errorBody, SocialProviderErrorBody::class.java)) {
                val missingClaim = gson.fromJson(
                    this.error,
                    SocialProviderMissingClaimError::class.java
                )
                // Only the exact code 2 counts; any other code gives false.
                missingClaim.code == 2
            }
        } catch (e: Throwable) {
            false
        }
    }

    private fun parseGenericError(apiResponse: ApiResponse<AuthorizationResponse>, credentials: LoginRequest): AuthResult {
        val genericError = parseGenericError(apiResponse.errorBody()?.string())
        // Example: a body of {"error":"invalid_request"} gives InvalidLegacyTokenExchangeRequest,
        // while any other error value or a body that doesn't decode gives UnknownError.
        return if (genericError?.error == "invalid_request") {
            AuthResult.InvalidLegacyTokenExchangeRequest(credentials, apiResponse.getConversationId())
        } else {
            AuthResult.UnknownError(credentials, apiResponse.getConversationId())
        }
    }

    private fun parseForbidden(apiResponse: ApiResponse<AuthorizationResponse>, credentials: LoginRequest): AuthResult {
        val errorResponse = parseMfaError(apiResponse.errorBody()?.string())
        // A missing or undecodable 403 body gives the block-error result rather than UnknownError.
        return if (errorResponse == null) {
            AuthResult.IncapsulaBlockError(credentials, apiResponse.getConversationId())
        } else {
            // An MFA result needs both the exact error string and a non-empty token; anything else
            // decoded from a 403 is UnknownError.
            if (errorResponse.error == "mfa_required" && errorResponse.mfaToken.isNotEmpty()) {
                AuthResult.MfaError(
                    credentials,
                    errorResponse.mfaToken,
                    errorResponse.mfaTarget,
                    apiResponse.getConversationId()
                )
            } else {
                AuthResult.UnknownError(credentials, apiResponse.getConversationId())
            }
        }
    }

    /**
     * ignoreUnknownKeys lets bodies with extra fields still decode into the smaller error types.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private fun parseGenericError(errorString: String?): GenericErrorResponse? {
        // A null input is decoded as an empty string. Any decode exception is wrapped as an error
        // and mapped to null, so callers see null rather than an exception.
        val result: Result2<Throwable, GenericErrorResponse> = try {
            json.decodeFromString(GenericErrorResponse.serializer(), errorString.orEmpty()).asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }
        return when (result) {
            is Result2.Error -> null
            is Result2.Success -> result.value
        }
    }

    private fun parseMfaError(errorString: String?): MfaErrorResponse? {
        // Works the same way as the generic-error parse, including null for a missing or
        // undecodable body.
        val result: Result2<Throwable, MfaErrorResponse> = try {
            json.decodeFromString(MfaErrorResponse.serializer(), errorString.orEmpty()).asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }
        return when (result) {
            is Result2.Error -> null
            is Result2.Success -> result.value
        }
    }
}
