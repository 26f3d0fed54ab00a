package foundation

import app.res2.StringRes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The numbers that the id-holder classes hold name the same resources in the table the build makes (no app start needed). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceIdsTest {

    @Test
    fun holderNumbersResolveToTheirResources() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals(2132017152, StringRes.abc_action_bar_home_description)
        assertEquals("abc_action_bar_home_description", resources.getResourceEntryName(StringRes.abc_action_bar_home_description))
        assertEquals("Navigate home", resources.getString(StringRes.abc_action_bar_home_description))
    }
}
