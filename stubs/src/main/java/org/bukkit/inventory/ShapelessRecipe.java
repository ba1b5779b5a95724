// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class ShapelessRecipe implements Recipe {
	private final ItemStack output;
	private final List<ItemStack> ingredients = new ArrayList<>();

	public ShapelessRecipe(ItemStack result) {
		output = new ItemStack(result);
	}

	/**
	 * Bukkit throws past nine ingredients; this stub has no limit.
	 */
	public ShapelessRecipe addIngredient(int count, Material ingredient) {
		while (count-- > 0) {
			ingredients.add(new ItemStack(ingredient));
		}
		return this;
	}

	public List<ItemStack> getIngredientList() {
		return ingredients;
	}

	public ItemStack getResult() {
		return new ItemStack(output);
	}
}
