/*
 * Exposes nine private fields of the entity render dispatcher as getters through a Mixin accessor,
 * so code elsewhere can cast a dispatcher to this interface and read its model resolvers, texture
 * and atlas managers, font and skin cache without reflection. The texturemixer$ prefix keeps the
 * generated methods from clashing with names on the target class.
 */
package com.mg37.texturemixer.mixin;

import java.util.function.Supplier;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MapRenderer;
import net.minecraft.client.renderer.PlayerSkinRenderCache;
import net.minecraft.client.renderer.block.BlockModelResolver;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.resources.model.EquipmentAssetManager;
import net.minecraft.client.resources.model.sprite.AtlasManager;
import net.minecraft.client.resources.palette.PalettedTextureManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(EntityRenderDispatcher.class)
public interface EntityRenderDispatcherAccessor {
    @Accessor("itemModelResolver") ItemModelResolver texturemixer$itemModelResolver();
    @Accessor("mapRenderer") MapRenderer texturemixer$mapRenderer();
    @Accessor("palettedTextures") PalettedTextureManager texturemixer$palettedTextures();
    @Accessor("blockModelResolver") BlockModelResolver texturemixer$blockModelResolver();
    /**
     * Returns the stored supplier rather than a model set, so a caller must call get() to obtain
     * the current EntityModelSet.
     */
    @Accessor("entityModels") Supplier<EntityModelSet> texturemixer$entityModels();
    @Accessor("equipmentAssets") EquipmentAssetManager texturemixer$equipmentAssets();
    @Accessor("atlasManager") AtlasManager texturemixer$atlasManager();
    @Accessor("font") Font texturemixer$font();
    @Accessor("playerSkinRenderCache") PlayerSkinRenderCache texturemixer$playerSkinRenderCache();
}
