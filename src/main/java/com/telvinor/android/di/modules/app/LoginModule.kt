/*
 * Empty Dagger module that contributes no bindings to the components that include it.
 */
package com.telvinor.android.di.modules.app

import dagger.Module

@Module
abstract class LoginModule
