package activitytracking

/**
 * An object created outside the graph that the graph injects through AppComponent.register.
 */
open class ActivityTracker
