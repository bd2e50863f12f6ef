/*
 * Builds the list of swappable items by reading inventory indices 0 to 35 and asking each finder
 * whether the stack qualifies. Each match becomes a MenuItem holding the method_7972 result and
 * the container slot id that SwapManager later clicks.
 */
package com.example.fastswap.inventory;

import com.example.fastswap.inventory.finder.SphereFinder;
import com.example.fastswap.inventory.finder.TalismanFinder;
import com.example.fastswap.inventory.finder.TotemFinder;
import com.example.fastswap.model.MenuItem;
import com.example.fastswap.model.SwapType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_310;

public class InventoryScanner {
    public static List<MenuItem> scanInventory() {
        List<MenuItem> items = new ArrayList<>();
        class_310 client = class_310.method_1551();
        // With no field_1724 there is no inventory to read, so the caller gets an empty list.
        if (client.field_1724 == null) return items;

        class_1661 inventory = client.field_1724.method_31548();

        for (int i = 0; i < 36; i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7960()) continue;

            // The checks are independent, so a stack that satisfies more than one finder gets one
            // MenuItem per matching type.
            if (SphereFinder.isSphere(stack)) {
                items.add(new MenuItem(SwapType.SPHERE, stack.method_7972(), convertToContainerSlot(i)));
            }
            if (TalismanFinder.isTalisman(stack)) {
                items.add(new MenuItem(SwapType.TALISMAN, stack.method_7972(), convertToContainerSlot(i)));
            }
            if (TotemFinder.isTotem(stack)) {
                items.add(new MenuItem(SwapType.TOTEM, stack.method_7972(), convertToContainerSlot(i)));
            }
        }
        return items;
    }

    // Hotbar slots 0-8 sit at 36-44 in the player screen handler; main inventory slots keep their index.
    private static int convertToContainerSlot(int playerSlot) {
        // -1 passes through as the not-found marker; for example, slot 3 maps to 39 and slot 20
        // stays 20.
        if (playerSlot == -1) return -1;
        if (playerSlot < 9) return playerSlot + 36;
        return playerSlot;
    }
}
