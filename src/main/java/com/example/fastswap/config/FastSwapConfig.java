/*
 * Holds the name lists that decide which stacks count as talismans and spheres, plus a hidden
 * flag, and stores them as pretty-printed JSON through Gson. load reads the file when it exists
 * and replaces null lists, and otherwise falls back to defaults, which it writes straight back to
 * disk.
 */
package com.example.fastswap.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

public class FastSwapConfig {
    /**
     * Resolved once when the class loads, relative to field_1697 of the class_310 instance, so the
     * path stays fixed afterwards.
     */
    private static final File FILE = new File(class_310.method_1551().field_1697, "config/fastswap.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public List<String> talismanNames = new ArrayList<>();
    public List<String> sphereNames = new ArrayList<>();
    public boolean isHidden;

    /**
     * Gson uses this no-argument constructor too, so a list missing from the JSON keeps these
     * defaults, while a list present in the JSON replaces them.
     */
    public FastSwapConfig() {
        this.talismanNames.add("Талисман");
        this.talismanNames.add("Talisman");
        this.talismanNames.add("§6Талисман");

        this.sphereNames.add("Сфера");
        this.sphereNames.add("Sphere");

        this.isHidden = false;
    }

    public static FastSwapConfig load() {
        if (FILE.exists()) {
            try (FileReader reader = new FileReader(FILE)) {
                FastSwapConfig config = GSON.fromJson(reader, FastSwapConfig.class);
                // fromJson gives null for an empty file, and explicit JSON nulls for the lists are
                // turned into empty lists so that callers can iterate without checks.
                if (config != null) {
                    if (config.talismanNames == null) config.talismanNames = new ArrayList<>();
                    if (config.sphereNames == null) config.sphereNames = new ArrayList<>();
                    return config;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Keep the user's unreadable file beside the defaults written below
                FILE.renameTo(new File(FILE.getPath() + ".bak"));
            }
        }
        // Reached for a missing file, an empty file, or a read failure after the rename, and
        // saving here means the next launch finds a readable file.
        FastSwapConfig config = new FastSwapConfig();
        config.save();
        return config;
    }

    /**
     * Errors are printed and swallowed, so a failed write leaves the in-memory config in use and
     * the file unchanged or partial.
     */
    public void save() {
        try {
            FILE.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(FILE)) {
                GSON.toJson(this, writer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
