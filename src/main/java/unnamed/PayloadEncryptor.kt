/*
 * Turns any object into an encrypted Base64 string. It serialises the object to JSON, adds a
 * digest of the content under one key, gzips the result and encrypts it with a key and IV the
 * caller sets. The three pkp strings come from native code once, at construction. secret and iv
 * are lateinit and must be assigned before encryptPayload runs, or the first read throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import com.renvelia.base.HashUtil
import com.renvelia.devicefingerprint.security.SecureJNI
import com.renvelia.devicefingerprint.tools.logError
import com.renvelia.devicefingerprint.usecases.GetAESEncryptedPayloadUseCase
import com.renvelia.devicefingerprint.usecases.GetSecureRandomStringUseCase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.TreeMap
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import org.json.JSONObject

internal class PayloadEncryptor @Inject constructor(
  private val aesUseCase: GetAESEncryptedPayloadUseCase,
  private val randomUseCase: GetSecureRandomStringUseCase
) {
  lateinit var secret: String
  lateinit var iv: String

  /**
   * Catching Throwable also covers errors such as UnsatisfiedLinkError from the native call; each
   * pkp then falls back to a fixed string.
   */
  private val pkp1 = try {
    SecureJNI.getPKP1c()
  } catch (e: Throwable) {
    logError(e)
    `Deobfuscator$devicefingerprint$Release`.getString(-50038219593091L)
  }
  private val pkp2 = try {
    SecureJNI.getPKP2c()
  } catch (e: Throwable) {
    logError(e)
    `Deobfuscator$devicefingerprint$Release`.getString(-50042514560387L)
  }
  private val pkp3 = try {
    SecureJNI.getPKP3c()
  } catch (e: Throwable) {
    logError(e)
    `Deobfuscator$devicefingerprint$Release`.getString(-50046809527683L)
  }

  @SuppressWarnings("unchecked")
  fun encryptPayload(payload: Any?): String {
    val gsonBuilder = GsonBuilder()
    gsonBuilder.serializeNulls()
    gsonBuilder.disableHtmlEscaping()
    val gson: Gson = gsonBuilder.create()

    val jsonString = gson.toJson(payload)

    // The JSON must be an object: a payload that serialises to an array, a primitive or null makes
    // the JSONObject constructor throw, and nothing here catches it.
    val jsonObject = JSONObject(jsonString)
    @Suppress("RemoveExplicitTypeArguments")
    val mutableFlatMap: MutableMap<String, Any?> = when (jsonObject) {
      JSONObject.NULL -> TreeMap()
      else -> jsonObject.toMap()
    }

    // The pkp3 entry exists only while the digest is computed and is removed before output, so it
    // affects the hash without being sent; a payload key equal to pkp2 is overwritten and then
    // dropped.
    mutableFlatMap[pkp2] = pkp3
    val mutableFlatMapJsonString = gson.toJson(mutableFlatMap)

    val messageDigest: MessageDigest =
      MessageDigest.getInstance(`Deobfuscator$devicefingerprint$Release`.getString(-50300212598147L))
    val digest: ByteArray = messageDigest.digest(mutableFlatMapJsonString.toByteArray())
    val sha256: String = HashUtil.toHexString(digest)

    // The digest covers every entry except this one; if the payload already had a key equal to
    // pkp1, its old value was hashed and is now replaced.
    mutableFlatMap[pkp1] = sha256

    mutableFlatMap.remove(pkp2)

    val jsonStringWithPreCalculatedKedID = gson.toJson(mutableFlatMap)
      ?: `Deobfuscator$devicefingerprint$Release`.getString(-50205723317635L)
    var jobBytes = jsonStringWithPreCalculatedKedID.toByteArray()

    try {
      val outputStream = ByteArrayOutputStream()
      val gzipOutputStream = GZIPOutputStream(outputStream)
      gzipOutputStream.use {
        it.write(jsonStringWithPreCalculatedKedID.toByteArray())
      }
      // If compression fails, jobBytes keeps the uncompressed JSON bytes, so the encrypted output
      // may hold either form.
      jobBytes = outputStream.toByteArray()
    } catch (e: Throwable) {
      logError(e)
    }

    val key = secret
    val initVector = iv
    val cipherInstance = `Deobfuscator$devicefingerprint$Release`.getString(-52095508927875L)
    val secretKeySpec = SecretKeySpec(
      key.toByteArray(Charsets.UTF_8),
      `Deobfuscator$devicefingerprint$Release`.getString(-51528573244803L)
    )

    val cipher = Cipher.getInstance(cipherInstance)
    // Key and IV are the UTF-8 bytes of the strings, so their byte lengths must suit the chosen
    // cipher or init throws.
    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(initVector.toByteArray(Charsets.UTF_8)))
    return HashUtil.encodeBase64(cipher.doFinal(jobBytes))
  }
}
