package com.example.fastswap;

import com.example.fastswap.inventory.SwapManager;
import com.example.fastswap.keybind.KeyBindingManager;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.minecraft.class_9334;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * The stand-in game with a temporary run directory and the mod started in it, as the loader does.
 */
abstract class GameTest {
    static class_310 client;
    static final List<String> clicks = new ArrayList<>();

    @BeforeAll
    static void startGame(@TempDir Path runDirectory) {
        client = new class_310(runDirectory.toFile());
        client.field_1761 = new class_636() {
            @Override
            public void method_2906(int syncId, int slotId, int button, class_1713 action, class_1657 player) {
                clicks.add(syncId + " " + slotId + " " + button + " " + action);
                super.method_2906(syncId, slotId, button, action, player);
            }
        };
        new FastSwapClient().onInitializeClient();
    }

    @BeforeEach
    void newPlayer() {
        client.field_1724 = new class_746();
        // The player screen's sync id, which becomes the first number of every logged click, as in
        // "7 39 40 field_7791".
        client.field_1724.field_7498.field_7763 = 7;
        clicks.clear();
    }

    @AfterEach
    void letGo() throws InterruptedException {
        client.method_1507(null);
        release();
        FastSwapClient.getConfig().isHidden = false;
    }

    static class_1799 give(int slot, class_1792 item, String name) {
        class_1799 stack = new class_1799(item);
        if (name != null) stack.method_57379(class_9334.field_49631, class_2561.method_43470(name));
        // The slot here is an inventory index (0-8 hotbar), not a screen slot: give(3, ...) shows
        // up as screen slot 39.
        client.field_1724.method_31548().method_5447(slot, stack);
        return stack;
    }

    static void press() {
        KeyBindingManager.swapKeyBinding.method_23481(true);
        client.method_1574();
    }

    // Lets the swap key go and ticks until a swap under way has landed
    static void release() throws InterruptedException {
        KeyBindingManager.swapKeyBinding.method_23481(false);
        client.method_1574();
        while (SwapManager.isSwapping()) Thread.sleep(1);
        client.method_1574();
    }

    // Opens the menu and renders a frame with the cursor at the angle (screen degrees) and distance from its centre
    static class_332 openAt(double angle, double distance) {
        press();
        Main.pointAt(client, angle, distance);
        class_332 context = new class_332();
        client.field_1755.method_25394(context, 0, 0, 0);
        return context;
    }

    static class_1799 offHand() {
        return client.field_1724.method_31548().method_5438(40);
    }
}
