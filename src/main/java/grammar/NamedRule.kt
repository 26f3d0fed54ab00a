/*
 * Grammar node that carries only a nullable name with a private setter.
 */
package grammar

class NamedRule protected constructor(): Grammar() {
        var name: String? = null
                private set
}
