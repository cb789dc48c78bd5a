/*
 * Runs the phone torch through the legacy android.hardware.Camera API, with a SurfaceView hosting
 * the camera preview. The expected order is init (registers as surface callback and keeps the
 * screen on), getCamera, startPreview, then toggleLight as the user taps. The preview surface is
 * attached either in startPreview, if the surface already exists, or later in surfaceCreated.
 * pause and resume remember and restore the torch state across the activity lifecycle. clear
 * releases the camera so it can be reopened, while destroy also turns the torch off and drops the
 * keep-screen-on flag.
 */
package ru.zenrara.mobile.main.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.hardware.Camera
import android.os.PowerManager
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import android.widget.Toast
import java.io.IOException

class FlashLightUtils(
    private val activity: Activity,
    private val surfaceView: SurfaceView
) : SurfaceHolder.Callback {

    companion object {
        private val TAG = FlashLightUtils::class.java.simpleName
    }

    private var surfaceHolder: SurfaceHolder? = null
    private var mCamera: Camera? = null
    /**
     * Set to true as soon as a camera object exists, even when the torch mode then turns out to be
     * unsupported; outside code can only read it.
     */
    var lightOn = false
        private set
    private var previewOn = false
    private var wakeLock: PowerManager.WakeLock? = null
    private var isCameraAttached = false
    /**
     * Snapshot of lightOn taken by pause, so resume only relights a torch that was on.
     */
    private var lightOnBeforePause = false

    fun init() {
        surfaceHolder = surfaceView.holder
        surfaceHolder?.addCallback(this@FlashLightUtils)
        surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        disablePhoneSleep()
    }


    /**
     * Opens the camera only once; if Camera.open() throws, the failure is logged and mCamera stays
     * null, which later makes turnLightOn show the "not found" toast.
     */
    fun getCamera() {
        if (mCamera == null) {
            try {
                mCamera = Camera.open()
            } catch (e: RuntimeException) {
                Log.i(TAG, "Camera.open() failed: " + e.message)
            }
        }
    }

    fun toggleLight() {
        if (lightOn) {
            turnLightOff()
        } else {
            turnLightOn()
        }
    }

    private fun turnLightOn() {
        if (mCamera == null) {
            Toast.makeText(activity, "Фонарик не найден", Toast.LENGTH_LONG).show()
            return
        }
        lightOn = true
        val parameters: Camera.Parameters? = mCamera?.parameters ?: return
        val supportedFlashModes: List<String>? = parameters?.supportedFlashModes
        val flashMode: String? = parameters?.flashMode
        // Check if camera flash exists
        if (supportedFlashModes == null) {
            return
        }
        Log.i(TAG, "Flash mode: $flashMode")
        Log.i(TAG, "Flash modes: $supportedFlashModes")
        // Parameters are only written when the torch is not already active, and the wake lock is
        // only started when the mode is actually switched to torch.
        if (Camera.Parameters.FLASH_MODE_TORCH != flashMode) {
            // Turn on the flash
            if (supportedFlashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters?.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
                mCamera?.setParameters(parameters)
                startWakeLock()
            } else {
                Toast.makeText(activity, "Фонарик не поддерживается", Toast.LENGTH_LONG).show()
                Log.e(TAG, "FLASH_MODE_TORCH not supported")
            }
        }
    }

    private fun turnLightOff() {
        if (lightOn) {
            // The flag is cleared before any camera check, so the torch counts as off even when
            // the camera or its parameters are missing.
            lightOn = false
            if (mCamera == null) {
                return
            }
            val parameters: Camera.Parameters? = mCamera?.parameters ?: return
            val flashMode: String? = parameters?.flashMode
            val supportedFlashModes: List<String>? = parameters?.supportedFlashModes
            // Check if camera flash exists
            if (supportedFlashModes == null) {
                return
            }
            Log.i(TAG, "Flash mode: $flashMode")
            Log.i(TAG, "Flash modes: $supportedFlashModes")
            if (Camera.Parameters.FLASH_MODE_OFF != flashMode) {
                // Turn off the flash
                if (supportedFlashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                    parameters?.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
                    mCamera?.setParameters(parameters)
                    stopWakeLock()
                } else {
                    Log.e(TAG, "FLASH_MODE_OFF not supported")
                }
            }
        }
    }

    /**
     * WakeLock helps the mobile phone do not falling asleep while using flashlight.
     */
    @SuppressLint("InvalidWakeLockTag")
    private fun startWakeLock() {
        // The wake lock is created once and reused; each call acquires it with a 2000 ms timeout,
        // so the partial lock keeps the CPU awake for at most two seconds per turn-on.
        if (wakeLock == null) {
            Log.d(TAG, "wakeLock is null, getting a new WakeLock")
            try {
                val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
                Log.d(TAG, "PowerManager acquired")
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ru.zenrara.mobile:PIK_TORCH_WAKE_LOCK")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d(TAG, "WakeLock set")
        }
        wakeLock?.acquire(2000)
        Log.d(TAG, "WakeLock acquired")
    }

    private fun stopWakeLock() {
        wakeLock?.let {
            // Releasing after the 2000 ms timeout has already freed the lock throws, and the catch
            // absorbs it.
            try {
                it.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d(TAG, "WakeLock released")
        }
    }

    fun pause() {
        // Recorded before turnLightOff clears lightOn, otherwise the saved state would always be
        // false.
        lightOnBeforePause = lightOn
        turnLightOff()
    }

    fun resume() {
        if (lightOnBeforePause) {
            lightOnBeforePause = false
            turnLightOn()
        }
    }

    fun startPreview() {
        // The preview starts once per opened camera; the surface is attached here only if the
        // holder exists and has finished being created, otherwise surfaceCreated attaches it.
        if (!previewOn && mCamera != null) {
            mCamera?.startPreview()
            previewOn = true
            if (!isCameraAttached && surfaceHolder?.isCreating == false && surfaceHolder != null) attachCameraToSurfaceHolder(
                surfaceHolder!!
            ).also {
                isCameraAttached = true
            }
        }
    }

    private fun stopPreview() {
        if (previewOn && mCamera != null) {
            mCamera?.stopPreview()
            previewOn = false
        }
    }

    private fun disablePhoneSleep() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Resets isCameraAttached so that, after getCamera reopens a camera, startPreview attaches the
     * surface again; stopPreview has already cleared previewOn.
     */
    fun clear() {
        if (mCamera != null) {
            stopPreview()
            mCamera?.release()
            mCamera = null
            isCameraAttached = false
        }
    }

    fun destroy() {
        // Errors while shutting the camera down are swallowed, so the keep-screen-on flag below is
        // still cleared.
        if (mCamera != null) {
            try {
                turnLightOff()
                stopPreview()
                mCamera?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun attachCameraToSurfaceHolder(holder: SurfaceHolder) {
        try {
            // setPreviewDisplay can throw IOException; on a null camera the safe call does nothing
            // and the flag stays false.
            mCamera?.setPreviewDisplay(holder)
            if (mCamera != null) {
                isCameraAttached = true
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        Log.d(TAG, "surfaceCreated")
        // Attaches whenever the surface appears; if the camera is not open yet, nothing is
        // attached and startPreview does it later.
        attachCameraToSurfaceHolder(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        Log.d(TAG, "surfaceChanged")
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Log.d(TAG, "surfaceDestroyed")
    }

}
