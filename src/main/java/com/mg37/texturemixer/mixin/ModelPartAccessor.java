package com.mg37.texturemixer.mixin;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Reaches a part's cubes and children, to measure models. */
@Mixin(ModelPart.class)
public interface ModelPartAccessor {
    @Accessor("cubes") List<ModelPart.Cube> texturemixer$cubes();
    @Accessor("children") Map<String, ModelPart> texturemixer$children();
}
