// Stand-in for the Minecraft client (host).
package net.minecraft.world.entity.animal;
import net.minecraft.world.entity.*;
public class WaterAnimal extends LivingEntity {
    public WaterAnimal(EntityType<?> type) { super(type); }
}
