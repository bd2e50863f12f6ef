// Example start: does the game's and the Fabric loader's part on the stand-ins.
// Arguments: <sphere|totem|talisman|centre> [click] <slot>:<head|totem>[:<name>]...
package net.minecraft.client.main;

import com.example.fastswap.keybind.KeyBindingManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1041;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    /**
     * Builds a scene from its arguments, runs one menu swap and prints what happened, unlike the
     * game's main, which parses launch options and starts the client.
     */
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310(new File("."));
        client.field_1724 = new class_746();
        class_1661 inventory = client.field_1724.method_31548();
        boolean click = args.length > 1 && args[1].equals("click");
        for (int i = click ? 2 : 1; i < args.length; i++) {
            String[] item = args[i].split(":", 3);
            class_1799 stack = new class_1799(item[1].equals("head") ? class_1802.field_8575 : class_1802.field_8288);
            if (item.length > 2) stack.method_57379(class_9334.field_49631, class_2561.method_43470(item[2]));
            inventory.method_5447(Integer.parseInt(item[0]), stack);
        }

        // The loader: make each client entrypoint and start it
        for (JsonElement entrypoint : json("/fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }

        KeyBindingManager.swapKeyBinding.method_23481(true);
        client.method_1574();
        if (client.field_1755 == null) {
            System.out.println("No menu opened");
        } else {
            pointAt(client, switch (args[0]) {
                case "sphere" -> 210;
                case "totem" -> 90;
                default -> 330;
            }, args[0].equals("centre") ? 0 : 60);
            class_332 context = new class_332();
            client.field_1755.method_25394(context, 0, 0, 0);
            // A found item is drawn with its overlay, a fallback without
            for (String line : context.drawn) {
                if (line.startsWith("overlay")) continue;
                if (line.startsWith("item")) line += context.drawn.contains(line.replaceFirst("item", "overlay")) ? " (found)" : " (fallback)";
                System.out.println(line);
            }

            if (click) client.field_1755.method_25402(0, 0, 0);
            KeyBindingManager.swapKeyBinding.method_23481(false);
            for (int tick = 0; tick < 50 && inventory.method_5438(40).method_7960(); tick++) {
                client.method_1574();
                Thread.sleep(10);
            }
            System.out.println("Off hand: " + inventory.method_5438(40));
        }

        // The controls screen's list, with each client mixin's handler run at its tail
        Map<String, class_304> controls = new TreeMap<>();
        class_304.method_66038(controls);
        JsonObject mixins = json("/fastswap.mixins.json");
        for (JsonElement mixin : mixins.getAsJsonArray("client")) {
            for (Method handler : Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                if (!handler.isAnnotationPresent(Inject.class)) continue;
                handler.setAccessible(true);
                handler.invoke(null, controls, new CallbackInfo(handler.getName(), false));
            }
        }
        System.out.println("Controls: " + controls.keySet());
    }

    // Puts the mouse at the angle (screen degrees) and distance from the screen's centre, in scaled units
    public static void pointAt(class_310 client, double degrees, double distance) {
        // Not in the game's main. At scale 2 the scaled width 427 halves to 213 by integer
        // division and the scaled height 240 halves to 120, so 90 degrees at distance 60 puts the
        // cursor at about raw 426, 360.
        class_1041 window = client.method_22683();
        double radians = Math.toRadians(degrees);
        client.field_1729.moveTo((window.method_4486() / 2 + Math.cos(radians) * distance) * window.method_4495(),
                (window.method_4502() / 2 + Math.sin(radians) * distance) * window.method_4495());
    }

    private static JsonObject json(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
