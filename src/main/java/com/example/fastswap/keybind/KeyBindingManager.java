/*
 * Registers the menu key, defaulting to GLFW mouse button 5, and a tick handler that opens
 * RadialMenuScreen when the key goes down. The previous key state in wasKeyPressed makes a held
 * key open the menu only once.
 */
package com.example.fastswap.keybind;

import com.example.fastswap.FastSwapClient;
import com.example.fastswap.config.FastSwapConfig;
import com.example.fastswap.screen.RadialMenuScreen;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class KeyBindingManager {
    public static class_304 swapKeyBinding;
    private static boolean wasKeyPressed = false;

    public static void register() {
        swapKeyBinding = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.fastswap.toggle",
                        class_3675.class_307.field_1672,
                        GLFW.GLFW_MOUSE_BUTTON_5,
                        "key.categories.misc"
                )
        );

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            try {
                // Any exception is swallowed below, so a failure skips only that tick and the
                // handler keeps running on later ticks.
                if (client.field_1724 == null || client.method_22683() == null) return;
                
                FastSwapConfig config = FastSwapClient.getConfig();
                // These early returns skip the update of wasKeyPressed, so after hiding ends the
                // stored state is whatever it was before.
                if (config == null || config.isHidden) return;

                if (swapKeyBinding == null || swapKeyBinding.method_1415()) return;

                boolean isPressedNow = swapKeyBinding.method_1434();

                // Open the menu only on the press edge and when no other screen is shown
                if (isPressedNow && !wasKeyPressed && client.field_1755 == null) {
                    client.method_1507(new RadialMenuScreen());
                }

                // Updated even while another screen is open, so a press that began on that screen
                // does not open the menu once it closes.
                wasKeyPressed = isPressedNow;
            } catch (Exception e) {
            }
        });
    }
}
