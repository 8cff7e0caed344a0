/*
 * Runs a device or user check and reports pass or fail as a Single<Boolean>. A boolean resource
 * picks the path: either a Play Integrity token request, or a SafetyNet reCAPTCHA whose token is
 * then checked through externalAPIsRepository with recapthcServerKey. Every callback ends by
 * pushing true or false into one BehaviorRelay. The Single returned by startRecaptchaProcess
 * delivers the first value pushed after the call.
 */
package com.nordanex.thor.data.support

import android.content.Context
import android.util.Base64
import com.nordanex.thor.R
import com.nordanex.thor.data.external_api.ExternalAPIsRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import java.security.SecureRandom
import javax.inject.Inject

@ScreenScope
class RecaptchaHelper @Inject constructor(
    private val context: Context,
    private val externalAPIsRepository: ExternalAPIsRepository,
    @ForScreen
    private val disposableManager: DisposableManager
) {
    /**
     * Holds the latest outcome. It starts as false and keeps the previous run's result between
     * calls.
     */
    private val recaptchaResultRelay = BehaviorRelay.createDefault(false)
    private var recaptchaSiteKey = "YOUR_RECAPTCHA_SITE_KEY"
    private var recapthcServerKey = "YOUR_RECAPTCHA_SERVER_KEY"

    init {
        recaptchaSiteKey = context.getString(R.string.recaptcha_site_key)
        recapthcServerKey = context.getString(R.string.recaptcha_server_key)
    }

    fun startRecaptchaProcess(): Single<Boolean> {
        // A successful token request alone counts as a pass; the token itself isn't checked on
        // this path.
        if (context.resources.getBoolean(R.bool.use_play_integrity)) {
            IntegrityManagerFactory.create(context)
                .requestIntegrityToken(
                    IntegrityTokenRequest.builder()
                        .setNonce(generateIntegrityNonce())
                        .build()
                )
                .addOnSuccessListener {
                    recaptchaResultRelay.accept(true)
                }
                .addOnFailureListener {
                    recaptchaResultRelay.accept(false)
                }
                .addOnCanceledListener {
                    recaptchaResultRelay.accept(false)
                }
        } else {
            SafetyNet.getClient(context).verifyWithRecaptcha(recaptchaSiteKey)
                .addOnSuccessListener {
                    // A pass needs both the reCAPTCHA challenge and a successful server response;
                    // an error from the check counts as a fail.
                    val disposable = externalAPIsRepository.verifyRecaptcha(it.tokenResult ?: "", recapthcServerKey).subscribe(
                        { response ->
                            if (response.success) {
                                recaptchaResultRelay.accept(true)
                            } else {
                                recaptchaResultRelay.accept(false)
                            }
                        }
                    ) {
                        recaptchaResultRelay.accept(false)
                    }
                    // Kept with the screen's other subscriptions in disposableManager.
                    disposableManager.add(disposable)
                }
                .addOnFailureListener {
                    recaptchaResultRelay.accept(false)
                }
        }
        // skip(1) drops the value the relay replays on subscription, such as the seeded false or a
        // previous run's result, so the Single waits for this run's outcome.
        return recaptchaResultRelay.skip(1).firstOrError()
    }

    private fun generateIntegrityNonce(): String {
        // 32 random bytes give a 44-character Base64 string; the DEFAULT flag also appends a line
        // break.
        val nonceBytes = ByteArray(32)
        SecureRandom().nextBytes(nonceBytes)
        return Base64.encodeToString(nonceBytes, Base64.DEFAULT)
    }
}
