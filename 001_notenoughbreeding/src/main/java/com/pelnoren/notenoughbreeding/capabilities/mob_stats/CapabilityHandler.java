/*
 * Gives each animal not listed in BadAnimals a three-value stat list and applies it through Forge
 * events. The list is attached as a capability, combined from both parents when a baby spawns,
 * used to scale drops on death, and shown to a player who interacts with the animal. Index 0
 * drives health, index 1 divides growth time, and index 2 sets drop chance and multiplier. Babies
 * are buffered in static state so their growth is cut at the start of the next server tick.
 */
package com.pelnoren.notenoughbreeding.capabilities.mob_stats;

import com.pelnoren.notenoughbreeding.config.ModConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.TranslatableComponent;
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
     * Entries are compared with the runtime class's simple name, so a subclass with another name
     * is not excluded. Matching animals get no capability and are skipped by the drop and breeding
     * handlers.
     */
    static final List<String> BadAnimals = new ArrayList<>(Arrays.asList("PolarBear", "Turtle"));
    /**
     * Set together with dirtyChildsList by onBabySpawn and cleared together by onNextTick; the
     * flag only lets the tick handler skip an empty buffer.
     */
    static boolean dirtyChilds = false;
    static List<Animal> dirtyChildsList = new ArrayList<>();
    public static final ResourceLocation STATS = new ResourceLocation("notenoughbreeding", "neb_stats");

    @SubscribeEvent
    public static void attachCapabilities(AttachCapabilitiesEvent<Entity> evt) {
        if (!(evt.getObject() instanceof Animal))
            return;
        if (BadAnimals.contains(evt.getObject().getClass().getSimpleName()))
            return;

        evt.addCapability(STATS, new StatsProvider());
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDropsEvent evt) {

        if (evt.getEntityLiving().f_19853_.f_46443_)
            return;

        if (evt.getEntityLiving() instanceof Animal animal) {

            if (BadAnimals.contains(animal.getClass().getSimpleName()))
                return;

            LazyOptional<IStats> lazy = animal.getCapability(StatsProvider.CAPABILITY_STATS);
            // Falls back to a fresh Stats when the capability is absent, so the yield read below
            // comes from that object instead of failing.
            IStats stats = lazy.orElse(new Stats());

            // base val
            int yield = stats.getStats().get(2);
            // get %
            int drop = yield % 5;
            // Yield maps to a chance in 20% steps, with multiples of five wrapping to the top:
            // yield 7 gives 7 % 5 = 2, so 40%; yield 5 or 10 gives 0, raised to 5, so 100%.
            if (drop == 0)
                drop = 5;
            drop = drop * 20;

            int multi = 1;

            // Yield above 5 always adds one, and the roll can add another, so yield 7 gives 2x
            // with a 40% chance of 3x.
            if (yield > 5) {
                multi++;
            }

            Random rnd = new Random();
            if (rnd.nextInt(100) < drop)
                multi++;

            if (multi > 1) {

                // Copied into a local that is never reassigned, because the lambda cannot capture
                // multi, which is.
                int multiFinal = multi;
                evt.getDrops().forEach(x -> {
                    // Each dropped stack is scaled in place by the multiplier.
                    ItemStack itm = x.m_32055_();
                    itm.m_41764_(itm.m_41613_() * multiFinal);
                });
            }
        }
    }

    @SubscribeEvent
    public static void onBabySpawn(final BabyEntitySpawnEvent evt) {
        // Both parents must be animals because their stats are read through casts below; only the
        // child's class is checked against BadAnimals.
        if (!(evt.getParentA() instanceof Animal) || !(evt.getParentB() instanceof Animal)){
            return;
        }

        if (BadAnimals.contains(evt.getChild().getClass().getSimpleName())) {
            return;
        }

        // child
        Animal animal = (Animal) evt.getChild();

        // parents stats
        List<Integer> parentA_Stats = getStats((Animal) evt.getParentA());
        List<Integer> parentB_Stats = getStats((Animal) evt.getParentB());

        List<Integer> newStats = new ArrayList<>();

        // Each of the three stats is inherited separately; a pair of 10s passes straight through,
        // and any other pair starts from the floored average, so 7 and 4 give 5.
        for (int i = 0; i < 3; i++) {
            int parentA = parentA_Stats.get(i);
            int parentB = parentB_Stats.get(i);

            // two parents at max keep the max stat
            if (!(parentA == parentB && parentA == 10)) {

                // calc avg + bonus for similiar stat
                int maxStat = Math.max(parentA, parentB);
                int newStat = Math.floorDiv(parentA + parentB, 2);

                Random rnd = new Random();
                int diff = 3;
                // With no matching case (MEDIUM) the divisor stays at 3; the four values match the
                // ratios listed in the config comment.
                switch(ModConfig.difficulty){
                    case EASY:
                        diff = 1;
                        break;
                    case HARD:
                        diff = 6;
                        break;
                    case IMPOSSIBLE:
                        diff = 10;
                        break;
                }
                // Up to three +1 steps, each needing a 1-in-bound roll; a wider parent gap makes
                // bumps rarer. With 7 and 4 on MEDIUM, bound is 2+3=5. EASY with equal parents
                // gives bound 1, so the first bump always happens.
                for (int j = 0; j < 3; j++) {
                    // Bound is recomputed after each bump, so 7 and 4 on MEDIUM need 1 in 5 for 6,
                    // then 1 in 4 for 7, then 1 in 3 for 8; diff keeps it at least 1, which
                    // nextInt requires.
                    int bound = Math.abs(maxStat - newStat) + diff;
                    if (rnd.nextInt(bound) != 0)
                        break;
                    newStat++;
                }

                // Bumps from an average of 9 or 10 could pass 10, so the result is clamped to the
                // stat maximum.
                if(newStat > 10)
                    newStat = 10;

                newStats.add(newStat);
            } else newStats.add(parentA);
        }

        // Stores the inherited list in the child's capability, where the tick handler reads back
        // the growth stat.
        IStats stats = evt.getChild().getCapability(StatsProvider.CAPABILITY_STATS).orElse(new Stats());
        stats.setStats(newStats);

        // set hp now, growth is applied on the next tick
        double baseHealth = animal.m_21051_(Attributes.f_22276_).m_22115_();
        // Health becomes base plus one fifth of base per strength point, so base 10 with strength
        // 3 gives 16; the current health is then set to the same value.
        animal.m_21051_(Attributes.f_22276_).m_22100_(baseHealth + (baseHealth / 5) * newStats.get(0));
        animal.m_21153_((float) (baseHealth + (baseHealth / 5) * newStats.get(0)));

        // add to buffer
        dirtyChildsList.add(animal);
        dirtyChilds = true;
    }

    @SubscribeEvent
    public static void onNextTick(final TickEvent.ServerTickEvent evt) {
        // Runs in the start phase of the server tick; the whole buffer is handled, then replaced
        // with a new list and the flag reset.
        if (evt.phase == TickEvent.Phase.START && evt.type == TickEvent.Type.SERVER) {
            if (dirtyChilds) {
                dirtyChildsList.forEach(x -> {
                    LazyOptional<IStats> lazy = x.getCapability(StatsProvider.CAPABILITY_STATS);
                    IStats stats = lazy.orElse(new Stats());
                    // The value read from the child is divided by the growth stat and written
                    // back, so a stat of 2 halves it; a stat of 0 throws ArithmeticException.
                    x.m_146762_(x.m_146764_() / stats.getStats().get(1));
                });

                dirtyChildsList = new ArrayList<>();
                dirtyChilds = false;
            }
        }
    }


    @SubscribeEvent
    public static void entityInteractEvent(final PlayerInteractEvent.EntityInteractSpecific event) {

        if(event.getWorld().f_46443_)
            return;

        if(!(event.getTarget() instanceof Animal))
            return;

        Animal animal = (Animal) event.getTarget();

        // Animals without the capability, such as BadAnimals entries, get no message.
        animal.getCapability(StatsProvider.CAPABILITY_STATS).ifPresent(cap -> {
            // Growth is shown as 24000 ticks divided by the growth stat, then by 20 ticks per
            // second, so growth 3 shows 400s.
            List<Integer> values = cap.getStats();

            // get ticks to sec
            int timeToGrow = Math.floorDiv(24000 / values.get(1), 20);

            // base val
            int yield = values.get(2);
            // get %
            int drop = yield % 5;
            // Same chance mapping as the drop handler, repeated here for display.
            if (drop == 0)
                drop = 5;
            drop = drop * 20;
            // get multi
            int multi = 2;

            // Starts at 2 rather than 1, so the shown multiplier is the one reached when the
            // chance roll succeeds: yield 7 shows 3x at 40%.
            if(yield > 5) multi++;

            // Color steps from red at 20% to green at 100%.
            ChatFormatting pColor =
                    drop == 20 ? ChatFormatting.RED :
                    drop == 40 ? ChatFormatting.GOLD :
                    drop == 60 ? ChatFormatting.YELLOW :
                    drop == 80 ? ChatFormatting.DARK_GREEN : ChatFormatting.GREEN;


            event.getPlayer().m_5661_(
                    new TranslatableComponent(
                            String.format("Strength: %d (%s%.0f HP%s), Growth: %d (%s%ds%s), Yield: %d (%s%dx%s drop chance: %s%d%%%s)",
                                    values.get(0),
                                    ChatFormatting.RED, animal.m_21233_(), ChatFormatting.WHITE,
                                    values.get(1), ChatFormatting.AQUA, timeToGrow, ChatFormatting.WHITE,
                                    values.get(2), ChatFormatting.DARK_AQUA, multi, ChatFormatting.WHITE, pColor, drop, ChatFormatting.WHITE))
                , true);

        });
    }

    /**
     * Reads a parent's stat list, substituting a fresh Stats when the capability is missing.
     */
    private static List<Integer> getStats(Animal animal) {
        LazyOptional<IStats> lazy = animal.getCapability(StatsProvider.CAPABILITY_STATS);
        IStats stats = lazy.orElse(new Stats());
        return stats.getStats();
    }
}
