package com.mitetra.app.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.mitetra.app.api.repository.AssetRepository
import com.mitetra.app.api.repository.payload
import com.mitetra.app.models.AllAssets
import com.mitetra.app.models.ErrorEnum
import com.mitetra.app.models.LineResult
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.standin.StandIns
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The backend's client classes against the backend stand-in: answers, error paths, the caches. */
@RunWith(RobolectricTestRunner::class)
class BackendClientTest {
    private val address = "ASiiU5eQNV3uxmN3MtDdroYtU2KsU6ZHsb"
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        standIns = StandIns.start()
        SharedPrefUtils.setAddress(address)
        SharedPrefUtils.setWalletType("Neo2")
    }

    @After
    fun tearDown() = standIns.stop()

    /**
     * Replaces the capabilities of the active network. Without NET_CAPABILITY_INTERNET, the app
     * treats itself as offline.
     */
    private fun online(internet: Boolean) {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    @Test
    fun assetListOfTheAddressIsReadFromTheBackend() = runBlocking {
        // force = true sends the call to the backend rather than answering from stored data.
        val result = AssetRepository().getAssetList(force = true)
        val assets = (result as LineResult.Success<AllAssets>).data
        assertEquals(listOf("NEO" to "150", "GAS" to "12.4803"), assets.asset!!.map { it.symbol to it.balance })
        assertEquals(listOf("0x17da3881ab2d050fea414c80b3fa8324d756f60e"), assets.nep5!!.map { it.contract })
    }

    @Test
    fun anErrorStatusOrAServerDownGoesDownTheErrorPath() = runBlocking {
        val unknown = AssetRepository().getAssetInfo("0x00000000000000000000000000000000000000ff")
        assertEquals(404, (unknown as LineResult.Error).errorCode)
        standIns.stop()
        val down = AssetRepository().getAssetList(force = true)
        assertEquals(ErrorEnum.ErrorRequest.code, (down as LineResult.Error).errorCode)
    }

    @Test
    fun cachedAssetsAreServedWhenTheBackendIsGone() = runBlocking {
        // The forced fetch fills the cache. The later call without force returns equal data even
        // though the backend is gone.
        val fetched = (AssetRepository().getAssetList(force = true) as LineResult.Success).data
        standIns.stop()
        assertEquals(fetched, (AssetRepository().getAssetList() as LineResult.Success).data)
    }

    @Test
    fun offlineTheInterceptorReadsOnlyTheHttpCache() = runBlocking {
        // A lambda, so that each of the two calls gets its own new body.
        val body = { """{"signature":"c2ln","timestamp":1,"nonce":"n","hash":"h","address":"a","pubkey":"p"}""".toRequestBody("application/json".toMediaTypeOrNull()) }
        online(false)
        val offline = runCatching { payload(standIns.callbackUrl, body()) }
        // Offline, the interceptor reads only the HTTP cache. Nothing is cached, so the call
        // fails, and the exception message carries the 504 status.
        assertEquals("504", offline.exceptionOrNull()?.message)
        assertTrue(standIns.backend.payloads.isEmpty())
        online(true)
        assertTrue(payload(standIns.callbackUrl, body()) is LineResult.Success)
        // Back online, exactly one payload arrives: the one from the second call.
        assertEquals(1, standIns.backend.payloads.size)
    }
}
