/*
 * Stateless helpers for the merchant app: device capability checks, reading and resetting values
 * kept through the savePreference and getPreferenceString extensions, turning a Retrofit
 * HttpException into a message, and small conversions. The preference helpers share keys with
 * other code, and clearData writes empty strings, so readers such as isAlreadySetupPIN and
 * checkStateVaccine treat an empty value the same as a missing one. The remaining helpers read the
 * device (network interfaces, Build fields, image files) and keep no state between calls.
 */
package id.lanvira.privypass_merchant_core.utils

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators
import android.location.LocationManager
import android.media.ExifInterface
import android.os.Build
import android.util.Base64

import com.google.gson.Gson

import id.lanvira.privypass_merchant_core.model.BaseResponse

import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.regex.Pattern

import retrofit2.HttpException

class PrivypassUtils {

    companion object {
        fun checkGpsStatus(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            // Returns false when the location service is unavailable as well as when the GPS
            // provider is off.
            return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        }

        fun checkDeviceAuthenticate(context: Context): Boolean {
            // SDK_INT is the device's OS API level, so the branch follows the Android version the
            // app runs on.
            val appVersion = Build.VERSION.SDK_INT

            if (appVersion >= Build.VERSION_CODES.M) {
                if (appVersion >= Build.VERSION_CODES.R) {
                    val biometricManager =
                        context.getSystemService(BiometricManager::class.java)

                    // From API 30: true only when a strong or weak biometric can be used right
                    // now; any other status, such as no hardware or nothing enrolled, gives false.
                    return biometricManager.canAuthenticate(Authenticators.BIOMETRIC_STRONG or Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
                } else {
                    val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    val packageManager = context.packageManager
                    val hasFingerprint = packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)

                    // From API 23 to 29: needs fingerprint hardware and a secure lock screen;
                    // whether any fingerprint is enrolled is not checked.
                    return hasFingerprint && keyguardManager.isKeyguardSecure
                }
            }

            // Below API 23 the device is always reported as unable to authenticate.
            return false
        }

        /**
         * Reads the error body as BaseResponse JSON. If the body is missing or unreadable, or its
         * message is null, the HTTP status message is used instead.
         */
        fun convertErrorHttpException(error: HttpException): String {
            val gSon = Gson()
            val messageError = try {
                gSon.fromJson(error.response()?.errorBody()?.charStream(), BaseResponse::class.java)
            } catch (e: Exception) {
                null
            }
            return messageError?.message ?: error.message()
        }

        fun resultPrivypass(context: Context): String {
            // One-shot read: a non-empty result is blanked in storage before it is returned, so a
            // second call yields "" until something saves a new value.
            return context.getPreferenceString("result_privypass")?.let {
                if (it.isNotEmpty()) {
                    context.savePreference("result_privypass", "")
                }
                it
            } ?: ""
        }

        fun clearData(context: Context) {
            // Every key is overwritten with "" and vaccine_config with false, so later reads see
            // blank values instead of the old session data.
            context.savePreference("pin", "")
            context.savePreference("public_key", "")
            context.savePreference("xcsrf_token", "")
            context.savePreference("lanviraId", "")
            context.savePreference("access_token", "")
            context.savePreference("device_token", "")
            context.savePreference("build_number", "")
            context.savePreference("result_privypass", "")
            context.savePreference("latitude", "")
            context.savePreference("longitude", "")
            context.savePreference("state_vaccine", "")
            context.savePreference("vaccine_offline", "")
            context.savePreference("vaccine_application_setup", "")
            context.saveBooleanPref("vaccine_config", false)
        }

        fun checkHexColor(input: String): Boolean {
            // Only lowercase hex digits after '#', in 3, 6 or 8 digits, and matches() needs the
            // whole input to fit: "#ffffff" passes, while "#FFFFFF", "ffffff" and "#fffff" fail.
            val expression = "#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})"
            val pattern = Pattern.compile(expression)
            val matcher = pattern.matcher(input)

            return matcher.matches()
        }

        fun checkStateVaccine(context: Context): String {
            // A stored null and a stored empty string both come back as "".
            return context.getPreferenceString("state_vaccine")?.let {
                if (it.isNotEmpty()) {
                    it
                } else {
                    ""
                }
            } ?: ""
        }

        fun getIpAddress(): String {
            // Stays "" when no address qualifies or when enumeration throws SocketException;
            // site-local addresses of both IPv4 and IPv6 qualify.
            var ip = ""
            try {
                val enumNetworkInterfaces = NetworkInterface.getNetworkInterfaces()
                while (enumNetworkInterfaces.hasMoreElements()) {
                    val networkInterface: NetworkInterface = enumNetworkInterfaces.nextElement()
                    val enumInetAddress = networkInterface.inetAddresses
                    while (enumInetAddress.hasMoreElements()) {
                        val inetAddress: InetAddress = enumInetAddress.nextElement()

                        // Only site-local addresses are collected, one per line
                        if (!inetAddress.isLoopbackAddress && !inetAddress.isLinkLocalAddress
                            && inetAddress.isSiteLocalAddress) {
                            ip += """
                                
                                ${inetAddress.getHostAddress()}
                                """.trimIndent()
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return ip
        }

        /**
         * image is rotated by its EXIF orientation and encoded as Base64 JPEG at quality 50%
         */
        fun getEncoded64ImageHighQuality(path: String): String {

            // decodeFile gives null for a missing or non-image file, which leads to the "" return
            // at the end.
            val bitmap = BitmapFactory.decodeFile(path)
            val baos = ByteArrayOutputStream()
            if (bitmap != null) {
                val exif = ExifInterface(path)
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )

                // Only the three plain rotations are handled; flipped or transposed orientations
                // fall to the else branch and are compressed without rotation.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        bitmap.rotateBitmap(180f).compress(
                            Bitmap.CompressFormat.JPEG,
                            50,
                            baos
                        )
                    }
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        bitmap.rotateBitmap(90f).compress(
                            Bitmap.CompressFormat.JPEG,
                            50,
                            baos
                        )
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        bitmap.rotateBitmap(270f).compress(
                            Bitmap.CompressFormat.JPEG,
                            50,
                            baos
                        )
                    }
                    else -> {
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            50,
                            baos
                        )
                    }
                }

                // NO_WRAP keeps the Base64 text on a single line with no line breaks.
                return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
            }

            return ""
        }

        fun getDeviceName(): String {
            val manufacturer = Build.BRAND
            val model = Build.MODEL
            // BRAND and MODEL are joined with one space.
            return manufacturer + " " + model
        }

        fun isAlreadySetupPIN(context: Context): Boolean {
            val pin = context.getPreferenceString("pin")
            // An empty PIN counts as not set up, since clearData stores "" under "pin".
            return pin != null && pin.isNotEmpty()
        }
    }

}
