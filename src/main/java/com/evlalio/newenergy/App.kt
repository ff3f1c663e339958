/*
 * Runs once per process before any screen.
 */
package com.evlalio.newenergy

import android.app.Application
import app.util.ActivityStack
import app.util.ResourceUtils
import com.tencent.mmkv.MMKV

/**
 * The Application named in the manifest: sets up the helpers the screens read from the start.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ResourceUtils.init(this)
        MMKV.initialize(this)
        // Registering here, before any activity starts, lets ActivityStack list every one of them.
        registerActivityLifecycleCallbacks(ActivityStack.getInstance())
    }
}
