// Stand-in for the Minecraft client (host).
package com.mojang.blaze3d.platform;
public class Lighting {
    public void setupFor(Entry entry) {}
    public enum Entry { ENTITY_IN_UI }
}
