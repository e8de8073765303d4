/*
 * Encrypts strings with a key protected by the Android Keystore and returns Base64 ciphertext,
 * using a 12-byte IV kept in SharedPreferences. initialize must run first: it creates the keys and
 * saves the IV once, and below API 23 it also saves a random key wrapped by a Keystore key pair.
 * encrypt picks its key by API level, either through loadSecretKey or unwrapStoredKey. Public
 * methods catch every Throwable and log it; encrypt then returns null.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import com.renvelia.devicefingerprint.tools.logError
import unnamed.KeyGenSpecBuilder
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release` as Deobfuscator
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.security.auth.x500.X500Principal

class KeystoreCipher @Inject constructor(private val context: Context) {
    /**
     * Set by createKeys and replaced by loadSecretKey. unwrapStoredKey and rsaEncrypt read it
     * inside their try blocks, so if initialize never ran, the access error is logged and no key
     * is produced.
     */
    private lateinit var keyStore: KeyStore


    /**
     * Order matters, because createKeys loads keyStore before storeWrappedKey reads it. The IV and
     * wrapped key are written only when absent, so repeated calls keep the values from the first
     * successful run.
     */
    fun initialize() {
        try {
            createKeys(context)
            val prefs = context.getSharedPreferences(Deobfuscator.getString(-26226920904067L), Context.MODE_PRIVATE)
            if (prefs.getString(Deobfuscator.getString(-26364359857539L), null) == null) {
                val random = SecureRandom()
                // 12 bytes (96 bits) is the usual GCM nonce length, and encrypt decodes this
                // stored value as its IV.
                val iv = random.generateSeed(12)
                val ivString = Base64.encodeToString(iv, Base64.DEFAULT)

                val editor = prefs.edit()
                editor.putString(Deobfuscator.getString(-26437374301571L), ivString)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so an encrypt call made right after still sees the IV.
                editor.apply()
            }
            // До API 23 AES-ключ хранится в настройках, зашифрованный RSA-ключом из Keystore
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                storeWrappedKey(context)
            }
        } catch (e: Throwable) {
            logError(e)
        }
    }

    /**
     * Creates a key under the alias only when the alias is missing, so existing keys survive. From
     * API 23 it generates a secret key from a KeyGenSpecBuilder spec. Below that it generates a
     * key pair with a self-signed certificate valid for 30 years from now.
     */
    @Suppress("DEPRECATION")
    private fun createKeys(context: Context) {
        try {
            keyStore = KeyStore.getInstance(Deobfuscator.getString(-21734385112451L))
            // load(null) must come before containsAlias or any other access, otherwise KeyStore
            // throws for an uninitialized store.
            keyStore.load(null)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!keyStore.containsAlias(Deobfuscator.getString(-22004968052099L))) {

                    val keyGenerator = KeyGenerator.getInstance(
                        Deobfuscator.getString(-22052212692355L),
                        Deobfuscator.getString(-22069392561539L)
                    )

                    KeyGenSpecBuilder.prepare()
                    val keyGenParameterSpecBuilder =
                        KeyGenSpecBuilder.newBuilder(Deobfuscator.getString(-22138112038275L))
                            .setBlockModes(Deobfuscator.getString(-22185356678531L))
                            .setEncryptionPaddings(Deobfuscator.getString(-22202536547715L))

                    keyGenerator.init(
                        KeyGenSpecBuilder.configure(keyGenParameterSpecBuilder).build()
                    )
                    keyGenerator.generateKey()
                }
            } else {
                if (!keyStore.containsAlias(Deobfuscator.getString(-22284140926339L))) {
                    val startDate = Calendar.getInstance()
                    val endDate = Calendar.getInstance()
                    endDate.add(Calendar.YEAR, 30)

                    val spec = KeyPairGeneratorSpec.Builder(context)
                        .setAlias(Deobfuscator.getString(-22331385566595L))
                        .setSubject(X500Principal(Deobfuscator.getString(-22378630206851L)))
                        .setSerialNumber(BigInteger.TEN)
                        .setStartDate(startDate.time)
                        .setEndDate(endDate.time)
                        .build()

                    val generator = KeyPairGenerator.getInstance(
                        Deobfuscator.getString(-22657803081091L),
                        Deobfuscator.getString(-22674982950275L)
                    )
                    generator.initialize(spec)
                    generator.generateKeyPair()
                }
            }
        } catch (e: Throwable) {
            logError(e)
        }
    }

    /**
     * Reads preferences through the passed context, not the injected one. It returns null on any
     * failure, such as a missing IV (decoding a null string throws), no key in the Keystore, or
     * initialize never having run.
     */
    fun encrypt(context: Context, token: String): String? {
        var result: String? = null
        try {
            val prefs = context.getSharedPreferences(Deobfuscator.getString(-24341430261123L), Context.MODE_PRIVATE)
            val ivString = prefs.getString(Deobfuscator.getString(-24478869214595L), null)

            val cipher: Cipher

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cipher = Cipher.getInstance(Deobfuscator.getString(-24551883658627L))
                val secretKey: SecretKey? = loadSecretKey()
                val iv = Base64.decode(ivString, Base64.DEFAULT)
                // 128 is the tag length in bits, so with GCM the output is 16 bytes longer than
                // the input. A 10-byte token gives 26 bytes, which Base64.DEFAULT encodes as 36
                // characters plus a newline.
                val gcmSpec = GCMParameterSpec(128, iv)
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmSpec)
            } else {
                cipher = Cipher.getInstance(Deobfuscator.getString(-24732272285059L))
                val key: Key = unwrapStoredKey(context)
                val gcmSpec = GCMParameterSpec(128, Base64.decode(ivString, Base64.DEFAULT))
                cipher.init(Cipher.ENCRYPT_MODE, key, gcmSpec)
            }
            val encryptedPayload: ByteArray = cipher.doFinal(token.toByteArray(Charset.forName(Deobfuscator.getString(-24912660911491L))))
            result = Base64.encodeToString(encryptedPayload, Base64.DEFAULT)
        } catch (e: Throwable) {
            logError(e)
        }
        return result
    }

    /**
     * A missing preference string makes decode throw before the try. A missing entry or failed
     * decryption leaves key null, and SecretKeySpec then throws IllegalArgumentException, which
     * encrypt catches.
     */
    @Suppress("DEPRECATION")
    private fun unwrapStoredKey(context: Context): Key {
        var key: ByteArray? = null
        val sharedPreferences = context.getSharedPreferences(Deobfuscator.getString(-23954883204483L), Context.MODE_PRIVATE)
        val encryptedKeyString = sharedPreferences.getString(Deobfuscator.getString(-24092322157955L), null)
        val encryptedKey = Base64.decode(encryptedKeyString, Base64.DEFAULT)
        try {
            val entry = keyStore.getEntry(Deobfuscator.getString(-23022875301251L), null) as? KeyStore.PrivateKeyEntry
            entry?.let {
                val cipher = Cipher.getInstance(Deobfuscator.getString(-23070119941507L), Deobfuscator.getString(-23160314254723L))
                cipher.init(Cipher.DECRYPT_MODE, it.privateKey)
                val cipherInputStream = CipherInputStream(ByteArrayInputStream(encryptedKey), cipher)
                val values = ArrayList<Byte>()
                var nextByte: Int
                // Reads the decrypted stream one byte at a time until -1 marks the end. A 16-byte
                // key yields 16 list entries, which are copied into the array below.
                while (cipherInputStream.read().also { i -> nextByte = i } != -1) {
                    values.add(nextByte.toByte())
                }
                val bytes = ByteArray(values.size)
                for (i in bytes.indices) {
                    bytes[i] = values[i]
                }
                key = bytes
            }
        } catch (e: Throwable) {
            logError(e)
        }
        return SecretKeySpec(key, Deobfuscator.getString(-24264120849795L))
    }

    /**
     * Reopens the Keystore and replaces keyStore on every call, so it does not depend on
     * createKeys having run in this process. Returns null when the alias is absent or holds
     * something other than a secret key.
     */
    private fun loadSecretKey(): SecretKey? {
        var key: SecretKey? = null
        try {
            keyStore = KeyStore.getInstance(Deobfuscator.getString(-23637055624579L))
            keyStore.load(null)
            val secretKey = keyStore.getKey(Deobfuscator.getString(-23907638564227L), null)
            if (secretKey is SecretKey) {
                key = secretKey
            }
        } catch (ex: Throwable) {
            logError(ex)
        }
        return key
    }

    /**
     * Skips when a wrapped key is already stored, and otherwise stores 16 random bytes (a 128-bit
     * key) encrypted by rsaEncrypt. If rsaEncrypt returns null, encodeToString throws, the error
     * is logged and nothing is saved, so the next initialize tries again.
     */
    @Suppress("DEPRECATION")
    private fun storeWrappedKey(context: Context) {
        try {
            val sharedPreferences = context.getSharedPreferences(Deobfuscator.getString(-23267688437123L), Context.MODE_PRIVATE)
            if (sharedPreferences.getString(Deobfuscator.getString(-23405127390595L), null) == null) {
                val key = ByteArray(16)
                SecureRandom().nextBytes(key)
                val encryptedKeyString = Base64.encodeToString(rsaEncrypt(key), Base64.DEFAULT)
                val sharedPreferencesEditor = sharedPreferences.edit()
                sharedPreferencesEditor.putString(Deobfuscator.getString(-23521091507587L), encryptedKeyString)
                sharedPreferencesEditor.apply()
            }
        } catch (e: Throwable) {
            logError(e)
        }
    }

    /**
     * Encrypts with the public key from the alias's certificate, so only the Keystore private key
     * used in unwrapStoredKey can recover the bytes. Returns null if the alias has no private key
     * entry.
     */
    @Suppress("DEPRECATION")
    private fun rsaEncrypt(secret: ByteArray): ByteArray? {
        var encryptedKey: ByteArray? = null
        try {
            val privateKeyEntry = keyStore.getEntry(Deobfuscator.getString(-22782357132675L), null) as? KeyStore.PrivateKeyEntry
            privateKeyEntry?.let {
                val inputCipher = Cipher.getInstance(Deobfuscator.getString(-22829601772931L), Deobfuscator.getString(-22919796086147L))
                inputCipher.init(Cipher.ENCRYPT_MODE, it.certificate.publicKey)
                val outputStream = ByteArrayOutputStream()
                val cipherOutputStream = CipherOutputStream(outputStream, inputCipher)
                cipherOutputStream.write(secret)
                // close runs the cipher's final step and flushes its output, so reading
                // outputStream before closing would miss that data.
                cipherOutputStream.close()
                encryptedKey = outputStream.toByteArray()
            }
        } catch (e: Throwable) {
            logError(e)
        }
        return encryptedKey
    }

    private companion object {
        init {
            Deobfuscator.getString(-26510388745603L)
            Deobfuscator.getString(-26600583058819L)
            Deobfuscator.getString(-26677892470147L)
            Deobfuscator.getString(-26725137110403L)
            Deobfuscator.getString(-26793856587139L)
            Deobfuscator.getString(-26931295540611L)
            Deobfuscator.getString(-27047259657603L)
        }
    }
}
