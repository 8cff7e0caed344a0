/*
 * Runs the camera page. While the page is attached, it asks for the camera permission and, once
 * the permission is granted, streams codes from ScannerCamera into its own view model. From there
 * the codes are forwarded to the parent pager's view model. Both subscriptions live in
 * cameraDisposables, opened in onAttach and cleared in onDetach, so the camera is read only while
 * the page is attached.
 */
package com.nordanex.thor.screens.scan

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenScanBinding
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController
import com.nordanex.thor.stub.camera.ScannerCamera
import com.nordanex.thor.ui.ScreenNavigator
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The camera page of the scan pager. Once the camera is allowed, each code it reads goes to the
 * pager.
 */
class ScanController(bundle: Bundle) : BaseBindingController<ScreenScanBinding>(bundle) {

    companion object {
        const val SCAN_TYPE_KEY = "scanTypeKey"

        fun newInstance(scanType: ScanType) = ScanController(Bundle().apply { putSerializable(SCAN_TYPE_KEY, scanType) })
    }

    @Inject
    lateinit var rxPermission: RxPermissions

    @Inject
    lateinit var viewModel: ScanViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var scanType: ScanType

    override fun getLayoutRes() = R.layout.screen_scan

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenScanBinding =
        ScreenScanBinding.inflate(inflater, container, false)

    /**
     * Kept apart from the base class's subscriptions so that every detach stops the camera. clear,
     * unlike dispose, leaves the container usable for the next attach.
     */
    private val cameraDisposables = CompositeDisposable()

    override fun onAttach(view: View) {
        super.onAttach(view)
        // A denied permission is filtered out, so no camera stream starts. switchMap restarts the
        // code stream for each granted result. The parent must be a ScanPagerController or the
        // cast in the second subscription throws.
        cameraDisposables.addAll(
            rxPermission.request(Manifest.permission.CAMERA)
                .filter { it }
                .switchMap { ScannerCamera.codes() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.codeScanned().accept(it) }, { Timber.e(it) }),
            viewModel.codes().subscribe { (parentController as ScanPagerController).viewModel.codeScanned().accept(it) }
        )
    }

    override fun onDetach(view: View) {
        cameraDisposables.clear()
        super.onDetach(view)
    }
}
