/*
 * Declares a module with no bindings.
 */
package com.telvinor.android.newarch.di.modules.app

import dagger.Module

@Module
class LoginModule
