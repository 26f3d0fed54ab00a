/*
 * Delegates login to the authentication data source and signs out of Facebook and Google through
 * their injected clients, keeping no state beyond those three dependencies.
 */
package com.telvinor.android.repositories.authentication

import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class AuthenticationRepositoryImpl @Inject constructor(
    private val dataSource: AuthenticationDataSource,
    private val googleSignInClient: GoogleSignInClient,
    private val facebookLoginManager: LoginManager) :
    AuthenticationRepository {

    /**
     * Whatever the data source returns, including error responses, is passed through with no extra
     * handling here.
     */
    override suspend fun requestAuthentication(params: UserLoginRequestParameter): RequestResponse<UserLoginRequestResult> {
        return dataSource.request(params)
    }

    override fun logoutFromFacebook() {
        facebookLoginManager.logOut()
    }

    override fun logoutFromGoogle() {
        googleSignInClient.signOut()
    }
}
