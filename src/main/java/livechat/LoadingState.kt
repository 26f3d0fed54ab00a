package livechat

/** Whether the Zendesk messaging chat is being set up (the action buttons show a loading state meanwhile). */
enum class LoadingState { LOADING, NOT_LOADING }
