// Stand-in for the game's interaction manager; it also does the server's part of a swap click.
package net.minecraft;

public class class_636 {
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_1657 player) {
        System.out.println("click: sync id " + syncId + ", slot " + slotId + ", button " + button + ", " + action);
        if (action != class_1713.field_7791) return;
        class_1661 inventory = player.method_31548();
        // Player screen slots 36-44 are the hotbar 0-8; 9-35 are the same in both
        int slot = slotId >= 36 ? slotId - 36 : slotId;
        class_1799 clicked = inventory.method_5438(slot);
        inventory.method_5447(slot, inventory.method_5438(button));
        inventory.method_5447(button, clicked);
    }
}
