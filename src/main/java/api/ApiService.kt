package api

import com.renvalio.analytics.snowplowtracker.context.Team
import kotlin.reflect.KClass

/**
 * Names the API a Retrofit service interface calls ([api]) and the team that owns it ([team]), kept at runtime for
 * reflection.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiService(val team: KClass<out Team>, val api: String)
