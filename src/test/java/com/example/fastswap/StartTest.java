/*
 * Checks what starting the mod leaves behind: the default config written into the run directory
 * with both name lists and hidden mode off, the swap key registered with its default key type and
 * code, and scheduled tasks running on the right tick.
 */
package com.example.fastswap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.fastswap.inventory.TickScheduler;
import com.example.fastswap.keybind.KeyBindingManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_3675;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
    @Test
    void startWritesDefaultConfigAndRegistersSwapKey() throws Exception {
        JsonObject written = JsonParser.parseString(Files.readString(client.field_1697.toPath().resolve("config/fastswap.json"))).getAsJsonObject();
        assertEquals("[\"Талисман\",\"Talisman\",\"§6Талисман\"]", written.get("talismanNames").toString());
        assertEquals("[\"Сфера\",\"Sphere\"]", written.get("sphereNames").toString());
        assertEquals(false, written.get("isHidden").getAsBoolean());

        class_3675.class_306 key = KeyBindingHelper.getBoundKeyOf(KeyBindingManager.swapKeyBinding);
        assertEquals(class_3675.class_307.field_1672, key.method_1442());
        assertEquals(4, key.method_1444());
    }

    @Test
    void scheduledTaskRunsAfterItsTicks() {
        List<String> ran = new ArrayList<>();
        // A delay of 3 runs the task on the third tick after scheduling: nothing after two ticks,
        // the task after the third.
        TickScheduler.schedule(3, () -> ran.add("task"));
        client.method_1574();
        client.method_1574();
        assertEquals(List.of(), ran);
        client.method_1574();
        assertEquals(List.of("task"), ran);
    }
}
