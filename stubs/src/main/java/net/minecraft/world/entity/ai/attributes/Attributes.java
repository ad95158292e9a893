// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute("generic.max_health", 20.0, 1.0, 1024.0);
	public static final Attribute f_22277_ = new Attribute("generic.follow_range", 32.0, 0.0, 2048.0);
	public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.7, 0.0, 1024.0);
	public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 2.0, 0.0, 2048.0);
	public static final Attribute f_22282_ = new Attribute("generic.attack_knockback", 0.0, 0.0, 5.0);
	public static final Attribute f_22283_ = new Attribute("generic.attack_speed", 4.0, 0.0, 1024.0);
	public static final Attribute f_22284_ = new Attribute("generic.armor", 0.0, 0.0, 30.0);
	public static final Attribute f_22288_ = new Attribute("horse.jump_strength", 0.7, 0.0, 2.0);
}
