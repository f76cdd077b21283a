package com.torlanix.data.aes

/**
 * The signed, encrypted form of a request body: the AES cipher text, the time stamp it was signed at
 * and the HMAC signature over both.
 */
class CipherData {
    var cipherText: String = ""
    var timeStamp: String = ""
    var signature: String = ""
}
