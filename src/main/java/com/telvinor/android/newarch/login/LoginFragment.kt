/*
 * Declares an empty Fragment whose onCreate only runs the superclass setup.
 */
package com.telvinor.android.newarch.login

import android.app.Fragment
import android.os.Bundle

class LoginFragment: Fragment() {

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)


    }
}
