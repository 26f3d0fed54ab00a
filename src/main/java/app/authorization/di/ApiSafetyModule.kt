package app.authorization.di

/** Listed by AuthUiComponent; none of the account screens reads a binding of its own from it. */
@dagger.Module
object ApiSafetyModule
