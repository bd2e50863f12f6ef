// Stand-in for the renderer's draw context: keeps a line for each thing drawn and where.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25302(Function<class_2960, class_1921> layer, class_2960 texture, int x, int y, float u, float v,
            int width, int height, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        layer.apply(texture);
        drawn.add("texture " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        drawn.add("item " + stack + " at " + x + "," + y);
    }

    /**
     * Logs every call; the game draws nothing for an empty stack.
     */
    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        drawn.add("overlay " + stack + " at " + x + "," + y);
    }
}
