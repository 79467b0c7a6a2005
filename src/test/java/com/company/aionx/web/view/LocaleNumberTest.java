/*
 * Checks that Latin digits turn into Bengali and Arabic-Indic digits and back without loss.
 * Characters other than digits pass through unchanged, and null gives an empty string.
 */
package com.company.aionx.web.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LocaleNumberTest {

    @Test
    void latinDigitsTurnToBengaliAndBack() {
        assertEquals("\u09E7\u09E8\u09E9\u09E6", LocaleNumber.getEnglishToBangla("1230"));
        assertEquals("4567890", LocaleNumber.getBanglaToEnglish(LocaleNumber.getEnglishToBangla("4567890")));
    }

    @Test
    void latinDigitsTurnToArabicIndicAndBack() {
        assertEquals("\u0669\u0668\u0667\u0660", LocaleNumber.getEnglishToArabic("9870"));
        assertEquals("0123456", LocaleNumber.getArabicToEnglish(LocaleNumber.getEnglishToArabic("0123456")));
    }

    @Test
    void nonDigitsAreKeptAndNullGivesEmpty() {
        // The letters, dot, space and hyphen are kept; only 1 and 2 are changed.
        assertEquals("No. \u0661-\u0662", LocaleNumber.getEnglishToArabic("No. 1-2"));
        assertEquals("", LocaleNumber.getEnglishToBangla(null));
    }
}
