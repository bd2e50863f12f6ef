// Stand-in for the game window: 854x480 pixels at scale 2. GLFW is never initialised here, so its
// queries on this handle answer "released".
package net.minecraft;

public class class_1041 {
    private final int width = 854;
    private final int height = 480;
    private final double scale = 2.0;

    public long method_4490() {
        return 1L;
    }

    public double method_4495() {
        return scale;
    }

    public int method_4486() {
        return (int) Math.ceil(width / scale);
    }

    public int method_4502() {
        return (int) Math.ceil(height / scale);
    }
}
