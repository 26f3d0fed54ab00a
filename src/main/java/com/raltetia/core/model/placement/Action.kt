package com.raltetia.core.model.placement

/**
 * What a response option does when chosen: open its url, or only record the choice.
 */
enum class Action {
    Url,
    CaptureOnly
}
