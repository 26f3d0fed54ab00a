/*
 * Returns a fresh DisplayItemBase on every call to create.
 */
package app.text2

object FontResolverFactory {
    fun create(): DisplayItemBase {
        return DisplayItemBase()
    }
}
