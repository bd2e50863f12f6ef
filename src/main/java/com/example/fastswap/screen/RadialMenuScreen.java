/*
 * Shows a three-slot radial menu for swapping in a sphere, totem or talisman item. On init and on
 * every render frame it rescans the inventory with InventoryScanner, and the render pass also
 * turns the cursor angle into selectedIndex. executeSwap hands the chosen MenuItem to SwapManager,
 * either on a left click or when a tick finds the swap key released. Missing items are drawn with
 * fixed fallback stacks.
 */
package com.example.fastswap.screen;

import com.example.fastswap.inventory.InventoryScanner;
import com.example.fastswap.inventory.SwapManager;
import com.example.fastswap.keybind.KeyBindingManager;
import com.example.fastswap.model.MenuItem;
import com.example.fastswap.model.SwapType;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_9334;

import org.lwjgl.glfw.GLFW;

public class RadialMenuScreen extends class_437 {

    // Graphics & Positioning
    private static final class_2960 RADIAL_MENU = class_2960.method_60655("fastswap", "textures/gui/radial_menu.png");
    private static final int DISPLAY_SIZE = 256;
    private static final int TEXTURE_SIZE = 1024;

    // Fallback items
    private static final class_1799 DEFAULT_SPHERE = new class_1799(class_1802.field_8575);
    private static final class_1799 DEFAULT_TOTEM = new class_1799(class_1802.field_8288);
    /**
     * Same item as DEFAULT_TOTEM but with data component field_49641 set to true, so the talisman
     * fallback differs from the totem fallback.
     */
    private static final class_1799 DEFAULT_TALISMAN = createEnchantedTotem();

    private MenuItem sphere;
    private MenuItem talisman;
    private MenuItem totem;

    private int centerX;
    private int centerY;
    /**
     * -1 means no slot; 0, 1 and 2 are sphere, totem and talisman, matching the sectors in
     * method_25394 and the cases in executeSwap.
     */
    private int selectedIndex = -1;
    /**
     * Set once a key release has triggered a swap, so later ticks cannot swap again.
     */
    private boolean actionExecuted = false;

    public RadialMenuScreen() {
        super(class_2561.method_43470("FastSwap"));
    }

    private static class_1799 createEnchantedTotem() {
        class_1799 stack = new class_1799(class_1802.field_8288);
        stack.method_57379(class_9334.field_49641, true);
        return stack;
    }

    @Override
    protected void method_25426() {
        this.centerX = this.field_22789 / 2;
        this.centerY = this.field_22790 / 2;
        this.actionExecuted = false;
        this.selectedIndex = -1;
        updateItems();

        if (this.field_22787 != null) {
            // Show the normal cursor while the menu is open
            GLFW.glfwSetInputMode(
                    this.field_22787.method_22683().method_4490(),
                    GLFW.GLFW_CURSOR,
                    GLFW.GLFW_CURSOR_NORMAL
            );
        }
    }

    private void updateItems() {
        this.sphere = null;
        this.talisman = null;
        this.totem = null;

        List<MenuItem> items = InventoryScanner.scanInventory();

        // Assign items to their specific slots
        for (MenuItem item : items) {
            // Only the first item of each type is kept; null entries, empty stacks and later
            // duplicates of a type are skipped.
            if (item == null || item.getItemStack().method_7960()) continue;

            if (item.getType() == SwapType.SPHERE && sphere == null) {
                sphere = item;
            } else if (item.getType() == SwapType.TALISMAN && talisman == null) {
                talisman = item;
            } else if (item.getType() == SwapType.TOTEM && totem == null) {
                totem = item;
            }
        }

        // With no totem from the scanner, the first field_8288 stack in inventory indices 0 to 35
        // is used instead. Indices 0 to 8 get 36 added for containerSlot, so index 3 becomes 39,
        // while 9 to 35 keep their value.
        if (totem == null && field_22787 != null && field_22787.field_1724 != null) {
            for (int i = 0; i < 36; i++) {
                class_1799 stack = field_22787.field_1724.method_31548().method_5438(i);
                if (stack.method_31574(class_1802.field_8288)) {
                    int containerSlot = i < 9 ? i + 36 : i;
                    totem = new MenuItem(SwapType.TOTEM, stack.method_7972(), containerSlot);
                    return;
                }
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        updateItems();
        super.method_25394(context, mouseX, mouseY, delta);

        double scale = this.field_22787.method_22683().method_4495();
        // Dividing the raw cursor position by the window scale puts it in the same units as
        // centerX; at scale 2 a cursor at 800 becomes 400.
        float mx = (float) (this.field_22787.field_1729.method_1603() / scale);
        float my = (float) (this.field_22787.field_1729.method_1604() / scale);

        // Half of DISPLAY_SIZE centres the texture.
        int menuX = this.centerX - DISPLAY_SIZE / 2;
        int menuY = this.centerY - DISPLAY_SIZE / 2;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

        // Passing TEXTURE_SIZE as both region and texture size maps the whole 1024-pixel texture
        // into the 256-pixel square.
        context.method_25302(class_1921::method_62277, RADIAL_MENU,
                menuX, menuY, 0.0f, 0.0f, DISPLAY_SIZE, DISPLAY_SIZE, TEXTURE_SIZE, TEXTURE_SIZE, TEXTURE_SIZE, TEXTURE_SIZE);

        // --- SELECTION LOGIC (3 Slots) ---
        int iconRadius = 60;
        float dist = distance(mx, my, centerX, centerY);

        // Within 10 units of the centre nothing is selected, so confirming there swaps nothing.
        if (dist > 10) {
            // The three 120-degree sectors are centred on the icon angles, and slot 2 wraps
            // through 0 to cover 270 to 30. A cursor 20 right of and 20 above the centre gives
            // -45, moved to 315, so slot 2.
            float angle = getAngle(mx, my);

            // SNAPPING LOGIC (screen y grows downwards)
            // Slot 0: Sphere (Upper left / 210 deg)
            // Slot 1: Totem (Bottom / 90 deg)
            // Slot 2: Talisman (Upper right / 330 deg)

            if (angle >= 150 && angle < 270) {
                selectedIndex = 0; // Left Sector
            } else if (angle >= 30 && angle < 150) {
                selectedIndex = 1; // Bottom Sector
            } else {
                selectedIndex = 2; // Right Sector
            }
        } else {
            selectedIndex = -1;
        }

        // --- DRAWING ICONS ---

        // Sphere: 210 degrees (Upper left)
        drawSlotItem(context, sphere != null ? sphere.getItemStack() : DEFAULT_SPHERE, 210, iconRadius, sphere != null);

        // Totem: 90 degrees (Bottom)
        drawSlotItem(context, totem != null ? totem.getItemStack() : DEFAULT_TOTEM, 90, iconRadius, totem != null);

        // Talisman: 330 degrees (Upper right)
        drawSlotItem(context, talisman != null ? talisman.getItemStack() : DEFAULT_TALISMAN, 330, iconRadius, talisman != null);
    }

    private void drawSlotItem(class_332 context, class_1799 stack, float angle, float iconRadius, boolean hasRealItem) {
        float rad = (float) Math.toRadians(angle);
        // The icon point lies iconRadius from the centre at the given angle, then shifted 8 up and
        // left; at 90 degrees and radius 60 that is x = centerX - 8, y = centerY + 52.
        int x = (int) (centerX + Math.cos(rad) * iconRadius) - 8;
        int y = (int) (centerY + Math.sin(rad) * iconRadius) - 8;

        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        context.method_51427(stack, x, y);
        // Fallback stacks get only the first draw call, not the second one that takes the font.
        if (hasRealItem) {
            context.method_51431(this.field_22793, stack, x, y);
        }
    }

    private float getAngle(float x, float y) {
        // Screen y grows downwards, so 90 degrees points below the centre; negative atan2 results
        // are moved into the 0 to 360 range.
        float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        return angle < 0 ? angle + 360 : angle;
    }

    private float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public void method_25393() {
        if (field_22787 == null || KeyBindingManager.swapKeyBinding == null) return;

        class_3675.class_306 key = KeyBindingHelper.getBoundKeyOf(KeyBindingManager.swapKeyBinding);
        // The bound key is polled straight through GLFW, reading a mouse button when its type is
        // class_307.field_1672 and a keyboard key otherwise.
        boolean pressed = (key.method_1442() == class_3675.class_307.field_1672) ?
                GLFW.glfwGetMouseButton(field_22787.method_22683().method_4490(), key.method_1444()) == GLFW.GLFW_PRESS :
                GLFW.glfwGetKey(field_22787.method_22683().method_4490(), key.method_1444()) == GLFW.GLFW_PRESS;

        // Releasing the key confirms whichever slot is aimed at; actionExecuted limits this to one
        // swap.
        if (!pressed && !actionExecuted) {
            actionExecuted = true;
            executeSwap();
            method_25419();
        }
        super.method_25393();
    }

    private void executeSwap() {
        MenuItem target = switch (selectedIndex) {
            case 0 -> this.sphere;
            // A totem selection always yields a target, falling back to DEFAULT_TOTEM with slot
            // -1; sphere and talisman selections do nothing when that item is absent.
            case 1 -> this.totem != null ? this.totem : new MenuItem(SwapType.TOTEM, DEFAULT_TOTEM, -1);
            case 2 -> this.talisman;
            default -> null;
        };
        if (target != null) SwapManager.executeSwap(target);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // A left click confirms at once, but only when a slot is chosen; any other click goes to
        // the superclass.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && selectedIndex != -1) {
            executeSwap();
            method_25419();
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25421() { return false; }
}
