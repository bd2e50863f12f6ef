/*
 * Carries one scan result that the swap code acts on: what kind of item it is, its stack, and the
 * screen slot to click, all three fixed at construction.
 */
package com.example.fastswap.model;

import net.minecraft.class_1799;

public class MenuItem {
    private final SwapType type;
    private final class_1799 itemStack;
    // Player screen slot (hotbar 36-44, main 9-35), or -1 when unknown
    private final int slotId;

    public MenuItem(SwapType type, class_1799 itemStack, int slotId) {
        this.type = type;
        this.itemStack = itemStack;
        this.slotId = slotId;
    }

    public SwapType getType() {
        return type;
    }

    public class_1799 getItemStack() {
        return itemStack;
    }

    public int getSlotId() {
        return slotId;
    }
}
