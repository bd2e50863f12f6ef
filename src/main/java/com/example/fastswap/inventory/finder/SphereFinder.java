/*
 * Decides whether a stack is a sphere: it must be item field_8575 and, when names are configured,
 * its cleaned name must contain a configured sphere name, ignoring case.
 */
package com.example.fastswap.inventory.finder;

import com.example.fastswap.FastSwapClient;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class SphereFinder {
    public static boolean isSphere(class_1799 stack) {
        if (!stack.method_31574(class_1802.field_8575)) return false;

        String itemName = TalismanFinder.cleanText(TalismanFinder.getRawItemName(stack));

        // Without configured names every item of this type counts as a sphere
        if (FastSwapClient.getConfig() == null || 
            FastSwapClient.getConfig().sphereNames == null || 
            FastSwapClient.getConfig().sphereNames.isEmpty()) {
            return true;
        }

        for (String configName : FastSwapClient.getConfig().sphereNames) {
            // For example, "&bSphere of Fire" cleans to "Sphere of Fire" and matches the entry
            // "Sphere"; an entry that cleans to an empty string matches every stack, since
            // contains("") is true.
            if (itemName.toLowerCase().contains(TalismanFinder.cleanText(configName).toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
