/*
 * Gathers a certificate's host names: the subject's CN value first, then each subject alternative
 * name of type 2 with a String value, in a linked set so duplicates drop and insertion order
 * stays.
 */
package app.syleren

import java.security.cert.X509Certificate

object CertNames {
    fun subjectNames(certificate: X509Certificate): Set<String> {
        val set = linkedSetOf<String>()

        val extractedCn = getExtractedCn(certificate)
        if (extractedCn != null) {
            set.add(extractedCn)
        }

        // orEmpty turns the null returned when there is no SAN extension into an empty list.
        certificate.subjectAlternativeNames.orEmpty()
            .filter { it.size == 2 && it[0] == 2 && it[1] is String }
            .forEach {
                set.add(it[1] as String)
            }
        return set
    }

    private fun getExtractedCn(certificate: X509Certificate): String? {
        fun isSeparator(char: Char, index: Int, string: String): Boolean {
            if (char == ',' && index > 0 && string[index - 1] != '\\') {
                return true
            }
            return false
        }

        val name = certificate.subjectX500Principal.name
        val i = (name.indexOf("CN=").takeIf { it != -1 }?.plus(3))?: return null
        return run {
            val substring = name.substring(i)
            val chars = substring.toCharArray()
            // the CN ends at the first unescaped comma or at the end of the name
            var end = 0
            // For "CN=a\,b,O=x", i is 3 and the scan stops at index 4, giving "a\,b" with the
            // backslash kept.
            while (end < chars.size && !isSeparator(chars[end], end, substring)) {
                end++
            }
            substring.substring(0, end)
        }
    }
}
