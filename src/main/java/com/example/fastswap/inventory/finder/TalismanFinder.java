/*
 * Decides whether a stack is a talisman and supplies the name helpers that SphereFinder also uses.
 * A talisman must be item field_8288 with a non-empty cleaned name containing a configured
 * talisman name, ignoring case; unlike spheres, an empty list matches nothing.
 */
package com.example.fastswap.inventory.finder;

import com.example.fastswap.FastSwapClient;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

public class TalismanFinder {
    public static boolean isTalisman(class_1799 stack) {
        if (!stack.method_31574(class_1802.field_8288)) return false;

        String itemName = cleanText(getRawItemName(stack));

        if (itemName.isEmpty()) return false;

        if (FastSwapClient.getConfig() == null || FastSwapClient.getConfig().talismanNames == null) {
            return false;
        }

        for (String configName : FastSwapClient.getConfig().talismanNames) {
            // A configured entry that cleans to an empty string matches every named stack, because
            // contains("") is true.
            if (itemName.toLowerCase().contains(cleanText(configName).toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    // Prefers the custom name, then the item name component
    public static String getRawItemName(class_1799 stack) {
        class_2561 customName = stack.method_57824(class_9334.field_49631);
        if (customName != null) return customName.getString();
        class_2561 itemName = stack.method_57824(class_9334.field_50239);
        if (itemName != null) return itemName.getString();
        return "";
    }

    // Strips color and formatting codes
    public static String cleanText(String text) {
        if (text == null) return "";
        // The regex removes § or & followed by one code character in either case, then trims, so
        // "&lTalisman " becomes "Talisman".
        return text.replaceAll("(?i)[§&][0-9A-FK-OR]", "").trim();
    }
}
