package com.mg37.texturemixer.compat;

import net.minecraft.world.entity.LivingEntity;

/** The walk step of live previews. */
public final class Walk {
    /** One walk tick toward {@code speed}. */
    public static void step(LivingEntity entity, float speed) {
        entity.walkAnimation.update(speed, 0.4F, 1.0F);
    }
}
