/*
 * Injects at the end of the static method_66038 on class_304, which receives a map from name
 * strings to class_304 entries. When a FastSwap config has been loaded and has isHidden set, it
 * removes both fastswap entries from that map. With no config loaded, the map is left unchanged.
 */
package com.example.fastswap.mixin;

import com.example.fastswap.FastSwapClient;
import com.example.fastswap.config.FastSwapConfig;

import java.util.Map;

import net.minecraft.class_304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_304.class)
public class ControlsOptionsMixin {
	@Inject(method = "method_66038", at = @At("TAIL"), remap = false)
    private static void onAddFields(Map<String, class_304> fields, CallbackInfo ci) {
        FastSwapConfig config = FastSwapClient.getConfig();

        // Remove keybinds from controls options screen if hidden
        if (config != null && config.isHidden) {
            fields.remove("key.fastswap.toggle");
            fields.remove("key.fastswap.hider");
        }
    }
}
