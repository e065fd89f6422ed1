/*
 * Clears state held per process before the real BaseApplication start runs, and again after each
 * test.
 */
package com.mitetra.app

import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The application of every Robolectric test (robolectric.properties): BaseApplication as it is, once
 * what the previous test's application left in the shared sandbox is cleared: Koin's global context
 * (startKoin runs once per process on a phone) and the database opened on that test's files. Koin is
 * stopped again after each test, for a next test that runs BaseApplication itself.
 */
class TestApplication : BaseApplication(), TestLifecycleApplication {
    override fun onCreate() {
        stopKoin()
        // INSTANCE is private, so it is read and cleared by reflection. Closing the previous
        // test's database first releases its file, and getInstance then opens a new one in this
        // test's sandbox.
        val db = MiteTraDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (db.get(null) as MiteTraDatabase?)?.close()
        db.set(null, null)
        super.onCreate()
    }

    /**
     * Robolectric calls these hooks around each test; only afterTest does anything.
     */
    override fun beforeTest(method: Method?) {}

    override fun prepareTest(test: Any?) {}

    override fun afterTest(method: Method?) {
        stopKoin()
    }
}
