/*
 * Opens PersonActivity with a Person in the person extra. It then checks the header, the list of
 * company connections and that a click on a connection starts ReportActivity with that company's
 * businessId.
 */
package belnenor.android.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import belnenor.android.R
import belnenor.android.logIn
import belnenor.android.model.CompanyConnection
import belnenor.android.model.Person
import belnenor.android.model.Position
import belnenor.android.startedBy
import belnenor.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonActivityTest {
    @Test
    fun showsThePersonAndOpensAConnectionsReport() {
        logIn()
        // The person has two connections. The first has null as its third argument and two
        // positions, and the second has 1 and one closed position. Only the second is expected to
        // show its discontinued marker.
        val person = Person("Testi Tero", "1.1.1970", listOf("Toimitusjohtaja"), listOf(
            CompanyConnection("1234567-8", "Mallifirma Oy", null,
                listOf(Position("1.1.2010", null, "Toimitusjohtaja"), Position("1.1.2005", "31.12.2009", "Hallituksen jäsen"))),
            CompanyConnection("3456789-0", "Vanha Konepaja Oy", 1, listOf(Position("1.6.2001", "30.6.2019", "Puheenjohtaja")))))
        val intent = Intent(ApplicationProvider.getApplicationContext(), PersonActivity::class.java).putExtra("person", person)
        val activity = Robolectric.buildActivity(PersonActivity::class.java, intent).setup().visible().get()
        assertEquals("Testi Tero", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("1.1.1970", activity.findViewById<TextView>(R.id.subtitle)!!.text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.info_list)!!
        // Rows are bound during layout passes on the looper, so the test waits until both exist.
        waitFor(stepMs = 50) { list.childCount == 2 }
        val first = list.getChildAt(0)
        assertEquals("Mallifirma Oy", first.findViewById<TextView>(R.id.title)!!.text.toString())
        // Positions are joined with a comma in the given order. One with a null end shows "start
        // ->", and a closed one shows "start - end".
        assertEquals("Toimitusjohtaja 1.1.2010 ->, Hallituksen jäsen 1.1.2005 - 31.12.2009",
            first.findViewById<TextView>(R.id.subtitle)!!.text.toString())
        assertEquals(View.GONE, first.findViewById<View>(R.id.discontinued)!!.visibility)
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById<View>(R.id.discontinued)!!.visibility)

        // The row click starts the report from this activity, so startedBy reads it from this
        // activity's shadow.
        first.performClick()
        val report = startedBy(activity)!!
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        assertEquals("1234567-8", report.getStringExtra("businessId"))
    }
}
