/*
 * Tests how ATFirebaseMessagingService turns data messages into notifications. A company entry
 * with JSON holding a businessId posts one notification, whose content intent opens ReportActivity
 * with that businessId. A message without a company entry, or with company JSON that does not
 * parse, posts nothing.
 */
package belnenor.android.features.firebase

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import belnenor.android.ui.activity.ReportActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ATFirebaseMessagingServiceTest {
    /**
     * The application context's NotificationManager is the one whose shadow lists the posted
     * notifications.
     */
    private val manager = ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun receive(data: Map<String, String>) {
        // Each message gets a freshly built and created service.
        val service = Robolectric.buildService(ATFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
    }

    @Test
    fun companyMessagePostsANotificationThatOpensItsReport() {
        receive(mapOf("company" to """{"title": "Mallifirma Oy", "businessId": "1234567-8"}"""))
        val posted = shadowOf(manager).allNotifications.single()
        // The shadow of the PendingIntent keeps the intents it wraps, and last picks the one it
        // would send.
        val intent = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(ReportActivity::class.java.name, intent.component!!.className)
        assertEquals("1234567-8", intent.getStringExtra("businessId"))
    }

    @Test
    fun messageWithoutAValidCompanyIsIgnored() {
        receive(mapOf("other" to "x"))
        // This JSON lacks its closing brace.
        receive(mapOf("company" to """{"title": "Mallifirma Oy""""))
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
