// Stand-in for Fabric API's key binding helper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.class_3675;

public class KeyBindingHelper {
    /**
     * Registers nothing, unlike Fabric's helper.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        return keyBinding;
    }

    public static class_3675.class_306 getBoundKeyOf(class_304 keyBinding) {
        return keyBinding.boundKey;
    }
}
