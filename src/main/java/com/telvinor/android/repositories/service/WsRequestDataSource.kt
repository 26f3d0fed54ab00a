/*
 * Joins the coroutine data source contract with DataSourceAbstract; both supertypes declare the
 * two legacy conversion methods, so the interface overrides them to pick DataSourceAbstract's
 * implementations explicitly.
 */
package com.telvinor.android.repositories.service

import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorLegacy

interface WsRequestDataSource<ParameterType : IRequestParameters, ReturnType> : CoroutineDataSource<ParameterType, ReturnType>, DataSourceAbstract {
    override fun convertEmergencyMessage(legacy: EmergencyMessageLegacy): EmergencyMessage =
        super<DataSourceAbstract>.convertEmergencyMessage(legacy)

    override fun convertRequestError(legacy: RequestErrorLegacy): RequestError =
        super<DataSourceAbstract>.convertRequestError(legacy)
}
