/*
 * Gives animals three stats, stored in the IStats capability, and applies them; animals whose
 * simple class name is in BadAnimals get none. On breeding, each child stat is derived from the
 * parents' stats plus a difficulty-dependent random bonus, and strength raises health at once. The
 * child is then queued so growth is applied at the start of the next server tick. Yield multiplies
 * death drops, and interacting with an animal reports all three stats to the player.
 */
package com.pelnoren.notenoughbreeding.capabilities.mob_stats;

import com.pelnoren.notenoughbreeding.NotEnoughBreeding;
import com.pelnoren.notenoughbreeding.config.ModConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CapabilityHandler {

	/**
	 * Entries are matched against getSimpleName(), so they must match the class name exactly.
	 */
	static final List<String> BadAnimals = new ArrayList<String>(Arrays.asList(
		"PolarBear",
		"Turtle"
	));

	/**
	 * Set together with the list in onBabySpawn, and cleared after onNextTick drains the list.
	 */
	static boolean dirtyChilds = false;
	static List<Animal> dirtyChildsList = new ArrayList<Animal>();

	public static final ResourceLocation STATS = new ResourceLocation(NotEnoughBreeding.MODID, "neb_stats");

	@SubscribeEvent
	public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (!(event.getObject() instanceof Animal))
			return;

		if (BadAnimals.contains(event.getObject().getClass().getSimpleName())) return;

		event.addCapability(STATS, new StatsProvider());
	}

	@SubscribeEvent
	public static void onLivingDeath(final LivingDropsEvent event) {
        if (event.getEntity().f_19853_.f_46443_)
            return;

		if (event.getEntity() instanceof Animal)
		{
			Animal animal = (Animal)event.getEntity();

			if (BadAnimals.contains(animal.getClass().getSimpleName())) return;

			LazyOptional<IStats> lazy = animal.getCapability(StatsProvider.CAPABILITY_STATS);
			IStats stats = lazy.orElse(new Stats());
			int yield = stats.getStats().get(2);

			// The drop chance cycles with yield: 7 gives 7 % 5 = 2, so 40%. A yield of 5 or 10
			// gives 100%, so the bonus roll always succeeds.
			int drop = yield % 5;
			if (drop == 0) drop = 5;
			drop *= 20;

			int multi = 1;
			// Yield above 5 adds a guaranteed extra multiple, so yield 10 always drops 3x.
			if (yield > 5) multi += 1;

			Random rnd = new Random();
			if (rnd.nextInt(100) < drop)
			{
				multi += 1;
			}

			if (multi > 1)
			{
				// The lambda needs an effectively final copy of multi.
				int multiFinal = multi;
				event.getDrops().forEach(x -> 
				{
					ItemStack itm = x.m_32055_();
					itm.m_41764_(itm.m_41613_() * multiFinal);
				});
			}
		}
	}

	@SubscribeEvent
	public static void onBabySpawn(final BabyEntitySpawnEvent event) {
		if (event.getParentA() instanceof Animal && event.getParentB() instanceof Animal)
		{
			if (BadAnimals.contains(event.getChild().getClass().getSimpleName())) return;

			Animal animal = (Animal)event.getChild();

			List<Integer> parentA_Stats = getStats((Animal)event.getParentA());
			List<Integer> parentB_Stats = getStats((Animal)event.getParentB());
			List<Integer> newStats = new ArrayList<Integer>();

			for (int i = 0; i < 3; i++)
			{
				int parentA = parentA_Stats.get(i);
				int parentB = parentB_Stats.get(i);

				// Only a pair of parents that both have 10 skips the roll and passes 10 on
				// unchanged.
				if (parentA != parentB || parentA != 10)
				{
					int maxStat = Math.max(parentA, parentB);

					// This is the floored average: parents 7 and 4 give 5, with a maxStat of 7.
					int newStat = Math.floorDiv(parentA + parentB, 2);

					// Difficulty settings
					Random rnd = new Random();
					int diff = switch (ModConfig.difficulty)
					{
						case EASY -> 1;
						case HARD -> 6;
						case IMPOSSIBLE -> 10;
						default -> 3;
					};
					for (int j = 0; j < 3; j++)
					{
						// A narrower gap between the higher parent and the stat, or an easier
						// difficulty, makes each bonus point more likely; up to 3 points can be
						// added per stat.
						int bound = Math.abs(maxStat - newStat) + diff;
						if (rnd.nextInt(bound) == 0) newStat++;
						else break;
					}

					// Stats are capped at 10, even after bonus points.
					if (newStat > 10)
						newStat = 10;

					newStats.add(newStat);
				}
				else
				{
					newStats.add(parentA);
				}
			}

			LazyOptional<IStats> lazy = event.getChild().getCapability(StatsProvider.CAPABILITY_STATS);
			IStats stats = lazy.orElse(new Stats());
			stats.setStats(newStats);

			double baseHealth = animal.m_21051_(Attributes.f_22276_).m_22115_();
			// Health becomes base plus a fifth of base per strength point, so base 10 with
			// strength 3 gives 16. The same value is passed to m_21153_.
			animal.m_21051_(Attributes.f_22276_).m_22100_(baseHealth + (baseHealth / 5.0) * newStats.get(0));
			animal.m_21153_((float)(baseHealth + (baseHealth / 5.0) * newStats.get(0)));

			// Growth is deferred to the next server tick rather than applied during the spawn
			// event.
			dirtyChildsList.add(animal);
			dirtyChilds = true;
		}
	}

	@SubscribeEvent
	public static void onNextTick(final TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.START && event.type == TickEvent.Type.SERVER && dirtyChilds)
		{
			dirtyChildsList.forEach(x ->
			{
				LazyOptional<IStats> lazy = x.getCapability(StatsProvider.CAPABILITY_STATS);
				IStats stats = lazy.orElse(new Stats());

				// The value read by m_146764_ is divided by the growth stat, which is index 1.
				x.m_146762_(x.m_146764_() / stats.getStats().get(1));
			});

			// The list is replaced rather than cleared, so new children are collected into a fresh
			// list.
			dirtyChildsList = new ArrayList<Animal>();
			dirtyChilds = false;
		}
	}

	@SubscribeEvent
	public static void entityInteractEvent(final PlayerInteractEvent.EntityInteractSpecific event) {
		if (event.getLevel().f_46443_)
            return;

		if (event.getTarget() instanceof Animal)
		{
			Animal animal = (Animal)event.getTarget();

			animal.getCapability(StatsProvider.CAPABILITY_STATS).ifPresent(cap -> {
				List<Integer> stats = cap.getStats();

				// Growth 4 gives 24000 / 4 = 6000, and floorDiv by 20 gives 300 s.
				int timeToGrow = Math.floorDiv(24_000 / stats.get(1), 20);
				int yield = stats.get(2);

				int drop = yield % 5;
				if (drop == 0) drop = 5;
				drop *= 20;

				// This starts at 2 because it shows the multiplier reached when the chance roll
				// succeeds. Yield 3 shows 2x at 60%.
				int multi = 2;
				if (yield > 5) multi += 1;

				// The colour steps from red at 20% through gold, yellow and dark green to green at
				// 100%.
				ChatFormatting pColor = drop == 20 ? ChatFormatting.RED : (drop == 40 ? ChatFormatting.GOLD : (drop == 60 ? ChatFormatting.YELLOW : (drop == 80 ? ChatFormatting.DARK_GREEN : ChatFormatting.GREEN)));
				event.getEntity().m_5661_(Component.m_237115_(String.format("Strength: %d (%s%.0f HP%s), Growth: %d (%s%ds%s), Yield: %d (%s%dx%s drop chance: %s%d%%%s)", 
					stats.get(0),ChatFormatting.RED, animal.m_21233_(), ChatFormatting.WHITE,
					stats.get(1),ChatFormatting.AQUA, timeToGrow, ChatFormatting.WHITE,
					stats.get(2),ChatFormatting.DARK_AQUA, multi, ChatFormatting.WHITE, pColor, drop, ChatFormatting.WHITE)), true);
			});
		}
	}

	/**
	 * When the capability is absent, a new Stats is used in its place, so parents without stats
	 * still yield a list.
	 */
	private static List<Integer> getStats(Animal animal)
	{
		return animal.getCapability(StatsProvider.CAPABILITY_STATS).orElse(new Stats()).getStats();
	}
}
