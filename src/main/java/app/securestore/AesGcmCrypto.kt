/*
 * Encrypts strings to Base64 and back with AES in GCM mode through one shared Cipher, and reports
 * any failure inside the result rather than throwing it. Decryption needs the IV that encryption
 * returned.
 */
package app.securestore

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

class AesGcmCrypto : Cipher2 {
  private val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")

  /**
   * Synchronized because both methods reinit the same cipher, and the IV read here is the one that
   * init produced.
   */
  @Synchronized override fun encrypt(data: String?, key: Key): CipherResult {
    return runCatching {
      cipher.init(Cipher.ENCRYPT_MODE, key)
      val iv = cipher.iv
      val encryptedBytes = cipher.doFinal(data?.toByteArray())
      val encodedEncryptedBytes = encryptedBytes.encodeBase64()
      CipherResult(encodedEncryptedBytes, iv )
    }.getOrElse{ CipherResult("", error = it) }

  }

  @Synchronized override fun decrypt(data: String, key: Key, iv: ByteArray?): DecryptResult {
    if (iv == null) {
      return DecryptResult(null, IllegalArgumentException("iv (Initialization Vector) must be provided for AES decryption"))
    }

    return runCatching{
      // Uses a 128-bit authentication tag, so a wrong key, a wrong IV or altered data fails in
      // doFinal.
      val gcmParameterSpec = GCMParameterSpec(128, iv)
      cipher.init(Cipher.DECRYPT_MODE, key, gcmParameterSpec)
      DecryptResult(String(cipher.doFinal(data.decodeBase64())))
    }.getOrElse { DecryptResult(null, it) }
  }
}
