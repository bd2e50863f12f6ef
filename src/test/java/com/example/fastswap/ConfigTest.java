/*
 * Checks how the config loader treats a hand-edited file. A valid one is read as written, with a
 * null list turned into an empty one. Text that is not JSON falls back to the default names, and
 * its text is kept in a .bak file beside it.
 */
package com.example.fastswap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.fastswap.config.FastSwapConfig;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConfigTest extends GameTest {
    static FastSwapConfig loadFrom(String json) throws Exception {
        // Overwrites the config in the temporary run directory and loads it again, so each test
        // sees only its own JSON.
        Files.writeString(client.field_1697.toPath().resolve("config/fastswap.json"), json);
        return FastSwapConfig.load();
    }

    @Test
    void editedFileIsRead() throws Exception {
        FastSwapConfig config = loadFrom("{\"sphereNames\": [\"Orb\"], \"talismanNames\": null, \"isHidden\": true}");
        assertEquals(List.of("Orb"), config.sphereNames);
        assertEquals(List.of(), config.talismanNames);
        assertTrue(config.isHidden);
    }

    @Test
    void fileThatIsNotJsonGivesDefaults() throws Exception {
        FastSwapConfig config = loadFrom("not json");
        assertEquals(List.of("Сфера", "Sphere"), config.sphereNames);
        assertEquals(3, config.talismanNames.size());
        assertEquals("not json", Files.readString(client.field_1697.toPath().resolve("config/fastswap.json.bak")));
    }
}
