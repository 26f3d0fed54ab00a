/*
 * Builds the dependency component for a MapValidationActivity from the generated factory, using
 * the app component that unwrapValue gets from the activity's application.
 */
package com.renvalio.location.ui.mapvalidation

import app.di3.unwrapValue
import mapvalidationdi.MapValidationComponent
import mapvalidationdi.MapValidationComponentFactory

internal object ComponentFactory : (MapValidationActivity) -> MapValidationComponent {
    override fun invoke(activity: MapValidationActivity): MapValidationComponent =
        MapValidationComponentFactory.factory()
            .builder(activity)
            .appComponent(activity.application.unwrapValue())
            .build()
}
