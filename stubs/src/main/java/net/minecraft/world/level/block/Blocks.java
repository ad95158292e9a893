// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	private static final BooleanProperty WATERLOGGED = BooleanProperty.m_61465_("waterlogged");
	public static final Block f_50016_ = register("air", p -> new Block(p.air()));
	public static final Block f_50627_ = register("cave_air", p -> new Block(p.air()));
	public static final Block f_50069_ = solid("stone", 1.5f);
	public static final Block f_50440_ = solid("grass_block", 0.6f);
	public static final Block f_50493_ = solid("dirt", 0.5f);
	public static final Block f_50752_ = solid("bedrock", -1f);
	public static final Block f_50134_ = solid("netherrack", 0.4f);
	public static final Block f_50652_ = solid("cobblestone", 2f);
	public static final Block f_49999_ = solid("oak_log", 2f);
	public static final Block f_50000_ = solid("spruce_log", 2f);
	public static final Block f_50001_ = solid("birch_log", 2f);
	public static final Block f_50002_ = solid("jungle_log", 2f);
	public static final Block f_50003_ = solid("acacia_log", 2f);
	public static final Block f_50004_ = solid("dark_oak_log", 2f);
	public static final Block f_220832_ = solid("mangrove_log", 2f);
	public static final Block f_271170_ = solid("cherry_log", 2f);
	public static final Block f_50705_ = solid("oak_planks", 2f);
	public static final Block f_50741_ = solid("spruce_planks", 2f);
	public static final Block f_50742_ = solid("birch_planks", 2f);
	public static final Block f_50743_ = solid("jungle_planks", 2f);
	public static final Block f_50744_ = solid("acacia_planks", 2f);
	public static final Block f_50745_ = solid("dark_oak_planks", 2f);
	public static final Block f_50058_ = register("glass", p -> new Block(p.m_60978_(0.3f).m_60955_()));
	public static final Block f_152498_ = register("tinted_glass", p -> new Block(p.m_60978_(0.3f).m_60955_()));
	public static final Block f_50185_ = register("glass_pane", p -> new Block(p.m_60978_(0.3f).partialShape(), WATERLOGGED));
	public static final Block f_50154_ = register("oak_door", p -> new DoorBlock(p.m_60978_(3f)));
	public static final Block f_49990_ = register("water", p -> new LiquidBlock(() -> Fluids.f_76193_, p.m_60978_(100f)));
	public static final Block f_49991_ = register("lava", p -> new LiquidBlock(() -> Fluids.f_76195_, p.m_60978_(100f)));
	public static final Block f_50083_ = register("fire", p -> new Block(p.m_60910_().m_60966_().m_280170_()));
	public static final Block f_50034_ = register("grass", p -> new Block(p.m_60910_().m_60966_().m_280170_()));
	public static final Block f_50359_ = register("tall_grass", p -> new Block(p.m_60910_().m_60966_().m_280170_()));
	public static final Block f_50036_ = register("dead_bush", p -> new Block(p.m_60910_().m_60966_().m_280170_()));
	public static final Block f_50033_ = register("cobweb", p -> new Block(p.m_60910_().m_60978_(4f)));
	public static final Block f_50081_ = passable("torch");
	public static final Block f_50082_ = passable("wall_torch");
	public static final Block f_50139_ = passable("soul_torch");
	public static final Block f_50140_ = passable("soul_wall_torch");
	public static final Block f_50174_ = passable("redstone_torch");
	public static final Block f_50123_ = passable("redstone_wall_torch");
	public static final Block f_50164_ = passable("lever");
	public static final Block f_50124_ = passable("stone_button");
	public static final Block f_50251_ = passable("oak_button");
	public static final Block f_50095_ = register("oak_sign", p -> new Block(p.m_60910_().m_60978_(1f), WATERLOGGED));
	public static final Block f_50158_ = register("oak_wall_sign", p -> new Block(p.m_60910_().m_60978_(1f), WATERLOGGED));
	public static final Block f_50191_ = passable("vine");
	public static final Block f_50155_ = register("ladder", p -> new Block(p.m_60978_(0.4f).partialShape(), WATERLOGGED));
	public static final Block f_50125_ = register("snow", p -> new Block(p.m_60978_(0.1f).partialShape().m_280170_()));
	public static final Block f_50276_ = register("flower_pot", p -> new Block(p.m_60966_().partialShape()));
	public static final Block f_50681_ = register("lantern", p -> new Block(p.m_60978_(3.5f).partialShape(), WATERLOGGED));
	public static final Block f_50682_ = register("soul_lantern", p -> new Block(p.m_60978_(3.5f).partialShape(), WATERLOGGED));
	public static final Block f_50683_ = register("campfire", p -> new Block(p.m_60978_(2f).partialShape(), WATERLOGGED));
	public static final Block f_50684_ = register("soul_campfire", p -> new Block(p.m_60978_(2f).partialShape(), WATERLOGGED));

	private static Block solid(String name, float strength) {
		return register(name, p -> new Block(p.m_60978_(strength)));
	}

	private static Block passable(String name) {
		return register(name, p -> new Block(p.m_60910_().m_60966_()));
	}

	private static Block register(String name, Function<Properties, Block> factory) {
		Block block = factory.apply(Properties.m_284310_());
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
