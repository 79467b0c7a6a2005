package com.company.aionx.web.view;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.enterprise.context.Dependent;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;
import javax.inject.Inject;

/**
 *
 * Converting a english number to another language and vice versa.
 *
 */
@Dependent
@FacesConverter(value = "localeNumber", managed = true)
public class LocaleNumber implements Converter<Number> {

    @Inject
    private LocaleBean locale;

    /**
     * For Converting String Value to view
     *
     * @param context
     * @param component
     * @param modelNumber
     * @return
     */
    @Override
    public String getAsString(FacesContext context, UIComponent component, Number modelNumber) {
        // A null number shows as an empty string.
        String number = Objects.isNull(modelNumber) ? null : modelNumber.toString();
        if (!Objects.isNull(number) && !number.isEmpty()) {
            // From englist to bangla
            if (locale.getLanguage().equals("bn")) {
                return getEnglishToBangla(number);
            }
            // From englis to arabic
            if (locale.getLanguage().equals("ar")) {
                return getEnglishToArabic(number);
            }
            // Other languages show Latin digits unchanged.
            return number;
        } else {
            return "";
        }
    }

    /**
     * For Converting view Value to model
     *
     * @param context
     * @param component
     * @param viewNumber
     * @return
     */
    @Override
    public Number getAsObject(FacesContext context, UIComponent component, String viewNumber) {
        // Null or empty input gives 0 rather than null, so a cleared field stores zero.
        if (!Objects.isNull(viewNumber) && !viewNumber.isEmpty()) {
            // Normalized to Bangla digits, which Long.parseLong accepts
            if (locale.getLanguage().equals("bn")) {
                return Long.parseLong(getEnglishToBangla(viewNumber));
            }

            // Normalized to Arabic digits, which Long.parseLong accepts
            if (locale.getLanguage().equals("ar")) {
                return Long.parseLong(getEnglishToArabic(viewNumber));
            }

            // Long.parseLong reads any Unicode decimal digit, so Latin, Bengali and Arabic-Indic
            // digits all parse. Grouping separators or decimals, such as 1,234 or 2.5, throw
            // NumberFormatException.
            return Long.parseLong(viewNumber);
        } else {
            // This is a boxed Integer, unlike the Long values returned by the parsing branches.
            return 0;
        }
    }

    /**
     * From english number convert to bangla number.
     *
     * @param number receive english number to convert.
     * @return bangla number
     */
    public static String getEnglishToBangla(String number) {
        // A new map is built on every call. Keys are the Latin digits 0 to 9, and the values are
        // Bengali digits U+09E6 to U+09EF in the same order.
        Map<Character, Character> digits = new HashMap<>();
        char ze, on, tw, th, fo, fi, si, se, ei, ni;

        ze = '\u09E6';
        on = '\u09E7';
        tw = '\u09E8';
        th = '\u09E9';
        fo = '\u09EA';
        fi = '\u09EB';
        si = '\u09EC';
        se = '\u09ED';
        ei = '\u09EE';
        ni = '\u09EF';

        digits.put('0', ze);
        digits.put('1', on);
        digits.put('2', tw);
        digits.put('3', th);
        digits.put('4', fo);
        digits.put('5', fi);
        digits.put('6', si);
        digits.put('7', se);
        digits.put('8', ei);
        digits.put('9', ni);

        return getNumber(digits, number);
    }

    /**
     * Here convert english to arabic number.
     *
     * @param number convert this english number.
     * @return arbic number
     */
    public static String getEnglishToArabic(String number) {
        Map<Character, Character> digits = new HashMap<>();
        char ze, on, tw, th, fo, fi, si, se, ei, ni;

        // Arabic-Indic digits U+0660 to U+0669, in order, so each one sits at the same position as
        // its Latin digit.
        ze = '\u0660';
        on = '\u0661';
        tw = '\u0662';
        th = '\u0663';
        fo = '\u0664';
        fi = '\u0665';
        si = '\u0666';
        se = '\u0667';
        ei = '\u0668';
        ni = '\u0669';

        digits.put('0', ze);
        digits.put('1', on);
        digits.put('2', tw);
        digits.put('3', th);
        digits.put('4', fo);
        digits.put('5', fi);
        digits.put('6', si);
        digits.put('7', se);
        digits.put('8', ei);
        digits.put('9', ni);

        return getNumber(digits, number);
    }

    /**
     * Here convert bangla to english number.
     *
     * @param number convert this bangla number.
     * @return english number
     */
    public static String getBanglaToEnglish(String number) {
        // This is the reverse of getEnglishToBangla: Bengali digits map back to Latin 0 to 9.
        Map<Character, Character> digits = new HashMap<>();

        char ze, on, tw, th, fo, fi, si, se, ei, ni;

        ze = '\u09E6';
        on = '\u09E7';
        tw = '\u09E8';
        th = '\u09E9';
        fo = '\u09EA';
        fi = '\u09EB';
        si = '\u09EC';
        se = '\u09ED';
        ei = '\u09EE';
        ni = '\u09EF';

        digits.put(ze, '0');
        digits.put(on, '1');
        digits.put(tw, '2');
        digits.put(th, '3');
        digits.put(fo, '4');
        digits.put(fi, '5');
        digits.put(si, '6');
        digits.put(se, '7');
        digits.put(ei, '8');
        digits.put(ni, '9');

        return getNumber(digits, number);
    }

    /**
     * Here convert arabic to english number.
     *
     * @param number convert this arabic number.
     * @return english number
     */
    public static String getArabicToEnglish(String number) {
        // This is the reverse of getEnglishToArabic: Arabic-Indic digits map back to Latin 0 to 9.
        Map<Character, Character> digits = new HashMap<>();

        char ze, on, tw, th, fo, fi, si, se, ei, ni;

        ze = '\u0660';
        on = '\u0661';
        tw = '\u0662';
        th = '\u0663';
        fo = '\u0664';
        fi = '\u0665';
        si = '\u0666';
        se = '\u0667';
        ei = '\u0668';
        ni = '\u0669';

        digits.put(ze, '0');
        digits.put(on, '1');
        digits.put(tw, '2');
        digits.put(th, '3');
        digits.put(fo, '4');
        digits.put(fi, '5');
        digits.put(si, '6');
        digits.put(se, '7');
        digits.put(ei, '8');
        digits.put(ni, '9');

        return getNumber(digits, number);
    }

    /**
     * Here execute number conversion.
     *
     * @param digits
     * @param number
     * @return number
     */
    private static String getNumber(Map<Character, Character> digits, String number) {
        // Characters with no entry in the map are copied unchanged, so in mixed text only the
        // digits are converted.
        StringBuilder builder = new StringBuilder();
        // A null number throws inside the loop and is caught here, so it returns an empty string
        // instead of null.
        try {
            for (int i = 0; i < number.length(); i++) {
                if (digits.containsKey(number.charAt(i))) {
                    builder.append(digits.get(number.charAt(i)));
                } else {
                    builder.append(number.charAt(i));
                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return "";
        }
        return builder.toString();
    }
}
