package app.notificationprefs.model

/** The marketing channel a notification preference switch controls. */
enum class SwitchType { EMAIL, SMS, PUSH }
