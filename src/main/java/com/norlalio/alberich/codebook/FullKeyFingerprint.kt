package com.norlalio.alberich.codebook

import java.security.MessageDigest
import unnamed.DecodeError
import unnamed.DecodeSuccess
import unnamed.EnigmaCodec
import unnamed.PublicKeyData

/**
 * Fingerprint of a full (V3) machine key: the first 8 bytes of SHA-256 over its 70-byte form, as 16
 * lowercase hex digits, the same digest a key share carries for its key (BlobCodec.fingerprint).
 */
object FullKeyFingerprint {
    @JvmStatic
    fun fingerprint(key: PublicKeyData): String {
        val packed = EnigmaCodec.serializeKey(key)
        if (packed is DecodeError) throw IllegalArgumentException(packed.message)
        val bytes = (packed as DecodeSuccess).value as ByteArray
        return MessageDigest.getInstance("SHA-256").digest(bytes).copyOf(8).joinToString("") { "%02x".format(it) }
    }
}
