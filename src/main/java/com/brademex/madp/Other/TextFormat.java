package com.brademex.madp.Other;

public class TextFormat {
    /** Pieces of the server's address (see splash). */
    public static String b = "/", c = ":8765", d = "";

    /** The text with its digits written as Persian digits, for display. */
    public static String toPersianDigits(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder(text.length());
        for (char ch : text.toCharArray())
            sb.append(ch >= '0' && ch <= '9' ? (char) ('\u06F0' + ch - '0') : ch);
        return sb.toString();
    }

    /** A price with thousands separators: "150000" gives "150,000"; other text is kept. */
    public static String formatPrice(String price) {
        try {
            return String.format(java.util.Locale.US, "%,d", Long.parseLong(price.trim()));
        } catch (Exception ex) {
            return price;
        }
    }
}
