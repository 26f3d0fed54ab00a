/*
 * Lists the four runtime platforms that PlatformInfo compares the current one against.
 */
package platform

enum class Platform { Jvm, Native, Browser, Node }
