/*
 * A single long test used as a launcher. It points AppSettings at StandInServer, builds whatever
 * activity the package manager names as launcher, then checks each RadioButton found in the window
 * and records that tab's visible texts and a PNG. settle must follow the launch and every tab
 * change, because replies and posted UI work appear only as the main looper advances. collect is
 * the depth-first walk used both to find the tabs and to gather texts.
 */
package com.evlalio.newenergy

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import app.network.api.AppSettings
import standin.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * The app's start (README): Robolectric is its host. Starts the stand-in server, launches the
 * manifest's launcher activity through the Application, lets each tab load, prints its visible texts and saves a screenshot
 * of it under app/target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // Every address the app calls goes to the stand-in server on 127.0.0.1
        AppSettings.server = StandInServer.start().url
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // asSubclass throws ClassCastException if the launcher activity is not an
        // AppCompatActivity, which stops the run.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(AppCompatActivity::class.java)
        val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().get()
        // A relative path, resolved against the test run's working directory.
        val out = File("target/start").apply { mkdirs() }
        settle()
        val tabs = ArrayList<RadioButton>()
        // Tabs are gathered once, after the first settle; RadioButtons that a tab's content adds
        // later are not visited.
        collect(activity.window.decorView) { if (it is RadioButton) tabs.add(it) }
        for ((index, tab) in tabs.withIndex()) {
            tab.isChecked = true
            settle()
            val root = activity.window.decorView
            val texts = ArrayList<String>()
            collect(root) { if (it is TextView && it.isShown && it.text.isNotBlank()) texts.add(it.text.toString()) }
            val shot = File(out, "tab${index + 1}.png")
            // Needs a laid-out decor view: createBitmap throws on a zero width or height.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== ${activity.javaClass.simpleName}, tab ${tab.text}: ${shot.absolutePath}")
            println(texts.joinToString(" | "))
        }
    }

    private fun settle() {
        // Sixty rounds move the main looper's clock by 100 ms each, 6 s of app time. The 50 ms
        // sleeps give real background threads, such as the server's, about 3 s of wall time to
        // answer.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun collect(view: View, action: (View) -> Unit) {
        action(view)
        // Parent before children, so the texts follow the view tree's order.
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), action)
    }
}
