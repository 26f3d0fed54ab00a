package app.deeplink3

class DependencyResolver {
  /**
   * Returns null unless T is a Kotlin object declaration.
   */
  inline fun <reified T : DeepLinkHandler> resolve(): T? {
    return T::class.objectInstance
  }
}
