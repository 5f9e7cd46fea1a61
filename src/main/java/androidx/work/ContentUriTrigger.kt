/*
 * Value object pairing a Uri with a flag; equality and hashing both use the two fields.
 */
package androidx.work

import android.net.Uri

class ContentUriTrigger(@JvmField val a: Uri, @JvmField val b: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (ContentUriTrigger::class.java != other?.javaClass) {
            return false
        }
        other as ContentUriTrigger
        if (a != other.a) {
            return false
        }
        return b == other.b
    }

    override fun hashCode(): Int {
        // Flags true and false add 1231 and 1237, so triggers with equal Uris still hash apart.
        return a.hashCode() * 31 + b.hashCode()
    }
}
