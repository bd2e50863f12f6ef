// Stand-in for the game's component types.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_2561> field_49631 = new class_9331<>("custom_name");
    public static final class_9331<class_2561> field_50239 = new class_9331<>("item_name");
    public static final class_9331<Boolean> field_49641 = new class_9331<>("enchantment_glint_override");
}
