/*
 * Covers opening the menu and what it shows. The swap key opens it once, and only when no other
 * screen is up and hidden mode is off. The scanner sorts a named head, a named totem and a plain
 * totem into their types. Empty sectors get fallback icons. The configured sphere names decide
 * which heads count, and hidden mode removes the swap key from the controls list.
 */
package com.example.fastswap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.fastswap.inventory.InventoryScanner;
import com.example.fastswap.inventory.finder.SphereFinder;
import com.example.fastswap.mixin.ControlsOptionsMixin;
import com.example.fastswap.screen.RadialMenuScreen;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class MenuTest extends GameTest {
    @Test
    void keyOpensMenuOnceAndNotOverAnotherScreenOrWhenHidden() throws Exception {
        press();
        assertInstanceOf(RadialMenuScreen.class, client.field_1755);
        // The menu reads the key as let go and closes; the key still held opens no second menu
        client.method_1574();
        assertNull(client.field_1755);
        // Lets the key go, so the next press starts from a released key.
        release();

        class_437 other = new class_437(class_2561.method_43470("other")) { };
        client.method_1507(other);
        press();
        assertSame(other, client.field_1755);
        client.method_1507(null);
        release();

        FastSwapClient.getConfig().isHidden = true;
        press();
        assertNull(client.field_1755);
    }

    @Test
    void menuFindsSphereTalismanAndTotem() {
        class_1799 sphere = give(3, class_1802.field_8575, "§6Сфера Урона");
        class_1799 talisman = give(20, class_1802.field_8288, "Талисман");
        class_1799 totem = give(5, class_1802.field_8288, null);
        // Hotbar indexes 3 and 5 become screen slots 39 and 41, while main slot 20 stays 20. The
        // list comes out as sphere, totem, talisman, whatever order the slots are in.
        assertEquals(List.of("SPHERE 39", "TOTEM 41", "TALISMAN 20"), InventoryScanner.scanInventory().stream()
                .map(item -> item.getType() + " " + item.getSlotId()).toList());

        List<String> drawn = openAt(90, 60).drawn;
        for (class_1799 stack : List.of(sphere, talisman, totem)) {
            // Each found stack is drawn twice, as an item and as its overlay. The stub's toString
            // puts the custom name before " at ", so the plain totem's pattern does not match the
            // named one.
            assertEquals(2, drawn.stream().filter(line -> line.contains(" " + stack + " at ")).count(), stack.toString());
        }
    }

    @Test
    void fallbackIconsAreDrawnWhereNothingIsFound() {
        List<String> drawn = openAt(90, 60).drawn;
        // With an empty inventory all three sectors draw an item icon but no overlay, which is
        // what marks a fallback.
        assertEquals(3, drawn.stream().filter(line -> line.startsWith("item")).count());
        assertFalse(drawn.stream().anyMatch(line -> line.startsWith("overlay")));
    }

    @Test
    void sphereNamesDecideWhichHeadIsTheSphere() {
        class_1799 head = give(0, class_1802.field_8575, "Голова");
        assertFalse(SphereFinder.isSphere(head));
        List<String> names = FastSwapClient.getConfig().sphereNames;
        // An empty name list makes any player head a sphere.
        FastSwapClient.getConfig().sphereNames = List.of();
        assertTrue(SphereFinder.isSphere(head));
        FastSwapClient.getConfig().sphereNames = names;
    }

    @Test
    void hiddenModeDropsSwapKeyFromControls() throws Exception {
        Method handler = ControlsOptionsMixin.class.getDeclaredMethod("onAddFields", Map.class, CallbackInfo.class);
        handler.setAccessible(true);
        for (boolean hidden : new boolean[] { false, true }) {
            FastSwapClient.getConfig().isHidden = hidden;
            Map<String, class_304> controls = new HashMap<>();
            // The handler is static and edits the map of listed bindings, so it is called by
            // reflection on a fresh map holding every binding made so far.
            class_304.method_66038(controls);
            handler.invoke(null, controls, new CallbackInfo("onAddFields", false));
            assertEquals(!hidden, controls.containsKey("key.fastswap.toggle"));
        }
    }
}
