/*
 * Keeps Serializable objects encrypted on device storage with AES in CBC mode under one app-wide
 * key. encrypt and decrypt both get the key from getKey, which creates it on first use and
 * recreates it when it cannot be read or has a length AES does not accept. Each saved file holds a
 * fresh random IV next to the SealedObject, and decrypt reads that IV back to rebuild the cipher.
 * The public methods log failures instead of throwing, so encrypt then does nothing and decrypt
 * returns null.
 */
package com.zalletor.sga.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import java.io.File
import java.io.Serializable
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SealedObject
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

@SuppressLint("GetInstance")
object DataSecurity {

    private const val ALGORITHM = "AES"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val KEY_FILE = "listkey.dat"

    /**
     * Encrypts an object using AES and saves it via DiskHandler.
     */
    @JvmStatic
    fun encrypt(data: Any?, context: Context, filename: String?) {
        try {
            val key = getKey(context)

            // CBC needs an IV the size of the AES block, 16 bytes; a new random one per call means
            // the same object encrypts differently each time.
            val iv = ByteArray(16)
            SecureRandom().nextBytes(iv)
            val ivSpec = IvParameterSpec(iv)

            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)

            // SealedObject serializes data and encrypts the bytes with the initialised cipher; a
            // value that is not Serializable fails the cast here, the catch below logs it, and
            // nothing is saved.
            val sealed = SealedObject(data as Serializable?, cipher)

            // Save IV + SealedObject as a pair
            DiskHandler.save(filename, Pair(iv, sealed), context)
            Log.i("DataSecurity", "Encryption successful.")
        } catch (e: Exception) {
            Log.e("DataSecurity", "Encryption failed. ${e.message}", e)
        }
    }

    /**
     * Decrypts a stored sealed object from DiskHandler.
     */
    @JvmStatic
    fun decrypt(context: Context, filename: String?): Any? {
        return try {
            // Check if file exists
            if (!context.getFileStreamPath(filename).exists()) {
                Log.i("DataSecurity", "No encrypted file found.")
                // A missing file yields null, the same result as any failure caught below.
                return null
            }

            val key = getKey(context)

            // Only the Pair type is checked by this cast; wrong element types surface as a
            // ClassCastException once pair.first is used, which the catch turns into null.
            @Suppress("UNCHECKED_CAST")
            val pair = DiskHandler.load(filename, context) as Pair<ByteArray, SealedObject>

            val ivSpec = IvParameterSpec(pair.first)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)

            // getObject decrypts with the stored IV and deserializes; a key other than the sealing
            // one, or altered bytes, usually make this throw and end in null.
            val decrypted = pair.second.getObject(cipher)
            Log.i("DataSecurity", "Decryption successful.")
            decrypted

        } catch (e: Exception) {
            Log.e("DataSecurity", "Decryption failed. ${e.message}", e)
            null
        }
    }

    /**
     * Generates a new AES 256-bit key and saves it.
     */
    private fun generateKey(context: Context) {
        try {
            val keyGen = KeyGenerator.getInstance(ALGORITHM)
            // 256 bits gives a 32-byte key, one of the three lengths getKey accepts.
            keyGen.init(256)
            val key = keyGen.generateKey()
            // Errors here are only logged, so the load in getKey that follows is what fails
            // instead.
            DiskHandler.save(KEY_FILE, key, context)
            Log.i("DataSecurity", "AES key generated and saved.")
        } catch (e: Exception) {
            Log.e("DataSecurity", "Failed to generate key. ${e.message}", e)
        }
    }

    /**
     * Retrieves the secret key, regenerating it if missing or corrupt.
     */
    private fun getKey(context: Context): SecretKey {
        val keyFile = File(context.filesDir, KEY_FILE)

        if (!keyFile.exists()) {
            Log.w("DataSecurity", "Key file missing. Generating new key.")
            generateKey(context)
        }

        return try {
            val key = DiskHandler.load(KEY_FILE, context) as SecretKey
            val size = key.encoded.size
            // 16, 24 and 32 bytes are the AES-128, -192 and -256 key lengths; any other length is
            // replaced with a newly generated key.
            if (size != 16 && size != 24 && size != 32) {
                Log.w("DataSecurity", "Invalid key size ($size bytes). Regenerating...")
                keyFile.delete()
                generateKey(context)
                DiskHandler.load(KEY_FILE, context) as SecretKey
            } else key
        } catch (e: Exception) {
            Log.e("DataSecurity", "Key corrupted or unreadable. Regenerating. ${e.message}")
            keyFile.delete()
            generateKey(context)
            // This load sits outside any try, so if regeneration also fails the exception leaves
            // getKey and is caught by encrypt or decrypt.
            DiskHandler.load(KEY_FILE, context) as SecretKey
        }
    }

    /**
     * Deletes a stored encrypted object if it exists.
     */
    fun clear(context: Context, filename: String?) {
        // Deletion is skipped when no file by that name exists in the app's files directory.
        if (context.getFileStreamPath(filename).exists()) {
            DiskHandler.delete(filename, context)
        }
    }
}
