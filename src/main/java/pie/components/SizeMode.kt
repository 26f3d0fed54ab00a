/*
 * Two plain constants, Fixed and Fluid, carrying no data or behaviour.
 */
package pie.components

enum class SizeMode {
    Fixed,
    Fluid
}
