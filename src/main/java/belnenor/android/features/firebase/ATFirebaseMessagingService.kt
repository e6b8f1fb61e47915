/*
 * Turns Firebase Cloud Messaging data messages into a local notification that opens ReportActivity
 * for one company. onMessageReceived reads the "company" field and decodes it as JSON into
 * Notification. It then makes sure the channel exists, builds a PendingIntent with a back stack,
 * and posts the notification. New tokens are only logged.
 */
package belnenor.android.features.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import belnenor.android.R
import belnenor.android.features.notification.Notification
import belnenor.android.ui.activity.ReportActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import timber.log.Timber

class ATFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        /**
         * Used both to register the channel and to build each notification. On Android O and later
         * the two must match for the notification to appear.
         */
        const val CHANNEL_ID = "Yrityshaku"
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        Timber.d("Message received: $data")

        val company = data["company"]
        // A message without a "company" entry is dropped and no notification is shown.
        if (company == null) {
            Timber.w("No company data in message. Ignoring.")
            return
        }

        // The payload is a JSON string. A message whose JSON does not decode is ignored.
        val notification = try {
            Json.decodeFromString(Notification.serializer(), company)
        } catch (e: SerializationException) {
            Timber.w(e, "Invalid company data in message. Ignoring.")
            return
        }

        // Runs before every notify. Registering a channel that already exists with the same id
        // just updates it.
        createNotificationChannel()

        val intent = Intent(this, ReportActivity::class.java)
        intent.putExtra("businessId", notification.businessId)
        // TaskStackBuilder adds ReportActivity's parent activities, so Back leads into the app.
        // Request code 0 with FLAG_UPDATE_CURRENT makes a later message overwrite the businessId
        // extra of the earlier PendingIntent.
        val resultPendingIntent =
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(intent)
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_bell_solid)
            .setContentTitle("Yritystieto päivittynyt")
            .setContentText("Seuraamasi yrityksen tiedot ovat päivittyneet.")
            // Set the intent that will fire when the user taps the notification
            .setContentIntent(resultPendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        with(NotificationManagerCompat.from(this)) {
            // The fixed id 1 makes each new notification replace the previous one rather than
            // stacking.
            notify(1, builder.build())
        }
    }

    /**
     * The token is only logged here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("New token: $token")
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older versions skip registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Yrityshaku"
            val descriptionText = "Yrityshaku sovellukseen liittyviä ilmoituksia"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
