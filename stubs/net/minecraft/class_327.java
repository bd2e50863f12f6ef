// Stand-in for the renderer's text renderer.
package net.minecraft;

public class class_327 {
}
