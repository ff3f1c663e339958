/*
 * Fills the shared text layout with the app name and, on the next line, the versionName of this
 * package.
 */
package com.evlalio.newenergy.ui.mine.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.util.ResourceUtils
import com.evlalio.newenergy.R
import common.core.app.initBack

/** About: the app's name and version. */
class UsAboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_text)
        findViewById<Toolbar>(R.id.toolbar)!!.apply { title = "关于我们" }.initBack(this) { onBackPressed() }
        // Looks up this app's own package with no flags, so the lookup finds it.
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.tv_text)!!.text = ResourceUtils.getString(R.string.app_name) + "\n版本 " + version
    }
}
