/*
 * Runs a screen that migrates a chosen asset to an address of the Neo3 wallet type. It loads rates
 * and the asset list, lets the user pick an asset and an amount, and checks and confirms the
 * input. It then authorizes by fingerprint or password before calling resolveMigration on the view
 * model. User edits go into observable fields on MigrationViewModel, and the confirm dialog reads
 * them back from there. A loader is opened just before resolveMigration and dismissed when
 * migrationState emits, which then either resets the form or shows the error.
 */
package com.mitetra.app.pages.migration

import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.WindowManager
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.components.DialogLoader
import com.mitetra.app.components.DialogMigrationChooseCurrency
import com.mitetra.app.components.DialogMigrationConfirm
import com.mitetra.app.components.DialogTransferContact
import com.mitetra.app.components.DialogTransferPass
import com.mitetra.app.components.FingerprintM
import com.mitetra.app.databinding.ActivityNeoMigrationBinding
import com.mitetra.app.models.MintData
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.setOnGroupClickListener

class NeoMigrationActivity : BaseVBActivity<ActivityNeoMigrationBinding, MigrationViewModel>() {

	/**
	 * Progress dialog shown while resolveMigration runs; both authorization paths set it, and
	 * startObserve dismisses it.
	 */
	internal var loader: DialogLoader? = null
	/**
	 * Index into migrationAssetsList of the current asset; it starts at 0, so picking row 0 first
	 * returns early in updateAssetData without copying its data.
	 */
	private var selectedPosition = 0
	/**
	 * Kept so the password callback can cancel a pending fingerprint signal when the input is
	 * empty.
	 */
	internal var fingerprint: FingerprintM? = null

	override fun initVM(): MigrationViewModel = getActivityViewModel(MigrationViewModel::class.java)

	override fun initData() {
		mViewModel.getRateData()
		mViewModel.getMigrationAssetsList()
	}

	override fun initView() {
		binding.viewModel = mViewModel
		window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
		setStatusFontDark()
		binding.activityHead.setTitle(getString(R.string.migration))
		initListener()
	}

	private fun initListener() {
		binding.headIV.setOnClickListener {
			startActivity(Intent(this, MigrationRecordActivity::class.java))
		}
		binding.addressBookIV.setOnClickListener {
			DialogTransferContact.show(supportFragmentManager, WalletTypeEnum.Neo3.name) {
				if (it.isNotEmpty()) {
					mViewModel.migrationAddress.set(it)
				}
			}
		}
		// Both groups open the same chooser with the same callback, so tapping either side changes
		// the from and to assets together.
		binding.fromAssetGroup.setOnGroupClickListener {
			DialogMigrationChooseCurrency.show(
				supportFragmentManager,
				selectedPosition,
				mViewModel.migrationAssetsList
			) { position, currency ->
				updateAssetData(position, currency)
			}
		}
		binding.toAssetGroup.setOnGroupClickListener {
			DialogMigrationChooseCurrency.show(
				supportFragmentManager,
				selectedPosition,
				mViewModel.migrationAssetsList
			) { position, currency ->
				updateAssetData(position, currency)
			}
		}
		binding.amountET.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}

			// Every edit goes to the view model; a null editable becomes "0" for the amount but is
			// passed as null for the receive string, and fromAssetName must already hold a value.
			override fun afterTextChanged(s: Editable?) {
				mViewModel.updateMigrationAmount(
					s?.toString() ?: "0",
					mViewModel.fromAssetName.get()!!, mViewModel.fromAssetHash
				)
				mViewModel.updateMigrationReceiveAmountStr(s?.toString())
			}
		})
		binding.migrationTV.setOnClickListener {
			// The first element false means the input is invalid, and the second then holds the
			// error shown to the user.
			val result = mViewModel.checkMigrationSubmit()
			if (result.first.not()) {
				DialogUtils.error(this, result.second!!)
				return@setOnClickListener
			}
			//Custom dialog
			DialogMigrationConfirm.show(
				supportFragmentManager,
				getString(R.string.migration),
				mViewModel.amount.get()!!,
				mViewModel.receiveAmount.get()!!,
				mViewModel.fromAssetName.get()!!,
				mViewModel.toAssetNameStr.get()!!,
				SharedPrefUtils.address,
				mViewModel.migrationAddress.get()!!,
				mViewModel.fromAssetIcon.get()!!,
				mViewModel.toAssetIconStr.get()!!
			) {
				// With fingerprint enabled the password dialog is never shown; fingerprintSend
				// starts the migration itself.
				if (CommonUtils.isFingerPrintEnable) {
					fingerprint = fingerprintSend()
				} else {
					DialogTransferPass.show(supportFragmentManager) {
						// An empty password counts as a cancel, so nothing is verified.
						if (it == "") {
							fingerprint?.cancellationSignal?.cancel()
							return@show
						}
						//Start asynchronous verification
						val vLoader = DialogUtils.loader(
							supportFragmentManager,
							R.string.wallet_transfer_verifying,
							false
						)
						// A keystore with an empty address counts as a wrong password (error
						// 99599); the second callback reports error 99999.
						Neo2Utils.verify(
							this, SharedPrefUtils.address, it
						, { keyStore ->
								if (keyStore.address.isEmpty()) {
									vLoader.dismiss()
									DialogUtils.error(this, 99599)
									return@verify
								}
								vLoader.dismiss()
								// Stored in the field rather than a local so startObserve can
								// dismiss it when the result arrives.
								loader =
									DialogUtils.loader(
										supportFragmentManager,
										R.string.migration,
										false
									)
								mViewModel.resolveMigration()
							}, {
								vLoader.dismiss()
								DialogUtils.error(this, 99999)
							})
					}
				}
			}
		}
	}

	override fun startObserve() {
		mViewModel.migrationState.observe(this) {
			// dismissAllowingStateLoss does not throw if the result arrives after the activity has
			// saved its state.
			loader?.dismissAllowingStateLoss()
			// A null first element means success; the form is cleared the same way as in
			// updateAssetData.
			if (it.first == null) {
				DialogUtils.toast(this, R.string.migration_success)
				mViewModel.amount.set("")
				mViewModel.migrationAddress.set("")
				mViewModel.amountMoney.set("≈ " + "0.0")
			} else {
				DialogUtils.error(this, it.first!!)
			}
		}
	}

	internal fun updateAssetData(poi: Int, mintData: MintData) {
		// NEO and nNEO accept only whole numbers; other assets also accept a decimal point.
		if (mintData.fromAssetName == "NEO" || mintData.fromAssetName == "nNEO") {
			binding.amountET.inputType = InputType.TYPE_CLASS_NUMBER
		} else {
			binding.amountET.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
		}
		//The selected asset is the same, do not update
		if (selectedPosition == poi) {
			// The input type above is still applied on a repeat pick; only the field updates below
			// are skipped.
			return
		}
		selectedPosition = poi
		mViewModel.fromAssetName.set(mintData.fromAssetName)
		mViewModel.fromAssetHash = mintData.fromAssetHash
		mViewModel.fromAssetIcon.set(mintData.fromAssetIcon)
		mViewModel.toAssetName.set(mintData.toAssetName)
		mViewModel.toAssetHash = mintData.toAssetHash
		mViewModel.toAssetIcon.set(mintData.toAssetIcon)
		// For nNEO or CGAS the shown target is the mapped to-asset; any other asset shows its own
		// name and icon, so picking NEO shows NEO on both sides.
		mViewModel.toAssetNameStr.set(
			if (mViewModel.fromAssetName.get() == "nNEO" || mViewModel.fromAssetName.get() == "CGAS")
				mViewModel.toAssetName.get() else mViewModel.fromAssetName.get()
		)
		mViewModel.toAssetIconStr.set(
			if (mViewModel.fromAssetName.get() == "nNEO" || mViewModel.fromAssetName.get() == "CGAS")
				mViewModel.toAssetIcon.get() else mViewModel.fromAssetIcon.get()
		)
		mViewModel.amount.set("")
		mViewModel.migrationAddress.set("")
		mViewModel.amountMoney.set("≈ " + "0.0")
		mViewModel.updateMigrationBalance()
		mViewModel.updateMigrationReceiveAmountStr("0")
		mViewModel.decimal = mintData.decimals
	}

	/** Fingerprint signing */
	internal fun fingerprintSend(): FingerprintM? {
		// Below API 23 this returns null, so the later cancel in the password path does nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			val fingerprint = FingerprintM()
			// If the device cannot authenticate or the saved fingerprint setting is off, the
			// object is returned unused and no migration starts.
			return if (!fingerprint.canAuthenticate(this) || !SharedPrefUtils.fingerprint) {
				fingerprint
			} else {
				fingerprint.authenticate(this, supportFragmentManager) {
					// Only onSuccess proceeds; unavailable, cancel, failure and no enrolment end
					// the flow with no further action.
					when (it) {
						fingerprint.unavailable,
						fingerprint.onCancel,
						fingerprint.onFailed,
						fingerprint.noneEnrolled, -> Unit
						fingerprint.onSuccess -> {
							DialogUtils.toast(
								this,
								R.string.wallet_transfer_verification_succeeded
							)
							loader = DialogUtils.loader(
								supportFragmentManager,
								R.string.migration,
								false
							)
							mViewModel.resolveMigration()
						}
					}
				}
				fingerprint
			}
		} else {
			return null
		}
	}
}
