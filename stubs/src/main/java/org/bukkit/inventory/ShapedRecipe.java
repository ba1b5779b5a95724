// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
	private final ItemStack output;
	private String[] rows;
	private final Map<Character, ItemStack> ingredients = new HashMap<>();

	public ShapedRecipe(ItemStack result) {
		output = new ItemStack(result);
	}

	public ShapedRecipe shape(String... shape) {
		rows = shape;
		return this;
	}

	/**
	 * Keys missing from the shape are accepted, where Bukkit throws.
	 */
	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, new ItemStack(ingredient));
		return this;
	}

	public String[] getShape() {
		return rows;
	}

	public Map<Character, ItemStack> getIngredientMap() {
		return ingredients;
	}

	public ItemStack getResult() {
		return new ItemStack(output);
	}
}
