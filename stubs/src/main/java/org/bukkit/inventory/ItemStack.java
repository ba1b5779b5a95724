// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.Meta;

public class ItemStack {
	private final Material type;
	private int amount;
	// Null while the meta is empty, as hasItemMeta() reports.
	private Meta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/**
	 * The damage value is dropped here, while Bukkit keeps it as the stack's durability.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this(type, amount);
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		meta = stack.meta;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		return meta == null ? new Meta() : meta.copy();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		Meta copy = ((Meta) itemMeta).copy();
		meta = copy.name == null && copy.lore == null ? null : copy;
		return true;
	}
}
