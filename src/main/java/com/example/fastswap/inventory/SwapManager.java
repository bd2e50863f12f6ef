/*
 * Performs the offhand swap for a chosen MenuItem. It resolves the container slot, then a
 * short-lived thread waits 15 ms and hands the swap click back to the client through execute. The
 * volatile swapping flag rejects new swaps until that thread ends, and isSwapping exposes it.
 */
package com.example.fastswap.inventory;

import com.example.fastswap.FastSwapClient;
import com.example.fastswap.model.MenuItem;

import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_310;

public class SwapManager {
    /**
     * Offhand position in the container numbering, and a source equal to it would be swapped with
     * itself.
     */
    private static final int OFFHAND_SLOT_ID = 45;
    private static volatile boolean swapping = false;

    public static void executeSwap(MenuItem item) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1761 == null || item == null || swapping) return;

        int sourceSlot = item.getSlotId();

        if (sourceSlot == -1) {
            // Relocation matches by item type only, so the first stack of that item in slots 0 to
            // 35 is used, whatever its name.
            sourceSlot = findPlayerItemSlot(item.getItemStack());
        }

        if (sourceSlot == -1 || sourceSlot == OFFHAND_SLOT_ID) return;

        // Read on the calling thread, so the click targets the handler that was open when the swap
        // was requested.
        int syncId = client.field_1724.field_7498.field_7763;

        // The flag is cleared in finally once execute has queued the click, which can be before
        // the click itself runs.
        swapping = true;
        int finalSourceSlot = sourceSlot;

        new Thread(() -> {
            try {
                Thread.sleep(15);
                client.execute(() -> {
                    if (client.field_1761 != null && client.field_1724 != null) {
                        // Swap button 40 exchanges the clicked slot with the offhand
                        client.field_1761.method_2906(syncId, finalSourceSlot, 40, class_1713.field_7791, client.field_1724);
                        
                        if (FastSwapClient.getConfig() != null) {
                            FastSwapClient.getConfig().save();
                        }
                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                swapping = false;
            }
        }).start();
    }

    private static int findPlayerItemSlot(class_1799 targetStack) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return -1;

        for (int i = 0; i < 36; i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (stack.method_7960()) continue;

            if (stack.method_31574(targetStack.method_7909())) {
                // Same mapping as InventoryScanner: hotbar slot 4 becomes 40, while slot 12 stays
                // 12.
                return (i < 9) ? i + 36 : i;
            }
        }
        return -1;
    }

    public static boolean isSwapping() {
        return swapping;
    }
}
