package legacy

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.config.ConfigResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.simpleframework.xml.core.Persister

/** The legacy start's country list: the web service's reply read into countries, as Splash's configuration load does. */
class ConfigResultTest {

    private fun country(iso: String, code: Int, app: String) = """
        <cd><ls><la>en</la><la>xx</la></ls><ic>$code</ic><cy>$iso</cy>
          <apps>$app</apps><erp><pm>1</pm></erp><pie>1</pie>
          <aca><gp><ak>key</ak><ul>https://maps.example</ul></gp><as>1</as></aca>
          <p1>\w+</p1><p2>\w+ \w+</p2><psw><pc>AB1 2CD</pc></psw><ss>7,x,9</ss></cd>"""

    private fun app(phone: String) =
        "<app><aid>at.lieferservice.android</aid><nm>Meals</nm>$phone<atb>9</atb><lo>logo</lo><se>help@example.com</se></app>"

    private val reply = """<av><ok/>
        ${country("de", 2, app("<aph>20</aph>"))}
        ${country("nl", 3, app(""))}
        ${country("gb", 4, app("<aph>40</aph>"))}
        <cs><ct><ci>1</ci><sc><st><ci>9</ci></st><st><ci>7</ci></st></sc></ct></cs></av>"""

    @Test
    fun countriesWithoutSiteCodeAreLeftOutAndTheAppCountryComesFirst() {
        val configuration = TakeawayConfiguration("15", "Meals", false, "GB", false, "1.0", "test", "at.lieferservice.android")
        val countries = Persister().read(ConfigResult::class.java, reply).resolve(configuration)

        assertEquals(listOf("gb", "de"), countries.map { it.isoCode })
        val gb = countries.first()
        assertEquals(true, gb.isApplicationCountry)
        assertEquals(40, gb.sitecode)
        assertEquals(listOf(Language.EN), gb.languages)
        assertEquals(listOf(7, 9), gb.cuisines.map { it.id })
    }
}
