/*
 * Names the three kinds of item the menu can swap in.
 */
package com.example.fastswap.model;

public enum SwapType {
    SPHERE,
    TALISMAN,
    TOTEM
}
