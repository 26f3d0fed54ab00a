package formnetwork

import app.network.error2.NetworkErrorResponseMapper
import app.result.Result
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpSupportRequestBody
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpSupportTicketResponse
import helpcentre.api.GarleRenService
import java.io.IOException
import javax.inject.Inject
import kotlinx.serialization.json.Json
import networkerrors.ApiError
import retrofit2.HttpException
import retrofit2.Response

/**
 * Sends the help form's support request to the help API. An error answer whose body is a ticket response
 * (localised title and body) comes back as [ApiError.CustomError] carrying it; other failures as mapped errors.
 */
class HelpFormState @Inject constructor(
    private val garleRenService: GarleRenService,
    private val errorMapper: NetworkErrorResponseMapper,
) {

    suspend fun submit(request: ApiHelpSupportRequestBody): Result<ApiError, Response<ApiHelpSupportTicketResponse>> = try {
        Result.Success(garleRenService.submitSupportRequest(request))
    } catch (e: HttpException) {
        val ticket = e.response()?.errorBody()?.string()?.let {
            runCatching { json.decodeFromString<ApiHelpSupportTicketResponse>(it) }.getOrNull()
        }
        Result.Error(if (ticket != null) ApiError.CustomError(ticket) else errorMapper.mapError(e))
    } catch (e: IOException) {
        Result.Error(errorMapper.mapError(e))
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
