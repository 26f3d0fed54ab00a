/*
 * Builds a new LoginStateMapper on every call, so no instance is shared.
 */
package factories

import login.LoginStateMapper

object SignatureFactory {
    fun createSignature(): LoginStateMapper {
        return LoginStateMapper()
    }
}
