/*
 * Supplies Dagger objects for one widget scope, built from the Activity and execute id passed in.
 * The execute id is used to look up a PlacementStateBag in the ApplicationStateRepository. The bag
 * supplies the view data and the two callbacks. The view data in turn supplies the session id and
 * footer data. Every provider except the timeout is widget-scoped, so each is created once per
 * component.
 */
package com.raltetia.roktsdk.internal.dagger.widget

import android.app.Activity
import com.raltetia.roktsdk.RoktLegacy
import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack
import com.raltetia.roktsdk.internal.util.PreferenceUtil
import com.raltetia.roktsdk.internal.viewdata.FooterViewData
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository
import com.raltetia.roktsdk.internal.widget.PlacementStateBag
import dagger.Module
import dagger.Provides

@Module
public open class WidgetModule(private val activity: Activity, private val executeId: String) {
    @WidgetScope
    @Provides
    public fun provideActivity(): Activity = activity

    @WidgetScope
    @Provides
    public fun provideExecuteId(): String = executeId

    @WidgetScope
    @Provides
    public fun provideExecuteStateBag(applicationStateRepository: ApplicationStateRepository): PlacementStateBag {
        // Throws IllegalArgumentException if no bag is stored for this execute id, so the bag must
        // be registered before the component is built.
        return requireNotNull(applicationStateRepository.getPlacementStateBag(executeId))
    }

    @WidgetScope
    @Provides
    public fun provideWidgetData(placementStateBag: PlacementStateBag): PlacementViewData {
        // Throws when the bag has no view data. The session id and footer providers depend on this
        // value, so they fail with it.
        return requireNotNull(placementStateBag.placementViewData)
    }

    @WidgetScope
    @Provides
    public fun provideSessionId(placementViewData: PlacementViewData): String? {
        return placementViewData.sessionId
    }

    @WidgetScope
    @Provides
    public fun providePlacementViewCallback(placementStateBag: PlacementStateBag): PlacementViewCallBack? {
        return placementStateBag.viewCallback
    }

    @WidgetScope
    @Provides
    public fun provideRoktEventCallback(placementStateBag: PlacementStateBag): RoktLegacy.RoktLegacyEventCallback? {
        return placementStateBag.roktEventCallback
    }

    @WidgetScope
    @Provides
    public fun provideFooterViewData(placementViewData: PlacementViewData): FooterViewData? {
        return placementViewData.footerViewData
    }

    /**
     * Has no scope, so the preference is read again on each injection. If the key is unset, the
     * value is 9000 milliseconds.
     */
    @Provides
    public fun provideRequestTimeoutMillis(preferenceUtil: PreferenceUtil): Long {
        return preferenceUtil.getLong("clientTimeoutMilliseconds", 9000)
    }
}
