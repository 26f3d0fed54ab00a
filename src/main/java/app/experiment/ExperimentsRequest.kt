package app.experiment

/**
 * Body of the experiments call: who is asking (the installation's anonymous id, the same one the
 * REST calls send as x-je-auser), for which tenant and from which app version and platform.
 */
data class ExperimentsRequest(
    val anonUserId: String,
    val tenant: String,
    val appVersion: String,
    val platform: String = "Android",
)
