package belnenor.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import java.io.File
import java.net.Socket
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for the tests: the backend stand-in (stubs/server) on the port that surefire's
 * belnenor.baseUrl names, and helpers that let the main looper run while answers arrive.
 */
object StubServer {
    val port: Int = System.getProperty("belnenor.stubPort")!!.toInt()
    val log = File("target/stub-server.log")
    private var process: Process? = null

    fun start() {
        answerOnMainLooper()
        if (process?.isAlive == true) return
        process = ProcessBuilder("python3", "stubs/server/server.py", port.toString())
            .redirectErrorStream(true).redirectOutput(log).start()
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        repeat(100) {
            if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return
            Thread.sleep(50)
        }
        fail("stand-in server did not start on port $port")
    }

    fun stop() {
        process?.destroy()
        process?.waitFor()
    }

    /** The billing events the stand-in has recorded, as "PRODUCT BUSINESSID USER". */
    fun billing(): List<String> = log.readLines().filter { it.startsWith("billing ") }.map { it.removePrefix("billing ") }
}

/**
 * Retrofit picks its callback executor once, from java.vm.name: on a device ("Dalvik") it answers on
 * the main looper, as the app expects; on the JVM on its own threads. Let it see the device while
 * it starts (only then, as other libraries read the name too).
 */
private fun answerOnMainLooper() {
    val vm = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    try {
        Class.forName("retrofit2.Platform")
    } finally {
        System.setProperty("java.vm.name", vm)
    }
}

/** Stores credentials as a successful login does. */
fun logIn(username: String = "demo", password: String = "demo123") {
    StubServer.start()
    prefs.username = username
    prefs.password = password
    prefs.loggedIn = true
}

/** Runs the main looper (moving its clock by [stepMs] each turn) until [done] holds. */
fun waitFor(timeoutMs: Long = 10_000, stepMs: Long = 0, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        if (stepMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs)) else shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms")
        Thread.sleep(20)
    }
}

/** Draws the view (a window's decor view) to target/screens/NAME.png. */
fun screenshot(view: View, name: String): File {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** Launches the activity of the intent and returns it once it is resumed. */
fun <T : android.app.Activity> launch(intent: Intent): T {
    var activity: T? = null
    ActivityScenario.launch<T>(intent).onActivity { activity = it }
    return activity!!
}

/** The intent of the activity that [from] started last. */
fun startedBy(from: android.app.Activity): Intent? = shadowOf(from).nextStartedActivity
