// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.texture;
import net.minecraft.resources.Identifier;
public class TextureManager {
    public void getTexture(Identifier id) {}
}
