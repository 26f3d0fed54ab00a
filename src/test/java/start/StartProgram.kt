package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program under Robolectric as a device would: the Application of the manifest (or
 * -Dstart.application), then the launcher activity (-Dstart.activity) and each activity it hands on to,
 * printing what every screen shows and writing a screenshot of it to target/screens/.
 * This is the README's start command; the test suite leaves it out (pom.xml, surefire excludes).
 */
@RunWith(StartProgram.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    class Runner(klass: Class<*>) : RobolectricTestRunner(klass) {
        override fun buildGlobalConfig(): Config {
            val config = super.buildGlobalConfig()
            val application = System.getProperty("start.application") ?: return config
            @Suppress("UNCHECKED_CAST")
            return Config.Builder(config).setApplication(Class.forName(application) as Class<out Application>).build()
        }
    }

    @Test
    fun start() {
        var intent = Intent().setClassName(
            RuntimeEnvironment.getApplication(),
            System.getProperty("start.activity", "com.renvalio.splash.ui.SplashActivity"),
        )
        repeat(System.getProperty("start.hops", "5").toInt()) {
            val name = intent.component?.className ?: return
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            show(activity)
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("== screen: ${activity.javaClass.name}")
        describe(root, "  ")
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: ${file.absolutePath}")
        }
    }

    private fun describe(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        when {
            view is ViewRootForTest -> describe(view.semanticsOwner.unmergedRootSemanticsNode, indent)
            view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty()) ->
                println("$indent${view.javaClass.simpleName}: ${view.text.ifEmpty { view.hint }}")
            !view.contentDescription.isNullOrEmpty() -> println("$indent${view.javaClass.simpleName}: [${view.contentDescription}]")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), indent)
    }

    private fun describe(node: SemanticsNode, indent: String) {
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" }
        if (text != null) println("${indent}compose: $text")
        node.children.forEach { describe(it, indent) }
    }
}
