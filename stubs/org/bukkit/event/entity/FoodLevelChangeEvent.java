// Stand-in for Bukkit's FoodLevelChangeEvent.
package org.bukkit.event.entity;

/**
 * Unlike Bukkit's event, it holds no entity and cannot be cancelled.
 */
public class FoodLevelChangeEvent {
	private int foodLevel;

	public FoodLevelChangeEvent(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
