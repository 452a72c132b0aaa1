package com.dornevo.opPlatform

import android.content.Context
import backend.Backend
import com.dornevo.opPlatform.support.App
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The app's Application under Robolectric (picked by Robolectric's Test<Name> convention): it starts
 * the backend stand-in once per JVM and supplies the host's part that Robolectric lacks: ARouter
 * finds its generated route tables by scanning the APK's dex, so its own cache is seeded with them
 * before MyApp calls ARouter.init. Answers still on their way when a test ends are handled before
 * the next test's Application exists, and the next test has its own event buses.
 */
class TestMyApp : MyApp(), TestLifecycleApplication {

    override fun onCreate() {
        Backend.ensureStarted()
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", routeTables())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        super.onCreate()
        // ARouter is initialised once per JVM and keeps that first Application for navigations
        // without a context (IntentUtils.toLogin); each test has a new Application: this one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, this)
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        App.quiet()
        // the next test is a new run of the app: this test's screens no longer get its events
        for ((bus, field) in listOf(org.simple.eventbus.EventBus::class.java to "sDefault", org.greenrobot.eventbus.EventBus::class.java to "defaultInstance"))
            bus.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }

    /** The ARouter$$Root/Providers/Interceptors classes on the class path, as the dex scan finds them. */
    private fun routeTables(): Set<String> {
        val dir = "com/alibaba/android/arouter/routes"
        val names = HashSet<String>()
        for (url in javaClass.classLoader!!.getResources(dir)) {
            when (url.protocol) {
                "file" -> java.io.File(url.toURI()).list()?.forEach { names.add(it) }
                "jar" -> (url.openConnection() as java.net.JarURLConnection).jarFile.use { jar ->
                    jar.entries().asSequence().map { it.name }
                        .filter { it.startsWith("$dir/") }.forEach { names.add(it.substringAfterLast('/')) }
                }
            }
        }
        return names.filter { it.endsWith(".class") && !it.contains("\$\$Group\$\$") && it.startsWith("ARouter\$\$") }
            .map { "com.alibaba.android.arouter.routes." + it.removeSuffix(".class") }.toSet()
    }
}
