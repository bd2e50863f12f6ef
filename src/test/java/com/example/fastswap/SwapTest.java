/*
 * Drives whole swaps through the menu and checks the logged clicks. Letting go of the key, or a
 * left click, swaps the pointed sector's item into the off hand with one swap click. The centre
 * and an empty sector send none, and sectors split where expected. A swap asked for while one is
 * under way is dropped.
 */
package com.example.fastswap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.fastswap.inventory.SwapManager;
import com.example.fastswap.model.MenuItem;
import com.example.fastswap.model.SwapType;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

class SwapTest extends GameTest {
    @Test
    void releaseSwapsItemUnderCursorIntoOffHand() throws Exception {
        class_1799 sphere = give(3, class_1802.field_8575, "§6Сфера Урона");
        openAt(210, 60);
        release();
        assertSame(sphere, offHand());
        // Screen slot 39 is hotbar index 3, and button 40 is the off-hand inventory index that the
        // stub's swap exchanges it with.
        assertEquals(List.of("7 39 40 field_7791"), clicks);
        assertNull(client.field_1755);
    }

    @Test
    void leftClickSwapsAndCentreSwapsNothing() throws Exception {
        class_1799 talisman = give(20, class_1802.field_8288, "Талисман");
        openAt(330, 60);
        assertTrue(client.field_1755.method_25402(0, 0, 0));
        assertNull(client.field_1755);
        release();
        assertSame(talisman, offHand());
        assertEquals(List.of("7 20 40 field_7791"), clicks);

        clicks.clear();
        give(21, class_1802.field_8288, null);
        // Distance 5 lies inside the centre, so the click is refused even though a totem is
        // present.
        openAt(90, 5);
        assertFalse(client.field_1755.method_25402(0, 0, 0));
        release();
        assertEquals(List.of(), clicks);
    }

    @Test
    void totemSectorTakesAnyTotemOfUndyingButNeverTheOffHand() throws Exception {
        class_1799 talisman = give(20, class_1802.field_8288, "Талисман");
        openAt(90, 60);
        release();
        assertSame(talisman, offHand());
        assertEquals(List.of("7 20 40 field_7791"), clicks);

        clicks.clear();
        // The talisman is already in the off hand and no other totem is left, so the totem sector
        // sends no click.
        openAt(90, 60);
        release();
        assertEquals(List.of(), clicks);
        // Even called directly with slot 45, no swap starts.
        SwapManager.executeSwap(new MenuItem(SwapType.TOTEM, talisman, 45));
        assertFalse(SwapManager.isSwapping());
    }

    @Test
    void sectorsSplitAtTheirBoundsAndNothingNearTheCentre() throws Exception {
        // angle, distance from the centre, the slot swapped (sphere 36, totem 37, talisman 38; 0 for none)
        for (int[] point : new int[][] { { 151, 60, 36 }, { 269, 60, 36 }, { 149, 60, 37 }, { 31, 60, 37 },
                { 29, 60, 38 }, { 271, 60, 38 }, { 90, 11, 37 }, { 90, 9, 0 } }) {
            // Read from the points: the sphere sector spans about 150-270 degrees, the totem
            // sector 30-150, and the talisman sector 270 through 0 to 30. At distance 9 nothing is
            // picked, while at 11 a sector is. newPlayer resets the inventory and the log for each
            // point.
            newPlayer();
            give(0, class_1802.field_8575, "Сфера");
            give(1, class_1802.field_8288, null);
            give(2, class_1802.field_8288, "Талисман");
            openAt(point[0], point[1]);
            release();
            assertEquals(point[2] == 0 ? List.of() : List.of("7 " + point[2] + " 40 field_7791"), clicks, point[0] + "/" + point[1]);
        }
    }

    @Test
    void noSecondSwapWhileOneIsUnderWay() throws Exception {
        class_1799 sphere = give(0, class_1802.field_8575, "Сфера");
        SwapManager.executeSwap(new MenuItem(SwapType.SPHERE, sphere, 36));
        // This call arrives while the sphere swap is under way, so only the sphere's click is
        // logged.
        SwapManager.executeSwap(new MenuItem(SwapType.TOTEM, give(1, class_1802.field_8288, null), 37));
        release();
        assertEquals(List.of("7 36 40 field_7791"), clicks);
    }
}
