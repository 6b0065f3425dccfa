/*
 * Limits the characters typed into Android text fields: each AllowedCharsFilter wraps a
 * PhishingMatcher and drops every character of the new text that the matcher rejects. The
 * companion holds one shared filter per kind of field, plus two bare matchers.
 */
package app.syleren

import android.text.InputFilter
import android.text.Spanned
import app.guard.StringLookup

class AllowedCharsFilter(private val pattern: PhishingMatcher) : InputFilter {

    companion object {
        @JvmField val lookupPatternFilter = AllowedCharsFilter(PhishingMatcher(StringLookup.N.a(2495)))
        @JvmField val textCharsFilter = AllowedCharsFilter(PhishingMatcher("[a-zA-Z0-9äöüÄÖÜß!\$%&/()=?+#,.\\-:]"))

        @JvmField val digitsAndSpaceFilter = AllowedCharsFilter(PhishingMatcher("[0-9 ]"))

        @JvmField val alphanumericSpecialFilter = AllowedCharsFilter(PhishingMatcher("[a-zA-Z0-9!§\$%&/()=?,.\\-_+*#<>]"))

        /**
         * Same character set as sepaNameFilter below.
         */
        @JvmField val sepaPurposeFilter = AllowedCharsFilter(PhishingMatcher("[a-zA-Z0-9 !#\$&()*+,\\-.:;=?@^_%§äöüÄÖÜß]"))

        @JvmField val sepaNameFilter = AllowedCharsFilter(PhishingMatcher("[a-zA-Z0-9 !#\$&()*+,\\-.:;=?@^_%§äöüÄÖÜß]"))

        @JvmField val hexDigitsFilter = AllowedCharsFilter(PhishingMatcher("""[0-9a-fA-FzZ\-]"""))

        @JvmField val alphanumericDashFilter = AllowedCharsFilter(PhishingMatcher("""[0-9a-zA-Z\-]"""))

        @JvmField val digitsFilter = AllowedCharsFilter(PhishingMatcher("[0-9]"))

        /**
         * Plain matchers, not wrapped in a filter like the fields above.
         */
        @JvmField val taiPattern = PhishingMatcher("[0-9.]")

        @JvmField val pincodePattern = PhishingMatcher("[0-9]")
    }


    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // A null source has nothing to filter, and returning null tells Android to keep the edit
        // as given.
        if (source == null) return null

        val keepOriginal = StringBuilder()

        source.forEach { c ->
            val sanitizedChar = c.toString().lowercase()

            // Each character is tested as its lowercase string, so an uppercase letter passes
            // whenever its lowercase form does. For example, 'Q' against digitsFilter is tested as
            // "q" and dropped. The original character is kept, not its lowercased form.
            if (pattern.matches(sanitizedChar)) {
                keepOriginal.append(c)
            }
        }

        // Returning the kept text replaces the new text, and null leaves the edit unchanged.
        return if (source != keepOriginal) {
            keepOriginal
        } else {
            null
        }
    }
}
