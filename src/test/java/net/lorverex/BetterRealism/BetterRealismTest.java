/*
 * Loads the plug-in classes from target/classes into a StandInServer over a fresh temporary
 * plugins folder. Each test fires events and commands at it and checks what lands on the
 * StandInWorld, StandInPlayer and server. Config is changed by writing an edited copy of the
 * shipped config.yml, mostly before start. The world and player fields survive every restart
 * within one test, so drops, effects, messages and sounds pile up until a test clears them. Random
 * features are checked by firing one event many times.
 */
package net.lorverex.BetterRealism;

import static java.util.Arrays.asList;
import static org.bukkit.Material.*;
import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;
import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.stream.Collectors;

import org.bukkit.*;
import org.bukkit.block.Biome;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.*;

class BetterRealismTest {
	@TempDir
	File plugins;
	StandInServer server;
	/**
	 * Kept across every start() in one test, so state on them outlives a restart.
	 */
	StandInWorld world = new StandInWorld();
	StandInPlayer player = new StandInPlayer("Steve", new Location(world, 0, 10, 0));

	// Starts the plug-in as the README's start does, after an edit of the default config.yml if one is given.
	void start(String... edit) throws Exception {
		if (edit.length > 0) {
			// The edited file must exist before load, because saveDefaultConfig copies the default
			// only when no config.yml is there.
			edit(edit[0], edit[1]);
		}
		server = new StandInServer(plugins);
		server.load(new File("target/classes"));
	}

	void edit(String from, String to) throws Exception {
		File folder = new File(plugins, "BetterRealism");
		folder.mkdirs();
		// Always starts from the shipped default, so each edit undoes any earlier one and turns
		// off just one switch.
		String config = new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")));
		// String.replace changes every match and leaves the text unchanged when from is absent, so
		// a mistyped key quietly tests the defaults.
		Files.write(new File(folder, "config.yml").toPath(), config.replace(from, to).getBytes());
	}

	/**
	 * The same event object is reused, so a cancelled flag set by one call is seen by the next.
	 */
	void fire(int times, Event event) {
		for (int i = 0; i < times; i++) {
			server.callEvent(event);
		}
	}

	List<Material> types(List<ItemStack> items) {
		return items.stream().map(ItemStack::getType).collect(Collectors.toList());
	}

	List<String> names(List<ItemStack> items) {
		return items.stream().map(item -> item.getItemMeta().getDisplayName()).collect(Collectors.toList());
	}

	List<ItemStack> results() {
		return server.recipes.stream().map(recipe -> recipe.getResult()).collect(Collectors.toList());
	}

	@Test
	void startWritesConfigRegistersListenersAndAddsRecipes() throws Exception {
		start();
		assertTrue(new File(plugins, "BetterRealism/config.yml").isFile());
		assertEquals(11, server.listeners.size());
		assertEquals(9, server.recipes.size());
	}

	@Test
	void recipesGiveTheirResultsAndEachToggleRemovesItsOwn() throws Exception {
		start();
		// In registration order: index 2 is the bandage and 4 to 6 are the horse armour.
		List<Material> all = asList(WOOD, WOOD, PAPER, SADDLE, IRON_BARDING, GOLD_BARDING, DIAMOND_BARDING, WEB, NAME_TAG);
		assertEquals(all, types(results()));
		Meta bandage = (Meta) results().get(2).getItemMeta();
		assertEquals(ChatColor.GOLD + "Bandage", bandage.name);
		assertEquals(asList("6 seconds", "of regeneration"), bandage.lore);
		assertEquals(asList(ChatColor.GRAY + "Iron Horse Armour", ChatColor.GOLD + "Gold Horse Armour", ChatColor.BLUE + "Diamond Horse Armour"), names(results().subList(4, 7)));
		// Same order as all, so turning off toggle i drops result i.
		String[] toggles = { "StickPlank", "SlabPlank", "BandageRecipe", "Saddle", "IronHorseA", "GoldHorseA", "DiamondHorseA", "Cobwebs", "Nametags" };
		for (int i = 0; i < toggles.length; i++) {
			start(toggles[i] + ": true", toggles[i] + ": false");
			List<Material> expected = new ArrayList<>(all);
			// Removes by index, since i is an int; for i = 1, SlabPlank, it leaves WOOD, PAPER,
			// SADDLE and the rest.
			expected.remove(i);
			assertEquals(expected, types(results()), toggles[i]);
		}
	}

	@Test
	void commandReloadsForPermittedPlayersOnly() throws Exception {
		start();
		server.dispatchCommand(player, "realism");
		// Changed on disk after start, so the new text shows only if the reload reads config.yml
		// again before replying.
		edit("Reload: BetterRealism config reloaded.", "Reload: Read again");
		player.permissions.add("betterrealism.reload");
		assertTrue(server.dispatchCommand(player, "BetterRealism"));
		server.dispatchCommand(player, "br");
		// All three labels reach the command; both permitted calls already show the edited text,
		// and the denied one plays no sound.
		assertEquals(asList("You do not have permission to do that.", "Read again", "Read again"), player.messages);
		assertEquals(asList(Sound.BLOCK_CHEST_CLOSE, Sound.BLOCK_CHEST_CLOSE), player.sounds);
		// Any message to this sender fails the test, so a reload from a non-player must stay
		// silent.
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				fail(message);
			}

			public boolean hasPermission(String name) {
				return true;
			}
		};
		assertTrue(server.dispatchCommand(console, "br reload"));
	}

	@Test
	void bandageRegeneratesOnceAndPlainPaperDoesNothing() throws Exception {
		start();
		// Paper without the bandage meta must be ignored: no effect, and both sheets are kept.
		player.hand = new ItemStack(PAPER, 2);
		server.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.hand, null));
		assertFalse(player.hasPotionEffect(REGENERATION));
		assertEquals(2, player.hand.getAmount());
		player.hand = results().get(2);
		player.hand.setAmount(2);
		PlayerInteractEvent click = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.hand, null);
		server.callEvent(click);
		assertTrue(player.hasPotionEffect(REGENERATION));
		assertFalse(click.isCancelled());
		// The second click, with regeneration still active, is cancelled; over both clicks the
		// stack goes from 2 to 1.
		server.callEvent(click);
		assertTrue(click.isCancelled());
		assertEquals(1, player.hand.getAmount());
	}

	@Test
	void stoneBrokenBelowYLevelDropsOnlyItsExtras() throws Exception {
		start();
		// The block stays at y 5 while the player later moves to 16, so the depth check follows
		// the player's height.
		StandInBlock stone = world.getBlockAt(new Location(world, 0, 5, 0));
		stone.type = STONE;
		// Extras are random, so this relies on at least one of 1000 breaks giving one.
		fire(1000, new BlockBreakEvent(stone, player));
		assertFalse(world.dropped.isEmpty());
		assertTrue(asList(DIAMOND, QUARTZ, GOLD_ORE, REDSTONE, IRON_ORE, FLINT).containsAll(types(world.dropped)));
		world.dropped.clear();
		// The rounds at y 16, with a cancelled event and with cobblestone must together drop
		// nothing, as the last check shows.
		player.location = new Location(world, 0, 16, 0);
		fire(1000, new BlockBreakEvent(stone, player));
		player.location = new Location(world, 0, 10, 0);
		BlockBreakEvent cancelled = new BlockBreakEvent(stone, player);
		cancelled.setCancelled(true);
		fire(1000, cancelled);
		stone.type = COBBLESTONE;
		fire(1000, new BlockBreakEvent(stone, player));
		assertTrue(world.dropped.isEmpty());
	}

	@Test
	void enderDragonDropsSkullAlwaysAndEggSometimes() throws Exception {
		start();
		Set<List<Material>> seen = new HashSet<>();
		// Both outcomes must appear within 100 deaths, with the skull always first.
		for (int i = 0; i < 100; i++) {
			List<ItemStack> drops = new ArrayList<>();
			server.callEvent(new EntityDeathEvent(new StandInEntity.Dragon(player.getLocation()), drops));
			seen.add(types(drops));
		}
		assertEquals(new HashSet<>(asList(asList(SKULL_ITEM), asList(SKULL_ITEM, DRAGON_EGG))), seen);
		List<ItemStack> drops = new ArrayList<>();
		server.callEvent(new EntityDeathEvent(new StandInEntity(EntityType.ZOMBIE, player.getLocation()), drops));
		assertTrue(drops.isEmpty());
	}

	@Test
	void playerDeathDropsNamedBonesAndSkull() throws Exception {
		start();
		List<ItemStack> drops = new ArrayList<>();
		server.callEvent(new PlayerDeathEvent(player, drops));
		assertEquals(asList(BONE, BONE, BONE, SKULL_ITEM), types(drops));
		assertEquals(asList("Leg bone of Steve", "Arm bone of Steve", "Ribcage of Steve", "Skull of Steve"), names(drops));
		start("Skull: true", "Skull: false");
		drops.clear();
		server.callEvent(new PlayerDeathEvent(player, drops));
		assertEquals(asList("Leg bone of Steve", "Arm bone of Steve", "Ribcage of Steve"), names(drops));
		// This edit starts again from the default, so Skull is on again; the empty list shows that
		// Enabled turns off all these drops.
		start("Enabled: true", "Enabled: false");
		drops.clear();
		server.callEvent(new PlayerDeathEvent(player, drops));
		assertTrue(drops.isEmpty());
	}

	@Test
	void decayingLeavesDropSticksAndBirdEggsOnly() throws Exception {
		start();
		// 10000 calls give both random drops room to appear, and the exact set check below needs
		// both.
		LeavesDecayEvent decay = new LeavesDecayEvent(world.getBlockAt(player.getLocation()));
		fire(10000, decay);
		assertEquals(new HashSet<>(asList(STICK, MONSTER_EGG)), new HashSet<>(types(world.dropped)));
		start("BirdEggs: true", "BirdEggs: false");
		world.dropped.clear();
		fire(10000, decay);
		assertEquals(Collections.singleton(STICK), new HashSet<>(types(world.dropped)));
	}

	@Test
	void hungerBelowFiveGivesNausea() throws Exception {
		start();
		server.callEvent(new FoodLevelChangeEvent(player, 5));
		assertFalse(player.hasPotionEffect(CONFUSION));
		server.callEvent(new FoodLevelChangeEvent(player, 4));
		assertTrue(player.hasPotionEffect(CONFUSION));
	}

	@Test
	void punchingListedBlocksHurtsSurvivalPlayersWithEmptyHands() throws Exception {
		start();
		StandInBlock stone = world.getBlockAt(new Location(world, 1, 10, 0));
		stone.type = STONE;
		// The event's item stays null throughout, so the stick case shows that the empty-hand
		// check reads the player's hand.
		PlayerInteractEvent punch = new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, null, stone);
		server.callEvent(punch);
		// One punch leaves health at 19, with one message and one hurt sound.
		assertEquals(19, player.health);
		assertEquals(asList("Ouch! Punching that hurts."), player.messages);
		assertEquals(asList(Sound.ENTITY_PLAYER_HURT), player.sounds);
		// Creative mode, a stick in hand and a dirt block must each leave health at 19.
		player.gameMode = GameMode.CREATIVE;
		server.callEvent(punch);
		player.gameMode = GameMode.SURVIVAL;
		player.hand = new ItemStack(STICK);
		server.callEvent(punch);
		player.hand = new ItemStack(AIR);
		stone.type = DIRT;
		server.callEvent(punch);
		assertEquals(19, player.health);
	}

	@Test
	void fireDamageMakesPlayersWeak() throws Exception {
		start();
		server.callEvent(new EntityDamageEvent(player, FALL));
		assertFalse(player.hasPotionEffect(WEAKNESS));
		server.callEvent(new EntityDamageEvent(player, FIRE));
		assertTrue(player.hasPotionEffect(WEAKNESS));
		assertEquals(asList(ChatColor.RED + "You start to feel hot.."), player.messages);
	}

	@Test
	void grassUnderMovingPlayersTurnsToDirt() throws Exception {
		start();
		StandInBlock below = world.getBlockAt(new Location(world, 0, 9, 0));
		below.type = GRASS;
		fire(200, new PlayerMoveEvent(player));
		assertEquals(DIRT, below.type);
		below.type = STONE;
		fire(200, new PlayerMoveEvent(player));
		assertEquals(STONE, below.type);
	}

	@Test
	void drowningInFrozenBiomesSlowsPlayers() throws Exception {
		start();
		server.callEvent(new EntityDamageEvent(player, DROWNING));
		assertFalse(player.hasPotionEffect(SLOW));
		// Set on the block at the player's own position; the first drowning shows that the default
		// biome does not count.
		world.getBlockAt(player.getLocation()).biome = Biome.FROZEN_RIVER;
		server.callEvent(new EntityDamageEvent(player, DROWNING));
		assertTrue(player.hasPotionEffect(SLOW));
		assertEquals(asList(ChatColor.BLUE + "You start to feel cold.."), player.messages);
	}

	@Test
	void cookiesGiveSpeed() throws Exception {
		start();
		server.callEvent(new PlayerItemConsumeEvent(player, new ItemStack(BONE)));
		assertFalse(player.hasPotionEffect(SPEED));
		server.callEvent(new PlayerItemConsumeEvent(player, new ItemStack(COOKIE)));
		assertTrue(player.hasPotionEffect(SPEED));
	}

	@Test
	void smeltingSetsCookTime() throws Exception {
		start();
		// The cook time is read back from the same block object the event carries.
		StandInBlock furnace = world.getBlockAt(new Location(world, 0, 0, 0));
		server.callEvent(new FurnaceSmeltEvent(furnace));
		assertEquals(100, furnace.getCookTime());
		start("HotFurnace: true", "HotFurnace: false");
		furnace.setCookTime((short) 0);
		server.callEvent(new FurnaceSmeltEvent(furnace));
		assertEquals(0, furnace.getCookTime());
	}

	@Test
	void damagedEntitiesBleedWhereTheyStand() throws Exception {
		start();
		Entity[] hurt = { new StandInEntity(EntityType.ZOMBIE, new Location(world, 3, 4, 5)), player };
		for (Entity entity : hurt) {
			server.callEvent(new EntityDamageEvent(entity, FALL));
			// remove(0) consumes each effect, so any extra one would break the empty check at the
			// end.
			Object[] effect = world.effects.remove(0);
			// Compares blocks, not locations, since Location here does not override equals.
			assertSame(entity.getLocation().getBlock(), ((Location) effect[0]).getBlock());
			assertEquals(asList(Effect.STEP_SOUND, REDSTONE_BLOCK), asList(effect[1], effect[2]));
		}
		start("Blood: true", "Blood: false");
		// Fire damage is used, so only the absent blood effect is checked here, not the weakness.
		server.callEvent(new EntityDamageEvent(player, FIRE));
		assertTrue(world.effects.isEmpty());
	}
}
