/*
 * Client entry point: on start it loads the config into a static field, registers the key binding
 * and its tick handler, and hooks TickScheduler into every end of client tick. Other classes read
 * the config through getConfig, which returns null until onInitializeClient has run, so their null
 * checks cover that window.
 */
package com.example.fastswap;

import com.example.fastswap.config.FastSwapConfig;
import com.example.fastswap.inventory.TickScheduler;
import com.example.fastswap.keybind.KeyBindingManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FastSwapClient implements ClientModInitializer {
    public static final String MOD_ID = "fastswap";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    private static FastSwapConfig config;

    @Override
    public void onInitializeClient() {
        config = FastSwapConfig.load();
        
        KeyBindingManager.register();
        ClientTickEvents.END_CLIENT_TICK.register(client -> TickScheduler.onTick());
        
        LOGGER.info("[FastSwap] Initialized for 1.21.4");
    }

    public static FastSwapConfig getConfig() {
        return config;
    }
}
