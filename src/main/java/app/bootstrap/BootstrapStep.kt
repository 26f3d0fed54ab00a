/*
 * Single-method contract for a startup step that runs through execute().
 */
package app.bootstrap

interface BootstrapStep {
    fun execute()
}
