/*
 * Runs a full-screen barcode scanner from the journeyapps library, with CaptureManager doing the
 * scanning on the DecoratedBarcodeView from the layout. onCreate must set up the view before the
 * manager, because the manager takes the view. It then reads scan options from the launching
 * intent and any saved state, and starts decoding. Each later lifecycle, state-saving and
 * permission callback is passed to the manager so the camera follows the activity's state.
 */
package com.mitetra.app.pages.common

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.mitetra.app.R

class ScanQRCodeActivity : Activity() {
    private lateinit var capture: CaptureManager
    private lateinit var barcodeScannerView: DecoratedBarcodeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        barcodeScannerView = initializeContent()
        capture = CaptureManager(this, barcodeScannerView)
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
    }

    private fun initializeContent(): DecoratedBarcodeView {
        setContentView(R.layout.activity_scan_qrcode)
        return findViewById<View>(R.id.bvBarcode) as DecoratedBarcodeView
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The result goes only to the capture manager, which handles the camera permission
        // request; the base class implementation is not called.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view gets each key first, and the default handling only runs when the
        // scanner view does not consume it.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }
}
