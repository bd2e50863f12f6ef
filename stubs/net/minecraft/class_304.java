// Stand-in for the game's key binding.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<String, class_304> KEYS = new HashMap<>();
    // Host: the bound key
    public final class_3675.class_306 boundKey;
    private boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.boundKey = type.method_1447(code);
        KEYS.put(translationKey, this);
    }

    public boolean method_1415() {
        return boundKey.method_1444() == -1;
    }

    public boolean method_1434() {
        return pressed;
    }

    // Host: the key went down or up
    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }

    // The bindings that the controls screen lists, by translation key
    public static void method_66038(Map<String, class_304> fields) {
        fields.putAll(KEYS);
    }
}
