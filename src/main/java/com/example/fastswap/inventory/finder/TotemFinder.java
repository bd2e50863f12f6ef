package com.example.fastswap.inventory.finder;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class TotemFinder {
    // A plain totem: a totem of undying that is not a talisman
    public static boolean isTotem(class_1799 stack) {
        // A totem of undying named as a talisman is left to the talisman sector.
        return stack.method_31574(class_1802.field_8288) && !TalismanFinder.isTalisman(stack);
    }
}
